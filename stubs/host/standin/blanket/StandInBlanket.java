/*
 * Stand-in for the underblanket device during pairing, used by the tests.
 */
package standin.blanket;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the underblanket device (Bluetooth LE) during pairing, on Robolectric's Bluetooth
 * shadows (the app's host here). Used by the tests.
 *
 * The app keeps its own RxAndroidBle client; this plays the blanket's side. Each {@link #serve()}
 * (the run calls it while it idles the main looper):
 * - answers every LE scan callback the app has registered with the advertisement: name, and
 *   manufacturer data of two bytes, the 6-byte Wi-Fi MAC and the 6-byte Bluetooth MAC;
 * - gives each GATT connection the app opened the service with TX (write) and RX (notify, 0x2902
 *   descriptor) and reports it connected;
 * - reads the commands written to TX (0x03 cloud URL, 0x02 Wi-Fi credentials; a long write comes
 *   in chunks, put together by the length field), checks structure and checksum and answers on RX:
 *   function code, length, status, code, checksum. Status and code 0 mean success; status 1 with
 *   code 1 (function code), 2 (checksum), 3 (structure) is an error, status 1 with code 7 means
 *   the credentials were refused (a network it was not told about, or a wrong password).
 */
public class StandInBlanket {

    public static final UUID SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID TX_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID RX_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final int CMD_WIFI = 0x02;
    public static final int CMD_CLOUD_URL = 0x03;

    public static final int CODE_FUNCTION = 1;
    public static final int CODE_CHECKSUM = 2;
    public static final int CODE_STRUCTURE = 3;
    public static final int CODE_WIFI_REFUSED = 7;

    private static final int RSSI = -60;

    private final String mName;
    private final String mBleMac;
    private final byte[] mAdvertisement;
    private final Map<String, String> mKnownNetworks = new HashMap<>();

    private final Set<BluetoothGatt> mServedGatts = new HashSet<>();
    private final Map<BluetoothGatt, BluetoothGattCharacteristic> mRx = new HashMap<>();
    private final Map<BluetoothGatt, ByteArrayOutputStream> mPending = new HashMap<>();
    private final ConcurrentLinkedQueue<Object[]> mWritten = new ConcurrentLinkedQueue<>();
    private final Set<BluetoothAdapter.LeScanCallback> mAdvertisedTo = new HashSet<>();

    private Context mContext;
    private String mCloudUrl;
    private String mSsid;
    private String mPassword;

    /**
     * @param name   advertised name, "UB" and a digit for the app to list it (e.g. "UB1")
     * @param wifiMac the blanket's Wi-Fi MAC, "AA:BB:CC:DD:EE:FF" or 12 hex digits
     * @param bleMac  the blanket's Bluetooth address, "AA:BB:CC:DD:EE:FF"
     */
    public StandInBlanket(String name, String wifiMac, String bleMac) {
        mName = name;
        mBleMac = bleMac.toUpperCase();
        mAdvertisement = advertisement(name, macBytes(wifiMac), macBytes(bleMac));
    }

    /** A network the blanket can reach; Wi-Fi credentials for any other network are refused. */
    public StandInBlanket knowNetwork(String ssid, String password) {
        mKnownNetworks.put(ssid, password);
        return this;
    }

    /** Switches the blanket on in the app's Bluetooth range; then call {@link #serve()} while idling. */
    public StandInBlanket switchOn(Context context) {
        mContext = context.getApplicationContext();
        return this;
    }

    /**
     * Does what is due: advertises to new LE scan callbacks, serves new GATT connections, answers
     * the commands written so far. Call it from the main thread, between idles of the main looper.
     */
    public void serve() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return;
        }
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            if (mAdvertisedTo.add(callback)) {
                BluetoothDevice device = adapter.getRemoteDevice(mBleMac);
                shadowOf(device).setName(mName);
                callback.onLeScan(device, RSSI, mAdvertisement.clone());
            }
        }
        mAdvertisedTo.retainAll(shadowOf(adapter).getLeScanCallbacks());

        for (BluetoothGatt gatt : shadowOf(adapter.getRemoteDevice(mBleMac)).getBluetoothGatts()) {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            if (shadow.getGattCallback() != null && mServedGatts.add(gatt)) {
                BluetoothGattService service = new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
                BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(TX_UUID,
                        BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                        BluetoothGattCharacteristic.PERMISSION_WRITE) {
                    @Override
                    public boolean setValue(byte[] value) {
                        // the app sets each chunk on TX before writing it
                        if (value != null) {
                            mWritten.add(new Object[]{gatt, value.clone()});
                        }
                        return super.setValue(value);
                    }
                };
                BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(RX_UUID,
                        BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
                rx.addDescriptor(new BluetoothGattDescriptor(CCCD_UUID,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
                service.addCharacteristic(tx);
                service.addCharacteristic(rx);
                mRx.put(gatt, rx);
                shadow.addDiscoverableService(service);
                shadow.allowCharacteristicNotification(rx);
                shadow.notifyConnection(mBleMac);
            }
        }

        Object[] written;
        while ((written = mWritten.poll()) != null) {
            received((BluetoothGatt) written[0], (byte[]) written[1]);
        }
    }

    /** The cloud URL the app sent (host without scheme), or null. */
    public String getCloudUrl() {
        return mCloudUrl;
    }

    /** The SSID of the network the blanket accepted, or null. */
    public String getSsid() {
        return mSsid;
    }

    /** The password of the accepted network, or null. */
    public String getPassword() {
        return mPassword;
    }

    private BluetoothAdapter adapter() {
        if (mContext == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    private void received(BluetoothGatt gatt, byte[] chunk) {
        ByteArrayOutputStream pending = mPending.get(gatt);
        if (pending == null) {
            pending = new ByteArrayOutputStream();
            mPending.put(gatt, pending);
        }
        pending.write(chunk, 0, chunk.length);
        byte[] data = pending.toByteArray();
        if (data.length == 0) {
            return;
        }
        int function = data[0];
        if (function != CMD_WIFI && function != CMD_CLOUD_URL) {
            pending.reset();
            answer(gatt, function, 1, CODE_FUNCTION);
            return;
        }
        if (data.length < 2 || data.length < (data[1] & 0xFF) + 2) {
            return; // more chunks to come
        }
        pending.reset();
        int length = data[1] & 0xFF;
        byte[] command = Arrays.copyOf(data, length + 2);

        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += command[i];
        }
        if (command[length] != (byte) (sum >>> 8) || command[length + 1] != (byte) sum) {
            answer(gatt, function, 1, CODE_CHECKSUM);
            return;
        }
        if (function == CMD_CLOUD_URL) {
            int urlLength = length >= 3 ? command[2] & 0xFF : -1;
            if (urlLength + 3 != length) {
                answer(gatt, function, 1, CODE_STRUCTURE);
                return;
            }
            mCloudUrl = new String(command, 3, urlLength, StandardCharsets.US_ASCII);
            answer(gatt, function, 0, 0);
        } else {
            int ssidLength = length >= 3 ? command[2] & 0xFF : -1;
            int pwAt = 3 + ssidLength;
            int pwLength = ssidLength >= 0 && pwAt < length ? command[pwAt] & 0xFF : -1;
            int secAt = pwAt + 1 + pwLength;
            if (pwLength < 0 || ssidLength + pwLength + 6 != length || command[secAt] != 0x01) {
                answer(gatt, function, 1, CODE_STRUCTURE);
                return;
            }
            String ssid = new String(command, 3, ssidLength, StandardCharsets.US_ASCII);
            String password = new String(command, pwAt + 1, pwLength, StandardCharsets.US_ASCII);
            if (!password.equals(mKnownNetworks.get(ssid))) {
                answer(gatt, function, 1, CODE_WIFI_REFUSED);
                return;
            }
            mSsid = ssid;
            mPassword = password;
            answer(gatt, function, 0, 0);
        }
    }

    /** Notifies on RX: function code, length 4, status, code, then the 2-byte checksum. */
    private void answer(BluetoothGatt gatt, int function, int status, int code) {
        byte[] reply = new byte[]{(byte) function, 4, (byte) status, (byte) code, 0, 0};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            sum += reply[i];
        }
        reply[4] = (byte) (sum >>> 8);
        reply[5] = (byte) sum;
        BluetoothGattCharacteristic rx = mRx.get(gatt);
        rx.setValue(reply);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, rx);
    }

    private static byte[] macBytes(String mac) {
        String hex = mac.replace(":", "").replace("-", "");
        byte[] bytes = new byte[6];
        for (int i = 0; i < 6; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** Flags, complete local name, manufacturer data (2 bytes, Wi-Fi MAC, Bluetooth MAC), zero padded. */
    private static byte[] advertisement(String name, byte[] wifiMac, byte[] bleMac) {
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x02, 0x01, 0x06}, 0, 3);
        out.write(1 + nameBytes.length);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        out.write(1 + 2 + 6 + 6);
        out.write(0xFF);
        out.write(0xFF);
        out.write(0xFF);
        out.write(wifiMac, 0, 6);
        out.write(bleMac, 0, 6);
        byte[] record = new byte[62];
        byte[] data = out.toByteArray();
        System.arraycopy(data, 0, record, 0, Math.min(data.length, record.length));
        return record;
    }
}
