/*
 * Checks a password against fixed rules and returns an int code: 0 when all rules pass, otherwise
 * the code of the first failed rule. Length is checked first and a space stops the scan at once.
 * After the scan, the order is digit, non-uppercase letter, uppercase letter, then special
 * character.
 */
package de.obbetia.ubconnect.util;

public final class PasswordValidator {

    public static final int TOO_SHORT = 1;
    public static final int NO_LETTER = 2;
    public static final int NO_DIGIT = 3;
    public static final int NO_SPECIAL_CHAR = 4;
    public static final int OK = 0;
    public static final int NO_UPPERCASE = 5;
    public static final int CONTAINS_SPACE = 6;

    private PasswordValidator() {
    }

    public static int checkRequirements(String password) {
        // The length counts UTF-16 chars, and a null password throws here.
        if (password.length() < 8) {
            return TOO_SHORT;
        }

        boolean hasNumeric = false;
        boolean hasAlpha = false;
        boolean hasUpper = false;
        boolean hasSpecial = false;

        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            // isSpaceChar matches Unicode space separators only, so a tab is not rejected here and
            // counts as a special character instead.
            if (Character.isSpaceChar(c)) {
                return CONTAINS_SPACE;
            } else if (!hasNumeric && Character.isDigit(c)) {
                hasNumeric = true;
            } else if ((!hasAlpha || !hasUpper) && Character.isLetter(c)) {
                if (Character.getType(c) == Character.UPPERCASE_LETTER) {
                    hasUpper = true;
                } else {
                    hasAlpha = true;
                }
            } else if (!hasSpecial && !Character.isLetter(c) && !Character.isDigit(c)) {
                hasSpecial = true;
            }
        }

        if (!hasNumeric) {
            return NO_DIGIT;
        }
        if (!hasAlpha) {
            return NO_LETTER;
        }
        if (!hasUpper) {
            return NO_UPPERCASE;
        }
        if (!hasSpecial) {
            return NO_SPECIAL_CHAR;
        }
        return OK;
    }
}
