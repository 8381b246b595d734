/*
 * Checks that checkRequirements reports rules in a fixed order. Each input meets every earlier
 * rule and fails the named one, so the expected constant shows which rule is checked first.
 */
package de.obbetia.ubconnect.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PasswordValidatorTest {

    @Test
    public void reportsTheFirstFailingRuleInOrder() {
        // Four characters are too short, while eight, as in "Abcdef1!", are enough.
        assertEquals(PasswordValidator.TOO_SHORT, PasswordValidator.checkRequirements("Ab1!"));
        assertEquals(PasswordValidator.CONTAINS_SPACE, PasswordValidator.checkRequirements("Abc 123!"));
        assertEquals(PasswordValidator.NO_DIGIT, PasswordValidator.checkRequirements("Abcdefg!"));
        assertEquals(PasswordValidator.NO_LETTER, PasswordValidator.checkRequirements("ABCDEF1!"));
        assertEquals(PasswordValidator.NO_UPPERCASE, PasswordValidator.checkRequirements("abcdef1!"));
        assertEquals(PasswordValidator.NO_SPECIAL_CHAR, PasswordValidator.checkRequirements("Abcdefg1"));
        // Meets every rule.
        assertEquals(PasswordValidator.OK, PasswordValidator.checkRequirements("Abcdef1!"));
    }
}
