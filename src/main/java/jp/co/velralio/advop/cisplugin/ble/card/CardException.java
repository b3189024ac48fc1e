/*
 * A checked exception carrying an int error code, fixed at construction, alongside its message for
 * callers to read back.
 */
package jp.co.velralio.advop.cisplugin.ble.card;

/**
 * カードにアクセスできない時の例外です。エラーコードをCISに返します。
 */
public class CardException extends Exception {
    private final int errorCode;

    public CardException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
