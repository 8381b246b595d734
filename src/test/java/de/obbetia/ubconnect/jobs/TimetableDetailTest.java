/*
 * Opens a saved Monday timetable from the Timetable tab by the span its list row shows. From the
 * detail screen, the right toolbar button opens the edit screen, and the left one leaves without
 * saving. The tests check what the detail and list screens show, and the JSON the backend stored.
 * That JSON holds weekdays as Joda numbers (Monday 1) and slots as "level start-end", with times
 * as ISO durations from midnight. Deletion and unsaved-change prompts are confirmed or declined
 * through Yes/No dialogs.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.gson.JsonObject;

import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.TimetableDetailActivity;
import de.obbetia.ubconnect.ui.activities.TimetableEditActivity;

import org.joda.time.DateTimeConstants;
import org.junit.Test;

import java.util.Arrays;

public class TimetableDetailTest extends TimetableScreens {

    /**
     * The list row spans from the earliest start (body 08:00) to the latest end (feet 22:00).
     */
    private static final String MONDAY_SPAN = "08:00 - 22:00";

    /** A Monday timetable, body 08:00-09:00 at level 5 and feet 21:00-22:00 at level 3, opened from the list. */
    private TimetableDetailActivity openMondayTimetable() throws Exception {
        pairedBlanket();
        savedTimetable(BLANKET, Arrays.asList(DateTimeConstants.MONDAY),
                Arrays.asList(slot(5, "08:00", "09:00")), Arrays.asList(slot(3, "21:00", "22:00")));
        openTimetableTab();
        waitUntil(screen -> shows(MONDAY_SPAN));
        tap(MONDAY_SPAN);
        return waitFor(TimetableDetailActivity.class);
    }

    private JsonObject storedOnly() {
        assertEquals(1, stored().size());
        return stored().get(0).getAsJsonObject();
    }

    @Test
    public void editsDaysSlotsAndLevelFromTheDetailScreen() throws Exception {
        openMondayTimetable();
        toolbarRight();
        TimetableEditActivity edit = waitFor(TimetableEditActivity.class);
        assertTrue(shows("Edit program"));
        tapWeekday(DateTimeConstants.FRIDAY);
        ViewGroup body = lastRow(edit, false);
        // Child 3 of a body row sets its end: picking 09:30 turns 08:00-09:00 into PT8H-PT9H30M.
        click(body.getChildAt(3));
        pickTime("09:30");
        // Child 1 of the row opens the level picker.
        click(body.getChildAt(1));
        setLevel(6);
        waitFor(TimetableEditActivity.class);
        save();

        waitFor(TimetableDetailActivity.class);
        waitUntil(screen -> shows("08:00 - 09:30"));
        // Chosen days are shown joined by "|".
        assertTrue(shows(day(DateTimeConstants.MONDAY) + "|" + day(DateTimeConstants.FRIDAY)));
        assertTrue(shows("Level 6") && shows("21:00 - 22:00") && shows("Level 3"));
        JsonObject saved = storedOnly();
        // The days are stored as Monday 1 and Friday 5.
        assertEquals(Arrays.asList(1, 5), days(saved));
        assertEquals(Arrays.asList("6 PT8H-PT9H30M"), slots(saved, false));
        assertEquals(Arrays.asList("3 PT21H-PT22H"), slots(saved, true));

        toolbarLeft();
        waitFor(MainActivity.class);
        waitUntil(screen -> shows(day(DateTimeConstants.MONDAY) + "|" + day(DateTimeConstants.FRIDAY)));
        // The list span stays 08:00 - 22:00 because the feet slot still ends at 22:00.
        assertTrue(shows(MONDAY_SPAN));
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() throws Exception {
        openMondayTimetable();
        // nothing changed: the screen closes at once
        toolbarRight();
        waitFor(TimetableEditActivity.class);
        toolbarLeft();
        waitFor(TimetableDetailActivity.class);

        // changed days, "No": they are dropped
        toolbarRight();
        waitFor(TimetableEditActivity.class);
        tapWeekday(DateTimeConstants.FRIDAY);
        toolbarLeft();
        assertTrue(shows("Save the changes to this program?"));
        tap("No");
        waitFor(TimetableDetailActivity.class);
        assertTrue(shows(day(DateTimeConstants.MONDAY)));
        // "No" dropped Friday; only Monday is stored.
        assertEquals(Arrays.asList(1), days(storedOnly()));

        // changed level, back pressed, "Yes": they are saved
        toolbarRight();
        TimetableEditActivity edit = waitFor(TimetableEditActivity.class);
        click(lastRow(edit, false).getChildAt(1));
        setLevel(8);
        waitFor(TimetableEditActivity.class);
        // The system back button asks the same question as the left toolbar button.
        host.back();
        assertTrue(shows("Save the changes to this program?"));
        tap("Yes");
        retryWhileLoading();
        waitFor(TimetableDetailActivity.class);
        waitUntil(screen -> shows("Level 8"));
        assertEquals(Arrays.asList("8 PT8H-PT9H"), slots(storedOnly(), false));
        assertEquals(Arrays.asList(1), days(storedOnly()));
    }

    @Test
    public void deletesAfterConfirmation() throws Exception {
        pairedBlanket();
        savedTimetable(BLANKET, Arrays.asList(DateTimeConstants.MONDAY), slot(5, "08:00", "09:00"));
        savedTimetable(BLANKET, Arrays.asList(DateTimeConstants.TUESDAY), slot(5, "18:00", "19:00"));
        openTimetableTab();
        waitUntil(screen -> shows("08:00 - 09:00"));
        tap("08:00 - 09:00");
        waitFor(TimetableDetailActivity.class);

        tap("Delete");
        assertTrue(shows("Delete this program?"));
        tap("No");
        assertTrue(host.current() instanceof TimetableDetailActivity);
        // Declining keeps both timetables on the server.
        assertEquals(2, stored().size());

        tap("Delete");
        tap("Yes");
        waitFor(MainActivity.class);
        waitUntil(screen -> !shows("08:00 - 09:00"));
        assertTrue(shows("18:00 - 19:00"));
        assertEquals(1, stored().size());
        // The Tuesday timetable (day 2) is the one left.
        assertEquals(Arrays.asList(2), days(stored().get(0).getAsJsonObject()));
    }
}
