package jp.co.velralio.advop.cisplugin.ble.card;

import com.velralio.encryptutil.EncryptUtil;

import java.util.Arrays;
import java.util.UUID;

/**
 * カードのモデルを定義します。
 */
public class Card {
    /**
     * Shared by every card and handed out without copying by getCardtype, so callers must not
     * modify it.
     */
    private static final byte[] type = "BLECard".getBytes();

    private final String id;

    /**
     * ユーザIDを直接保持している場合のカードを生成します。
     * @param id ユーザID、uuid ev4形式文字列「xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx」をセットしてください。
     * @throws NullPointerException id is null.
     */
    public Card(String id) {
        if (id == null) {
            throw new NullPointerException("Id must not be null.");
        }
        this.id = id;
    }

    /**
     * ユーザID付き暗号化文字列から自身を生成します。暗号化文字列はEncryptUtil.encryptで暗号化したものです
     * @param encryption ユーザID付き暗号化文字列
     * @param key encrypptionを暗号化する時に使用したキー
     * @throws NullPointerException encryption or key is null.
     * @throws IllegalArgumentException uuid is not correct.
     */
    public Card(byte[] encryption, byte[] key) {
        if (encryption == null || key == null) {
            throw new NullPointerException("encryption or key must not be null.");
        }
        // The key holds the decryption key in its first half and the IV in its second; an odd
        // length gives the extra byte to the IV, e.g. 33 bytes split as 16 and 17.
        byte[] decryptionKey = Arrays.copyOfRange(key, 0, key.length / 2);
        byte[] initVector = Arrays.copyOfRange(key, key.length / 2, key.length);

        this.id = EncryptUtil.decryptToText(encryption, decryptionKey, initVector);
        // Only parses to reject a decrypted text that is not a UUID string, which throws
        // IllegalArgumentException; the parsed value is discarded.
        UUID.fromString(id);

    }

    /**
     * カードタイプを定義します。
     * @return カードタイプ
     * @throws CardException
     */
    byte[] getCardtype() throws CardException {
        return type;
    }

    /**
     * IDを返します。
     * @return ID
     * @throws CardException
     */
    public String getId() throws CardException {
        return this.id;
    }

    /**
     * このカードがPINコードを持っているか確認します。
     * @return 持っている：true 持っていない：false
     * @throws CardException
     */
    public boolean hasPin() throws CardException {
        // No card holds a PIN, so verifyPin always succeeds.
        return false;
    }

    /**
     * PINコードを確認して正しければtrueを返します。
     * @param pin PINコード
     * @return PINコードが正しければtrue
     * @throws CardException
     */
    public boolean verifyPin(byte[] pin) throws CardException {
        return true;
    }
}
