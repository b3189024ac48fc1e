package jp.co.velralio.ssdk.iccd.type;

import android.os.Parcel;
import android.os.Parcelable;

import jp.co.velralio.ssdk.iccd.Version;

/**
 * Exception class for IC Card detector.
 */
public class CisException implements Parcelable {
    private String version = Version.API;
    private String exceptionClass;
    private int code;
    private String message;

    /**
     * Default constructor.
     */
    public CisException() {
        this.exceptionClass = "";
        // Code 0 with an empty class is the "no exception" default.
        this.code = 0;
        this.message = "";
    }

    /**
     * Constructor for Parcelable.
     * 
     * @param in
     *        Parcelable object.
     */
    private CisException(Parcel in) {
        version = in.readString();
        this.exceptionClass = in.readString();
        this.code = in.readInt();
        this.message = in.readString();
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
     * Check whether the exception has been set.
     * 
     * @return value of whether the exception has been sset.
     */
    public boolean hasException() {
        // A blank class name, such as "  ", also counts as no exception.
        return(exceptionClass != null && !"".equals(exceptionClass.trim()));
    }

    /**
     * Set the class name of the exception.
     * <br><B>InParameter:</B> <BR>
     * Send the class name of the exception.<br>
     * 
     * @param exceptionClass
     *        Class name of exception.
     */
    public void setExceptionClass(String exceptionClass) {
        // Null is accepted here. writeToParcel replaces it with "" before sending.
        this.exceptionClass = exceptionClass;
    }

    /**
     * Get the class name of the exception.
     * 
     * @return Class name of exception.
     */
    public String getExceptionClass() {
        return this.exceptionClass;
    }

    /**
     * Set the error code.
     * <br><B>inParameter:</B><BR>
     * Set the error code.<br>
     * 
     * @param code
     *        error code
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Get the error code.
     * 
     * @return error code.
     */
    public int getCode() {
        return this.code;
    }

    /**
     * Set the error message.
     * <br><B>inParameter:</B><BR>
     * Set the error message.<br>
     * 
     * @param message
     *        Error message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Get the error message.
     * <br><B>OutParameter:</B><BR>
     * Get the error message.<br>
     * 
     * @return error massage.
     */
    public String getMessage() {
        // Falls back to the code when the message is null or blank. For example, code 5 with no
        // message gives "ERROR_CODE: 5".
        return ((message == null || "".equals(message.trim())) ? "ERROR_CODE: " + this.code : this.message);
    }

    /**
     * Creator for Parcelable.
     */
    public static final Parcelable.Creator<CisException> CREATOR = new Parcelable.Creator<CisException>() {
        public CisException createFromParcel(Parcel parcel) {
            return new CisException(parcel);
        }

        public CisException[] newArray(int size) {
            return new CisException[size];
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
        this.exceptionClass = in.readString();
        this.code = in.readInt();
        this.message = in.readString();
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
        // Null values are replaced in the fields themselves, not just in the written output, so
        // the object changes as a side effect of writing.
        if (this.exceptionClass == null) {
            this.exceptionClass = "";
        }
        if (this.message == null) {
            this.message = "";
        }

        // Field order must mirror the Parcel constructor and readFromParcel: version, class, code,
        // message.
        parcel.writeString(Version.API);
        parcel.writeString(this.exceptionClass);
        parcel.writeInt(this.code);
        parcel.writeString(this.message);
    }
}
