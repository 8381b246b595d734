/*
 * The helpers pair a blanket on 13 May 2024, heat it for two hours that morning and set the clock
 * two days later. Statistics then shows 0,200 kWh for May. A tariff is entered by tapping the row
 * that shows it, typing into the dialog's text field and pressing OK. Each test then checks three
 * places: the stored tariff, the base values the backend holds for the blanket, and the costs
 * shown. The clock helpers and the blanket id are shared with StatisticsTest.
 */
package de.obbetia.ubconnect.jobs;

import static de.obbetia.ubconnect.jobs.StatisticsTest.BLANKET;
import static de.obbetia.ubconnect.jobs.StatisticsTest.clock;
import static de.obbetia.ubconnect.jobs.StatisticsTest.heat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.persistence.PreferenceStorage;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The electricity tariff, entered in the dialog of the Statistics tab: stored, sent as the
 * blanket's base value, and the costs the backend computes follow it.
 */
public class TariffTest extends AppTest {

    private static final String BASE_VALUE = "/api/v1/Device/SetMetricsBaseValue";

    @Test
    public void anEnteredTariffIsStoredSentAndTheCostsFollowIt() throws Exception {
        Activity main = pairedAndHeated();
        // Before any tariff the row reads 0,00, and so do the costs.
        openStatistics(main, "0,00 € per kWh");
        assertTrue(shows("0,200") && shows("0,00"));

        enterTariff("0,00 € per kWh", "0.25");
        waitUntil(screen -> shows("0,25 € per kWh"));
        JsonObject sent = backend.lastBody(BASE_VALUE);
        assertEquals(BLANKET, sent.get("id").getAsString());
        // The base value is the price in cents: 0.25 gives 25.0, 0.5 gives 50.0 and 0.30 gives
        // 30.0.
        assertEquals(25.0, sent.get("baseValue").getAsDouble(), 0.001);
        assertEquals(0.25f, PreferenceStorage.getInstance(app).getLastTarif(), 0);

        click(main.findViewById(R.id.menu_one));
        openStatistics(main, "0,25 € per kWh");
        // Costs follow the tariff: 0.200 kWh times 0.25 € per kWh is 0.05 €.
        assertTrue(shows("0,200") && shows("0,05"));
    }

    @Test
    public void anEmptyOrCommaEntryIsRefused() throws Exception {
        Activity main = pairedAndHeated();
        openStatistics(main, "0,00 € per kWh");

        click((View) text("0,00 € per kWh").getParent());
        // OK stays disabled while the field is empty.
        assertFalse(okButton().isEnabled());
        type("0,30");
        assertTrue(okButton().isEnabled());
        click("OK");

        // A comma entry enables OK, but it is not taken: the row and the stored tariff stay at
        // zero.
        assertTrue(shows("0,00 € per kWh"));
        assertEquals(0f, PreferenceStorage.getInstance(app).getLastTarif(), 0);

        // the server gets only the entry that follows
        enterTariff("0,00 € per kWh", "0.5");
        waitUntil(screen -> shows("0,50 € per kWh"));
        // A single base value shows that the comma entry sent nothing.
        assertEquals(1, tariffs().size());
        assertEquals(50.0, tariffs().get(0).getAsJsonObject().get("baseValue").getAsDouble(), 0.001);
    }

    @Test
    public void aTariffTheServerRefusedStaysStoredAndIsSentWhenTheServerHasNone() throws Exception {
        Activity main = pairedAndHeated();
        openStatistics(main, "0,00 € per kWh");

        // the blanket is paired to another account meanwhile
        backend.addAccount("ben@example.org", PASSWORD);
        backend.addDevice("ben@example.org", BLANKET, "Guest room");
        enterTariff("0,00 € per kWh", "0.30");
        // the server refuses it: the app only logs that, keeps showing the old tariff, has stored the new
        waitUntil(screen -> ShadowLog.getLogsForTag("StatisticsPresenter").stream().anyMatch(log -> log.msg.startsWith("404")));
        assertTrue(shows("0,00 € per kWh"));
        assertEquals(0.30f, PreferenceStorage.getInstance(app).getLastTarif(), 0);
        // After the refusal, no base value is held on the server.
        assertEquals(0, tariffs().size());

        // it comes back, without a tariff on the server
        backend.addDevice(EMAIL, BLANKET, "Bedroom");
        click(main.findViewById(R.id.menu_one));
        // Reopening the tab shows the stored 0,30 and sends it, since the server holds none.
        openStatistics(main, "0,30 € per kWh");
        assertEquals(1, tariffs().size());
        assertEquals(30.0, tariffs().get(0).getAsJsonObject().get("baseValue").getAsDouble(), 0.001);
    }

    /** Signed in, the blanket paired on 13 May 2024 and heated 200 Wh that day; two days later. */
    private Activity pairedAndHeated() throws Exception {
        clock(backend, new DateTime(2024, 5, 13, 7, 0));
        signIn();
        backend.addDevice(EMAIL, BLANKET, "Bedroom");
        heat(backend, new DateTime(2024, 5, 13, 8, 0), 5, 5, 120);
        clock(backend, new DateTime(2024, 5, 15, 12, 0));
        return start();
    }

    private void openStatistics(Activity main, String tariff) {
        click(main.findViewById(R.id.menu_four));
        // Both strings must show, so the tariff and the May data have loaded.
        waitUntil(screen -> shows(tariff) && shows("May 2024"));
    }

    /** Taps the row that shows the tariff, types the price and confirms. */
    private void enterTariff(String shown, String price) {
        click((View) text(shown).getParent());
        type(price);
        click("OK");
    }

    private void type(String text) {
        assertTrue(shows("Electricity price"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText(text);
        // Settling lets the dialog react to the new text before its OK button is checked.
        host.settle();
    }

    private View okButton() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The positive button is the dialog's OK.
        return ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
    }

    private JsonArray tariffs() {
        return backend.metrics(BLANKET).getAsJsonArray("baseValues");
    }
}
