package jp.co.velralio.ssdk.iccd;

/**
 * API version string written as the first field of every Parcelable in this package.
 */
public interface Version {
    /**
     * IC Card detection API version.
     */
    String API = "2.00.00"; 
}
