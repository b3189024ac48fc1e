package jp.co.velralio.isdk.sdkservice.function.copy.intent;

/**
 * Intent actions and extra keys for the copy function. Every action is prefixed with the copy
 * package so it cannot collide with the same-named fax, print or scan actions.
 */
public class Constants {
	//Aysnc Request API (onConnected)
    public static final String ACTION_CONNECT_STATE 		= "jp.co.velralio.isdk.sdkservice.function.copy.AsyncConnection.CONNECT_STATE";
	
	//Aysnc Request API
    public static final String ACTION_RECEIVE_JOB_EVENT 	= "jp.co.velralio.isdk.sdkservice.function.copy.AsyncJobEvent.RECEIVE_JOB_EVENT";

	//Aysnc Request API (onNotifyAppState)
	public static final String ACTION_STATE_EVENT			= "jp.co.velralio.isdk.sdkservice.function.copy.AsyncAppState.STATE_EVENT";

	//Aysnc Request API (onReceivedAppState)
	public static final String ACTION_RECEIVE_APP_STATE		= "jp.co.velralio.isdk.sdkservice.function.copy.AsyncAppState.RECEIVE_APP_STATE";

    
    //Event API
    public static final String ACTION_JOB_EVENT 			= "jp.co.velralio.isdk.sdkservice.function.copy.AsyncJobEvent.JOB_EVENT";

	/** CopyService Product ID */
	public static final String EXTRA_PRODUCT_ID 		= "PRODUCT_ID";
	
	/**
	 * This key has no doc comment. The same "STATE" key appears in every function's Constants, so
	 * a receiver must tell functions apart by action, not by extras.
	 */
	public static final String EXTRA_STATE				= "STATE";

    /** Error Code */
    public static final String EXTRA_ERROR_CODE 		= "ERROR_CODE";
    
    /** Subscribed ID */
    public static final String EXTRA_SUBSCRIBED_ID 		= "SUBSCRIBED_ID";	
    
    /** Result */
    public static final String EXTRA_RESULT 			= "RESULT";
    
    /** JOB EVENT */
    public static final String EXTRA_JOB_EVENT 			= "JOB_EVENT";
    
	/** APPState Infomation */
	public static final String EXTRA_APP_STATE					= "APP_STATE";

	/**
	 * This key carries the receive setting. The fax and print classes use the same key string.
	 */
	public static final String EXTRA_RECEIVE_SETTING				= "RECEIVE_SETTING";
}
