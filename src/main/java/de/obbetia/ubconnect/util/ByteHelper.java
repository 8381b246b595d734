package de.obbetia.ubconnect.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Helper class to convert between different byte representations
 *
 */
public class ByteHelper {

    private static final String TAG = "ByteHelper";

    /**
     * Concatenate an array of byte arrays into one byte array
     *
     * @param args arrays of byte arrays
     * @return concatenated array
     */
    public static byte[] concatBytes(byte[]... args) {
        // Lengths are summed first so the result is allocated once. No arguments give an empty
        // array, and a null element throws NullPointerException.
        int length = 0;
        for (int i = 0; i < args.length; i++) {
            length += args[i].length;
        }
        byte[] buf = new byte[length];
        int currPos = 0;
        for (int i = 0; i < args.length; i++) {
            System.arraycopy(args[i], 0, buf, currPos, args[i].length);
            currPos += args[i].length;
        }
        return buf;
    }

    /**
     * Convert an integer to byte array
     *
     * @param number integer to convert
     * @param bytes  size of the byte array
     * @return byte array
     */
    public static byte[] intToBytes(int number, int bytes) {
        // Big-endian: most significant byte first, keeping only the low bytes. E.g.
        // intToBytes(0x1234, 3) gives 00 12 34 and intToBytes(0x1234, 1) gives 34. Java masks int
        // shift distances to 0-31, so sizes above 4 repeat bytes instead of padding with zeros.
        ByteBuffer b = ByteBuffer.allocate(bytes);
        for (int i = bytes - 1; i >= 0; --i) {
            b.put((byte) (number >>> (8 * i)));
        }
        return b.array();
    }

    /**
     * Convert a string to byte array
     *
     * @param value string to convert
     * @return byte array
     */
    public static byte[] getBytesFromASCII(String value) {
        // Characters outside ASCII are replaced with '?'.
        return value.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Convert a byte array to a string of hexadecimal numbers
     * e.g. 'A1B2C308'
     *
     * @param bytes        byte array to convert
     * @param withBrackets if TRUE the resulting string is enclosed in brackets and separated by ', '
     *                     e.g. for logging
     *                     otherwise no separator will be used
     * @return string of hexadecimals
     */
    public static String bytesToHexString(byte[] bytes, boolean withBrackets) {
        StringBuilder sb = new StringBuilder();
        if (withBrackets) {
            sb.append("[");
            for (int i = 0; i < bytes.length; i++) {
                if (i == 0) {
                    // %02X on a byte prints its unsigned value, so -1 gives "FF". E.g. {0x0A, -1}
                    // gives "0AFF", or "[0A, FF]" with brackets. Empty input gives "" or "[]".
                    sb.append(String.format("%02X", bytes[i]));
                } else {
                    sb.append(String.format(", %02X", bytes[i]));
                }
            }
            sb.append("]");
        } else {
            for (int i = 0; i < bytes.length; i++) {
                sb.append(String.format("%02X", bytes[i]));
            }
        }
        return sb.toString();
    }
}
