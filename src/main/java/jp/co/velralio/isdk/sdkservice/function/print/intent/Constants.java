/*
 * Defines the intent action strings and extra keys for print-function messages. Each action is a
 * fully qualified string naming a connection, job, preview job, stream job, group print or
 * app-state event. The extras are short keys such as PRODUCT_ID or JOB_EVENT.
 */
package jp.co.velralio.isdk.sdkservice.function.print.intent;

public class Constants {
	//Aysnc Request API (onConnected)
    public static final String ACTION_CONNECT_STATE 		= "jp.co.velralio.isdk.sdkservice.function.print.AsyncConnection.CONNECT_STATE";
	
	//Aysnc Request API
    public static final String ACTION_RECEIVE_JOB_EVENT 	= "jp.co.velralio.isdk.sdkservice.function.print.AsyncJobEvent.RECEIVE_JOB_EVENT";
    /**
     * The preview and stream actions end in the same RECEIVE_JOB_EVENT suffix as
     * ACTION_RECEIVE_JOB_EVENT and differ only in the AsyncPreviewJobEvent or AsyncStreamJobEvent
     * segment, so a receiver must compare the whole string, not just the suffix.
     */
    public static final String ACTION_RECEIVE_PREVIEW_JOB_EVENT 			= "jp.co.velralio.isdk.sdkservice.function.print.AsyncPreviewJobEvent.RECEIVE_JOB_EVENT";
    public static final String ACTION_RECEIVE_STREAM_JOB_EVENT 			= "jp.co.velralio.isdk.sdkservice.function.print.AsyncStreamJobEvent.RECEIVE_JOB_EVENT";
	/**
	 * The group print action ends in RECEIVE_PRINT_EVENT rather than RECEIVE_JOB_EVENT.
	 */
	public static final String ACTION_RECEIVE_GROUP_PRINT_EVENT 	= "jp.co.velralio.isdk.sdkservice.function.print.AsyncGroupPrintEvent.RECEIVE_PRINT_EVENT";

	//Aysnc Request API (onNotifyAppState)
	public static final String ACTION_STATE_EVENT			= "jp.co.velralio.isdk.sdkservice.function.print.AsyncAppState.STATE_EVENT";

	//Aysnc Request API (onReceivedAppState)
	public static final String ACTION_RECEIVE_APP_STATE		= "jp.co.velralio.isdk.sdkservice.function.print.AsyncAppState.RECEIVE_APP_STATE";

	//Event API
    public static final String ACTION_JOB_EVENT 			= "jp.co.velralio.isdk.sdkservice.function.print.AsyncJobEvent.JOB_EVENT";
    /**
     * These are the Event API counterparts of the preview and stream receive actions above; they
     * share the JOB_EVENT suffix with ACTION_JOB_EVENT.
     */
    public static final String ACTION_PREVIEW_JOB_EVENT 			= "jp.co.velralio.isdk.sdkservice.function.print.AsyncPreviewJobEvent.JOB_EVENT";
    public static final String ACTION_STREAM_JOB_EVENT 			= "jp.co.velralio.isdk.sdkservice.function.print.AsyncStreamJobEvent.JOB_EVENT";
	public static final String ACTION_GROUP_PRINT_EVENT 			= "jp.co.velralio.isdk.sdkservice.function.print.AsyncGroupPrintEvent.PRINT_EVENT";

	
	/** PrintService Product ID */
	public static final String EXTRA_PRODUCT_ID 		= "PRODUCT_ID";
	
	/**
	 * The key "STATE" is separate from EXTRA_APP_STATE, whose key is "APP_STATE", so the two
	 * extras do not overwrite each other in one intent.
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
	public static final String EXTRA_APP_STATE			= "APP_STATE";

	/** RECEIVE SETTING */
	public static final String EXTRA_RECEIVE_SETTING		= "RECEIVE_SETTING";

	/** PRINT EVENT */
	public static final String EXTRA_GROUP_PRINT_EVENT		= "PRINT_EVENT";
}
