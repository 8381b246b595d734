/*
 * Turns plain text into a styled Spanned by inserting HTML tags and parsing them in legacy mode. A
 * null input gives an empty result.
 */
package de.obbetia.ubconnect.util;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public class TextFormatUtils {

    public static Spanned convertBluetoothToItalic(String sourceText) {
        if (sourceText != null) {
            // replaceAll treats its first argument as a regex, but neither "Bluetooth" nor "®"
            // contains metacharacters, so both match literally. Newlines become <br /> so line
            // breaks survive HTML parsing.
            String boldText = sourceText.replaceAll("Bluetooth", "<i>Bluetooth</i>");
            boldText = boldText.replaceAll("®", "<small><sup>®</sup></small>");
            boldText = boldText.replaceAll("\n", "<br />");
            return HtmlCompat.fromHtml(boldText, HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            return HtmlCompat.fromHtml("", HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
    }

}
