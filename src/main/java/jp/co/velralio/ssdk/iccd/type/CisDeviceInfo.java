package jp.co.velralio.ssdk.iccd.type;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import jp.co.velralio.ssdk.iccd.Version;

/**
 * IC Card detector device information class.
 */
public class CisDeviceInfo implements Parcelable {
    /**
     * Device description: an ID plus the support types it can detect (see SupportType).
     */
    private String version = Version.API;
    private String deviceId;
    private String[] supportTypes;

    /**
     * Default constructor.
     */
    public CisDeviceInfo() {
        // Fields start as empty values, never null, so writeToParcel can always read
        // supportTypes.length.
        this.deviceId = "";
        this.supportTypes = new String[0];
    }

    /**
     * This is Constructor.
     * @param deviceId device ID.
     * @param supportTypes support Type.
     */
    public CisDeviceInfo(String deviceId, String[] supportTypes) {
        setDeviceId(deviceId);
        setSupportTypes(supportTypes);
    }

    /**
     * Constructor for Parcelable.
     * 
     * @param in
     *        Parcelable object.
     */
    private CisDeviceInfo(Parcel in) {
        version = in.readString();
        this.deviceId = in.readString();

        // The count is written before the array. The reader pre-sizes its array and
        // readStringArray fills it, so both sides must agree on the length.
        int length = in.readInt();
        this.supportTypes = new String[length];
        // Order must mirror writeToParcel: version, deviceId, count, array.
        in.readStringArray(this.supportTypes);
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
     *Set the device ID.
     * <br><B>InParameter:</B><br>
     * Send the device ID.
     * 
     * @param deviceId
     *        device ID.
     */
    public void setDeviceId(String deviceId) {
        if (deviceId == null) {
            this.deviceId = "";
        } else {
            this.deviceId = deviceId;
        }
    }

    /**
     * Get the device ID.
     * <br><B>Outparameter:</B><br>
     * Return the device ID.
     * 
     * @return deviceId.
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Set support type array for device.
     * <br><B>InParameter:</B><br>
     * Send the array support type for device.< br>
     * @see {@link jp.co.velralio.ssdk.iccd.constant.SupportType}<br>
     * 
     * @param supportTypes support type array.
     */
    public void setSupportTypes(String[] supportTypes) {
        // Copies the array. A null argument is stored as an empty array.
        this.supportTypes = copyStringArray(supportTypes);
    }

    /**
     * Get support type array for device.
     * <br><B>Outparameter:</B><br>
     * Return the support type array for device. <br>
     * 
     * @return supportTypes.
     */
    public String[] getSupportTypes() {
        return copyStringArray(this.supportTypes);
    }

    /**
     * Deep copy of a String array.
     * 
     * @param stringArray
     *        an String array need to copy it.
     * @return copied String array.
     */
    private String[] copyStringArray(String[] stringArray) {
        String[] result;
        if (stringArray == null) {
            result = new String[0];
        } else {
            result = new String[stringArray.length];
            // The copy is shallow. The Strings themselves are shared, which is enough because
            // String is immutable.
            System.arraycopy(stringArray, 0, result, 0, stringArray.length);
        }

        return result;
    }

    /**
     * Creator for Parcelable.
     */
    public static final Parcelable.Creator<CisDeviceInfo> CREATOR = new Parcelable.Creator<CisDeviceInfo>() {

        public CisDeviceInfo createFromParcel(Parcel parcel) {
            return new CisDeviceInfo(parcel);
        }

        public CisDeviceInfo[] newArray(int size) {
            return new CisDeviceInfo[size];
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
        version = in.readString();
        this.deviceId = in.readString();

        int length = in.readInt();
        this.supportTypes = new String[length];
        // Allocates a fresh array each time, so arrays returned earlier by getSupportTypes stay
        // unchanged.
        in.readStringArray(this.supportTypes);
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
        // Always sends the local API version.
        parcel.writeString(Version.API);
        parcel.writeString(this.deviceId);

        // The length goes before the array because the reader sizes its array from it.
        parcel.writeInt(this.supportTypes.length);
        parcel.writeStringArray(this.supportTypes);
    }

    /**
     * toString method.
     * @return String of variables.
     */
    public String toString() {
        // Example output: "dev1, [NfcA, BLE]".
        return deviceId + ", " + Arrays.toString(supportTypes);
    }
}
