package com.velralio.encryptutil;

/**
 * Thrown when the native encryption or decryption fails for a reason other than its arguments.
 */
public class EncryptionFailureException extends RuntimeException {
    /**
     * Keeps the failure as the cause; unchecked, so callers need not declare it.
     */
    public EncryptionFailureException(Throwable cause) {
        super(cause);
    }
}
