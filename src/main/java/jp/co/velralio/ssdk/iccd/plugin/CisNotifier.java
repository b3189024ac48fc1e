package jp.co.velralio.ssdk.iccd.plugin;

import android.os.RemoteException;

import jp.co.velralio.ssdk.iccd.exception.InvalidArgumentException;
import jp.co.velralio.ssdk.iccd.type.CisCardInfo;
import jp.co.velralio.ssdk.iccd.type.CisDeviceInfo;

/**
 * Sends the plugin's device and card events to CIS through the ICisNotify that CIS registered.
 */
public class CisNotifier {
    /**
     * Never null, because the constructor rejects null, so the notify methods need no check.
     */
    private final ICisNotify notify;

    /**
     * @param notify CIS's callback
     * @throws InvalidArgumentException notify is null.
     */
    public CisNotifier(ICisNotify notify) throws InvalidArgumentException {
        if (notify == null) {
            throw new InvalidArgumentException("notify must not be null.");
        }
        this.notify = notify;
    }

    /*
     * The notify methods declare InvalidArgumentException, which their callers catch; CIS's
     * callback itself raises only RemoteException.
     */
    public void notifyDeviceConnected(CisDeviceInfo deviceInfo) throws RemoteException, InvalidArgumentException {
        // Arguments pass straight through, null included; a RemoteException from CIS reaches the
        // caller.
        notify.notifyDeviceConnected(deviceInfo);
    }

    public void notifyDeviceDisconnected(CisDeviceInfo deviceInfo) throws RemoteException, InvalidArgumentException {
        notify.notifyDeviceDisconnected(deviceInfo);
    }

    /**
     * Same pass-through as the device events; cardInfo is not checked against deviceInfo.
     */
    public void notifyCardAttached(CisDeviceInfo deviceInfo, CisCardInfo cardInfo)
            throws RemoteException, InvalidArgumentException {
        notify.notifyCardAttached(deviceInfo, cardInfo);
    }
}
