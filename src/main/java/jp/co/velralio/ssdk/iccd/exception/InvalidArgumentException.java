package jp.co.velralio.ssdk.iccd.exception;

/**
 * Thrown when an argument given to the IC card detection API is not valid.
 */
public class InvalidArgumentException extends Exception {
    /**
     * Checked, so callers of the detection API must handle or declare it.
     */
    public InvalidArgumentException(String message) {
        super(message);
    }
}
