/*
 * Checks that Card reads a user ID encrypted with a 32-byte key split into key and IV halves, and
 * rejects text that is not a UUID.
 */
package jp.co.velralio.advop.cisplugin.ble.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.velralio.encryptutil.EncryptNative;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardTest {
    private static final String USER = "123e4567-e89b-12d3-a456-426614174000";

    /**
     * The first 16 bytes serve as the AES key and the last 16 as the IV, the same split the host
     * uses for card writes.
     */
    private static byte[] encrypt(String text, byte[] key) {
        return EncryptNative.encrypt(text.getBytes(StandardCharsets.UTF_8),
                Arrays.copyOfRange(key, 0, 16), Arrays.copyOfRange(key, 16, 32));
    }

    @Test
    public void cardFromAnEncryptedUuidGivesThatUuid() throws CardException {
        byte[] key = new byte[32];
        Arrays.fill(key, 16, 32, (byte) 3);
        assertEquals(USER, new Card(encrypt(USER, key), key).getId());
    }

    @Test
    public void textThatIsNotAUuidThrows() {
        byte[] key = new byte[32];
        // The text is not a UUID, so the constructor is expected to throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new Card(encrypt("not a user", key), key));
    }
}
