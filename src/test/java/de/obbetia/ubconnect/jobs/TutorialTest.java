/*
 * Covers the tutorial at first start and when reopened from More. At first start it pages through
 * four screens to the price question, stores the entered tariff locally and sends nothing to the
 * backend. When reopened from More, the price goes to the backend as the checked blanket's base
 * value. A further test recreates the screen from saved state mid-way.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.TutorialActivity;
import de.obbetia.ubconnect.ui.activities.WelcomeActivity;

import org.junit.Test;

public class TutorialTest extends SignedInAppTest {

    @Test
    public void firstRunPagesThroughTheTutorialStoresTheTariffAndWelcomes() {
        assertTrue(start() instanceof TutorialActivity);
        assertTrue(shows("Quick start"));
        click("Next");
        waitUntil(screen -> shows("Timetable"));
        click("Next");
        waitUntil(screen -> shows("Underblankets"));
        click("Next");
        waitUntil(screen -> shows("Statistics"));
        // The last page offers no Skip.
        assertFalse(shows("Skip"));

        click("Next");
        enter("Price per kWh", "0.30");
        click("OK");
        waitFor(WelcomeActivity.class);
        assertEquals(0.30f, PreferenceStorage.getInstance(app).getLastTarif(), 0.0001f);
        // At first start no base value request reaches the backend.
        assertNull(backend.lastBody("/api/v1/Device/SetMetricsBaseValue"));
    }

    @Test
    public void skipAsksForTheTariffAndCancelWelcomesWithoutOne() {
        start();
        click("Skip");
        assertTrue(shows("Electricity price"));
        click("Cancel");
        waitFor(WelcomeActivity.class);
        // Cancel stores no tariff, leaving 0.
        assertEquals(0f, PreferenceStorage.getInstance(app).getLastTarif(), 0f);
    }

    @Test
    public void fromMoreTheTariffIsSentAsTheCheckedBlanketsBaseValue() throws Exception {
        openMore();
        clickEntry("Tutorial");
        click("Skip");
        enter("Price per kWh", "0.25");
        click("OK");

        waitFor(MainActivity.class);
        assertEquals(DEVICE, backend.lastBody("/api/v1/Device/SetMetricsBaseValue").get("id").getAsString());
        // A price of 0.25 per kWh arrives as 25.
        assertEquals(25f, backend.lastBody("/api/v1/Device/SetMetricsBaseValue").get("baseValue").getAsFloat(), 0.001f);
    }

    @Test
    public void pagesSurviveARestoreFromAParcel() {
        start();
        click("Next");
        // Recreates the screen from its saved state; it must come back on the second page, and
        // Skip must still lead to the price question.
        host.restore();
        assertTrue(shows("Timetable"));
        click("Skip");
        assertTrue(shows("Electricity price"));
    }
}
