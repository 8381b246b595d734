/*
 * Drives the underblanket pairing flow end to end through the app's screens: scanning for blankets
 * over Bluetooth LE, picking and naming one, choosing a Wi-Fi network and sending its password.
 * The two simulated devices are fields, and every wait goes through serveUntil, which lets both of
 * them answer the app before each check. Each test signs in, prepares the Wi-Fi networks the host
 * radio offers, switches devices on and only then starts the app, so the devices exist before the
 * first scan. Other tests cover refused passwords, recreated screens, scans that find nothing, and
 * missing location or Bluetooth prerequisites.
 */
package de.obbetia.ubconnect.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import de.obbetia.ubconnect.AppTest;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.ui.activities.ChooseNetworkActivity;
import de.obbetia.ubconnect.ui.activities.MainActivity;
import de.obbetia.ubconnect.ui.activities.PairActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.blanket.HostRadio;
import standin.blanket.StandInBlanket;

public class PairingTest extends AppTest {

    private static final String HOME = "HomeNet";
    private static final String HOME_PASSWORD = "blue-sky-42";
    private static final String PAIRING_TITLE = "Turn on Bluetooth pairing";

    private final StandInBlanket blanket = new StandInBlanket("UB1", "A4:CF:12:34:56:78", "C8:2B:96:0A:1B:2C");
    /** Another Bluetooth LE device nearby, whose name is not "UB" and a digit. */
    private final StandInBlanket stranger = new StandInBlanket("UBX2", "A4:CF:00:00:00:02", "C8:2B:96:00:00:02");

    @Test
    public void pairsTheFirstBlanketFromTheStart() throws Exception {
        signIn();
        HostRadio.prepare(app, "Neighbour", HOME);
        blanket.knowNetwork(HOME, HOME_PASSWORD).switchOn(app);

        assertTrue(start() instanceof PairActivity);
        click("Next");
        serveUntil(() -> shows("UB1"));
        assertTrue(shows("A4:CF:12:34:56:78"));
        nameBlanket("Bedroom");
        assertTrue(shows("Neighbour"));
        enterPassword(HOME, HOME_PASSWORD);

        serveUntil(() -> host.current() instanceof MainActivity);
        // The cloud URL the blanket received must equal the backend's URL without its last
        // character.
        assertEquals(backend.url().substring(0, backend.url().length() - 1), blanket.getCloudUrl());
        assertEquals(HOME, blanket.getSsid());
        // The backend holds the newly paired device under id 12345678, and the name typed during
        // pairing must have reached it there.
        assertEquals("Bedroom", backend.deviceStatus("12345678").get("name").getAsString());
        click(host.current().findViewById(R.id.menu_three));
        waitUntil(screen -> shows("Bedroom"));
    }

    @Test
    public void blanketsTabAddsABlanketAndARefusedPasswordIsAskedAgain() throws Exception {
        signIn();
        backend.addDevice(EMAIL, "AABBCCDD", "Bedroom");
        HostRadio.prepare(app, HOME);
        blanket.knowNetwork(HOME, HOME_PASSWORD).switchOn(app);
        start();
        click(host.current().findViewById(R.id.menu_three));
        waitUntil(screen -> shows("Bedroom"));

        click("Add underblanket");
        assertTrue(host.current() instanceof PairActivity);
        click("Next");
        serveUntil(() -> shows("UB1"));
        nameBlanket("Guest room");
        // A password differing from the one the blanket knows, so its Wi-Fi join fails and the app
        // reports the error.
        enterPassword(HOME, "blue-sky-24");
        serveUntil(() -> shows("The underblanket could not connect to the Wi-Fi network."));
        // After the refused join the blanket has no network stored.
        assertNull(blanket.getSsid());
        click("OK");

        // Confirming the error returns to the network list, so the same pairing can be retried
        // without scanning again.
        assertTrue(host.current() instanceof ChooseNetworkActivity);
        enterPassword(HOME, HOME_PASSWORD);
        serveUntil(() -> host.current() instanceof MainActivity);
        assertEquals(HOME_PASSWORD, blanket.getPassword());
        click(host.current().findViewById(R.id.menu_three));
        waitUntil(screen -> shows("Bedroom") && shows("Guest room"));
    }

    @Test
    public void pairingScreensComeBackOnceWhenRecreated() throws Exception {
        signIn();
        HostRadio.prepare(app, HOME);
        blanket.knowNetwork(HOME, HOME_PASSWORD).switchOn(app);
        start();

        // back from the recreated scan leads to the instructions
        click("Next");
        serveUntil(() -> shows("UB1"));
        // Recreates the current activity, as after a configuration change, while the scan result
        // is on screen.
        host.restore();
        host.back();
        assertTrue(shows(PAIRING_TITLE));

        // the recreated network list is shown once
        click("Next");
        serveUntil(() -> shows("UB1"));
        nameBlanket("Bedroom");
        host.restore();
        // After recreation the container must hold exactly one child, so the network list is not
        // added a second time.
        assertEquals(1, ((ViewGroup) host.current().findViewById(R.id.content_container)).getChildCount());
    }

