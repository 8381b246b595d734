/*
 * Picks a support email address from the device's system locale country, falling back to the entry
 * stored under "default" when the country has no entry.
 */
package de.obbetia.ubconnect.util;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

public class SupportEmailHelper {

    /**
     * Keys are lowercase country codes plus "eot" and "default". Several countries may share one
     * address, as "nz" and "au" do.
     */
    private static final Map<String, String> emails = new HashMap<String, String>() {{
        put("ar", "support-ar@mail.example");
        put("au", "support-au@mail.example");
        put("be", "support-be@mail.example");
        put("br", "support-br@mail.example");
        put("cr", "support-cr@mail.example");
        put("eot", "support-eot@mail.example");
        put("de", "support-de@mail.example");
        put("fr", "support-fr@mail.example");
        put("gb", "support-gb@mail.example");
        put("ie", "support-ie@mail.example");
        put("it", "support-it@mail.example");
        put("co", "support-co@mail.example");
        put("lu", "support-lu@mail.example");
        put("mx", "support-mx@mail.example");
        put("nz", "support-au@mail.example");
        put("nl", "support-nl@mail.example");
        put("at", "support-at@mail.example");
        put("ch", "support-ch@mail.example");
        put("es", "support-es@mail.example");
        put("za", "support-za@mail.example");
        put("us", "support-us@mail.example");
        put("default", "support-de@mail.example");     // country without an entry
    }};

    public static String getEmail() {
        // This reads the system configuration rather than the app's own resources, so an in-app
        // language choice has no effect. An empty country has no entry and falls back.
        String country = Resources.getSystem().getConfiguration().locale.getCountry();
        country = country.toLowerCase();

        if (emails.containsKey(country)) {
            return emails.get(country);
        } else {
            return emails.get("default");
        }
   }

}
