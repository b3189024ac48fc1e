package jp.co.velralio.ssdk.iccd.plugin;

import jp.co.velralio.ssdk.iccd.type.CisCardInfo;
import jp.co.velralio.ssdk.iccd.type.CisDeviceInfo;

/**
 * CIS's callback: the plugin tells it of devices and cards.
 */
interface ICisNotify {
    void notifyDeviceConnected(in CisDeviceInfo deviceInfo);

    void notifyDeviceDisconnected(in CisDeviceInfo deviceInfo);

    void notifyCardAttached(in CisDeviceInfo deviceInfo, in CisCardInfo cardInfo);
}
