/*
 * Holds card type names as strings; the NFC values equal the simple class names in
 * android.nfc.tech.
 */
package jp.co.velralio.ssdk.iccd.constant;

public class SupportType {

    public static final String NFC_A = "NfcA";
    public static final String NFC_B = "NfcB";
    public static final String NFC_F = "NfcF";
    public static final String NFC_V = "NfcV";

    public static final String ISO_DEP = "IsoDep";

    public static final String MIFARE_CLASSIC     = "MifareClassic";
    public static final String MIFARE_ULTRALIGHT  = "MifareUltralight";

    /**
     * These two values have no counterpart in android.nfc.tech.
     */
    public static final String BLE = "BLE";
    public static final String KSR = "KSR";
}
