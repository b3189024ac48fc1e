package jp.co.velralio.ssdk.iccd.type;

import android.os.Parcel;
import android.os.Parcelable;

import jp.co.velralio.ssdk.iccd.Version;

/**
 * Byte array handling class. 
 * This class copy the array value to internal field.
 */
public class CisByteArray implements Parcelable {
    private String version = Version.API;
    private byte[] byteArray;

    /**
     * Default constructor.
     */
    public CisByteArray() {
        this.byteArray = new byte[0];
    }

    /**
     * Constructor for Parcelable.
     * 
     * @param in
     *        Parcelable object.
     */
    private CisByteArray(Parcel in) {
        // Read order must match writeToParcel: version, length, then bytes.
        this.version = in.readString();
        int size = in.readInt();
        // The length must be non-negative, or the array allocation throws.
        this.byteArray = new byte[size];
        in.readByteArray(byteArray);
    }

    /**
     * Get the version of class.
     * 
     * @return version of class.
     */
    public String getVersion() {
        return this.version;
    }

    /**
     * Set the byte array value.
     * <br><B>InParameter:</B> <BR>
     * Send the byte array value.<br>
     * 
     * @param byteArray
     *        byte array.
     */
    public void setByteArray(byte[] byteArray) {
        // Stores a copy, so later changes to the caller's array have no effect here. Null is
        // stored as an empty array.
        this.byteArray = copyByteArray(byteArray);
    }

    /**
     * Get the byte array value.
     * <br><B>OutParameter:</B> <BR>
     * Return the byte array value.
     * 
     * @return byte array.
     */
    public byte[] getByteArray() {
        // Returns a copy, so callers cannot modify the internal array.
        return copyByteArray(this.byteArray);
    }

    /**
     * Deep copy of a byte array.
     * 
     * @param byteArray
     *        an byte array need to copy it.
     * @return copied byte array.
     */
    private byte[] copyByteArray(byte[] byteArray) {
        byte[] result;
        // Null becomes an empty array, so byteArray is never null and writeToParcel can read its
        // length.
        if (byteArray == null) {
            result = new byte[0];
        } else {
            result = new byte[byteArray.length];
            System.arraycopy(byteArray, 0, result, 0, byteArray.length);
        }

        return result;
    }
    

    /**
     * Creator for Parcelable.
     */
    public static final Parcelable.Creator<CisByteArray> CREATOR = new Parcelable.Creator<CisByteArray>() {
        public CisByteArray createFromParcel(Parcel parcel) {
            return new CisByteArray(parcel);
        }

        public CisByteArray[] newArray(int size) {
            return new CisByteArray[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reading Parcelable data.
     * 
     * @param in
     *        Parcelable object.
     */
    public void readFromParcel(Parcel in) {
        // Reuses an existing instance. The version field is replaced with whatever the sender
        // wrote.
        this.version = in.readString();
        int size = in.readInt();
        this.byteArray = new byte[size];
        in.readByteArray(this.byteArray);
    }

    /**
     * Writing Parcelable data.
     * 
     * @param parcel
     *        Parcelable object.
     * @param flags
     *        this value was 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the current API constant rather than the field, so a received object is re-sent
        // with this side's version.
        parcel.writeString(Version.API);

        // The explicit length is needed because the reader sizes its array from this int before
        // readByteArray.
        parcel.writeInt(this.byteArray.length);
        parcel.writeByteArray(this.byteArray);
    }
}
