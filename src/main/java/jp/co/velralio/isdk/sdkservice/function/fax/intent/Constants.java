package jp.co.velralio.isdk.sdkservice.function.fax.intent;

/**
 * Intent actions and extra keys for the fax function. Beyond the shared job and state actions, fax
 * adds a receive-info request/event pair.
 */
public class Constants {
	//Aysnc Request API (onConnected)
    public static final String ACTION_CONNECT_STATE 		= "jp.co.velralio.isdk.sdkservice.function.fax.AsyncConnection.CONNECT_STATE";
	
	//Aysnc Request API
    public static final String ACTION_RECEIVE_JOB_EVENT 	= "jp.co.velralio.isdk.sdkservice.function.fax.AsyncJobEvent.RECEIVE_JOB_EVENT";
	//Aysnc Request API
	public static final String ACTION_RECEIVE_RECEIVE_INFO 	= "jp.co.velralio.isdk.sdkservice.function.fax.AsyncReceiveEvent.RECEIVE_RECEIVE_INFO";

	//Aysnc Request API (onNotifyAppState)
	public static final String ACTION_STATE_EVENT			= "jp.co.velralio.isdk.sdkservice.function.fax.AsyncAppState.STATE_EVENT";

	//Aysnc Request API (onReceivedAppState)
	public static final String ACTION_RECEIVE_APP_STATE		= "jp.co.velralio.isdk.sdkservice.function.fax.AsyncAppState.RECEIVE_APP_STATE";

	//Event API
    public static final String ACTION_JOB_EVENT 			= "jp.co.velralio.isdk.sdkservice.function.fax.AsyncJobEvent.JOB_EVENT";

	//Event API
	public static final String ACTION_RECEIVE_INFO 			= "jp.co.velralio.isdk.sdkservice.function.fax.AsyncReceiveEvent.RECEIVE_INFO";

	
	/** FaxService Product ID */
	public static final String EXTRA_PRODUCT_ID 		= "PRODUCT_ID";
	
	/**
	 * This key is identical to the copy, print and scan "STATE" key. Only the fax-prefixed action
	 * distinguishes the sender.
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

	/** RECEIVE INFO */
	public static final String EXTRA_RECEIVE_INFO 		= "RECEIVE_INFO";
    
	/** APPState Infomation */
	public static final String EXTRA_APP_STATE			= "APP_STATE";

	/** RECEIVE SETTING */
	public static final String EXTRA_RECEIVE_SETTING		= "RECEIVE_SETTING";
}
