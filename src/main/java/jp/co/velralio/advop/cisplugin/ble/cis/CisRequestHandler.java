/*
 * Serves CIS binder requests for the BLE plugin. Registration wraps the CIS callback in a
 * CisNotifier, stores it in the shared CisConnector and then reports a CONNECT device event. The
 * other calls answer from the card currently held by CardService or the device plugged into
 * DeviceService. They return 0 or fixed negative integer codes, or the error code carried by a
 * thrown CardException or DeviceException.
 */
package jp.co.velralio.advop.cisplugin.ble.cis;

import android.os.RemoteException;
import android.util.Log;

import jp.co.velralio.advop.cisplugin.ble.BLEPluginApplication;
import jp.co.velralio.advop.cisplugin.ble.card.Card;
import jp.co.velralio.advop.cisplugin.ble.card.CardException;
import jp.co.velralio.advop.cisplugin.ble.card.CardService;
import jp.co.velralio.advop.cisplugin.ble.device.Device;
import jp.co.velralio.advop.cisplugin.ble.device.DeviceEvent;
import jp.co.velralio.advop.cisplugin.ble.device.DeviceException;
import jp.co.velralio.advop.cisplugin.ble.device.DeviceService;
import jp.co.velralio.ssdk.iccd.exception.InvalidArgumentException;
import jp.co.velralio.ssdk.iccd.plugin.CisNotifier;
import jp.co.velralio.ssdk.iccd.plugin.ICisNotify;
import jp.co.velralio.ssdk.iccd.plugin.ICisRequestHandler;
import jp.co.velralio.ssdk.iccd.type.CisByteArray;
import jp.co.velralio.ssdk.iccd.type.CisCardInfo;

/**
 * CISからのリクエストを受け付けるハンドラです。<br>
 * {@link #registerEventListener}が呼ばれた時にCisNotifierをConnectorに保持させ、<br>
 * それ以外はDeviceService、CardServiceから返却される値を返却します。
 */
public class CisRequestHandler extends ICisRequestHandler.Stub {

    private final CisConnector connector;

    private final DeviceService deviceService;

    private final CardService cardService;

    /**
     * All three collaborators are required, and a null one throws NullPointerException at
     * construction rather than at the first request.
     */
    public CisRequestHandler(CisConnector connector, DeviceService deviceService, CardService cardService) {
        if (connector == null) {
            throw new NullPointerException("connector must not be null.");
        }
        if (deviceService == null) {
            throw new NullPointerException("deviceService must not be null.");
        }
        if (cardService == null) {
            throw new NullPointerException("cardService must not be null.");
        }
        this.connector = connector;
        this.deviceService = deviceService;
        this.cardService = cardService;
    }

    @Override
    public ICisRequestHandler registerEventListener(ICisNotify notify) throws RemoteException {
        // Returns this handler on success. If CisNotifier rejects the callback with
        // InvalidArgumentException, it returns null, the connector keeps whatever notifier it held
        // before, and no CONNECT event is sent.
        ICisRequestHandler handler = this;
        try {
            CisNotifier notifier = new CisNotifier(notify);
            connector.setCisNotifier(notifier);
            Log.d(BLEPluginApplication.TAG, "EventListener registered");
            // Runs only after the notifier is stored, so the connector already reports isConnect
            // as true when the device service handles CONNECT.
            deviceService.notifyEvent(DeviceEvent.Type.CONNECT);
        } catch (InvalidArgumentException e) {
            Log.e(BLEPluginApplication.TAG, "Failed to regist a notifier." + e);
            handler = null;
        }

        return handler;
    }

    @Override
    public int verifyPin(CisCardInfo cardInfo, String requestId, byte[] pin) throws RemoteException {
        Log.d(BLEPluginApplication.TAG, "verifyPin(" + cardInfo.getSupportType() + ":" + cardInfo.getCardType() + ": " + cardInfo.getCardId()
                + "," + requestId + "," + "***" + ")");
        // The cardInfo argument is only logged; the PIN is checked against whatever card
        // CardService last recorded, and -4 is returned when none has been recorded.
        Card card = cardService.getAttachedCard();
        if (card == null) {
            Log.e(BLEPluginApplication.TAG, "Failed to get card in vefiryPin().");
            return -4;
        }

        try {
            boolean result = card.verifyPin(pin);
            // Maps the card's answer to 0 for a match and -1 for a mismatch; a CardException
            // passes its own error code back instead.
            return result ? 0 : -1;
        } catch (CardException e) {
            Log.e(BLEPluginApplication.TAG, "Failed to access the card in vefiryPin().", e);
            return e.getErrorCode();
        }
    }

    @Override
    public int getCardDetectionMode(String deviceId, String supportType) throws RemoteException {
        Log.d(BLEPluginApplication.TAG, "getCardDetectionMode(" + deviceId + "," + supportType + ")");
        // deviceId and supportType are only logged; the mode comes from the currently plugged
        // device, or the call returns -3 when there is none.
        Device device = deviceService.getPluggedDevice();
        if (device == null) {
            Log.e(BLEPluginApplication.TAG, "Failed to get device in getCardDetectionMode().");
            return -3;
        }
        try {
            return device.getDetectionMode();
        } catch (DeviceException e) {
            Log.e(BLEPluginApplication.TAG, "Failed to access device in getCardDetectionMode().", e);
            return e.getErrorCode();
        }
    }

    @Override
    public int getInfo(CisCardInfo cardInfo, String infoType, CisByteArray info) throws RemoteException {
        Log.d(BLEPluginApplication.TAG, "getInfo(" + cardInfo.getSupportType() + ":" + cardInfo.getCardType() + ":" + cardInfo.getCardId()
                + "," + infoType + new String(info.getByteArray()) + ")");

        return -5;
    }

    @Override
    public int getInfoPin(CisCardInfo cardInfo, String infoType, byte[] pin, CisByteArray info) throws RemoteException {
        Log.d(BLEPluginApplication.TAG, "getInfoPin(" + cardInfo.getSupportType() + ":" + cardInfo.getCardType() + ":" + cardInfo.getCardId()
                + "," + infoType + new String(info.getByteArray()) + ")");

        return -5;
    }

}
