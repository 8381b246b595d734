/*
 * Scans for Wi-Fi networks again and again and passes each result set to one listener as
 * NetworkItem objects. startNetworkScan triggers a scan, and scanInBg then starts further scans
 * every five seconds until stopScan clears mCanScan. Results arrive only while WifiReceiver is
 * registered for SCAN_RESULTS_AVAILABLE_ACTION through registerReceiver, which also sets the
 * listener. unregisterReceiver removes both the receiver and the listener. Each result gets a
 * three-step signal rating and a security type read from its capabilities string.
 */
package de.obbetia.ubconnect.network;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;

import de.obbetia.ubconnect.presenter.models.NetworkItem;

import java.util.ArrayList;
import java.util.List;

public class NetworkScanLogic {

    private static final String TAG = NetworkScanLogic.class.getSimpleName();

    /**
     * Delay between the scans started by scanInBg.
     */
    private static final int SCAN_INTERVAL_MILLIS = 5000;
    /**
     * Number of levels calculateSignalLevel maps the signal strength into, giving 0, 1 or 2, which
     * the switch below matches.
     */
    private static final int MAX_NETWORK_STATES = 3;

    /**
     * These strings are checked in the order WPA2, WPA, WEP, because "WPA" is also contained in
     * "WPA2".
     */
    private static final String WPA2 = "WPA2";
    private static final String WPA = "WPA";
    private static final String WEP = "WEP";
    public static NetworkScanLogic sInstance;

    WifiManager mWifiManager;
    WifiReceiver mWifiReceiver;

    /**
     * Read before each rescheduling. After stopScan, one already posted callback still runs, but
     * it neither scans nor posts again.
     */
    private boolean mCanScan;
    private NetworkScanListener mListener;

    /**
     * public interface for the receiver to the callback
     */
    public interface NetworkScanListener {
        /**
         * Callback which is forwarded from the receiver to the view
         *
         * @param networkItems list of available items.
         */
        void onScanResultReceived(List<NetworkItem> networkItems);
    }

    private NetworkScanLogic(Context context) {
        // Taken from the context of the first getInstance call and kept for the life of the
        // instance.
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        mWifiReceiver = new WifiReceiver();
    }

    public static NetworkScanLogic getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NetworkScanLogic(context);
        }
        return sInstance;
    }


    public void startNetworkScan() {
        mCanScan = true;
        //first call one immediately, so we don't have to wait for the first 5 seconds
        mWifiManager.startScan();
        scanInBg();
    }

    public void stopScan() {
        mCanScan = false;
    }

    /**
     * The listener is replaced, not added, so only the last one registered gets results.
     */
    public void registerReceiver(Activity activity, NetworkScanListener listener) {
        activity.registerReceiver(mWifiReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        mListener = listener;
    }

    /**
     * This does not stop scanning; stopScan must be called separately.
     */
    public void unregisterReceiver(Activity activity) {
        activity.unregisterReceiver(mWifiReceiver);
        mListener = null;
    }

    /**
     * new Handler() binds to the looper of the calling thread, so startNetworkScan must run on a
     * thread that has one.
     */
    private void scanInBg() {
        if (mCanScan) {
            mWifiManager.startScan();
            // Each run posts exactly one next run while mCanScan is true, which keeps a single
            // scan chain going.
            new Handler().postDelayed(() -> scanInBg(), SCAN_INTERVAL_MILLIS);
        }
    }

    class WifiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            List<NetworkItem> items = new ArrayList<>();

            // Returns the latest results the system holds, which can include networks from earlier
            // scans.
            List<ScanResult> scanResults = mWifiManager.getScanResults();
            for (ScanResult scanResult : scanResults) {
                int signal = 0;
                // Example: with three levels, a strong network gives 2, mapped below to HIGH, and
                // a weak one gives 0, mapped to LOW.
                int level = WifiManager.calculateSignalLevel(scanResult.level, MAX_NETWORK_STATES);
                String securityString = scanResult.capabilities;
                int security = 0;

                switch (level) {
                    case 0: {
                        signal = NetworkItem.LOW;
                        break;
                    }

                    case 1: {
                        signal = NetworkItem.MIDDLE;
                        break;
                    }

                    case 2: {
                        signal = NetworkItem.HIGH;
                        break;
                    }
                }
                // Example: capabilities "[WPA2-PSK-CCMP][ESS]" give WPA2, while "[ESS]" alone
                // matches none and gives OPEN.
                if (securityString.contains(WPA2)) {
                    security = NetworkItem.WPA2;
                } else if (securityString.contains(WPA)) {
                    security = NetworkItem.WPA;
                } else if (securityString.contains(WEP)) {
                    security = NetworkItem.WEP;
                } else {
                    security = NetworkItem.OPEN;
                }

                items.add(new NetworkItem(scanResult.SSID, signal, security));
            }

            // The item list is built even without a listener, but it is only delivered when one is
            // set.
            if (mListener != null) {
                Log.d(TAG, "broadcast received with size of " + items.size());
                mListener.onScanResultReceived(items);
            }

        }
    }

}
