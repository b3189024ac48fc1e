package jp.co.velralio.ssdk.iccd.type;

import android.os.Parcel;
import android.os.Parcelable;

import jp.co.velralio.ssdk.iccd.Version;

/**
 * Card information class.
 */
public class CisCardInfo implements Parcelable {
    private String version = Version.API;
    private String supportType;
    private String cardType;
    private byte[] cardId;

    /**
     * Default constructor.
     */
    public CisCardInfo() {
        // Fields start as empty values, never null, so equals, toString and writeToParcel need no
        // null checks.
        this.supportType = "";
        this.cardType = "";
        this.cardId = new byte[0];
    }

    /**
     * This is Constructor.
     * @param supportType supportType
     * @param cardType card type
     * @param cardId card ID
     */
    public CisCardInfo(String supportType, String cardType, byte[] cardId) {
        // The setters replace null with empty values and copy the array.
        setSupportType(supportType);
        setCardType(cardType);
        setCardId(cardId);
    }

    /**
     * Constructor for Parcelable.
     * 
     * @param in
     *        Parcelable object.
     */
    private CisCardInfo(Parcel in) {
        // Read order must mirror writeToParcel: version, supportType, cardType, length, cardId.
        version = in.readString();
        supportType = in.readString();
        cardType = in.readString();

        int length = in.readInt();
        // The array is sized from the length written just before it. A negative value throws.
        cardId = new byte[length];
        in.readByteArray(cardId);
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
     * Set the Card support type.
     * 
     * @param supportType
     *        support type.
     */
    public void setSupportType(String supportType) {
        if (supportType == null) {
            this.supportType = "";
        } else {
            this.supportType = supportType;
        }
    }

    /**
     * Get the Card support type.
     * 
     * @return support type.
     */
    public String getSupportType() {
        return this.supportType;
    }

    /**
     * Set the Card Type.
     * 
     * @param cardType
     *        Card Type.
     */
    public void setCardType(String cardType) {
        if (cardType == null) {
            this.cardType = "";
        } else {
            this.cardType = cardType;
        }
    }

    /**
     * Get the Card Type.
     * <br><B>Outparameter:</B><br>
     * Return the Card Type.<br>
     * 
     * @return Card Type.
     */
    public String getCardType() {
        return this.cardType;
    }

    /**
     * Set the Card ID.
     * 
     * @param cardId
     *        card ID byte array.
     */
    public void setCardId(byte[] cardId) {
        // Null becomes an empty array. The stored array is a private copy.
        this.cardId = copyByteArray(cardId);
    }

    /**
     * Get the Card ID.
     * <br><B>Outparameter:</B><br>
     * Return the card ID byte array value.<br>
     * 
     * @return card Id byte[].
     */
    public byte[] getCardId() {
        // A copy is returned, so callers cannot change the stored ID.
        return copyByteArray(this.cardId);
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
    public static final Parcelable.Creator<CisCardInfo> CREATOR = new Parcelable.Creator<CisCardInfo>() {

        public CisCardInfo createFromParcel(Parcel parcel) {
            return new CisCardInfo(parcel);
        }

        public CisCardInfo[] newArray(int size) {
            return new CisCardInfo[size];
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
        supportType = in.readString();
        cardType = in.readString();

        int length = in.readInt();
        // Replaces the array with a new one. References obtained earlier are copies, so they are
        // not affected.
        cardId = new byte[length];
        in.readByteArray(cardId);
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
        // Always sends the local API version, not the version that was received.
        parcel.writeString(Version.API);
        parcel.writeString(supportType);
        parcel.writeString(cardType);

        // The length must precede the bytes. The reader allocates from it.
        parcel.writeInt(this.cardId.length);
        parcel.writeByteArray(this.cardId);
    }

    /**
     * Equals method (supportType / cardType).
     * @param obj
     *   Comparison target object.
     *   {@code null} can be specified.
     *   If the {@code null} specified, return value is {@code false}.
     * @return Equals result.
     */
    public boolean equalType(CisCardInfo obj) {
        boolean isEquals = false;
        if (obj == null) {
            isEquals = false;
        } else if (this == obj) {
            isEquals = true;
        } else {
            String targetSupportType = obj.supportType;
            String targetCardType = obj.cardType;

            if (CisTypeUtil.equals(this.supportType, targetSupportType)
                    && CisTypeUtil.equals(this.cardType, targetCardType)) {
                isEquals = true;
            }
        }
        return isEquals;
    }

    /**
     * Equals method (supportType / cardType / cardId).
     * @param obj
     *   Comparison target object.
     *   {@code null} can be specified.
     *   If the {@code null} specified, return value is {@code false}.
     * @return Equals result.
     */
    public boolean equals(CisCardInfo obj) {
        boolean isEquals = false;
        if (obj == null) {
            isEquals = false;
        } else {
            byte[] targetCardId = obj.cardId;

            // Type match first, then the ID bytes are compared through CisTypeUtil.
            if (equalType(obj)
                    && CisTypeUtil.equals(this.cardId, targetCardId)) {
                isEquals = true;
            }
        }
        return isEquals;
    }

    /**
     * toString method.
     * @return String of variables.
     */
    public String toString() {
        // The card ID bytes are decoded with the platform default charset.
        return supportType + ", " + cardType + ", " + new String(cardId);
    }
}
