/*
 * Checks logging in from the welcome screen. The right credentials store the email and both tokens
 * and open Main. Main sends the tariff entered in the tutorial for the account's blanket and
 * leaves no earlier screen to go back to. A wrong password keeps the login screen with an error
 * and stores no token. An unreachable server offers Retry, which succeeds once the server is
 * started again on the same port.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.activities.LoginActivity;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.PairActivity;
import de.obbetia.ubconnect.ui.activities.WelcomeActivity;

import org.junit.Test;

import java.net.URI;

import standin.backend.BackendServer;

public class LoginTest extends AppTest {

    private static final String DEVICE = "AABBCCDD0011";

    @Test
    public void theRightCredentialsStoreTheSessionAndOpenMainWithTheTariffSent() {
        backend.addAccount(EMAIL, PASSWORD);
        backend.addDevice(EMAIL, DEVICE, "Bedroom");
        start();
        click("Skip");
        // 0.30 entered here arrives as a base value of 30 in SetMetricsBaseValue.
        enter("Price per kWh", "0.30");
        click("OK");
        waitFor(WelcomeActivity.class);
        click("Log in");
        enter("E-mail", EMAIL);
        enter("Password", PASSWORD);
        click(host.current().findViewById(R.id.button_login));

        waitFor(MainActivity.class);
        assertEquals(EMAIL, PreferenceStorage.getInstance(app).getUserEmail());
        assertNotNull(PreferenceStorage.getInstance(app).getAccessToken());
        assertNotNull(PreferenceStorage.getInstance(app).getRefreshToken());
        waitUntil(screen -> backend.lastBody("/api/v1/Device/SetMetricsBaseValue") != null);
        assertEquals(DEVICE, backend.lastBody("/api/v1/Device/SetMetricsBaseValue").get("id").getAsString());
        assertEquals(30f, backend.lastBody("/api/v1/Device/SetMetricsBaseValue").get("baseValue").getAsFloat(), 0.001f);
        // the screens before it are gone: back leaves the app
        assertNull(host.back());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndAnUnreachableServerOffersARetry() throws Exception {
        backend.addAccount(EMAIL, PASSWORD);
        start();
        click("Skip");
        // Cancel closes the tariff dialog without a value; this test does not check the tariff.
        click("Cancel");
        waitFor(WelcomeActivity.class);
        click("Log in");
        enter("E-mail", EMAIL);
        enter("Password", "Secret2!");
        click(host.current().findViewById(R.id.button_login));

        waitUntil(screen -> shows("The email address or the password is wrong."));
        assertTrue(host.current() instanceof LoginActivity);
        assertNull(PreferenceStorage.getInstance(app).getAccessToken());

        click("OK");
        enter("Password", PASSWORD);
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        click(host.current().findViewById(R.id.button_login));
        waitUntil(screen -> shows("Retry"));
        assertTrue(shows("The server could not be reached. Please check your internet connection."));

        // The restarted server starts empty, so the account is added again. It has no blanket, so
        // Retry leads to pairing rather than Main.
        backend = BackendServer.start(port);
        backend.addAccount(EMAIL, PASSWORD);
        click("Retry");
        waitFor(PairActivity.class);
    }
}
