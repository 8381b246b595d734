/*
 * Builds new timetables on the edit screen. Weekdays are toggled from the picker's preselected
 * today, slots are added per body or feet with start, end and level, and the blanket is chosen.
 * Saving leads back to the main list. The tests check three things on save: validation dialogs
 * that keep the screen open and send nothing, the overheating warning that sends only after OK,
 * and the JSON the backend stored.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import de.obbetia.ubconnect.ui.activities.ChooseUnderBlanketActivity;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.TimetableEditActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class TimetableEditTest extends TimetableScreens {

    private static final String GUEST = "11223344";
    private static final String OVERHEATING = "Heating at a high level for a long time is not recommended.";

    @Test
    public void createsATimetableFromTheNewScreen() throws Exception {
        pairedBlanket();
        // A second blanket is shown first; tapping it opens the chooser, where the test switches
        // to BLANKET_NAME.
        backend.addDevice(EMAIL, GUEST, "Guest room");
        openTimetableTab();
        tap("New timetable");
        waitFor(TimetableEditActivity.class);
        chooseDays(DateTimeConstants.TUESDAY, DateTimeConstants.SATURDAY);
        addSlot(false, "22:00", "23:30", 7);
        addSlot(true, "06:00", "07:00", 2);
        assertTrue(shows("22:00") && shows("23:30") && shows("Level 7"));
        assertTrue(shows("06:00") && shows("07:00") && shows("Level 2"));
        tap("Guest room");
        waitFor(ChooseUnderBlanketActivity.class);
        waitUntil(screen -> shows(BLANKET_NAME));
        tap(BLANKET_NAME);
        waitUntil(screen -> toggleBeside(BLANKET_NAME).isChecked());
        tap("Choose");
        waitFor(TimetableEditActivity.class);
        assertTrue(shows(BLANKET_NAME));
        save();

        waitFor(MainActivity.class);
        // The span runs from the feet start 06:00 to the body end 23:30.
        waitUntil(screen -> shows("06:00 - 23:30"));
        assertTrue(shows(day(DateTimeConstants.TUESDAY) + "|" + day(DateTimeConstants.SATURDAY)));
        assertEquals(1, stored().size());
        JsonObject saved = stored().get(0).getAsJsonObject();
        assertEquals(BLANKET, saved.getAsJsonObject("device").get("id").getAsString());
        // Tuesday and Saturday are stored as 2 and 6.
        assertEquals(Arrays.asList(2, 6), days(saved));
        assertEquals(Arrays.asList("7 PT22H-PT23H30M"), slots(saved, false));
        assertEquals(Arrays.asList("2 PT6H-PT7H"), slots(saved, true));
    }

    @Test
    public void clashingSlotsShowTheErrorAndAreNotSent() throws Exception {
        pairedBlanket();
        savedTimetable(BLANKET, Arrays.asList(DateTimeConstants.MONDAY),
                Arrays.asList(slot(5, "08:00", "10:00")), Arrays.asList(slot(5, "20:00", "21:00")));
        openTimetableTab();
        tap("New timetable");
        TimetableEditActivity edit = waitFor(TimetableEditActivity.class);
        chooseDays(DateTimeConstants.MONDAY);

        save();
        // Days alone are refused until a slot exists.
        assertError("Please add at least one time span.");

        // overlaps the saved Monday body slot
        addSlot(false, "09:00", "11:00", 4);
        save();
        assertError("Time spans for the body overlap.");

        // touching it is fine; two new feet slots overlap each other
        click(lastRow(edit, false).getChildAt(2));
        pickTime("10:00");
        addSlot(true, "06:00", "07:00", 4);
        addSlot(true, "06:30", "07:30", 4);
        save();
        assertError("Time spans for the feet overlap.");
        assertEquals(1, stored().size());

        // Child 0 removes the last feet row (06:30-07:30), leaving 06:00-07:00.
        click(lastRow(edit, true).getChildAt(0));
        save();
        waitFor(MainActivity.class);
        waitUntil(screen -> shows("06:00 - 11:00"));
        assertEquals(2, stored().size());
        // Index 1 is the new timetable; index 0 is the saved Monday one.
        JsonObject saved = stored().get(1).getAsJsonObject();
        assertEquals(Arrays.asList("4 PT10H-PT11H"), slots(saved, false));
        assertEquals(Arrays.asList("4 PT6H-PT7H"), slots(saved, true));
    }

    @Test
    public void longHighLevelWarnsAndIsSentOnlyAfterOk() throws Exception {
        pairedBlanket();
        openTimetableTab();
        tap("New timetable");
        TimetableEditActivity edit = waitFor(TimetableEditActivity.class);

        // a level 9 slot past midnight
        addSlot(false, "23:00", "00:30", 9);
        save();
        assertTrue(shows(OVERHEATING));
        assertEquals(0, stored().size());
        // Cancelling the warning sends nothing.
        ShadowDialog.getLatestDialog().cancel();
        host.settle();
        assertEquals(0, stored().size());

        // a short level 9 slot, then a separate one of three hours
        click(lastRow(edit, false).getChildAt(0));
        addSlot(false, "06:00", "07:00", 9);
        addSlot(true, "12:00", "15:00", 9);
        save();
        assertTrue(shows(OVERHEATING));
        assertEquals(0, stored().size());
        // Only OK on the warning saves.
        tap("OK");
        waitFor(MainActivity.class);
        waitUntil(screen -> shows("06:00 - 15:00"));
        assertEquals(1, stored().size());
    }

    /** The error dialog shows the message; OK closes it and the edit screen stays. */
    private void assertError(String message) {
        assertTrue(shows(message));
        tap("OK");
        // After OK, the dialog is gone and the edit screen is still current.
        assertTrue(host.current() instanceof TimetableEditActivity);
        assertFalse(shows(message));
    }

    /** Taps the picker until exactly these days are chosen; it starts with today. */
    private void chooseDays(int... days) {
        // Joda numbers Monday 1 to Sunday 7, matching DateTimeConstants.
        int today = DateTime.now().getDayOfWeek();
        boolean keepToday = false;
        for (int day : days) {
            if (day == today) {
                keepToday = true;
            } else {
                // Each tap toggles a day. For example, on a Wednesday with Tuesday and Saturday
                // wanted, Tuesday and Saturday are tapped and then Wednesday to clear it.
                tapWeekday(day);
            }
        }
        if (!keepToday) {
            // Today starts chosen, so it is tapped off when it is not wanted.
            tapWeekday(today);
        }
    }
}
