package jp.co.velralio.advop.cisplugin.ble.device;

public class Device {
    private static final String ID = "BLE_CARD_ID";
    private static final String[] SUPPORT_TYPES = {"BLE"};

    Device() {
    }

    public String getId() throws DeviceException {
        return ID;
    }

    public int getDetectionMode() throws DeviceException {
        return 100;
    }

    public String[] getSupportCardTypes() {
        // Returns the shared static array itself, so a caller that writes into it changes the
        // result for every later caller.
        return SUPPORT_TYPES;
    }
}
