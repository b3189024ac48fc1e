/*
 * Checks that each CIS Parcelable type survives a write and read through a Parcel, how
 * CisCardInfo's equals and equalType differ, and CisException's message fallback.
 */
package jp.co.velralio.ssdk.iccd.type;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CisTypesTest {
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end; rewinding to 0 lets the creator read from
            // the start.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycled in finally, so the pooled Parcel is returned even if reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void eachTypeComesBackThroughAParcel() {
        CisCardInfo card = new CisCardInfo("BLE", "BLECard", new byte[] {1, 2, 3});
        // equals also compares the ID bytes, so this shows the bytes survived the trip too.
        assertTrue(card.equals(roundTrip(card, CisCardInfo.CREATOR)));

        CisDeviceInfo device = roundTrip(new CisDeviceInfo("BLE_CARD_ID", new String[] {"BLE", "NfcA"}),
                CisDeviceInfo.CREATOR);
        assertEquals("BLE_CARD_ID", device.getDeviceId());
        assertArrayEquals(new String[] {"BLE", "NfcA"}, device.getSupportTypes());

        CisByteArray bytes = new CisByteArray();
        bytes.setByteArray(new byte[] {9, 8});
        assertArrayEquals(new byte[] {9, 8}, roundTrip(bytes, CisByteArray.CREATOR).getByteArray());

        // CisException is filled through setters, and all three fields must come back.
        CisException exception = new CisException();
        exception.setExceptionClass("java.lang.IllegalStateException");
        exception.setCode(-3);
        exception.setMessage("no device");
        CisException received = roundTrip(exception, CisException.CREATOR);
        assertEquals("java.lang.IllegalStateException", received.getExceptionClass());
        assertEquals(-3, received.getCode());
        assertEquals("no device", received.getMessage());
    }

    @Test
    public void equalsTellsCardIdsApartAndEqualTypeTypes() {
        CisCardInfo card = new CisCardInfo("BLE", "BLECard", new byte[] {1});
        CisCardInfo otherId = new CisCardInfo("BLE", "BLECard", new byte[] {2});
        // Cards differing only in their ID bytes are unequal yet of equal type; changing either of
        // the first two constructor arguments breaks equalType.
        assertFalse(card.equals(otherId));
        assertTrue(card.equalType(otherId));
        assertFalse(card.equalType(new CisCardInfo("BLE", "Other", new byte[] {1})));
        assertFalse(card.equalType(new CisCardInfo("NfcA", "BLECard", new byte[] {1})));
        // Comparing with null gives false instead of throwing.
        assertFalse(card.equals((CisCardInfo) null));
    }

    @Test
    public void exceptionMessageFallsBackToTheCode() {
        CisException exception = new CisException();
        exception.setCode(5);
        exception.setMessage("  ");
        // A whitespace-only message counts as none, so getMessage falls back to the code.
        assertEquals("ERROR_CODE: 5", exception.getMessage());
        // No exception class was set, so hasException is false.
        assertFalse(exception.hasException());
    }
}
