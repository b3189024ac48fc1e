/*
 * Checks EncryptUtil's round trips, both with the built-in key and with a caller's 16-byte key and
 * IV, and which bad inputs give null and which throw.
 */
package com.velralio.encryptutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptUtilTest {
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] IV = "fedcba9876543210".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void encryptThenDecryptGivesTheInputBack() {
        byte[] plain = new byte[32];
        for (int i = 0; i < plain.length; i++) {
            plain[i] = (byte) (i * 7);
        }
        byte[] encrypted = EncryptUtil.encrypt(plain);
        // The test expects 32 input bytes to come back as 48, one extra 16-byte block.
        assertEquals(48, encrypted.length);
        assertArrayEquals(plain, EncryptUtil.decrypt(encrypted));
        assertEquals("user text", EncryptUtil.decryptToText(EncryptUtil.textEncrypt("user text")));
    }

    @Test
    public void theKeyFormDecryptsWhatTheKeyFormEncrypted() {
        // Encrypting with EncryptNative directly and decrypting with EncryptUtil shows that the
        // two agree on how key and IV are used.
        byte[] encrypted = EncryptNative.encrypt("123e4567".getBytes(StandardCharsets.UTF_8), KEY, IV);
        assertEquals("123e4567", EncryptUtil.decryptToText(encrypted, KEY, IV));
    }

    @Test
    public void badCiphertextOrKeyGivesNullAndUnequalKeyAndIvThrow() {
        byte[] encrypted = EncryptNative.encrypt("123e4567".getBytes(StandardCharsets.UTF_8), KEY, IV);
        // Fifteen bytes is shorter than one 16-byte block, and the call is expected to give null
        // rather than throw.
        assertNull(EncryptUtil.decrypt(new byte[15]));
        // The ciphertext of empty data decrypts to a count of 0, which cryptCommon rejects.
        assertNull(EncryptUtil.decrypt(EncryptNative.encrypt(new byte[0])));
        // Swapping key and IV keeps both lengths valid but decrypts to the wrong result, which
        // also yields null.
        assertNull(EncryptUtil.decrypt(encrypted, IV, KEY));
        // An 8-byte key with an equal 8-byte IV gives null, whereas a 16-byte key with an 8-byte
        // IV below throws IllegalArgumentException.
        assertNull(EncryptUtil.decrypt(encrypted, new byte[8], new byte[8]));
        assertThrows(IllegalArgumentException.class,
                () -> EncryptUtil.decrypt(encrypted, KEY, new byte[8]));
    }
}
