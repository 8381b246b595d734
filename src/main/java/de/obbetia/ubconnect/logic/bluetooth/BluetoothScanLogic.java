package de.obbetia.ubconnect.logic.bluetooth;

import android.content.Context;
import android.util.Log;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleScanResult;
import com.polidea.rxandroidble.exceptions.BleScanException;

import de.obbetia.ubconnect.app.UbApplication;

import rx.Subscription;

/**
 * Wraps a single RxAndroidBle scan. A subscription that is non-null and still subscribed means a
 * scan is running.
 */
public class BluetoothScanLogic {

    private final static String TAG = BluetoothScanLogic.class.getSimpleName();

    private RxBleScanListener mListener;
    private Subscription mScanSubscription;

    public interface RxBleScanListener{
        void onDeviceScanned(RxBleScanResult scanResult);
        void onDeviceScanStateChanged(boolean scanningActive);
        void onConnectionError(int errorCode);
    }

    public BluetoothScanLogic(RxBleScanListener listener) {
        mListener = listener;
    }

    public void startBleDeviceScan(Context context){
        // A second start is ignored while a scan runs. A scan that ended with an error is
        // unsubscribed, so it no longer counts as running.
        if (mScanSubscription == null || mScanSubscription.isUnsubscribed()) {
            // The listener is told about scanning before the scan is subscribed.
            mListener.onDeviceScanStateChanged(true);

            RxBleClient rxBleClient = UbApplication.getRxBleClient(context);
            Log.i(TAG, "BLE scan started");
            mScanSubscription = rxBleClient.scanBleDevices()
                    .subscribe(
                            scanResult ->{
                                mListener.onDeviceScanned(scanResult);
                            },
                            this::onConnectionError);
        } else {
            Log.i(TAG, "Scan already started, stop scan first");
        }
    }

    public void stopScan(){
        if(mScanSubscription != null){
            mScanSubscription.unsubscribe();
            mScanSubscription = null;
            Log.i(TAG, "BLE scan stopped");
            mListener.onDeviceScanStateChanged(false);
        }
    }

    /**
     * The listener is told that scanning stopped. Only BleScanException reasons reach the
     * listener. Other errors are just printed.
     */
    private void onConnectionError(Throwable error){
        mListener.onDeviceScanStateChanged(false);
        if(error instanceof BleScanException){
            mListener.onConnectionError(((BleScanException)error).getReason());
        }
        error.printStackTrace();
    }
}
