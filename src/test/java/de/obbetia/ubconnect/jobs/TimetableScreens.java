package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.logic.models.SettingsModel;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.TemperatureLevelActivity;
import de.obbetia.ubconnect.ui.activities.TimetableEditActivity;
import de.obbetia.ubconnect.ui.custom.SeekbarNew;
import de.obbetia.ubconnect.util.DateTimeUtils;

import org.joda.time.LocalTime;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the timetable tests share: a signed-in account with a blanket, and the steps a person takes on those screens. */
abstract class TimetableScreens extends AppTest {

    static final String BLANKET = "AABBCCDD";
    static final String BLANKET_NAME = "Bedroom";

    /** Signs in with a paired blanket. */
    void pairedBlanket() throws Exception {
        signIn();
        backend.addDevice(EMAIL, BLANKET, BLANKET_NAME);
    }

    /** Starts the app and opens the Timetable tab. */
    void openTimetableTab() {
        assertTrue(start() instanceof MainActivity);
        click(host.current().findViewById(R.id.menu_two));
    }

    /** A timetable on the backend as another phone of the account would have saved it. */
    void savedTimetable(String deviceId, List<Integer> days, SettingsModel... body) throws Exception {
        savedTimetable(deviceId, days, Arrays.asList(body), new ArrayList<>());
    }

    void savedTimetable(String deviceId, List<Integer> days, List<SettingsModel> body, List<SettingsModel> feet) throws Exception {
        DeviceModel device = null;
        for (DeviceModel each : DeviceLogic.getInstance().getDeviceList(app)) {
            if (each.getWlanMacId().equals(deviceId)) {
                device = each;
            }
        }
        DeviceLogic.getInstance().saveTimetable(app, new TimetableModel(null, device, true,
                new ArrayList<>(days), new ArrayList<>(body), new ArrayList<>(feet)));
    }

    static SettingsModel slot(int level, String start, String end) {
        return new SettingsModel(level, LocalTime.parse(start), LocalTime.parse(end));
    }

    static String day(int jodaDay) {
        return DateTimeUtils.getWeekDayString(jodaDay, true);
    }

    /** Taps the shown text; the tap reaches the nearest view that handles clicks. */
    void tap(String text) {
        tap(text(text));
    }

    void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The switch or check box in the row (or header) that shows this text. */
    CompoundButton toggleBeside(String text) {
        for (View view = text(text); view != null; view = (View) view.getParent()) {
            CompoundButton found = find(view, CompoundButton.class);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no switch or check box beside " + text);
    }

    void toolbarRight() {
        click((View) host.current().findViewById(R.id.right_btn_toolbar).getParent());
    }

    void toolbarLeft() {
        click((View) host.current().findViewById(R.id.left_btn_toolbar).getParent());
    }

    /** Taps the check mark on the edit screen. */
    void save() {
        toolbarRight();
        retryWhileLoading();
    }

    /**
     * Until the blanket's saved timetables have come, the edit screen says it could not load them
     * and fetches them again; a person then taps the check mark again.
     */
    void retryWhileLoading() {
        waitUntil(screen -> {
            if (!shows("The programs could not be loaded.")) {
                return true;
            }
            tap("OK");
            toolbarRight();
            return false;
        });
    }

    /** Taps the weekday tile of that day (Joda numbering) in the picker. */
    void tapWeekday(int jodaDay) {
        tap(day(jodaDay).toUpperCase());
    }

    /** The time picker is open: sets the time and presses its OK button. */
    void pickTime(String time) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue("no time picker shown", picker != null && picker.isShowing());
        LocalTime value = LocalTime.parse(time);
        picker.updateTime(value.getHourOfDay(), value.getMinuteOfHour());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * On the edit screen: adds a body or feet slot, picks its start and end, and sets its level on
     * the level screen when it is not the row's first level (4).
     */
    void addSlot(boolean feet, String start, String end, int level) {
        TimetableEditActivity edit = waitFor(TimetableEditActivity.class);
        tap(feet ? "Add feet time slot" : "Add body time slot");
        ViewGroup row = lastRow(edit, feet);
        click(row.getChildAt(2));
        pickTime(start);
        click(row.getChildAt(3));
        pickTime(end);
        if (level != 4) {
            click(row.getChildAt(1));
            setLevel(level);
        }
    }

    /** The last slot row of the body or feet list on the edit screen. */
    ViewGroup lastRow(Activity edit, boolean feet) {
        ViewGroup list = edit.findViewById(feet ? R.id.feet_timeslot_list : R.id.body_timeslot_list);
        return (ViewGroup) list.getChildAt(list.getChildCount() - 1);
    }

    /** On the level screen: drags the active arc to the level and confirms with the check mark. */
    void setLevel(int level) {
        TemperatureLevelActivity screen = waitFor(TemperatureLevelActivity.class);
        boolean feet = screen.getIntent().getBooleanExtra(TemperatureLevelActivity.ARG_IS_FEET_REGION, false);
        List<SeekbarNew> arcs = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), SeekbarNew.class, arcs);
        // the feet arc is the right-hand one above, the body arc the left-hand one below
        SeekbarNew arc = arcs.get(feet ? 0 : 1);
        float thumbHalf = BitmapFactory.decodeResource(screen.getResources(), R.drawable.ic_slider).getHeight() / 2f;
        float radius = Math.min(arc.getWidth(), arc.getHeight()) / 2f - thumbHalf;
        // level 0 at the bottom of the arc, level 9 at its top
        double angle = Math.toRadians(feet ? 90 - 20 * level : 90 + 20 * level);
        int[] origin = new int[2];
        arc.getLocationInWindow(origin);
        float x = origin[0] + arc.getWidth() / 2f + (float) (radius * Math.cos(angle));
        float y = origin[1] + arc.getHeight() / 2f + (float) (radius * Math.sin(angle));
        long now = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
        toolbarRight();
    }

    /** The timetables the backend holds for the account. */
    JsonArray stored() {
        return backend.timetables(EMAIL);
    }

    /** One stored slot as "level begin-end", e.g. "7 PT22H-PT23H30M". */
    static List<String> slots(JsonObject timetable, boolean feet) {
        List<String> slots = new ArrayList<>();
        for (com.google.gson.JsonElement element : timetable.getAsJsonArray(feet ? "feetSettings" : "bodySettings")) {
            JsonObject slot = element.getAsJsonObject();
            slots.add(slot.get(feet ? "feetSettingValue" : "bodySettingValue").getAsInt() + " "
                    + slot.get("beginTime").getAsString() + "-" + slot.get("endTime").getAsString());
        }
        return slots;
    }

    static List<Integer> days(JsonObject timetable) {
        List<Integer> days = new ArrayList<>();
        timetable.getAsJsonArray("activeWeekdays").forEach(day -> days.add(day.getAsInt()));
        return days;
    }

    static <T extends View> T find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
