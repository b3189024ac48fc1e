package com.velralio.encryptutil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library libencryptutil, which can't be had here: a Robolectric shadow
 * of EncryptNative's four jni methods, done with javax.crypto as AES-128 in CBC mode with PKCS#7
 * padding. The forms without a key use this stand-in's own built-in key and IV.
 * Each writes into dst and returns the count written; a key or IV that doesn't fit throws
 * IllegalArgumentException, any other failure (bad padding, too small a buffer) a RuntimeException.
 */
@Implements(EncryptNative.class)
public class ShadowEncryptNative {
    private static final byte[] BUILT_IN_KEY = "stand-in key 128".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] BUILT_IN_IV = "stand-in IV  128".getBytes(StandardCharsets.US_ASCII);

    @Implementation
    protected static int jniEncrypt(byte[] src, int srcSize, byte[] dst, int dstSize) {
        return crypt(Cipher.ENCRYPT_MODE, src, srcSize, dst, dstSize, BUILT_IN_KEY, BUILT_IN_IV);
    }

    @Implementation
    protected static int jniEncryptWithKey(byte[] src, int srcSize, byte[] dst, int dstSize, byte[] keyVector,
            byte[] initVector) {
        return crypt(Cipher.ENCRYPT_MODE, src, srcSize, dst, dstSize, keyVector, initVector);
    }

    @Implementation
    protected static int jniDecrypt(byte[] src, int srcSize, byte[] dst, int dstSize) {
        return crypt(Cipher.DECRYPT_MODE, src, srcSize, dst, dstSize, BUILT_IN_KEY, BUILT_IN_IV);
    }

    @Implementation
    protected static int jniDecryptWithKey(byte[] src, int srcSize, byte[] dst, int dstSize, byte[] keyVector,
            byte[] initVector) {
        return crypt(Cipher.DECRYPT_MODE, src, srcSize, dst, dstSize, keyVector, initVector);
    }

    private static int crypt(int mode, byte[] src, int srcSize, byte[] dst, int dstSize, byte[] key, byte[] iv) {
        if (key.length != 16) {
            throw new IllegalArgumentException("The key must be 16 bytes: " + key.length);
        }
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new IllegalArgumentException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        try {
            if (cipher.getOutputSize(srcSize) > dstSize) {
                throw new IllegalStateException("The output buffer is too small.");
            }
            return cipher.doFinal(src, 0, srcSize, dst, 0);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
