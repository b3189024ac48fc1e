package com.velralio.encryptutil;

import android.util.Log;

import java.io.UnsupportedEncodingException;

/**
 * Encryption and decryption process.
 *
 */
public class EncryptUtil {

	
    /**
     * Tag for logging
     */
	private static final String TAG = EncryptUtil.class.getSimpleName();

	/**
	 * Encoding of string type.
	 */
	private static final String ENCRYPT_CHARSET = "UTF-8";
	
	/**
	 * Encryption alignment.
	 */
	private static final int ENCRYPT_ALIGNMENT = 16;
	
        /**
         * Encryption method
         * Wraps EncryptNative#encrypt.
         * Returns null if exception occur.
         * 
         * @param plain data to encrypt
         * @return data after encryption
         */
	public static byte[] encrypt(byte[] plain){

		Log.d(TAG, "encrypt() - start");

		byte[] bs = null;
		
		// Null input returns null and is only logged, not thrown.
		if(plain == null){
			Log.e(TAG, "Failed to encrypt.");
		}
		else if(plain.length == 0){
			// Empty input returns an empty array without calling the native code, because
			// cryptCommon would reject a zero-length result.
			bs = new byte[0];
			Log.d(TAG, "encrypt() - end");
		}
		else {
			try {
				bs = EncryptNative.encrypt(plain);
			} catch (Throwable e) {
				Log.e(TAG, "Failed to encrypt.", e);		
			}
			Log.d(TAG, "encrypt() - end");		
		}

		return bs;
	}
	
        /**
         * Decryption method
         * Wraps EncryptNative#decrypt.
         * Returns null if exception occur.
         * 
         * @param encryption data to decrypt
         * @return data after decryption
         */
	public static byte[] decrypt(byte[] encryption){
		
		Log.d(TAG, "decrypt() - start");

		byte[] bs = null;
		
		if(encryption == null){
			Log.e(TAG, "Failed to decrypt.");
		}
		else if(encryption.length % ENCRYPT_ALIGNMENT != 0){
			Log.e(TAG, "Failed to decrypt.");
		}
		else if(encryption.length == 0){
			bs = new byte[0];
			Log.d(TAG, "decrypt() - end");
		}
		else {
			try {
				bs = EncryptNative.decrypt(encryption);
			} catch (Throwable e) {
				Log.e(TAG, "Failed to decrypt.", e);		
			}
			Log.d(TAG, "decrypt() - end");
		}
		
		return bs;
	}

        /**
         * Decryption method
         * Wraps EncryptNative#decrypt.
         * Returns null if exception occur.
         * 
         * @param encryption data to decrypt
         * @param decryptionKey decryption key
         * @param initVector initialization vector
         * @return data after decryption
         */ 
	public static byte[] decrypt(byte[] encryption, byte[] decryptionKey, byte[] initVector){
		
		Log.d(TAG, "decrypt() - start");

		byte[] bs = null;
		
		// Null or mismatched key arguments throw instead of returning null, unlike the data checks
		// below.
		if(decryptionKey == null || initVector == null){
			throw new NullPointerException();
		}
		else if(decryptionKey.length != initVector.length){
			throw new IllegalArgumentException("decryptionKey length must equal initVector length.");
		} else {
			
			if(encryption == null){
				Log.e(TAG, "Failed to decrypt.");
			}
			else if(encryption.length % ENCRYPT_ALIGNMENT != 0){
				Log.e(TAG, "Failed to decrypt.");
			}
			else if(encryption.length == 0){
				bs = new byte[0];
				Log.d(TAG, "decrypt() - end");
			}
			else {
				try {
					bs = EncryptNative.decrypt(encryption, decryptionKey, initVector);
				} catch (Throwable e) {
					Log.e(TAG, "Failed to decrypt.", e);
					Log.d("TEST", "DC Fail : "+e.toString() + "\nCause : "+String.valueOf(e.getCause()));
				}
				Log.d(TAG, "decrypt() - end");
			}
		}
		
		return bs;
	}

        /**
         * Encryption method 
         *
         * 
         * @param text data to encrypt
         * @return data after encryption
         */
	public static byte[] textEncrypt(String text){

		Log.d(TAG, "textEncrypt() - start");

		if(text != null){
			byte[] plain;
			try {
				// Only null text gives null before encrypting; an empty string gives an empty
				// array.
				plain = text.getBytes(ENCRYPT_CHARSET);
				return EncryptUtil.encrypt(plain);
			} catch (UnsupportedEncodingException e) {

				Log.e(TAG, "Failed to encrypt.", e);

				return null;	
			} finally {
				// Logs the end marker on both the return and the catch paths.
				Log.d(TAG, "textEncrypt() - end");				
			}
		}
		Log.d(TAG, "textEncrypt() - end");
		return null;
	}

        /**
         * Decryption method
         * 
         * @param encryption data to decrypt
         * @return data after decryption
         */
	public static String decryptToText(byte[] encryption){

		Log.d(TAG, "decryptToText() - start");

		String text = null;

		// Returns null both for bad ciphertext and for a failed decryption, so callers cannot tell
		// the two apart.
		byte[] plain = EncryptUtil.decrypt(encryption);
		if(plain != null){
			try {
				text = new String(plain, ENCRYPT_CHARSET);
			} catch (UnsupportedEncodingException e) {

				Log.e(TAG, "Failed to decrypt.", e);

			}
		}
		Log.d(TAG, "decryptToText() - end");				
		return text;
	}
	
        /**
         * Decryption method
         * 
         * @param encryption data to decrypt
         * @param decryptionKey decryption key
         * @param initVector initialization vector
         * @return data after decryption
         */
	public static String decryptToText(byte[] encryption, byte[] decryptionKey, byte[] initVector){

		Log.d(TAG, "decryptToText() - start");

		String text = null;

		byte[] plain = EncryptUtil.decrypt(encryption, decryptionKey, initVector);
		if(plain != null){
			try {
				text = new String(plain, ENCRYPT_CHARSET);
			} catch (UnsupportedEncodingException e) {

				Log.e(TAG, "Failed to decrypt.", e);

			}
		}
		Log.d(TAG, "decryptToText() - end");				
		return text;
	}
}
