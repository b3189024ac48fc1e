package jp.co.velralio.isdk.sdkservice.panel.intent;

/**
 * Intent actions and extra keys for panel features: banner, language window, LED, app state and
 * alert dialog.
 */
public class Constants {
    /** Banner Action */
    public static final String ACTION_BANNER_MESSAGE = "jp.co.velralio.isdk.sdkservice.panel.Banner.BANNER_MESSAGE";
    
    /** OpenSelectWindow Action */
    public static final String ACTION_OPEN_SELECT_WINDOW = "jp.co.velralio.isdk.sdkservice.panel.Language.OPEN_SELECT_WINDOW";
    
    /** ActivityName for Extra */
    public static final String EXTRA_ACTIVITY_NAME = "ACTIVITY_NAME";
    
    /** ErrorMessage for Extra */
    public static final String EXTRA_ERR_MESSAGE = "ERR_MESSAGE";
    
    /** ControlFlag for Extra */
    public static final String EXTRA_CTRL_FLAG = "CTRL_FLAG";
    
    /** PackageName for Extra */
    public static final String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";


    /** ToneType for Extra */
    public static final String EXTRA_TONE_TYPE = "TONE_TYPE";
    
    
    /** LED Action*/
    public static final String ACTION_LED_WRITE = "jp.co.velralio.isdk.sdkservice.panel.LED.LED_WRITE";
    
    /** LedNo for Extra */
    public static final String EXTRA_LED_NO = "LED_NO";
    
    /** Stat for Extra */
    public static final String EXTRA_STAT = "STAT";
    
    
    /** AppState Action*/
    public static final String ACTION_SET_APP_STAT = "jp.co.velralio.isdk.sdkservice.panel.SET_APP_STAT";
    
    /** AppState Type for Extra */
    public static final String EXTRA_APP_TYPE = "APP_TYPE";
    
    /** AppState for Extra */
    public static final String EXTRA_APP_STATE = "STATE";
    
    /**  AppStateReason for Extra */
    public static final String EXTRA_APP_STATE_REASON = "STATE_REASON";
    
    /** Display */
	public static final String EXTRA_DISPLAY = "DISPLAY";
	
    
    /** AlertDialog DISPLAY Action */
    public static final String ACTION_DISPLAY_ALERT_DIALOG = "jp.co.velralio.isdk.sdkservice.panel.intent.AlertDialog.DISPLAY_ALERT_DIALOG";

    /** AlertDialog UPDATE Action */
    public static final String ACTION_UPDATE_ALERT_DIALOG = "jp.co.velralio.isdk.sdkservice.panel.intent.AlertDialog.UPDATE_ALERT_DIALOG";

    /** AlertDialog HIDE Action */
    public static final String ACTION_HIDE_ALERT_DIALOG = "jp.co.velralio.isdk.sdkservice.panel.intent.AlertDialog.HIDE_ALERT_DIALOG";
}
