/*
 * Checks, through Robolectric's ToneGenerator shadow, which tone the shared Buzzer plays for an
 * index.
 */
package jp.co.velralio.isdk.sdkservice.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class BuzzerTest {
    @Test
    public void playsTheMachinesToneAndRejectsAnIndexOutOfRange() {
        Buzzer.getInstance().play(0);
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        // Index 0 maps to tone type 107.
        assertEquals(107, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertThrows(IllegalArgumentException.class, () -> Buzzer.getInstance().play(9));
        // The rejected index played nothing, so the count stays at one.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
    }
}
