package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.ui.activities.SplashActivity;
import de.obbetia.ubconnect.ui.activities.TutorialActivity;

import org.junit.Test;

import java.net.URI;

import standin.backend.BackendServer;

public class ForcedUpdateTest extends AppTest {

    private static final String UPDATE = "Your app version 1.7.2 is out of date. Please update to version %s to continue.";

    @Test
    public void aMinimumAboveTheAppsVersionAsksForTheUpdateInTheStore() {
        backend.setMinAppVersion("1.8.0");
        host.launch(SplashActivity.class);
        waitUntil(screen -> shows(String.format(UPDATE, "1.8.0")));

        click("Go to the store");
        assertEquals("market://details?id=de.obbetia.ubconnect", host.externalIntents.get(0).getDataString());
        assertTrue(host.current() instanceof SplashActivity);
    }

    @Test
    public void aConfigThatCannotBeLoadedIsLoadedAgainOnRetry() throws Exception {
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        host.launch(SplashActivity.class);
        waitUntil(screen -> shows("The server could not be reached. Please check your internet connection."));

        backend = BackendServer.start(port);
        click("Try again");
        waitFor(TutorialActivity.class);
    }

    @Test
    public void theMinimumVersionIsComparedPartByPartTheFirstDifferingPartDeciding() {
        for (String passing : new String[]{"1.6.5", "0.9.0", "1.7.2", "1.7"}) {
            backend.setMinAppVersion(passing);
            assertTrue(passing, start() instanceof TutorialActivity);
        }
        for (String failing : new String[]{"1.8", "1.7.3", "2.0.0"}) {
            backend.setMinAppVersion(failing);
            host.launch(SplashActivity.class);
            waitUntil(screen -> shows(String.format(UPDATE, failing)));
        }
    }
}
