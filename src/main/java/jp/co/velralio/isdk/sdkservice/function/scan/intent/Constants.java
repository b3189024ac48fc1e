package jp.co.velralio.isdk.sdkservice.function.scan.intent;

/**
 * Intent actions and extra keys for the scan function. It has the same shape as copy, but with the
 * scan package prefix.
 */
public class Constants {
	//Aysnc Request API (onConnected)
    public static final String ACTION_CONNECT_STATE 		= "jp.co.velralio.isdk.sdkservice.function.scan.AsyncConnection.CONNECT_STATE";
	
	//Aysnc Request API
    public static final String ACTION_RECEIVE_JOB_EVENT 	= "jp.co.velralio.isdk.sdkservice.function.scan.AsyncJobEvent.RECEIVE_JOB_EVENT";

	//Aysnc Request API (onNotifyAppState)
	public static final String ACTION_STATE_EVENT			= "jp.co.velralio.isdk.sdkservice.function.scan.AsyncAppState.STATE_EVENT";

	//Aysnc Request API (onReceivedAppState)
	public static final String ACTION_RECEIVE_APP_STATE		= "jp.co.velralio.isdk.sdkservice.function.scan.AsyncAppState.RECEIVE_APP_STATE";

	//Event API
    public static final String ACTION_JOB_EVENT 			= "jp.co.velralio.isdk.sdkservice.function.scan.AsyncJobEvent.JOB_EVENT";

	/** ScanService Product ID */
	public static final String EXTRA_PRODUCT_ID 		= "PRODUCT_ID";
	
	/**
	 * This key is the same "STATE" string used by the other functions.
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
	 * This key carries the receive setting and matches the copy, fax and print keys.
	 */
	public static final String EXTRA_RECEIVE_SETTING				= "RECEIVE_SETTING";
}
