/*
 * Plays short system tones through one shared ToneGenerator. When the class loads, its static
 * block picks one of two nine-entry tone tables depending on whether Build.HARDWARE names the
 * emulator, then builds the single instance that getInstance returns. Callers pass play an index
 * from 0 to 8, which is mapped through the chosen table.
 */
package jp.co.velralio.isdk.sdkservice.panel;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.util.Log;

public class Buzzer {
    /** Emulator Hardware Name */
    private static final String EMULATOR_HARDWARE = "goldfish";

    /** TAG */
    private static final String TAG = Buzzer.class.getSimpleName();

    /** ToneGenerator */
    private ToneGenerator toneGenerator;

    /** ToneType of machine */
    private static final int MACHINE_TONE_TYPES[] = new int[] {
            107,
            108,
            109,
            110,
            111,
            112,
            113,
            114,
            115 };
    
    /** ToneType of emulator */
    private static final int EMULATOR_TONE_TYPES[] = new int[] {
            ToneGenerator.TONE_CDMA_ONE_MIN_BEEP,
            ToneGenerator.TONE_CDMA_CALLDROP_LITE,
            ToneGenerator.TONE_PROP_ACK,
            ToneGenerator.TONE_CDMA_ANSWER,
            ToneGenerator.TONE_PROP_PROMPT,
            ToneGenerator.TONE_SUP_CALL_WAITING,
            ToneGenerator.TONE_SUP_CONGESTION,
            ToneGenerator.TONE_SUP_ERROR,
            ToneGenerator.TONE_CDMA_HIGH_L };
    
    /**
     * Set once in the static block. Both tables hold nine entries, so valid indexes are 0 to 8 on
     * either hardware.
     */
    private static int[] toneTypes;

    /** Instance */
    private static Buzzer instance;
    
    /**
     * Constructor
     */
    private Buzzer() {
        // Tones go to the system stream at the generator's maximum volume.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
    }

    /**
     * Get Instance
     * @return Buzzer
     */
    public static Buzzer getInstance() {
        return instance;
    }

    /**
     * Play Tone Sound
     * @param toneType Type
     */
    public void play(int toneType) {
        // An index of 9 fails here because 9 >= 9; negative indexes fail too, and both are logged
        // before the exception is thrown.
        if(toneType < 0 || toneType >= toneTypes.length){
            Log.d(TAG, "toneType is invalid. toneType[" + toneType + "]");
            throw new IllegalArgumentException("toneType is invalid. toneType[" + toneType + "]");
        }

        // The startTone result is only logged, so a false result does not reach the caller.
        boolean retValue = toneGenerator.startTone(toneTypes[toneType]);
        Log.d(TAG, "start tone[" + toneTypes[toneType] + "] result[" + retValue + "]");
    }

    static {
        Log.d(TAG, "Build.HARDWARE=" + Build.HARDWARE);
        // The constant is the receiver of equals, so a null Build.HARDWARE takes the machine
        // branch instead of throwing.
        if (EMULATOR_HARDWARE.equals(Build.HARDWARE)) {
            toneTypes = EMULATOR_TONE_TYPES;
        } else {
            toneTypes = MACHINE_TONE_TYPES;
        }
        // This block comes after the table fields, so both arrays are already assigned when it
        // runs.
        instance = new Buzzer();
    }
}
