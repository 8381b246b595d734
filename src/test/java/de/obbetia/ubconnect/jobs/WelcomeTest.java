/*
 * Reaches the welcome screen by skipping the tutorial and cancelling the price question. It then
 * checks that Log in and Register each open LoginActivity showing only their own button.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.activities.LoginActivity;
import de.obbetia.ubconnect.ui.activities.WelcomeActivity;

import org.junit.Test;

public class WelcomeTest extends AppTest {

    @Test
    public void logInAndRegisterOpenTheLoginScreenInTheirMode() {
        start();
        click("Skip");
        click("Cancel");
        waitFor(WelcomeActivity.class);

        click("Log in");
        assertTrue(host.current() instanceof LoginActivity);
        assertNotNull(host.current().findViewById(R.id.button_login));
        assertNull(host.current().findViewById(R.id.button_register));

        // Returns to the welcome screen before trying Register.
        host.back();
        click("Register");
        assertTrue(host.current() instanceof LoginActivity);
        assertNotNull(host.current().findViewById(R.id.button_register));
        assertNull(host.current().findViewById(R.id.button_login));
    }
}
