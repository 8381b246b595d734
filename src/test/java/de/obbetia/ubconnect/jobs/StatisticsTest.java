package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.logic.DeviceLogic;
import de.obbetia.ubconnect.logic.PeriodEnum;
import de.obbetia.ubconnect.persistence.PreferenceStorage;
import de.obbetia.ubconnect.ui.custom.StatisticView;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The Statistics tab: use and costs of the paired blanket by week, month or year, as the backend
 * computed them from what the blanket heated, and stepping between periods.
 */
public class StatisticsTest extends AppTest {

    static final String BLANKET = "AABBCCDD";

    @Test
    public void showsUseAndCostsOfTheMonthWeekAndYearAndStepsBetweenMonths() throws Exception {
        pairedAt(new DateTime(2024, 4, 20, 9, 0));
        heat(backend, new DateTime(2024, 4, 20, 10, 0), 9, 9, 60);
        heat(backend, new DateTime(2024, 5, 13, 8, 0), 5, 5, 120);
        heat(backend, new DateTime(2024, 5, 15, 7, 0), 9, 1, 30);
        clock(backend, new DateTime(2024, 5, 15, 12, 0));
        Activity main = start();
        DeviceLogic.getInstance().setCurrentTarif(app, 0.40f);

        openStatistics(main, "May 2024");
        assertTrue(shows("0,250") && shows("0,10") && shows("€") && shows("0,40 € per kWh"));
        List<String> bars = bars();
        assertEquals(31, bars.size());
        assertEquals("13: 0.200 kWh 0.08 €", bars.get(12));
        assertEquals("15: 0.050 kWh 0.02 €", bars.get(14));

        click(previous());
        assertTrue(shows("April 2024") && shows("0,180") && shows("0,07"));
        assertEquals("20: 0.180 kWh 0.07 €", bars().get(19));
        click(next());
        assertTrue(shows("May 2024") && shows("0,250"));

        click("Week");
        assertTrue(shows("13.05.2024 - 19.05.2024") && shows("0,250") && shows("0,10"));
        bars = bars();
        assertEquals(7, bars.size());
        assertEquals("13: 0.200 kWh 0.08 €", bars.get(0));
        assertEquals("19: 0.000 kWh 0.00 €", bars.get(6));

        click("Year");
        assertTrue(shows("2024") && shows("0,430") && shows("0,17"));
        bars = bars();
        assertEquals(12, bars.size());
        assertEquals("A: 0.180 kWh 0.07 €", bars.get(3));
        assertEquals("M: 0.250 kWh 0.10 €", bars.get(4));
    }

    @Test
    public void periodsSpanYearsSteppingStopsAtTheFirstAndTheCurrentAndTheChoiceIsKept() throws Exception {
        pairedAt(new DateTime(2023, 11, 10, 9, 0));
        heat(backend, new DateTime(2023, 11, 10, 20, 0), 9, 9, 60);
        heat(backend, new DateTime(2024, 5, 13, 8, 0), 5, 5, 120);
        clock(backend, new DateTime(2024, 5, 15, 12, 0));
        Activity main = start();
        openStatistics(main, "May 2024");

        // the current month is the last one reached, the first month with data the first
        click(next());
        assertTrue(shows("May 2024"));
        for (int i = 0; i < 6; i++) {
            click(previous());
        }
        assertTrue(shows("November 2023") && shows("0,180"));
        click(previous());
        assertTrue(shows("November 2023"));

        // the year keeps the date stepped to; a year that began later has no months before it
        click("Year");
        assertTrue(shows("2023") && shows("0,180"));
        List<String> bars = bars();
        assertEquals(12, bars.size());
        assertEquals("J: 0.000 kWh 0.00 €", bars.get(0));
        assertEquals("N: 0.180 kWh 0.00 €", bars.get(10));
        click(next());
        assertTrue(shows("2024") && shows("0,200"));
        click(next());
        assertTrue(shows("2024"));

        // the last choice comes back when the tab is opened again
        assertEquals(PeriodEnum.YEAR, PreferenceStorage.getInstance(app).getStatisticPeriod());
        click(main.findViewById(R.id.menu_one));
        openStatistics(main, "2024");
        assertTrue(((RadioButton) text("Year")).isChecked());
        assertTrue(shows("0,200"));
    }

    /** An account signed in with the blanket paired at this moment. */
    private void pairedAt(DateTime moment) throws Exception {
        clock(backend, moment);
        signIn();
        backend.addDevice(EMAIL, BLANKET, "Bedroom");
    }

    private void openStatistics(Activity main, String period) {
        click(main.findViewById(R.id.menu_four));
        waitUntil(screen -> shows(period));
    }

    private View previous() {
        return arrow("Previous");
    }

    private View next() {
        return arrow("Next");
    }

    /** The arrow beside the period, found by what it says to a screen reader. */
    private View arrow(String description) {
        ArrayList<View> found = new ArrayList<>();
        host.current().getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** What the chart draws for each bar: "label: energy cost", e.g. "13: 0.200 kWh 0.08 €". */
    private List<String> bars() {
        View chart = statisticView(host.current().getWindow().getDecorView()).getChildAt(0);
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        List<String> drawn = new ArrayList<>();
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        List<String> bars = new ArrayList<>();
        for (int i = 0; i + 2 < drawn.size(); i += 3) {
            bars.add(drawn.get(i) + ": " + drawn.get(i + 1) + " " + drawn.get(i + 2));
        }
        return bars;
    }

    private static StatisticView statisticView(View view) {
        if (view instanceof StatisticView) {
            return (StatisticView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            StatisticView found = statisticView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sets the backend's clock and the app's to this moment; the app's stays there. */
    static void clock(BackendServer backend, DateTime moment) {
        backend.setNow(moment.getMillis());
        DateTimeUtils.setCurrentMillisFixed(moment.getMillis());
    }

    /** The blanket heats at these levels for so many minutes from this moment on (the backend records it). */
    static void heat(BackendServer backend, DateTime from, int body, int feet, int minutes) {
        clock(backend, from);
        backend.setDeviceStatus(BLANKET, body, feet, minutes * 60);
    }
}
