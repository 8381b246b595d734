/*
 * Checks the heating timer on the Quickstart screen against the backend's blanket. Picking a time
 * sends the current levels with the new duration in seconds and starts a countdown on the phone.
 * Time moves on two clocks: idle time on the main looper for the phone, and advanceClock for the
 * backend. When the phone's countdown ends first, the app switches the blanket off itself. The
 * other tests cover the dialog shown when nothing is heating, a cancelled picker, the warning for
 * three hours at level 9, and repeated picks leaving a single service for the last time chosen.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static de.obbetia.ubconnect.jobs.QuickstartTest.ID;
import static de.obbetia.ubconnect.jobs.QuickstartTest.levels;
import static de.obbetia.ubconnect.jobs.QuickstartTest.remaining;
import static de.obbetia.ubconnect.jobs.QuickstartTest.sent;
import static de.obbetia.ubconnect.jobs.QuickstartTest.waitForHub;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import de.obbetia.ubconnect.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class HeatingTimerTest extends SignedInAppTest {

    @Test
    public void thePickedTimeCountsDownAndSwitchesTheBlanketOff() throws Exception {
        // Heats at 6/4 for 3600 seconds, so the two-minute pick below is shorter than the time
        // already running.
        Activity main = startHeating(6, 4, 3600);

        click(main.findViewById(R.id.duration_container));
        // 0 hours and 2 minutes make 120 seconds, the duration the wait below expects in the sent
        // command.
        pick(0, 2);
        assertTrue(shows("00h : 02m"));
        click("OK");
        // counted down by the app's timer for the new time
        waitUntil(screen -> sent(backend, 6, 4, 120) && remaining(screen) < 120 && remaining(screen) > 100);

        // half a minute on the phone's and the blanket's clocks
        for (int second = 0; second < 30; second++) {
            // Each step moves both clocks by one second and then settles, so the screen and the
            // blanket stay in step. About 30 seconds come off the roughly 115 left, which gives
            // the 85 to 95 range.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            backend.advanceClock(1000);
            host.settle();
        }
        int left = remaining(main);
        assertTrue("left " + left, left <= 95 && left >= 85);
        assertEquals("6/4", levels(main));

        // the phone's timer runs out before the blanket's: the app switches it off
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        // The off command is 0, 0, 0, and bodySetting reaching 0 on the backend shows the blanket
        // received it.
        waitUntil(screen -> sent(backend, 0, 0, 0) && levels(screen).equals("0/0") && remaining(screen) == 0);
        assertEquals(0, backend.deviceStatus(ID).get("bodySetting").getAsInt());
    }

    @Test
    public void theTimerNeedsAHeatingBlanketCancelSendsNothingAndLongHighHeatIsWarnedOf() throws Exception {
        Activity main = startHeating(2, 2, 600);
        // Pressing start while heating switches the blanket off, so there is no heating for a
        // timer to limit.
        click(main.findViewById(R.id.fab_start));
        waitUntil(screen -> sent(backend, 0, 0, 0) && levels(screen).equals("0/0"));

        click(main.findViewById(R.id.duration_container));
        // With the blanket off, the duration area only offers this dialog and no picker.
        assertTrue(shows("No timer set"));
        assertTrue(shows("Please set how long the underblanket should heat."));
        click("OK");

        click(main.findViewById(R.id.fab_start));
        // Starting again from off sends 9/9 for 3600 seconds.
        waitUntil(screen -> sent(backend, 9, 9, 3600) && levels(screen).equals("9/9"));
        click(main.findViewById(R.id.duration_container));
        pick(2, 0);
        // Cancel keeps the running hour: nothing new is sent and the countdown stays at or below
        // 3600.
        click("Cancel");
        assertTrue(remaining(main) <= 3600);
        assertTrue(sent(backend, 9, 9, 3600));

        // the picker opens again after a cancel
        click(main.findViewById(R.id.duration_container));
        pick(3, 0);
        click("OK");
        // Three hours at 9/9 brings up the warning, yet 10800 seconds are still sent.
        assertTrue(shows("Heating at a high level for a long time is not recommended."));
        waitUntil(screen -> sent(backend, 9, 9, 10800) && remaining(screen) > 10700);
    }

    @Test
    public void aNewTimerReplacesTheRunningOne() throws Exception {
        Activity main = startHeating(3, 3, 3600);

        // set again and again, each time while the blanket's answer and its status from the hub
        // arrive together
        for (int minutes : new int[]{2, 5, 10}) {
            click(main.findViewById(R.id.duration_container));
            pick(0, minutes);
            click("OK");
            // Half a second of real time plus a settle lets the blanket's answer and the hub's
            // status arrive together before the next pick. The picks are 2, 5 and then 10 minutes.
            Thread.sleep(500);
            host.settle();
        }
        // Between 500 and 600 seconds left means the last pick, 600 seconds, is the one counting
        // down.
        waitUntil(screen -> remaining(screen) < 600 && remaining(screen) > 500);

        // one timer runs, for the last time set; the earlier ends pass and the blanket keeps heating
        assertEquals(1, host.services.size());
        // Three minutes passes the end of the two-minute pick, which must not switch the blanket
        // off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        host.settle();
        assertTrue(sent(backend, 3, 3, 600));
        assertEquals("3/3", levels(main));
        assertTrue(remaining(main) > 0);
        assertEquals(3, backend.deviceStatus(ID).get("bodySetting").getAsInt());
    }

    /** Enters hours and minutes in the shown time picker, as typed on the keyboard. */
    private void pick(int hours, int minutes) {
        // The latest dialog is the picker just opened, and its decor view holds both number
        // fields.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(picker.findViewById(R.id.picker_hours), hours);
        type(picker.findViewById(R.id.picker_minutes), minutes);
        host.settle();
    }

    private static void type(NumberPicker picker, int value) {
        EditText input = null;
        // The loop finds the picker's EditText child, the field the keyboard types into.
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                input = (EditText) picker.getChildAt(i);
            }
        }
        input.requestFocus();
        input.setText(String.valueOf(value));
        // The done action makes the picker take the typed text as its value, as the keyboard's
        // done key does.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
