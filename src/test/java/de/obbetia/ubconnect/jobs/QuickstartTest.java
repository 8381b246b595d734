package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.models.DeviceModel;
import de.obbetia.ubconnect.logic.models.SettingsModel;
import de.obbetia.ubconnect.logic.models.TimetableModel;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.custom.LoadingDialog;
import de.obbetia.ubconnect.ui.custom.SeekbarNew;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalTime;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendServer;
import standin.host.AppHost;

// texts measured as on a device: they decide the height left for the dials
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickstartTest extends SignedInAppTest {

    static final String ID = "AABBCCDD";
    static final String QUICKSTART = "/api/v1/Device/Quickstart";
    static final String NOT_CONNECTED = "Not connected to the underblanket";
    static final String PROGRAM_RUNNING = "A timetable program is running on this underblanket.";

    @Test
    public void showsTheActiveBlanketsStatusFromTheBackendAndTheHub() throws Exception {
        signIn();
        backend.addDevice(EMAIL, ID, "Bedroom");
        backend.setDeviceStatus(ID, 4, 2, 1800);

        start();
        waitUntil(screen -> levels(screen).equals("4/2") && remaining(screen) > 1700);
        assertTrue(shows("Bedroom"));
        assertTrue(remaining(host.current()) <= 1800);
        assertFalse(shows(NOT_CONNECTED));

        // changes on the blanket reach the screen through the hub: the first one perhaps as the
        // status the app asks for once connected, the next one as a hub event
        backend.setDeviceStatus(ID, 7, 5, 600);
        waitUntil(screen -> levels(screen).equals("7/5") && remaining(screen) <= 600);
        backend.setDeviceStatus(ID, 2, 0, 300);
        waitUntil(screen -> levels(screen).equals("2/0") && remaining(screen) <= 300);
        assertTrue(remaining(host.current()) > 200);
    }

    @Test
    public void theHubStillReachesTheScreenWhenItComesBackBeforeItsOldConnectionIsClosed() throws Exception {
        startHeating(4, 2, 1800);
        String token = PreferenceStorage.getInstance(app).getAccessToken();

        // the screen comes up again and opens its connection with a new token while the hub has
        // not yet answered the close of the old one
        backend.hold("/signalr/disconnect");
        host.restore();
        waitUntil(screen -> !token.equals(PreferenceStorage.getInstance(app).getAccessToken()));
        host.settle();
        backend.release("/signalr/disconnect");

        backend.setDeviceStatus(ID, 7, 5, 600);
        waitUntil(screen -> levels(screen).equals("7/5"));
    }

    @Test
    public void aBlanketWithoutHeartbeatFor20SecondsShowsDisconnected() throws Exception {
        signIn();
        backend.addDevice(EMAIL, ID, "Bedroom");
        backend.setDeviceStatus(ID, 5, 5, 1800);
        backend.setDeviceHeartbeat(ID, backend.now() / 1000 - 30);

        start();
        waitUntil(screen -> shows(NOT_CONNECTED));
        assertEquals("0/0", levels(host.current()));
        assertFalse(host.current().findViewById(R.id.fab_start).isShown());
        // while disconnected a turned dial goes back and the app says why nothing is sent
        turn(host, false, 6);
        assertTrue(shows("Please set a heat level for at least one zone."));
        assertEquals("0/0", levels(host.current()));
        assertNull(backend.lastBody(QUICKSTART));
        click("OK");

        // online again: the hub tells the app, which shows the blanket's levels
        backend.setDeviceOnline(ID, true);
        waitUntil(screen -> !shows(NOT_CONNECTED) && levels(screen).equals("5/5"));

        // offline now: 10 s later on the phone's clock the last heartbeat still counts, 30 s later not
        backend.setDeviceOnline(ID, false);
        DateTimeUtils.setCurrentMillisOffset(10_000);
        backend.setDeviceStatus(ID, 3, 3, 600);
        waitUntil(screen -> levels(screen).equals("3/3"));
        assertFalse(shows(NOT_CONNECTED));
        DateTimeUtils.setCurrentMillisOffset(30_000);
        backend.setDeviceStatus(ID, 4, 4, 600);
        waitUntil(screen -> shows(NOT_CONNECTED));
        assertEquals("0/0", levels(host.current()));

        // the heartbeats only count while both clocks agree
        backend.advanceClock(30_000);
        backend.setDeviceOnline(ID, true);
        waitUntil(screen -> !shows(NOT_CONNECTED) && levels(screen).equals("4/4"));
    }

    @Test
    public void statusChangesStillArriveAfterTheScreenWasPartlyCovered() throws Exception {
        startHeating(4, 2, 1800);
        // ten minutes on, which the app learns from the status it loads when it resumes
        backend.advanceClock(600_000);
        host.pauseAndResume();
        waitUntil(screen -> remaining(screen) <= 1200);

        // a change on the blanket reaches the screen through the hub alone
        backend.setDeviceStatus(ID, 7, 5, 600);
        waitUntil(screen -> levels(screen).equals("7/5"));
    }

    @Test
    public void aQuickstartWhoseStatusCannotBeLoadedAgainEndsItsProgress() throws Exception {
        startHeating(4, 2, 1800);
        // without a heartbeat in the answer the app loads the status again, and that load fails
        backend.setDeviceHeartbeat(ID, 0);
        backend.failNext("/api/v1/Device/GetStatus", 500);
        turn(host, false, 6);

        waitUntil(screen -> backend.lastBody(QUICKSTART) != null && shows(NOT_CONNECTED));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof LoadingDialog && dialog.isShowing()));
    }

    @Test
    public void switchesOnAndOffAndSetsTheLevels() throws Exception {
        Activity main = startHeating(1, 1, 600);

        click(main.findViewById(R.id.fab_start));
        waitUntil(screen -> sent(backend, 0, 0, 0) && levels(screen).equals("0/0") && remaining(screen) == 0);
        assertEquals(0, backend.deviceStatus(ID).get("timer").getAsInt());

        click(main.findViewById(R.id.fab_start));
        waitUntil(screen -> sent(backend, 9, 9, 3600) && levels(screen).equals("9/9") && remaining(screen) > 3500);
        assertEquals(9, backend.deviceStatus(ID).get("bodySetting").getAsInt());

        turn(host, false, 5);
        waitUntil(screen -> backend.deviceStatus(ID).get("bodySetting").getAsInt() == 5 && levels(screen).equals("5/9"));
        turn(host, true, 3);
        waitUntil(screen -> backend.deviceStatus(ID).get("feetSetting").getAsInt() == 3 && levels(screen).equals("5/3"));
        assertEquals(5, backend.deviceStatus(ID).get("bodySetting").getAsInt());
    }

    @Test
    public void bothDialsShowWholeAndTakeEveryLevelAt320To411dpWide() throws Exception {
        startHeating(9, 9, 600);
        for (String size : new String[]{"w320dp-h470dp", "w360dp-h640dp", "w411dp-h731dp"}) {
            // the screen comes up again at that size
            RuntimeEnvironment.setQualifiers(size);
            Activity main = host.restore();
            waitUntil(screen -> levels(screen).equals("9/9"));
            for (boolean feet : new boolean[]{false, true}) {
                // a dial draws its ring, thumb and level text within its view
                int[] at = new int[2];
                dial(main, feet).getLocationInWindow(at);
                assertTrue(size, at[0] >= 0 && at[0] + dial(main, feet).getWidth() <= main.getWindow().getDecorView().getWidth());
                for (int level = 0; level <= 9; level++) {
                    int wanted = level;
                    turn(host, feet, level);
                    waitUntil(screen -> backend.deviceStatus(ID).get(feet ? "feetSetting" : "bodySetting").getAsInt() == wanted
                            && dial(screen, feet).getProgress() == wanted);
                }
            }
        }
    }

    @Test
    public void aDialKeepsTheRunningTimeOrStartsAnHourAndAFailedQuickstartIsShown() throws Exception {
        Activity main = startHeating(0, 4, 600);

        // one zone already heats: the other one joins for the time left
        turn(host, false, 2);
        waitUntil(screen -> backend.lastBody(QUICKSTART) != null && levels(screen).equals("2/4"));
        JsonObject sent = backend.lastBody(QUICKSTART);
        assertEquals(2, sent.get("bodySetting").getAsInt());
        assertEquals(4, sent.get("feetSetting").getAsInt());
        assertTrue(sent.get("timespan").getAsInt() <= 600 && sent.get("timespan").getAsInt() > 500);

        // both zones at 0 switch the blanket off at once; a zone turned up from off heats an hour
        turn(host, false, 0);
        waitUntil(screen -> backend.lastBody(QUICKSTART).get("bodySetting").getAsInt() == 0 && levels(screen).equals("0/4"));
        turn(host, true, 0);
        waitUntil(screen -> sent(backend, 0, 0, 0) && levels(screen).equals("0/0"));
        turn(host, true, 7);
        waitUntil(screen -> sent(backend, 0, 7, 3600) && levels(screen).equals("0/7"));

        // the blanket is no longer on the account: the answer is an error
        DeviceLogic.getInstance().deleteUnderBlanket(app, ID);
        click(main.findViewById(R.id.fab_start));
        waitUntil(screen -> shows("The underblanket is not connected."));
        assertTrue(shows("Cannot start"));
        assertEquals("0/0", levels(host.current()));
    }

    @Test
    public void aDialsRingRunsUnderItsThumbAndADragTheScreenCancelsIsSent() throws Exception {
        Activity main = startHeating(2, 2, 600);

        // the body dial paints its ring on the circle its thumb runs on, at every level's dash
        SeekbarNew body = dial(main, false);
        Bitmap drawn = Bitmap.createBitmap(body.getWidth(), body.getHeight(), Bitmap.Config.ARGB_8888);
        body.draw(new Canvas(drawn));
        float thumbHalf = BitmapFactory.decodeResource(main.getResources(), R.drawable.ic_slider).getHeight() / 2f;
        float radius = Math.min(body.getWidth(), body.getHeight()) / 2f - thumbHalf;
        for (int level = 0; level <= 9; level++) {
            double angle = Math.toRadians(98 + 18 * level);
            int x = Math.round(body.getWidth() / 2f + (float) (radius * Math.cos(angle)));
            int y = Math.round(body.getHeight() / 2f + (float) (radius * Math.sin(angle)));
            assertTrue("level " + level, Color.alpha(drawn.getPixel(x, y)) > 0);
        }

        // a drag from 2 to 6 that the window cancels (as a scrolling parent does) still sets 6
        touch(host, false, 2, MotionEvent.ACTION_DOWN);
        touch(host, false, 6, MotionEvent.ACTION_MOVE);
        touch(host, false, 6, MotionEvent.ACTION_CANCEL);
        host.settle();
        waitUntil(screen -> backend.lastBody(QUICKSTART) != null && levels(screen).equals("6/2"));
        assertEquals(6, backend.lastBody(QUICKSTART).get("bodySetting").getAsInt());
    }

    @Test
    public void aRunningTimetableBlocksQuickstart() throws Exception {
        signIn();
        backend.addDevice(EMAIL, ID, "Bedroom");
        LocalTime now = LocalTime.now();
        saveTimetable(now.getHourOfDay() == 0 ? LocalTime.MIDNIGHT : now.minusHours(1),
                now.getHourOfDay() == 23 ? LocalTime.MIDNIGHT : now.plusHours(1));

        Activity main = start();
        waitUntil(screen -> levels(screen).equals("6/0"));
        waitForHub(host, backend);
        waitForProgramRunning(main);
        click("OK");

        click(main.findViewById(R.id.fab_start));
        assertTrue(shows(PROGRAM_RUNNING));
        assertNull(backend.lastBody(QUICKSTART));
    }

    @Test
    public void onlyAnActiveTimetableWhoseSlotHoldsThePhonesTimeBlocksQuickstart() throws Exception {
        // the hub connection keeps its token while the clocks move on by hours
        backend.setTokenLifetime(24 * 3600);
        signIn();
        backend.addDevice(EMAIL, ID, "Bedroom");
        backend.setDeviceStatus(ID, 3, 3, 1800);
        LocalTime now = LocalTime.now();
        TimetableModel inactive = saveTimetable(now.getHourOfDay() == 0 ? LocalTime.MIDNIGHT : now.minusHours(1),
                now.getHourOfDay() == 23 ? LocalTime.MIDNIGHT : now.plusHours(1));
        DeviceLogic.getInstance().setTimetableActive(app, inactive.getId(), false);
        // a slot two and a half hours away, on this side of midnight
        int shift = now.getHourOfDay() < 12 ? 150 : -150;
        saveTimetable(now.plusMinutes(shift - 30), now.plusMinutes(shift + 30));

        Activity main = start();
        waitUntil(screen -> levels(screen).equals("3/3"));
        waitForHub(host, backend);
        // on the phone's (and the blanket's) clock the active slot comes, then goes again
        DateTimeUtils.setCurrentMillisOffset(shift * 60_000L);
        backend.advanceClock(shift * 60_000L);
        waitForProgramRunning(main);
        click("OK");
        DateTimeUtils.setCurrentMillisSystem();
        backend.advanceClock(-shift * 60_000L);

        waitUntil(screen -> screen.findViewById(R.id.fab_start).isShown());
        click(main.findViewById(R.id.fab_start));
        assertFalse(shows(PROGRAM_RUNNING));
        waitUntil(screen -> backend.lastBody(QUICKSTART) != null);
    }

    /**
     * Opens the timer until the app, once it has the blanket's timetables, answers that a program
     * runs (it loads them after the status; until then the picker or the "no timer" notice opens).
     */
    private void waitForProgramRunning(Activity main) {
        waitUntil(screen -> {
            click(main.findViewById(R.id.duration_container));
            if (shows(PROGRAM_RUNNING)) {
                return true;
            }
            click(shows("Cancel") ? "Cancel" : "OK");
            return false;
        });
    }

    /** Saves, as the timetable screen does, a timetable for every weekday: body at 6 in one slot. */
    private TimetableModel saveTimetable(LocalTime begin, LocalTime end) throws Exception {
        DeviceModel blanket = DeviceLogic.getInstance().getDeviceList(app).get(0);
        List<SettingsModel> body = new ArrayList<>(Collections.singletonList(new SettingsModel(6, begin, end)));
        TimetableModel timetable = new TimetableModel(null, blanket, true,
                new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7)), body, new ArrayList<>());
        List<TimetableModel> saved = DeviceLogic.getInstance().saveTimetable(app, timetable);
        return saved.get(saved.size() - 1);
    }

    //region the Quickstart screen, also used by the other Quickstart job tests

    /**
     * Waits until the app, connected to the hub, has asked it for the blanket's status, so no
     * answer to that question comes in after what a test does next.
     */
    static void waitForHub(AppHost host, BackendServer backend) {
        host.waitFor(screen -> backend.lastBody("/signalr/invoke") != null);
    }

    /** Whether the last Quickstart the backend received for the blanket asked for this. */
    static boolean sent(BackendServer backend, int body, int feet, int timespan) {
        JsonObject sent = backend.lastBody(QUICKSTART);
        return sent != null && ID.equals(sent.get("id").getAsString())
                && sent.get("bodySetting").getAsInt() == body && sent.get("feetSetting").getAsInt() == feet
                && sent.get("timespan").getAsInt() == timespan;
    }

    /** The body dial (left) or the feet dial (right) of the Quickstart screen. */
    static SeekbarNew dial(Activity screen, boolean feet) {
        List<SeekbarNew> dials = new ArrayList<>();
        collect(screen.findViewById(R.id.container_mainactivity), dials);
        return dials.get(feet ? 1 : 0);
    }

    private static void collect(View view, List<SeekbarNew> dials) {
        if (view instanceof SeekbarNew) {
            dials.add((SeekbarNew) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), dials);
            }
        }
    }

    /** The levels the dials show, "body/feet"; "" while Quickstart is not on screen. */
    static String levels(Activity screen) {
        if (!(screen instanceof MainActivity) || screen.findViewById(R.id.fab_start) == null) {
            return "";
        }
        return dial(screen, false).getProgress() + "/" + dial(screen, true).getProgress();
    }

    /** The remaining heating time shown ("mm:ss" or "HH:mm:ss") in seconds; -1 without one. */
    static int remaining(Activity screen) {
        View container = screen.findViewById(R.id.duration_container);
        if (container == null) {
            return -1;
        }
        int seconds = 0;
        for (String part : ((TextView) ((ViewGroup) container).getChildAt(0)).getText().toString().split(":")) {
            seconds = seconds * 60 + Integer.parseInt(part);
        }
        return seconds;
    }

    /**
     * Turns the body or feet dial to a level as a finger does: down on the screen where the ring
     * shows that level's angle, then up; the window hands the touch to the view on top there.
     */
    static void turn(AppHost host, boolean feet, int level) {
        touch(host, feet, level, MotionEvent.ACTION_DOWN);
        touch(host, feet, level, MotionEvent.ACTION_UP);
        host.settle();
    }

    /** One event of a finger on the body or feet dial, where the ring shows that level's angle. */
    static void touch(AppHost host, boolean feet, int level, int action) {
        SeekbarNew dial = dial(host.current(), feet);
        // the body dial runs from 90° (level 0) to 270° (9), the feet dial from 90° to -90°, 20° a
        // level; the touch keeps off both ends and lies a little inside the ring the thumb runs on
        double degrees = Math.max(95, Math.min(265, 90 + 20 * level));
        if (feet) {
            degrees = 180 - degrees;
        }
        float radius = Math.min(dial.getWidth(), dial.getHeight()) / 2f * 0.85f;
        int[] at = new int[2];
        dial.getLocationInWindow(at);
        float x = at[0] + dial.getWidth() / 2f + (float) (radius * Math.cos(Math.toRadians(degrees)));
        float y = at[1] + dial.getHeight() / 2f + (float) (radius * Math.sin(Math.toRadians(degrees)));
        long time = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        host.current().dispatchTouchEvent(event);
        event.recycle();
    }

    //endregion
}
