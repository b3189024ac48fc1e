/*
 * Holds the string constants used to build and read Android intents: action names that combine the
 * package path with a component name (SystemManager, Hdd, PowerMode, OfflineManager, AppManager)
 * and an event suffix, plus the keys of the extras carried with them. Sender and receiver must use
 * identical values, since intent filters match actions by exact string.
 */
package jp.co.velralio.isdk.sdkservice.system.intent;

public class Constants {

    /**
     * Changing any action value breaks delivery to every component that still registers the old
     * string.
     */
    public static final String ACTION_NETWORK_CONNECTED = "jp.co.velralio.isdk.sdkservice.system.SystemManager.NETWORK_CONNECTED";
    public static final String ACTION_SHUTDOWN_READY    = "jp.co.velralio.isdk.sdkservice.system.SystemManager.SHUTDOWN_READY";
    public static final String ACTION_SYSTEM_RESET_INFO = "jp.co.velralio.isdk.sdkservice.system.SystemManager.SYSTEM_RESET_INFO";
    public static final String ACTION_CTL_HDD_AVAILABILITY     = "jp.co.velralio.isdk.sdkservice.system.Hdd.CTL_HDD_AVAILABILITY";
    public static final String ACTION_GET_CTL_HDD_AVAILABILITY = "jp.co.velralio.isdk.sdkservice.system.Hdd.GET_CTL_HDD_AVAILABILITY";

    /**
     * Lock and unlock actions come in pairs for power off, panel off and power mode, and all six
     * share the single POWER_MODE_RESULT action below.
     */
    public static final String ACTION_LOCK_POWER_OFF    = "jp.co.velralio.isdk.sdkservice.system.PowerMode.LOCK_POWER_OFF";
    public static final String ACTION_UNLOCK_POWER_OFF  = "jp.co.velralio.isdk.sdkservice.system.PowerMode.UNLOCK_POWER_OFF";
    public static final String ACTION_LOCK_PANEL_OFF    = "jp.co.velralio.isdk.sdkservice.system.PowerMode.LOCK_PANEL_OFF";
    public static final String ACTION_UNLOCK_PANEL_OFF  = "jp.co.velralio.isdk.sdkservice.system.PowerMode.UNLOCK_PANEL_OFF";
    public static final String ACTION_LOCK_POWER_MODE   = "jp.co.velralio.isdk.sdkservice.system.PowerMode.LOCK_POWER_MODE";
    public static final String ACTION_UNLOCK_POWER_MODE = "jp.co.velralio.isdk.sdkservice.system.PowerMode.UNLOCK_POWER_MODE";

    public static final String ACTION_POWER_MODE_RESULT = "jp.co.velralio.isdk.sdkservice.system.PowerMode.POWER_MODE_RESULT";

    /**
     * Offline locking follows the same pattern, with its own result action.
     */
    public static final String ACTION_LOCK_OFFLINE     = "jp.co.velralio.isdk.sdkservice.system.OfflineManager.LOCK_OFFLINE";
    public static final String ACTION_UNLOCK_OFFLINE  = "jp.co.velralio.isdk.sdkservice.system.OfflineManager.UNLOCK_OFFLINE";
    public static final String ACTION_OFFLINE_RESULT   = "jp.co.velralio.isdk.sdkservice.system.OfflineManager.OFFLINE_RESULT";
    
    public static final String ACTION_ACTIVATION_STATE = "jp.co.velralio.isdk.sdkservice.system.AppManager.ACTIVATION_STATE";
    
    public static final String ACTION_ACTIVATION_STATE_RESULT = "jp.co.velralio.isdk.sdkservice.system.AppManager.ACTIVATION_STATE_RESULT";
    
    public static final String ACTION_APLI_STATE_INFO = "jp.co.velralio.isdk.sdkservice.system.AppManager.APLI_STATE_INFO";

    /**
     * Extra keys carry no package prefix, unlike the actions, so each is unique only within one
     * intent's extras bundle.
     */
    public static final String EXTRA_CONNECTED         = "CONNECTED";
    public static final String EXTRA_PACKAGE_NAME      = "PACKAGE_NAME";
    public static final String EXTRA_HDD_AVAILABLE     = "HDD_AVAILABLE";
    public static final String EXTRA_POWER_MODE        = "POWER_MODE";
    public static final String EXTRA_OFFLINE_MODE      = "OFFLINE_MODE";
    public static final String EXTRA_LOCK_KEY          = "LOCK_KEY";
    public static final String EXTRA_RESULT            = "RESULT";
    public static final String EXTRA_PRODUCT_ID        = "PRODUCT_ID";
    public static final String EXTRA_ERROR_STATE       = "ERROR_STATE";
    public static final String EXTRA_ERROR_MESSAGE     = "ERROR_MESSAGE";
    
    public static final String EXTRA_ACTIVATION_STATE  = "ACTIVATION_STATE";
}
