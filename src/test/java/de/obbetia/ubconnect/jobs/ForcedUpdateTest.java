/*
 * Checks the configuration load on the splash screen. A minimum app version above the installed
 * one blocks the app with a store prompt, and an unreachable backend shows a retry dialog. The
 * backend is stopped and later started again on the same port, so the app reaches it at the
 * address it already uses. The last test checks the version rule against the app's own 1.7.2,
 * compared part by part.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.ui.activities.SplashActivity;
import de.obbetia.ubconnect.ui.activities.TutorialActivity;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;

import standin.backend.BackendServer;

public class ForcedUpdateTest extends AppTest {

    private static final String NO_SERVER = "The server could not be reached. Please check your internet connection.";
    /**
     * Holds the app's own version, 1.7.2, which every case in the version test is compared with.
     */
    private static final String UPDATE = "Your app version 1.7.2 is out of date. Please update to version %s to continue.";

    @Test
    public void aMinimumAboveTheAppsVersionAsksForTheUpdateInTheStore() {
        backend.setMinAppVersion("1.8.0");
        host.launch(SplashActivity.class);
        waitUntil(screen -> shows(String.format(UPDATE, "1.8.0")));

        click("Go to the store");
        // The store link uses the market scheme with the package id, and the splash stays in
        // front, so the app does not go on.
        assertEquals("market://details?id=de.obbetia.ubconnect", host.externalIntents.get(0).getDataString());
        assertTrue(host.current() instanceof SplashActivity);
    }

    @Test
    public void aConfigThatCannotBeLoadedIsLoadedAgainOnRetry() throws Exception {
        // The port is kept so the server started later listens where the app looks.
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        host.launch(SplashActivity.class);
        waitUntil(screen -> shows(NO_SERVER));
        // the tap's reload fails again before the dialog it closes is removed
        text("Try again").performClick();
        // Running a single main looper task starts the reload while the old dialog is still being
        // removed; the sleep gives that reload time to fail.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Thread.sleep(500);
        waitUntil(screen -> shows(NO_SERVER));

        backend = BackendServer.start(port);
        click("Try again");
        waitFor(TutorialActivity.class);
    }

    @Test
    public void aConfigFailingWhileTheAppIsAwayShowsItsDialogOnReturn() throws Exception {
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        // a server that takes the request and never answers; it goes while the app is away
        try (ServerSocket silent = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"))) {
            host.launch(SplashActivity.class);
            host.background();
        }
        // A fragment appearing shows the failure's dialog was added while the app was away, before
        // it comes back.
        waitUntil(screen -> !((FragmentActivity) screen).getSupportFragmentManager().getFragments().isEmpty());
        host.foreground();
        assertTrue(shows(NO_SERVER));

        // the next load fails while the app is away with that dialog open: it is kept
        host.background();
        // The pause gives the next load time to fail while the app is still in the background with
        // the dialog open.
        Thread.sleep(500);
        host.settle();
        backend = BackendServer.start(port);
        host.foreground();
        assertTrue(shows(NO_SERVER));
        // The dialog is still there on return, and a later load reaches the restarted server.
        waitFor(TutorialActivity.class);
    }

    @Test
    public void theMinimumVersionIsComparedPartByPartTheFirstDifferingPartDeciding() {
        // "1.7" equals the first two parts of 1.7.2 and has no third part, so it passes. "0.9.0"
        // passes because its first part, 0, is below 1, even though 9 is above 7.
        for (String passing : new String[]{"1.6.5", "0.9.0", "1.7.2", "1.7"}) {
            backend.setMinAppVersion(passing);
            assertTrue(passing, start() instanceof TutorialActivity);
        }
        // "1.8" fails on its second part, 8 against 7, with no third part needed. "1.7.3" differs
        // only in the third part, 3 against 2.
        for (String failing : new String[]{"1.8", "1.7.3", "2.0.0"}) {
            backend.setMinAppVersion(failing);
            host.launch(SplashActivity.class);
            waitUntil(screen -> shows(String.format(UPDATE, failing)));
        }
    }
}