    @Test
    public void scanListsOnlyUnderblanketsAndEndsWithTheTimeoutWithoutOne() throws Exception {
        signIn();
        HostRadio.prepare(app, HOME);
        stranger.switchOn(app);
        start();

        // only another device answers: it is not listed and the scan runs into the app's timeout
        click("Next");
        // Waits until the app has registered an LE scan callback, so the stranger's answer reaches
        // a running scan.
        serveUntil(() -> !shadowOf(adapter()).getLeScanCallbacks().isEmpty());
        stranger.serve();
        host.settle();
        assertFalse(shows("UBX2"));
        // Advances the main looper's clock by 30 seconds so that delayed tasks due in that time
        // run; the test expects the app's scan timeout to fall within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        host.settle();
        assertTrue(shows("No underblanket found"));
        click("OK");
        assertTrue(shows(PAIRING_TITLE));

        // The stranger stays on, so the second scan checks that it is still filtered out while the
        // real blanket is listed.
        blanket.switchOn(app);
        click("Next");
        serveUntil(() -> shows("UB1"));
        assertFalse(shows("UBX2"));
    }

    @Test
    public void asksForLocationPermissionAndBluetoothScanningNeeds() throws Exception {
        signIn();
        HostRadio.prepare(app, HOME);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the app must see location services as disabled, while the
        // permissions and Bluetooth are also refused.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(adapter()).setEnabled(false);
        blanket.switchOn(app);
        start();

        // location off: a dialog leads to the location settings, and scanning waits
        click("Next");
        assertTrue(shows("Location services off"));
        click("OK");
        started(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        assertTrue(shows(PAIRING_TITLE));

        // location on: scanning asks for the location permission and for Bluetooth
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        click("Next");
        // The app must request exactly these two permissions, fine before coarse.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(host.current()).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent enable = started(BluetoothAdapter.ACTION_REQUEST_ENABLE);

        // Bluetooth refused: back to the instructions; allowed: the scan lists the blanket
        answer(enable, Activity.RESULT_CANCELED);
        assertTrue(shows(PAIRING_TITLE));
        click("Next");
        Intent again = started(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The second attempt must start a new request rather than reuse the refused one.
        assertNotSame(enable, again);
        // The adapter is switched on before the OK result arrives, so the app finds Bluetooth
        // enabled when it continues.
        shadowOf(adapter()).setEnabled(true);
        answer(again, Activity.RESULT_OK);
        serveUntil(() -> shows("UB1"));
    }

    /** Picks the listed blanket, connects and names it; waits for the list of Wi-Fi networks. */
    private void nameBlanket(String name) {
        click(row("UB1"));
        click("Next");
        serveUntil(() -> shows("Name your underblanket"));
        enter("Name", name);
        click("OK");
        serveUntil(() -> host.current() instanceof ChooseNetworkActivity && shows(HOME));
    }

    /**
     * Opens the password dialog by clicking the network's row, then types the password and
     * confirms; it does not wait for the outcome.
     */
    private void enterPassword(String ssid, String password) {
        click(row(ssid));
        assertTrue(shows("Wi-Fi password"));
        enter("Password", password);
        click("OK");
    }

    /** Waits while the devices nearby answer what the app asks of them. */
    private void serveUntil(BooleanSupplier condition) {
        // On every poll both devices answer the app's pending requests first, then the condition
        // is checked, so waits cannot stall on an unanswered Bluetooth exchange.
        host.waitFor(screen -> {
            stranger.serve();
            blanket.serve();
            return condition.getAsBoolean();
        });
    }

    /** The person's answer in a system screen the app started for a result. */
    private void answer(Intent request, int resultCode) {
        // Delivers the result with no data Intent, then settles the host so the app reacts before
        // the next check.
        shadowOf(host.current()).receiveResult(request, resultCode, null);
        host.settle();
    }

    /** The latest request the app made outside itself with that action. */
    private Intent started(String action) {
        // Searches from the newest intent backwards, so with two REQUEST_ENABLE intents the second
        // is returned; no match fails the test.
        for (int i = host.externalIntents.size() - 1; i >= 0; i--) {
            if (action.equals(host.externalIntents.get(i).getAction())) {
                return host.externalIntents.get(i);
            }
        }
        throw new AssertionError("the app did not ask for " + action);
    }

    private BluetoothAdapter adapter() {
        return ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** The clickable row that holds the shown text. */
    private View row(String text) {
        // The text view itself is often not clickable; the loop climbs its parents and relies on
        // some ancestor being clickable.
        View view = text(text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
