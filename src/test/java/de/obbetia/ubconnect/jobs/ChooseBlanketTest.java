/*
 * Drives the blanket chooser that opens from Quickstart and checks which blanket ends up active.
 * The first test pairs two blankets and picks the one that is not active. It then follows that
 * choice through the SetActiveDevice request, the name and levels on the main screen, and the id
 * that a later Quickstart start sends. The second test covers three choices that must leave the
 * active blanket as it was: backing out, picking the blanket that is already active, and picking
 * one that was removed from the account in the meantime. The helpers openChooser, row and checked
 * find list rows by their shown name, so they depend on the layout of a list item.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static de.obbetia.ubconnect.jobs.QuickstartTest.levels;
import static de.obbetia.ubconnect.jobs.QuickstartTest.waitForHub;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.ui.activities.ChooseUnderBlanketActivity;

import org.junit.Test;

public class ChooseBlanketTest extends AppTest {

    /**
     * Ids the backend gets for the two blankets; each test pairs both, the guest room first, so
     * the bedroom starts as the active one.
     */
    private static final String BEDROOM = "AABBCCDD";
    private static final String GUEST_ROOM = "11223344";
    private static final String SET_ACTIVE = "/api/v1/Device/SetActiveDevice";

    @Test
    public void theChosenBlanketBecomesActiveAndQuickstartFollowsIt() throws Exception {
        signIn();
        // the blanket paired last is the active one
        backend.addDevice(EMAIL, GUEST_ROOM, "Guest room");
        backend.addDevice(EMAIL, BEDROOM, "Bedroom");
        // Only the guest room gets a status, so the bedroom shows 0/0 at start and a switch to 2/8
        // proves the screen now reads the chosen blanket.
        backend.setDeviceStatus(GUEST_ROOM, 2, 8, 900);
        Activity main = start();
        waitUntil(screen -> shows("Bedroom") && levels(screen).equals("0/0"));
        waitForHub(host, backend);

        Activity choose = openChooser(main);
        click(row("Guest room"));
        waitUntil(screen -> checked("Guest room") && !checked("Bedroom"));
        // The request goes out on the tap in the list, before Choose is pressed, and carries the
        // guest room's id.
        assertEquals(GUEST_ROOM, backend.lastBody(SET_ACTIVE).get("id").getAsString());
        click("Choose");

        assertTrue(choose.isFinishing());
        waitUntil(screen -> screen == main && shows("Guest room") && levels(screen).equals("2/8"));
        assertFalse(shows("Bedroom"));
        // the hub now reports the chosen blanket, and Quickstart acts on it
        backend.setDeviceStatus(GUEST_ROOM, 4, 4, 600);
        // 4/4 differs from the 2/8 shown so far, so this wait only passes once the screen reads
        // the chosen blanket's new status.
        waitUntil(screen -> levels(screen).equals("4/4"));
        click(main.findViewById(R.id.fab_start));
        waitUntil(screen -> backend.lastBody("/api/v1/Device/Quickstart") != null);
        assertEquals(GUEST_ROOM, backend.lastBody("/api/v1/Device/Quickstart").get("id").getAsString());
    }

    @Test
    public void leavingChoosingTheSameOrAFailedChoiceKeepsTheActiveBlanket() throws Exception {
        signIn();
        backend.addDevice(EMAIL, GUEST_ROOM, "Guest room");
        backend.addDevice(EMAIL, BEDROOM, "Bedroom");
        Activity main = start();
        waitUntil(screen -> shows("Bedroom"));
        waitForHub(host, backend);

        // back from the list chooses nothing
        openChooser(main);
        host.back();
        waitUntil(screen -> screen == main);
        assertTrue(shows("Bedroom"));

        // the active blanket again: nothing is sent, and it stays
        openChooser(main);
        click(row("Bedroom"));
        // Tapping the blanket that is already active sends no SetActiveDevice request, so no body
        // has been recorded yet in this test.
        assertNull(backend.lastBody(SET_ACTIVE));
        click("Choose");
        waitUntil(screen -> screen == main && shows("Bedroom"));

        // the other blanket is gone from the account by now: the check and the choice stay
        openChooser(main);
        // Removed through the app's own logic while the list still shows it, so the following tap
        // asks the backend to activate a blanket the account no longer has.
        DeviceLogic.getInstance().deleteUnderBlanket(app, GUEST_ROOM);
        click(row("Guest room"));
        waitUntil(screen -> backend.lastBody(SET_ACTIVE) != null);
        // Settling after the request lets the failed answer be handled before the check boxes are
        // read.
        host.settle();
        assertTrue(checked("Bedroom"));
        assertFalse(checked("Guest room"));
        click("Choose");
        waitUntil(screen -> screen == main && shows("Bedroom"));
        assertFalse(shows("Guest room"));
    }

    /** Opens the list of blankets from Quickstart and waits until it shows them. */
    private Activity openChooser(Activity main) {
        click(main.findViewById(R.id.choose_underblanket_container));
        Activity choose = waitFor(ChooseUnderBlanketActivity.class);
        waitUntil(screen -> shows("Guest room") && shows("Bedroom"));
        return choose;
    }

    /** The list row that shows the blanket's name. */
    private View row(String name) {
        // The name's text view sits two levels below the row, so its grandparent is the row that
        // takes the click.
        return (View) text(name).getParent().getParent();
    }

    private boolean checked(String name) {
        // The row's second child is taken as its check box; a different item layout makes this
        // cast fail.
        return ((CheckBox) ((ViewGroup) row(name)).getChildAt(1)).isChecked();
    }
}
