/*
 * Checks the bottom menu of the main screen. Each of the five tabs shows its section, recognised
 * by the activity title and a text it shows, while the same Main activity stays in front. Back
 * from any section other than Quickstart returns to Quickstart, and back from Quickstart finishes
 * the activity. showSection clicks a tab, waits for the text, and then checks the activity and the
 * title.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.activities.MainActivity;

import org.junit.Test;

public class MainTabsTest extends AppTest {

    @Test
    public void theBottomMenuSwitchesSectionsAndBackReturnsToQuickstart() throws Exception {
        signIn();
        backend.addDevice(EMAIL, "AABBCCDD", "Bedroom");
        Activity main = start();
        assertEquals("Quick start", main.getTitle().toString());

        showSection(main, R.id.menu_two, "Timetable", "New timetable");
        showSection(main, R.id.menu_three, "Underblankets", "Add underblanket");
        showSection(main, R.id.menu_four, "Statistics", "Week");
        showSection(main, R.id.menu_five, "More", "Imprint");
        // Quickstart is recognised by the blanket's name, Bedroom.
        showSection(main, R.id.menu_one, "Quick start", "Bedroom");

        showSection(main, R.id.menu_three, "Underblankets", "Add underblanket");
        host.back();
        assertSame(main, host.current());
        assertEquals("Quick start", main.getTitle().toString());
        waitUntil(screen -> shows("Bedroom") && screen.findViewById(R.id.fab_start).isShown());
    }

    @Test
    public void theShownSectionStaysOnItsOwnTabAndBackFromQuickstartLeaves() throws Exception {
        signIn();
        backend.addDevice(EMAIL, "AABBCCDD", "Bedroom");
        Activity main = start();
        waitUntil(screen -> shows("Bedroom"));

        View quickstart = main.findViewById(R.id.fab_start);
        click(main.findViewById(R.id.menu_one));
        // Tapping the tab that is already shown keeps the same view, so the section is not built
        // again.
        assertSame(quickstart, main.findViewById(R.id.fab_start));

        host.back();
        assertTrue(main.isFinishing());
        // After Main finishes, no activity is left.
        assertNull(host.current());
    }

    private void showSection(Activity main, int tab, String title, String shown) {
        click(main.findViewById(tab));
        waitUntil(screen -> shows(shown));
        assertTrue(host.current() instanceof MainActivity);
        assertEquals(title, main.getTitle().toString());
    }
}
