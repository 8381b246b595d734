/*
 * Stand-in for the phone's Bluetooth, location and Wi-Fi around pairing, used by the tests.
 */
package standin.blanket;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's radios around pairing, on Robolectric (the app's host here): Bluetooth
 * on, location permission granted and location on, Wi-Fi on with the given networks in its scan
 * results (WPA2). Used by the tests, together with {@link StandInBlanket}.
 */
public final class HostRadio {

    private HostRadio() {
    }

    /** Call before the app starts pairing (before launch, or at the start of a test). */
    public static void prepare(Application app, String... ssids) {
        shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);

        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        BluetoothManager bluetoothManager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        shadowOf(bluetoothManager.getAdapter()).setEnabled(true);

        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < ssids.length; i++) {
            results.add(ShadowScanResult.newInstance(ssids[i], String.format("02:00:00:00:00:%02X", i + 1),
                    "[WPA2-PSK-CCMP][ESS]", -50, 2437));
        }
        shadowOf(wifiManager).setScanResults(results);
    }
}
