/*
 * Tests the signed-in account screens: logging out, changing the password and deleting the
 * profile. Each test starts from the Profile screen, opened through the More tab, and checks both
 * the screens shown and the stored session or backend account. Password changes go through
 * changePassword, which fills three fields and confirms with the toolbar button.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.AuthLogic;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.activities.ProfileActivity;
import de.obbetia.ubconnect.ui.activities.ProfileEditActivity;
import de.obbetia.ubconnect.ui.activities.WelcomeActivity;

import org.junit.Test;

public class ProfileTest extends SignedInAppTest {

    /**
     * A new password that the password rules accept.
     */
    private static final String NEW_PASSWORD = "Better2?";

    @Test
    public void logOutReturnsToTheWelcomeScreenWithTheSessionGone() throws Exception {
        openProfile();
        click("Log out");
        waitFor(WelcomeActivity.class);
        // Log out must clear both the stored access token and the stored e-mail.
        assertNull(PreferenceStorage.getInstance(app).getAccessToken());
        assertNull(PreferenceStorage.getInstance(app).getUserEmail());
        // the signed-in screens are gone: back leaves the app
        assertNull(host.back());
    }

    @Test
    public void afterLogOutAndLogInTheLiveStatusArrivesAgain() throws Exception {
        openProfile();
        click("Log out");
        waitFor(WelcomeActivity.class);
        // The status is set while logged out, so the levels seen after logging in again must come
        // from a fresh load.
        backend.setDeviceStatus(DEVICE, 4, 2, 1800);
        click("Log in");
        enter("E-mail", EMAIL);
        enter("Password", PASSWORD);
        click(host.current().findViewById(R.id.button_login));
        waitUntil(screen -> QuickstartTest.levels(screen).equals("4/2"));

        // A second change must also arrive, so live updates still work after the new login and not
        // just the first load.
        backend.setDeviceStatus(DEVICE, 7, 5, 600);
        waitUntil(screen -> QuickstartTest.levels(screen).equals("7/5"));
    }

    @Test
    public void changingThePasswordSavesTheNewOne() throws Exception {
        openProfile();
        click(rightToolbarButton());
        changePassword(PASSWORD, NEW_PASSWORD, NEW_PASSWORD);

        waitFor(ProfileActivity.class);
        // An exception here fails the test, so obtaining a token with the new password must
        // succeed.
        AuthLogic.getInstance().getAccessToken(app, EMAIL, NEW_PASSWORD);
    }

    @Test
    public void aPasswordChangeAgainstTheRulesShowsItsErrorAndChangesNothing() throws Exception {
        openProfile();
        click(rightToolbarButton());
        String requirements = "The password must have at least 8 characters with upper and lower case letters, a digit and a special character.";
        // Three local rejections follow: a repeat that does not match, a new password equal to the
        // current one, and one without a special character.
        changePassword(PASSWORD, NEW_PASSWORD, "Better3?");
        assertTrue(shows(requirements));
        click("OK");
        changePassword(PASSWORD, PASSWORD, PASSWORD);
        assertTrue(shows(requirements));
        click("OK");
        changePassword(PASSWORD, "Better22", "Better22");
        assertTrue(shows(requirements));
        click("OK");

        // A wrong current password passes the local rules; the backend refuses it, and the app
        // stays on the edit screen.
        changePassword("Wrong1!x", NEW_PASSWORD, NEW_PASSWORD);
        waitUntil(screen -> shows("Login failed"));
        assertTrue(host.current() instanceof ProfileEditActivity);
        // The old password must still work after the refused change.
        AuthLogic.getInstance().getAccessToken(app, EMAIL, PASSWORD);
    }

    @Test
    public void theProfileIsDeletedOnlyAfterItsConfirmation() throws Exception {
        openProfile();
        click("Delete profile");
        assertTrue(shows("Your account and all its data will be deleted."));
        click("Cancel");
        assertTrue(backend.hasAccount(EMAIL));

        click("Delete profile");
        click("Delete");
        waitFor(WelcomeActivity.class);
        assertFalse(backend.hasAccount(EMAIL));
        assertNull(PreferenceStorage.getInstance(app).getAccessToken());
    }

    private void openProfile() throws Exception {
        openMore();
        clickEntry("Profile");
        waitUntil(screen -> screen instanceof ProfileActivity && shows(EMAIL));
    }

    private View rightToolbarButton() {
        // Returns the clickable parent of the toolbar's right view, which is the view that
        // receives the click.
        return (View) host.current().findViewById(R.id.right_btn_toolbar).getParent();
    }

    private void changePassword(String old, String password, String repeat) {
        enter("Current password", old);
        enter("New password", password);
        enter("Repeat new password", repeat);
        click(rightToolbarButton());
    }
}
