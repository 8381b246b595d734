/*
 * Keeps one shared RxAndroidBle connection observable per MAC address in a process-wide singleton.
 * establishConnection builds and stores the observable the first time a MAC is asked for, and
 * hands back the stored one after that. getConnection only looks it up, so it returns null until
 * establishConnection has run for that MAC. disconnect fires the entry's trigger subject, which
 * ends the takeUntil in the stored chain, and drops the entry so the next establishConnection
 * starts fresh.
 */
package de.obbetia.ubconnect.logic.bluetooth;

import android.content.Context;
import android.util.Log;

import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.utils.ConnectionSharingAdapter;

import de.obbetia.ubconnect.app.UbApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BluetoothConnectionManager {
    private final static String TAG = BluetoothConnectionManager.class.getSimpleName();

    /**
     * Keyed by MAC string. There is at most one entry per MAC, because establishConnection returns
     * the stored observable instead of replacing it.
     */
    private HashMap<String, Connection> mConnections = new HashMap<>();
    private static BluetoothConnectionManager sInstance;



    private BluetoothConnectionManager(){

    }

    public static BluetoothConnectionManager getInstance(){
        if(sInstance == null){
            sInstance = new BluetoothConnectionManager();
        }

        return sInstance;
    }

    /**
     * Returns null for an unknown MAC, so callers must check before subscribing.
     */
    Observable<RxBleConnection> getConnection(String mac){
        if(mConnections.containsKey(mac)){
            return Objects.requireNonNull(mConnections.get(mac)).mRxBleConnectionObservable;
        }

        return null;
    }

    public Observable<RxBleConnection> establishConnection(Context context, String mac){
        if(mConnections.containsKey(mac)){
            return Objects.requireNonNull(mConnections.get(mac)).mRxBleConnectionObservable;
        }

        final RxBleDevice bleDevice = UbApplication.getRxBleClient(context).getBleDevice(mac);

        Connection connection = new Connection();
        // The chain is cold: nothing connects until someone subscribes, so the entry is stored
        // before any connection exists. takeUntil completes the chain when the trigger subject
        // emits. ConnectionSharingAdapter lets several subscribers share one underlying connection
        // instead of each opening its own.
        Observable<RxBleConnection> connectObservable = bleDevice.establishConnection(false)                      // <-- autoConnect flag
                .takeUntil(connection.mDisconnectTriggerSubject)
                .compose(new ConnectionSharingAdapter());

        connection.mRxBleConnectionObservable = connectObservable;
        mConnections.put(mac, connection);

        Log.d(TAG, " connection for mac " + mac + " established");

        return connectObservable;
    }

    public void disconnect(String mac){
        if(mConnections.containsKey(mac)){
            Connection con = mConnections.get(mac);
            if(con != null){
                // Emitting on the trigger ends every subscription to the shared chain. Removing
                // the entry afterwards makes a later establishConnection build a new chain.
                con.mRxBleConnectionObservable = null;
                con.mDisconnectTriggerSubject.onNext(null);
                mConnections.remove(mac);
            }

            Log.d(TAG, "connection for mac " + mac + " removed");
        }
    }

    public void disconnectAll(){
        // iterate over a copy, disconnect() removes entries from the map
        for(String mac : new ArrayList<>(mConnections.keySet())){
            disconnect(mac);
        }
    }

    private class Connection{
        private Observable<RxBleConnection> mRxBleConnectionObservable;
        private PublishSubject<Void> mDisconnectTriggerSubject = PublishSubject.create();
    }
}
