package com.velralio.encryptutil;

import android.util.Log;

/**
 * Class for encryption and decryption functions. 
 *
 */
public class EncryptNative {
	
    /**
     * Key size in bytes; also the extra room given to the output buffer.
     */
	private static final int KEY_SIZE = 16;
	
    /**
     * 
     * Model of encryption method      
     *
     */
    private static interface CryptProcess {
        /**
         * Writes into dst and returns the number of bytes written; cryptCommon treats zero or a
         * negative count as failure.
         */
        int execute(byte[] src, byte[] dst);
    }
    
	static {
	    try {
	    	// If loading fails, only a log entry remains; the first native call then throws an
	    	// Error, which the deprecated wrappers turn into -1.
	    	System.loadLibrary("encryptutil");
	    } catch (Throwable e) {
	        Log.e("EncryptNative", "System loadLibrary encryptutil failed", e);
	    }
	}
	
    /**
     * Encryption Method
     * Wrapped jniEncrypt method and returns if fail
     * 
     * @param src data to encrypt
     * @param srcSize data length to encrypt
     * @param dst encrypted data
     * @param dstSize length of the output buffer
     * @return number of encrypted bytes, else -1 if the native call fails
     * @throws java.lang.IllegalArgumentException illegal arguments
     * @throws java.lang.Exception encryption failure
     */
	@Deprecated
	public static int encrypt(byte[] src, int srcSize, byte[] dst, int dstSize) throws IllegalArgumentException, Exception {
		int ret = -1;
		try {
			// Sizes are passed through unchecked, so srcSize and dstSize must fit the arrays
			// given.
			ret = jniEncrypt(src, srcSize, dst, dstSize);
		} catch (Error error) {
			ret = -1;
		}
		return ret;
	}
	
    /**
     * Decryption Method
     * Wrapped jniDecrypt method and returns if fail
     * 
     * @param src data to decrypt
     * @param srcSize data lengths to decrypt
     * @param dst decrypted data
     * @param dstSize length of the output buffer
     * @return number of decrypted bytes, else -1 if the native call fails
     * @throws java.lang.IllegalArgumentException illegal arguments
     * @throws java.lang.Exception decryption failure
     */
	@Deprecated
	public static int decrypt(byte[] src, int srcSize, byte[] dst, int dstSize) throws IllegalArgumentException, Exception {
		int ret = -1;
		try {
			ret = jniDecrypt(src, srcSize, dst, dstSize);
		} catch (Error error) {
			ret = -1;
		}
		return ret;
	}
	
    /**
     * Encryption method
     * 
     * Encrypts the given data and returns it.
     * Throw exception if exception occurs.
     * 
     * @param src data to encrypt
     * @return data after encrytion
     * @throws java.lang.IllegalArgumentException illegal arguments
     */
	public static byte[] encrypt(byte[] src){

		return cryptCommon(src, 
				new CryptProcess() {
					@Override
					public int execute(byte[] src, byte[] dst) {
						// The full array lengths are used, so the whole src is encrypted into all
						// of the oversized buffer.
						return jniEncrypt(src, src.length, dst, dst.length);
					}
				});
    	}
	

	/**
     * Encryption method
     * 
     * Receiving arguments and returns encrypted data.
     * Throw exception to encryption if there is exception.
     * 
     * @param src data to encrypt
     * @param keyVector encryption key
     * @param initVector initialization vector
     * @return data after encryption
     * @throws java.lang.IllegalArgumentException illegal arguments
     * @throws java.lang.NullPointerException if an argument is null 
     */
	public static byte[] encrypt(byte[] src, byte[] keyVector, byte[] initVector){

		// Checked before cryptCommon, so a null key or vector fails even when src is also null.
		if(keyVector == null || initVector == null){
			throw new NullPointerException();
		}

		return cryptCommon(src, 
				new CryptProcess() {
					@Override
					public int execute(byte[] src, byte[] dst) {
						// keyVector and initVector are captured by the anonymous class and passed
						// unchanged on every call.
						return jniEncryptWithKey(src, src.length, dst, dst.length, keyVector, initVector);
					}
				});
	}
	
    /**
     * Decryption method
     * 
     * Decrypts the given data and returns it.
     * Throw exception if exception occurs.
     * 
     * @param src encrypted data
     * @return decrypted data
     * @throws java.lang.IllegalArgumentException illegal arguments
     */
	public static byte[] decrypt(byte[] src) {
	       return cryptCommon(src, new CryptProcess() {
	            @Override
	            public int execute(byte[] src, byte[] dst) {
	                return jniDecrypt(src, src.length, dst, dst.length);
	            }
	        });

	}
	
    /**
     * Decryption method
     * 
     * Receiving arguments and returns decrypted data.
     * Throw exception to decryption if there is exception.
     *
     * @param src encrypted data
     * @param keyVector decryption key
     * @param initVector initialization vector
     * @return decrypted data
     * @throws java.lang.IllegalArgumentException illegal arguments
     * @throws java.lang.NullPointerException if an argument is null 
     */
	public static byte[] decrypt(byte[] src, byte[] keyVector, byte[] initVector) {
		if(keyVector == null || initVector == null){
			throw new NullPointerException();
		}

		return cryptCommon(src, 
				new CryptProcess() {
					@Override
					public int execute(byte[] src, byte[] dst) {
						return jniDecryptWithKey(src, src.length, dst, dst.length, keyVector, initVector);
					}
				});
	}

	
	/**
	 * Shared driver for the array-returning encrypt and decrypt methods: it sizes the buffer, runs
	 * the native step and trims the result to the reported length.
	 */
	private static byte[] cryptCommon(byte[] src, CryptProcess process){

		byte[] bs;

		if(src == null){
			throw new NullPointerException();
		}

		// The output buffer has KEY_SIZE extra bytes to hold padding growth, e.g. a 20-byte input
		// gets a 36-byte buffer.
		bs = new byte[src.length + KEY_SIZE];
		int size;
		try {
			size =  process.execute(src, bs);
		} catch (IllegalArgumentException e) {
			IllegalArgumentException e2 = new IllegalArgumentException();
			e2.initCause(e);
			throw e2;
		} catch (RuntimeException e) {
			throw new EncryptionFailureException(e);
		}
		// Zero counts as failure, so an empty result can never come back from here; callers handle
		// empty input before this point.
		if(size <= 0){
			throw new InternalError("Encryption internal error");
		}
		// Copies only the reported count. A size larger than the buffer makes the copy loop throw
		// ArrayIndexOutOfBoundsException.
		byte[] tmp = new byte[size];
		for(int idx = 0; idx < tmp.length; idx++){
			tmp[idx] = bs[idx];
		}
		return tmp;
	}

	
	/**
	 * JNI naming conventions.
	 * Important: Does not change the name of the method.
	 */
	private native static int jniEncrypt(byte[] src, int srcSize, byte[] dst, int dstSize);
	/**
	 * The native library binds these by exact name and signature, so renaming a method or changing
	 * its parameters breaks linking.
	 */
	private native static int jniEncryptWithKey(byte[] src, int srcSize, byte[] dst, int dstSize, byte[] keyVector, byte[] initVector);
	private native static int jniDecrypt(byte[] src, int srcSize, byte[] dst, int dstSize);
	private native static int jniDecryptWithKey(byte[] src, int srcSize, byte[] dst, int dstSize, byte[] keyVector,
			byte[] initVector);
	
}
