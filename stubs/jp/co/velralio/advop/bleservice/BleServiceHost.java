package jp.co.velralio.advop.bleservice;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.RemoteException;

import com.velralio.encryptutil.EncryptNative;
import com.velralio.encryptutil.EncryptUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import jp.co.velralio.advop.cisplugin.ble.BLEPluginService;
import jp.co.velralio.advop.cisplugin.ble.Const;
import jp.co.velralio.ssdk.iccd.plugin.ICisNotify;
import jp.co.velralio.ssdk.iccd.plugin.ICisRequestHandler;
import jp.co.velralio.ssdk.iccd.type.CisByteArray;
import jp.co.velralio.ssdk.iccd.type.CisCardInfo;
import jp.co.velralio.ssdk.iccd.type.CisDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Stand-in for the plugin's host, which doesn't run here: the device's IC card service (CIS) and
 * its BLE service, with the phone's card write. Under Robolectric it binds BLEPluginService as CIS
 * does and registers an ICisNotify that prints what CIS is told; as the BLE service it sends the
 * plugin's broadcasts, answers the GATT profile response and keeps the key broadcast.
 * Start: mvn -q test -Dtest=BleServiceHost -Dsteps="request:7 listen:start ..." (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class BleServiceHost {
    private static final String BIND_PLUGIN_SERVICE = "jp.co.velralio.ssdk.iccd.plugin.BIND_PLUGIN_SERVICE";

    /** Every line the host printed, in order. */
    public final List<String> printed = new ArrayList<>();
    /** The encryption characteristic's value from the last GATT_PROFILE_VALUE_UPDATE. */
    public byte[] encryptedKey;
    public ICisRequestHandler handler;

    private Context context;
    private ServiceController<BLEPluginService> service;
    private int answer = Const.ResultCode.SUCCESS;

    private final ICisNotify.Stub cis = new ICisNotify.Stub() {
        @Override
        public void notifyDeviceConnected(CisDeviceInfo deviceInfo) {
            print("CIS: device connected: " + deviceInfo);
        }

        @Override
        public void notifyDeviceDisconnected(CisDeviceInfo deviceInfo) {
            print("CIS: device disconnected: " + deviceInfo);
        }

        @Override
        public void notifyCardAttached(CisDeviceInfo deviceInfo, CisCardInfo cardInfo) {
            print("CIS: card attached: " + cardInfo + " on " + deviceInfo);
        }
    };

    private final BroadcastReceiver bleService = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Const.Action.RESPONSE_GATT_PROFILE.equals(action)) {
                print("BLE: GATT profile response: ID=" + intent.getIntExtra(Const.Key.ID, -1)
                        + " USE_BLE=" + intent.getBooleanExtra(Const.Key.USE_BLE, false)
                        + " GATT=" + intent.getStringExtra(Const.Key.GATT) + ", answered " + answer);
                setResultCode(answer);
            } else if (Const.Action.GATT_PROFILE_VALUE_UPDATE.equals(action)) {
                encryptedKey = intent.getByteArrayExtra(Const.Key.VALUE);
                print("BLE: key updated for " + intent.getStringExtra(Const.Key.UUID));
            } else {
                print("BLE: GATT profile all update from " + intent.getStringExtra(Const.Key.PACKAGE));
            }
        }
    };

    @Test
    public void run() throws RemoteException {
        start();
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (!step.isEmpty()) {
                step(step);
            }
        }
    }

    /**
     * The BLE service starts listening for the plugin's broadcasts, and CIS binds the plugin and
     * registers its notifier.
     */
    public void start() throws RemoteException {
        context = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter(Const.Action.RESPONSE_GATT_PROFILE);
        filter.addAction(Const.Action.GATT_PROFILE_VALUE_UPDATE);
        filter.addAction(Const.Action.GATT_PROFILE_ALL_UPDATE);
        context.registerReceiver(bleService, filter, Context.RECEIVER_EXPORTED);

        Intent other = new Intent("jp.co.velralio.ssdk.iccd.plugin.OTHER");
        print("bind with another action: "
                + Robolectric.buildService(BLEPluginService.class, other).create().get().onBind(other));
        Intent bind = new Intent(BIND_PLUGIN_SERVICE);
        service = Robolectric.buildService(BLEPluginService.class, bind).create();
        handler = ICisRequestHandler.Stub.asInterface(service.get().onBind(bind));
        print("bind: " + handler + ", registerEventListener: " + handler.registerEventListener(cis));
        idle();
    }

    /**
     * Runs one step, prints it with what came back and lets the plugin's broadcasts and threads
     * finish.
     */
    public void step(String step) throws RemoteException {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        String[] nameValue = step.split(":", 2);
        String value = nameValue.length > 1 ? nameValue[1] : "";
        CisCardInfo card = new CisCardInfo("BLE", "BLECard", null);
        String result;
        switch (nameValue[0]) {
        case "request":
            result = send(new Intent(Const.Action.REQUEST_GATT_PROFILE).putExtra(Const.Key.ID, Integer.parseInt(value)));
            break;
        case "answer":
            answer = Integer.parseInt(value);
            result = "the next GATT profile response is answered " + answer;
            break;
        case "listen":
            result = send(new Intent(Const.Action.NOTIFY_LISTEN_EVENT).putExtra(Const.Key.START, "start".equals(value)));
            break;
        case "bluetooth":
            boolean on = "on".equals(value);
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
            result = send(new Intent(Const.Action.STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE,
                    on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
            break;
        case "card":
            result = writeCard(value);
            break;
        case "pin":
            result = "verifyPin: " + handler.verifyPin(card, "host", value.getBytes(StandardCharsets.UTF_8));
            break;
        case "mode":
            result = "getCardDetectionMode: " + handler.getCardDetectionMode("BLE_CARD_ID", "BLE");
            break;
        case "info":
            result = "getInfo: " + handler.getInfo(card, value, new CisByteArray());
            break;
        case "infopin":
            result = "getInfoPin: " + handler.getInfoPin(card, value, new byte[0], new CisByteArray());
            break;
        case "unbind":
            service.unbind();
            result = "unbound";
            break;
        default:
            result = "unknown step";
            break;
        }
        print("> " + step + ": " + result);
        idle(before);
    }

    /**
     * The phone reads the key from the encryption characteristic and writes the text, encrypted
     * with it, to the card characteristic.
     */
    private String writeCard(String text) {
        byte[] key = EncryptUtil.decrypt(encryptedKey);
        if (key == null) {
            return "no key has been broadcast";
        }
        byte[] value = EncryptNative.encrypt(text.getBytes(StandardCharsets.UTF_8),
                Arrays.copyOfRange(key, 0, key.length / 2), Arrays.copyOfRange(key, key.length / 2, key.length));
        return send(new Intent(Const.Action.NOTIFY_WRITE_REQUEST_EVENT)
                .putExtra(Const.Key.UUID, Const.Profile.CARD_CHARACTERISTIC_UUID)
                .putExtra(Const.Key.VALUE, value));
    }

    private String send(Intent intent) {
        context.sendBroadcast(intent);
        return "sent " + intent.getAction();
    }

    /**
     * Runs the main looper until it is idle, and waits for the threads the plugin started meanwhile
     * (the GATT profile update waits up to 15 seconds) before running it again.
     */
    public void idle() {
        idle(Thread.getAllStackTraces().keySet());
    }

    /** As idle(), waiting for the threads started since the snapshot before. */
    private void idle(Set<Thread> before) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                try {
                    thread.join(20_000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print(String line) {
        printed.add(line);
        System.out.println(line);
    }
}
