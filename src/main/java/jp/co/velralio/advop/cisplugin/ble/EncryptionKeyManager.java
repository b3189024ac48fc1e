package jp.co.velralio.advop.cisplugin.ble;

import java.security.SecureRandom;

/**
 * Holds the key that the phone encrypts the user's ID with: 32 random bytes, the AES key in the
 * first half and the IV in the second.
 */
public class EncryptionKeyManager {
    private static final int KEY_LENGTH = 32;

    private final SecureRandom random = new SecureRandom();
    /**
     * Never null once constructed, because the constructor calls updateKey.
     */
    private byte[] currentKey;

    public EncryptionKeyManager() {
        updateKey();
    }

    public synchronized byte[] getCurrentKey() {
        return currentKey;
    }

    /**
     * Replaces the current key with a new random one.
     */
    public synchronized void updateKey() {
        byte[] key = new byte[KEY_LENGTH];
        random.nextBytes(key);
        // A new array each time, so a key already handed out keeps its bytes after rotation.
        currentKey = key;
    }
}
