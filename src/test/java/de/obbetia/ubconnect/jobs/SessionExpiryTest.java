package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.network.AccountApiLogic;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SessionExpiryTest extends SignedInAppTest {

    private static final String MESSAGE = "Login Token abgelaufen, bitte neu Anmelden";

    /** Signs in and starts the app, then waits until the main screen has renewed the session on its start. */
    private MainActivity startRenewed() throws Exception {
        signIn();
        backend.addDevice(EMAIL, DEVICE, "Bedroom");
        long signedIn = PreferenceStorage.getInstance(app).getTokenValidity();
        MainActivity main = (MainActivity) start();
        // the validity is stored after the renewed tokens, so then the renewal is stored whole
        waitUntil(screen -> signedIn != PreferenceStorage.getInstance(app).getTokenValidity());
        return main;
    }

    @Test
    public void anExpiredSessionThatCannotBeRenewedLeadsToTheWelcomeScreen() throws Exception {
        MainActivity main = startRenewed();
        // signed out on another phone, which ends the refresh token too; here the access token runs out
        AccountApiLogic.getInstance(app).logout(app);
        PreferenceStorage.getInstance(app).setTokenValidity(0);

        click(main.findViewById(R.id.menu_two));

        waitFor(WelcomeActivity.class);
        assertEquals(MESSAGE, ShadowToast.getTextOfLatestToast());
        // the signed-in screen is gone: back leaves the app
        assertNull(host.back());
    }

    @Test
    public void anExpiredSessionIsRenewedWhileARefreshTokenIsAccepted() throws Exception {
        MainActivity main = startRenewed();
        PreferenceStorage preferences = PreferenceStorage.getInstance(app);
        String token = preferences.getAccessToken();
        preferences.setTokenValidity(0);

        click(main.findViewById(R.id.menu_two));
        waitUntil(screen -> !token.equals(preferences.getAccessToken()));
        assertSame(main, host.current());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void withoutARefreshTokenTheMainScreenEndsTheSessionWhenItComesBack() throws Exception {
        MainActivity main = startRenewed();
        PreferenceStorage.getInstance(app).setRefreshToken(null);
        click(main.findViewById(R.id.menu_five));
        clickEntry("Contact");
        host.back();
        waitFor(WelcomeActivity.class);
        assertEquals(MESSAGE, ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }
}
