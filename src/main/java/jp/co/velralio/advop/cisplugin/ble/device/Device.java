/*
 * Describes one fixed card device: a constant identifier, a detection mode of 100, and BLE as its
 * only supported card type.
 */
package jp.co.velralio.advop.cisplugin.ble.device;

import jp.co.velralio.ssdk.iccd.constant.SupportType;

public class Device {
    private static final String ID = "BLE_CARD_ID";
    private static final String[] SUPPORT_TYPES = {SupportType.BLE};

    Device() {
    }

    public String getId() throws DeviceException {
        return ID;
    }

    public int getDetectionMode() throws DeviceException {
        return 100;
    }

    public String[] getSupportCardTypes() {
        return SUPPORT_TYPES;
    }
}
