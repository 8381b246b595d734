/*
 * Converts Joda DateTime values to and from JSON for Gson as a string of epoch milliseconds.
 * serialize writes getMillis() as text and deserialize parses that text back, with an empty string
 * standing for a null date.
 */
package de.obbetia.ubconnect.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

/**
 * Serializer for JodaTime DateTime when using it with GSON.
 *
 */
public class DateSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    @Override
    public DateTime deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {
        String value = json.getAsString();

        if (value == null || value.isEmpty()) {
            return null;
        }

        // A value such as "1500" becomes the instant 1500 ms after the epoch in the default time
        // zone; non-numeric text throws NumberFormatException.
        return new DateTime(Long.valueOf(json.getAsString()));
    }

    @Override
    public JsonElement serialize(final DateTime src, final Type typeOfSrc, final JsonSerializationContext context) {
        String entry;
        if (src == null) {
            // Written as an empty string, which deserialize maps back to null.
            entry = "";
        } else {
            entry = String.valueOf(src.getMillis());
        }
        return new JsonPrimitive(entry);
    }
}
