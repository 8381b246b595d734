/*
 * Drives the registration form end to end against the test backend. Each test reaches the form
 * from a first start by tapping Skip and Cancel until the Welcome screen, then Register. It fills
 * e-mail, password and repeat, ticks the privacy checkbox and presses the register button. The
 * tests check four outcomes: a signed-in account that goes on to pairing, a sign-in failure after
 * the account exists with a Retry, validation dialogs that send nothing, and the backend's message
 * for a taken address.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.activities.LoginActivity;
import de.obbetia.ubconnect.ui.activities.PairActivity;
import de.obbetia.ubconnect.ui.activities.WelcomeActivity;

import org.junit.Test;

public class RegisterTest extends AppTest {

    private static final String TERMS = "I have read and accept the privacy policy.";

    @Test
    public void aNewAccountIsSignedInAndGoesOnToPairing() {
        openRegister();
        fill(EMAIL, PASSWORD, PASSWORD);
        click(terms());
        click(registerButton());

        waitFor(PairActivity.class);
        assertTrue(backend.hasAccount(EMAIL));
        assertEquals(EMAIL, PreferenceStorage.getInstance(app).getUserEmail());
        assertNotNull(PreferenceStorage.getInstance(app).getAccessToken());
    }

    @Test
    public void aFailedSignInAfterRegisteringIsShownAndTriedAgain() {
        openRegister();
        fill(EMAIL, PASSWORD, PASSWORD);
        click(terms());
        // Account creation still succeeds; only the next /token call returns 500, so the account
        // exists while sign-in fails.
        backend.failNext("/token", 500);
        click(registerButton());

        waitUntil(screen -> shows("Registration failed"));
        assertTrue(backend.hasAccount(EMAIL));
        click("Retry");
        waitFor(PairActivity.class);
    }

    @Test
    public void eachUnmetRuleShowsItsErrorAndRegistersNothing() {
        openRegister();
        // The address has no dot after the @, so the form must refuse it.
        fill("anna@example", PASSWORD, PASSWORD);
        // The tap toggles the checkbox; it stays ticked through the mismatch check below.
        click(terms());
        expectError("Please enter a valid email address.");

        fill(EMAIL, PASSWORD, "Secret2!");
        expectError("The passwords do not match.");

        fill(EMAIL, PASSWORD, PASSWORD);
        // This second tap unticks the box, so only the privacy rule fails here.
        click(terms());
        expectError("Please accept the privacy policy.");

        click(terms());
        // Eight characters with upper and lower case and digits but no special character, so only
        // that rule fails.
        fill(EMAIL, "Secret12", "Secret12");
        expectError("The password must have at least 8 characters with upper and lower case letters, a digit and a special character.");
        assertFalse(backend.hasAccount(EMAIL));
    }

    @Test
    public void aTakenEmailShowsTheBackendsMessage() {
        backend.addAccount(EMAIL, "Other1!pass");
        openRegister();
        fill(EMAIL, PASSWORD, PASSWORD);
        click(terms());
        click(registerButton());

        waitUntil(screen -> shows("The e-mail address is already registered."));
        // The form belongs to LoginActivity, which stays current after the refusal.
        assertTrue(host.current() instanceof LoginActivity);
    }

    private void openRegister() {
        start();
        click("Skip");
        click("Cancel");
        waitFor(WelcomeActivity.class);
        click("Register");
    }

    private void fill(String email, String password, String repeat) {
        enter("E-mail", email);
        enter("Password", password);
        enter("Repeat password", repeat);
    }

    private View terms() {
        // The checkbox is found as the first child of the row that holds the terms text.
        return ((ViewGroup) text(TERMS).getParent()).getChildAt(0);
    }

    private View registerButton() {
        return host.current().findViewById(R.id.button_register);
    }

    private void expectError(String message) {
        click(registerButton());
        // The message doubles as the assertion text, so a failure names the error that was
        // missing.
        assertTrue(message, shows(message));
        // Closing the dialog lets the next fill reach the form.
        click("OK");
    }
}
