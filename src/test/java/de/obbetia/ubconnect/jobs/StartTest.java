/*
 * Checks where the first start leads: a first run stores the test backend's URL as the API base
 * and opens the tutorial. Once signed in, the app opens pairing while the account has no blanket,
 * and the main screen once it has one.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.PairActivity;
import de.obbetia.ubconnect.ui.activities.TutorialActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void firstRunStoresTheConfiguredBaseAndOpensTheTutorial() {
        assertTrue(start() instanceof TutorialActivity);
        assertEquals(backend.url(), PreferenceStorage.getInstance(app).getBaseApiUrl());
    }

    @Test
    public void signedInRoutesByRegisteredBlankets() throws Exception {
        signIn();
        assertTrue(start() instanceof PairActivity);

        // The sign-in is unchanged; only the backend's device list differs.
        backend.addDevice(EMAIL, "AABBCCDD", "Bedroom");
        assertTrue(start() instanceof MainActivity);
    }
}
