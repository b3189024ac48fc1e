/*
 * Drives the plugin end to end under Robolectric: BleServiceHost binds BLEPluginService, registers
 * a CIS listener and plays named steps as broadcasts or handler calls. Assertions read what CIS
 * was told, the host's last key broadcast and the app's key manager, card service and connector.
 * start() already leaves one connected line for CIS.
 */
package jp.co.velralio.advop.cisplugin.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.RemoteException;

import com.velralio.encryptutil.EncryptNative;
import com.velralio.encryptutil.EncryptUtil;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import jp.co.velralio.advop.bleservice.BleServiceHost;
import jp.co.velralio.ssdk.iccd.type.CisByteArray;
import jp.co.velralio.ssdk.iccd.type.CisCardInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The plugin's jobs, driven as CIS and the BLE service drive them, through the app as the
 * manifest joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginJobsTest {
    /**
     * A UUID in text form, the shape of user ID that a card write must carry.
     */
    private static final String USER = "123e4567-e89b-12d3-a456-426614174000";
    private static final CisCardInfo CARD = new CisCardInfo("BLE", "BLECard", null);

    private final BLEPluginApplication app = (BLEPluginApplication) RuntimeEnvironment.getApplication();
    private final BleServiceHost host = new BleServiceHost();

    @Before
    public void start() throws RemoteException {
        // Binds and registers before each test, so every assertion already sees that first
        // connected notice.
        host.start();
    }

    /**
     * Only the host's ICisNotify prints lines starting with "CIS: ", so this is what CIS was told,
     * in order.
     */
    private List<String> told() {
        return host.printed.stream().filter(line -> line.startsWith("CIS: ")).collect(Collectors.toList());
    }

    private boolean printedStartingWith(String start) {
        return host.printed.stream().anyMatch(line -> line.startsWith(start));
    }

    /**
     * host.step also runs the main looper and joins threads the plugin started, so results are
     * settled when this returns.
     */
    private void steps(String... steps) throws RemoteException {
        for (String step : steps) {
            host.step(step);
        }
    }

    @Test
    public void bindGivesTheHandlerOnlyForThePluginActionAndUnbindDisconnects() throws RemoteException {
        Intent other = new Intent("other");
        // A service bound with any other action returns no binder.
        assertNull(Robolectric.buildService(BLEPluginService.class, other).create().get().onBind(other));
        assertNotNull(app.getCisConnector().getCisNotifier());
        // Unbinding clears the connector's notifier and makes the plugin ask the BLE service for a
        // full profile update.
        steps("request:7", "unbind");
        assertNull(app.getCisConnector().getCisNotifier());
        assertTrue(printedStartingWith("BLE: GATT profile all update"));
    }

    @Test
    public void registerEventListenerTellsCisTheDeviceAndRefusesNull() throws RemoteException {
        assertEquals(List.of("CIS: device connected: BLE_CARD_ID, [BLE]"), told());
        assertNull(host.handler.registerEventListener(null));
    }

    @Test
    public void gattProfileResponsePluggedBroadcastsTheCurrentKey() throws RemoteException {
        // With the host's default success answer, the response says USE_BLE=true and the key
        // broadcast decrypts with the built-in form to the current key.
        steps("request:7");
        assertTrue(printedStartingWith("BLE: GATT profile response: ID=7 USE_BLE=true GATT={"));
        assertArrayEquals(app.getKeyManager().getCurrentKey(), EncryptUtil.decrypt(host.encryptedKey));
        assertFalse(printedStartingWith("BLE: GATT profile all update"));
    }

    @Test
    public void gattProfileResponseMinusOneAsksForAProfileUpdate() throws RemoteException {
        // Answer -1 skips the key broadcast and requests a full update naming the plugin's
        // package.
        steps("answer:-1", "request:7");
        assertNull(host.encryptedKey);
        assertTrue(printedStartingWith("BLE: GATT profile all update from " + app.getPackageName()));
    }

    @Test
    public void gattProfileResponseUnpluggedOrAnotherCodeBroadcastsNoKey() throws RemoteException {
        // Code 5 brings no key; after unbinding, the response to request 8 carries USE_BLE=false,
        // and no key is broadcast at any point.
        steps("answer:5", "request:7", "unbind", "answer:0", "request:8");
        assertTrue(printedStartingWith("BLE: GATT profile response: ID=8 USE_BLE=false"));
        assertNull(host.encryptedKey);
    }

    @Test
    public void listenStartAndStopTellCisConnectedThenDisconnected() throws RemoteException {
        steps("request:7", "listen:start", "listen:stop");
        // Listening again repeats the connected notice; stopping adds a disconnected one.
        assertEquals(List.of("CIS: device connected: BLE_CARD_ID, [BLE]", "CIS: device connected: BLE_CARD_ID, [BLE]",
                "CIS: device disconnected: BLE_CARD_ID, [BLE]"), told());
    }

    @Test
    public void bluetoothOffWhileListeningTellsCisDisconnected() throws RemoteException {
        steps("request:7", "bluetooth:on", "listen:start", "bluetooth:off");
        // Three lines in all: the registration's connected notice, one more connected and the
        // disconnected sent when Bluetooth goes off.
        assertEquals("CIS: device disconnected: BLE_CARD_ID, [BLE]", told().get(told().size() - 1));
        assertEquals(3, told().size());
    }

    @Test
    public void cardWriteTellsCisTheUserAndRotatesTheKey() throws RemoteException {
        steps("request:7");
        byte[] key = app.getKeyManager().getCurrentKey();
        // The host decrypts the broadcast key, encrypts USER with its two halves and writes it to
        // the card characteristic.
        steps("card:" + USER);
        assertEquals("CIS: card attached: BLE, BLECard, " + USER + " on BLE_CARD_ID, [BLE]", told().get(1));
        assertFalse(Arrays.equals(key, app.getKeyManager().getCurrentKey()));
        // After the write a new key replaces the old one and is broadcast again.
        assertArrayEquals(app.getKeyManager().getCurrentKey(), EncryptUtil.decrypt(host.encryptedKey));
    }

    @Test
    public void badCardWritesTellCisNothing() throws RemoteException {
        // Text that is not a UUID attaches no card and tells CIS nothing; the key is read only
        // after this step.
        steps("request:7", "card:not-a-user");
        byte[] key = app.getKeyManager().getCurrentKey();
        // Encrypted correctly with the current key's halves, but sent to the encryption
        // characteristic instead of the card one.
        byte[] value = EncryptNative.encrypt(USER.getBytes(), Arrays.copyOfRange(key, 0, 16),
                Arrays.copyOfRange(key, 16, 32));
        app.sendBroadcast(new Intent(Const.Action.NOTIFY_WRITE_REQUEST_EVENT)
                .putExtra(Const.Key.UUID, Const.Profile.ENCRYPTION_CHARACTERISTIC_UUID).putExtra(Const.Key.VALUE, value));
        app.sendBroadcast(new Intent(Const.Action.NOTIFY_WRITE_REQUEST_EVENT)
                .putExtra(Const.Key.UUID, Const.Profile.CARD_CHARACTERISTIC_UUID));
        // These broadcasts bypass step(), so the looper must be run here before asserting.
        host.idle();
        assertEquals(1, told().size());
        // The very same key object remains, so neither raw broadcast replaced it, and no card
        // became attached.
        assertSame(key, app.getKeyManager().getCurrentKey());
        assertNull(app.getCardService().getAttachedCard());
    }

    @Test
    public void verifyPinNeedsAnAttachedCard() throws RemoteException {
        // Before any card is attached verifyPin returns -4; after a good card write it returns 0.
        assertEquals(-4, host.handler.verifyPin(CARD, "request", new byte[] {1}));
        steps("request:7", "card:" + USER);
        assertEquals(0, host.handler.verifyPin(CARD, "request", new byte[] {1}));
    }

    @Test
    public void cardDetectionModeIs100() throws RemoteException {
        assertEquals(100, host.handler.getCardDetectionMode("BLE_CARD_ID", "BLE"));
    }

    @Test
    public void getInfoAndGetInfoPinAreNotSupported() throws RemoteException {
        // Both info calls return -5, with or without a PIN.
        assertEquals(-5, host.handler.getInfo(CARD, "name", new CisByteArray()));
        assertEquals(-5, host.handler.getInfoPin(CARD, "name", new byte[] {1}, new CisByteArray()));
    }
}
