/*
 * Sends Wi-Fi credentials to a device over BLE, optionally preceded by a cloud URL, by long writes
 * to the TX characteristic, and reads replies as notifications on the RX characteristic. Both send
 * helpers reuse the connection observable stored by BluetoothConnectionManager, so
 * establishConnection must have run for this MAC before they are called; sendWifiInformations does
 * that itself. With the cloud URL flag set, the notification is set up first and the cloud URL
 * command is written once it is ready. The first reply then decides whether the Wi-Fi command
 * follows. Each payload is a header byte, a length byte, length-prefixed fields and a two-byte sum
 * checksum.
 */
package de.obbetia.ubconnect.logic.bluetooth;

import android.content.Context;
import android.util.Log;

import com.polidea.rxandroidble.RxBleConnection;

import de.obbetia.ubconnect.util.BleCommandException;
import de.obbetia.ubconnect.util.ByteHelper;

import java.util.UUID;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class UnderBlanketBluetoothDevice {
    private final static String TAG = UnderBlanketBluetoothDevice.class.getSimpleName();

    //Constants
    private static final String BASE_UUID_PREFIX    = "6E40000";
    private static final String BASE_UUID_SUFFIX    = "-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final UUID TX_UUID = UUID.fromString(BASE_UUID_PREFIX +
            "2" + BASE_UUID_SUFFIX); // if using Write, Write without Response or Signed Write
    private static final UUID RX_UUID = UUID.fromString(BASE_UUID_PREFIX +
            "3" + BASE_UUID_SUFFIX); // if using Notify or Indicate

    //Members
    private String mMac;
    /**
     * Each send with the cloud URL sets it back to false. It stays false until the first RX
     * notification after that arrives. That reply is read as the cloud URL answer and all later
     * ones as Wi-Fi answers.
     */
    private boolean mSendCloudUrlSuccess = false;
    /**
     * The RX notification subscription of the last send with the cloud URL. The next such send
     * ends it, so only one subscriber reads the replies.
     */
    private Subscription mNotificationSubscription;

    public interface DeviceCallback {
        void onSendWifiInformationsSuccess();
        void onReEnterWifiCredentials();
        void onError(Throwable error);
    }

    public UnderBlanketBluetoothDevice(String mac){
        mMac = mac;
    }

    /**
     * On the cloud URL path, each reply reports success, a request to re-enter credentials, or an
     * error through the callback. On the direct path only failures of the write reach it.
     */
    public void sendWifiInformations(Context context, String ssid, String wlanPw, int authenticationMode, String cloudUrl, boolean setCloudUrlAvailable, DeviceCallback callback){
        Observable<RxBleConnection> connectObservable = BluetoothConnectionManager.getInstance().establishConnection(context, mMac);

        // Resetting the flag and ending the previous notification subscription keeps one reader
        // per device. It also makes the next reply count as the cloud URL answer again.
        if(setCloudUrlAvailable){
            mSendCloudUrlSuccess = false;
            if(mNotificationSubscription != null){
                mNotificationSubscription.unsubscribe();
            }
            mNotificationSubscription = connectObservable
                    .flatMap(conn -> conn.setupNotification(RX_UUID))
                    .doOnNext(notificationObservable -> {
                        Log.d(TAG, "notification established");
                        // Writing only after the notification is set up means the device's reply
                        // cannot arrive before anyone listens for it.
                        sendCloudUrlCommand(cloudUrl, callback);

                    })
                    .flatMap(notificationObservable -> notificationObservable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result ->
                            {
                                String logString = "result: ";
                                for(byte b : result){
                                    logString += ("["+b+"]");
                                }
                                Log.d(TAG, logString);

                                // The first reply after a cloud URL send is its answer. Flipping
                                // the flag makes every later reply read as a Wi-Fi answer. Replies
                                // are expected to hold at least four bytes, since indexes 2 and 3
                                // are read.
                                if(!mSendCloudUrlSuccess){
                                    mSendCloudUrlSuccess = true;

                                    // Zero in both bytes 2 and 3 counts as acceptance and triggers
                                    // the Wi-Fi write. Any other pair is turned into an error
                                    // built from byte 3.
                                    if(result[2] == 0 && result[3] == 0){
                                        sendWifiInformationCommand(ssid, wlanPw, authenticationMode, callback);
                                    }
                                    else{
                                        callback.onError(getResponseError(result, 3));
                                    }
                                }
                                else {
                                    if(result[2] == 0 && result[3] == 0){
                                        callback.onSendWifiInformationsSuccess();
                                    }
                                    else if(result[2] == 1 && result[3] == 7){
                                        callback.onReEnterWifiCredentials();
                                    }
                                    else{
                                        callback.onError(getResponseError(result, 3));
                                    }
                                }
                            },
                            error -> {
                                Log.d(TAG, "error received");
                                callback.onError(error);
                            });
        }
        else{
            // No notification is set up on this path, and the flag is left as it is.
            sendWifiInformationCommand(ssid, wlanPw, authenticationMode,  callback);
        }
    }

    private void sendWifiInformationCommand(String ssid, String wlanPw, int authenticationMode, DeviceCallback callback){
        Observable<RxBleConnection> connectObservable = BluetoothConnectionManager.getInstance().getConnection(mMac);

        // Null means the manager holds no entry for this MAC, for example after disconnect.
        if(connectObservable == null){
            callback.onError(new BleCommandException("no bluetooth connection to underblanket"));
        }
        else{
            // A long write lets the payload exceed one BLE packet, and the library splits it.
            // Success is only logged; on the cloud URL path the outcome the caller sees comes from
            // the RX replies.
            connectObservable
                    .flatMap(conn -> conn
                            .createNewLongWriteBuilder()
                            .setCharacteristicUuid(TX_UUID)
                            .setBytes(generateSendWifiInformationPayload(ssid, wlanPw, authenticationMode))
                            .build())
                    .subscribe(
                            result -> {
                                Log.d(TAG, "write cmd success");
                            },
                            error -> {
                                callback.onError(error);
                            });
        }
    }

    /**
     * Layout is header, total length, SSID length, SSID, password length, password, a security
     * length of one, security mode, and checksum. Example: SSID "home" (4) and password "secret12"
     * (8) give a total length byte of 4 + 8 + 6 = 18.
     */
    private byte[] generateSendWifiInformationPayload(String ssid, String wlanPw, int authenticationMode){
        byte[] header               = new byte[]{0x02};
        byte[] dataLength           = ByteHelper.intToBytes(ssid.length() + wlanPw.length() + 6, 1);
        byte[] ssidDataLength       = ByteHelper.intToBytes(ssid.length(), 1);
        byte[] ssidData             = ByteHelper.getBytesFromASCII(ssid);
        byte[] wlanPwDataLength     = ByteHelper.intToBytes(wlanPw.length(), 1);
        byte[] wlanPwData           = ByteHelper.getBytesFromASCII(wlanPw);
        byte[] wlanSecDataLength    = new byte[]{0x01};
        byte[] wlanSecuruityData    = ByteHelper.intToBytes(authenticationMode, 1);
        byte[] checksum;

        byte[] payload = ByteHelper.concatBytes(header, dataLength, ssidDataLength, ssidData, wlanPwDataLength, wlanPwData, wlanSecDataLength, wlanSecuruityData);

        // Sums the bytes as signed Java bytes before the checksum is appended, so the checksum
        // never counts itself.
        int checkSumInt = 0;
        for(byte b : payload){
            checkSumInt += b;
        }

        checksum        = ByteHelper.intToBytes(checkSumInt, 2);

        payload = ByteHelper.concatBytes(payload, checksum);

        // payload contains the WLAN password, so only its length is logged
        Log.d(TAG, "wifi payload length: " + payload.length);

        return payload;
    }

    private void sendCloudUrlCommand(String cloudUrl, DeviceCallback callback){
        Observable<RxBleConnection> connectObservable = BluetoothConnectionManager.getInstance().getConnection(mMac);

        if(connectObservable == null){
            callback.onError(new BleCommandException("no bluetooth connection to underblanket"));
        }
        else{
            connectObservable
                    .flatMap(conn -> conn
                            .createNewLongWriteBuilder()
                            .setCharacteristicUuid(TX_UUID)
                            .setBytes(generateSendCloudUrlPayload(cloudUrl))
                            .build())
                    .subscribe(
                            result -> {
                                //do nothing right now
                            },
                            error -> {
                                callback.onError(error);
                            });
        }
    }

    /**
     * Example: URL "ab" gives header 3, length 2 + 3 = 5, URL length 2 and bytes 97 and 98. The
     * checksum is taken over 3 + 5 + 2 + 97 + 98 = 205.
     */
    private byte[] generateSendCloudUrlPayload(String cloudUrl){
        byte[] header               = new byte[]{0x03};
        byte[] dataLength           = ByteHelper.intToBytes(cloudUrl.length() + 3, 1);
        byte[] cloudUrlDataLength   = ByteHelper.intToBytes(cloudUrl.length(), 1);
        byte[] cloudUrlData         = ByteHelper.getBytesFromASCII(cloudUrl);
        byte[] checksum;

        byte[] payload = ByteHelper.concatBytes(header, dataLength, cloudUrlDataLength, cloudUrlData);

        int checkSumInt = 0;
        for(byte b : payload){
            checkSumInt += b;
        }

        checksum        = ByteHelper.intToBytes(checkSumInt, 2);

        payload = ByteHelper.concatBytes(payload, checksum);

        String logString = "";
        for(byte b : payload){
            logString += ("["+b+"]");
        }
        Log.d(TAG, logString);

        return payload;
    }

    /**
     * Maps the code at result[errCodeByte] to a message. Codes outside 1 to 5 leave only the
     * prefix.
     */
    private BleCommandException getResponseError(byte[] result, int errCodeByte){
        String errString = "send command failed: ";

        switch (result[errCodeByte]){
            case 1:
                errString += "invalid function code";
                break;
            case 2:
                errString += "checksum error";
                break;
            case 3:
                errString += "invalid packet structure";
                break;
            case 4:
                errString += "invalid data";
                break;
            case 5:
                errString += "unkown error";
                break;
        }

        return new BleCommandException(errString);
    }
}
