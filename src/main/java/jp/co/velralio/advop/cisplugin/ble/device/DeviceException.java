/*
 * Same shape for devices: a checked exception whose int error code is fixed at construction and
 * read through getErrorCode.
 */
package jp.co.velralio.advop.cisplugin.ble.device;

/**
 * デバイスにアクセスできない時の例外です。エラーコードをCISに返します。
 */
public class DeviceException extends Exception {
    private final int errorCode;

    public DeviceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
