/*
 * Runs two tests on the Timetable tab against the account's backend, using the TimetableScreens
 * helpers. The first saves two timetables for the paired blanket and checks that the list orders
 * them by next start, then opens one in the detail screen. The second flips the per-row switches
 * and the switch for all, then reads the resulting isActive flags back from what the backend
 * stores. Weekdays are computed from today, so the expected order holds on any day the test runs.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import de.obbetia.ubconnect.ui.activities.TimetableDetailActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimetableListTest extends TimetableScreens {

    @Test
    public void listsTheTimetablesByNextStartAndOpensOne() throws Exception {
        pairedBlanket();
        // Joda numbers weekdays 1 (Monday) to 7 (Sunday), so each value here is a day-of-week
        // number and not a date.
        int inThreeDays = DateTime.now().plusDays(3).getDayOfWeek();
        int inFiveDays = DateTime.now().plusDays(5).getDayOfWeek();
        int tomorrow = DateTime.now().plusDays(1).getDayOfWeek();
        // The saved list is inFiveDays then inThreeDays, but the expected label puts the lower
        // weekday number first. For example, on a Friday (5) it expects day(1) + "|" + day(3).
        String days = day(Math.min(inThreeDays, inFiveDays)) + "|" + day(Math.max(inThreeDays, inFiveDays));
        // The body slot runs 08:00-09:00 at level 5 and the feet slot 09:30-10:30 at level 3. The
        // list row is expected to show the span "08:00 - 10:30" across both.
        savedTimetable(BLANKET, Arrays.asList(inFiveDays, inThreeDays),
                Arrays.asList(slot(5, "08:00", "09:00")), Arrays.asList(slot(3, "09:30", "10:30")));
        // This slot ends after midnight.
        savedTimetable(BLANKET, Arrays.asList(tomorrow), slot(9, "22:00", "01:00"));
        openTimetableTab();

        waitUntil(screen -> shows("08:00 - 10:30") && shows("22:00 - 01:00"));
        assertTrue(shows(days) && shows(day(tomorrow)) && shows(BLANKET_NAME));
        // Tomorrow's 22:00 start comes before a start three or more days away, so it must sit
        // higher on screen despite its later clock time.
        assertTrue("the one that starts first comes first", top("22:00 - 01:00") < top("08:00 - 10:30"));

        tap("08:00 - 10:30");
        waitFor(TimetableDetailActivity.class);
        assertTrue(shows(days));
        assertTrue(shows("08:00 - 09:00") && shows("Level 5"));
        assertTrue(shows("09:30 - 10:30") && shows("Level 3"));
        assertTrue(shows(BLANKET_NAME));
        // The detail screen shows only the tapped timetable.
        assertFalse(shows("22:00 - 01:00"));
    }

    @Test
    public void switchesSetTimetablesActiveOrInactive() throws Exception {
        pairedBlanket();
        savedTimetable(BLANKET, Arrays.asList(DateTimeConstants.MONDAY), slot(5, "08:00", "09:00"));
        savedTimetable(BLANKET, Arrays.asList(DateTimeConstants.TUESDAY), slot(5, "18:00", "19:00"));
        openTimetableTab();
        waitUntil(screen -> shows("08:00 - 09:00") && shows("18:00 - 19:00"));
        // The header switch is found once and checked again after later taps.
        CompoundButton all = toggleBeside("All timetables active");

        // Turning off one timetable leaves the other active, so the switch for all stays on.
        tap(toggleBeside("08:00 - 09:00"));
        waitUntil(screen -> !toggleBeside("08:00 - 09:00").isChecked());
        // Flags follow the backend's stored order, and here the Monday timetable comes first.
        assertEquals("[false, true]", activeFlags());
        assertTrue(toggleBeside("18:00 - 19:00").isChecked());
        assertTrue(all.isChecked());

        // while any timetable is active the switch for all turns them all off, then all on
        tap(all);
        waitUntil(screen -> !toggleBeside("18:00 - 19:00").isChecked());
        assertEquals("[false, false]", activeFlags());
        assertFalse(all.isChecked());
        // With none active, the same switch turns every timetable back on.
        tap(all);
        waitUntil(screen -> toggleBeside("08:00 - 09:00").isChecked() && toggleBeside("18:00 - 19:00").isChecked());
        assertEquals("[true, true]", activeFlags());
        assertTrue(all.isChecked());
    }

    /**
     * The y coordinate of the view's top edge on screen; a smaller value means higher up.
     */
    private int top(String text) {
        int[] location = new int[2];
        text(text).getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Reads isActive from each stored timetable and formats the list with List.toString, e.g.
     * "[false, true]".
     */
    private String activeFlags() {
        List<Boolean> flags = new ArrayList<>();
        stored().forEach(timetable -> flags.add(timetable.getAsJsonObject().get("isActive").getAsBoolean()));
        return flags.toString();
    }
}
