package jp.co.velralio.isdk.sdkservice.common.intent;

/**
 * Holds the permission names that guard commands and events exchanged between applications and the
 * SDK service, with one name for each direction.
 */
public class Constants {
    /**
     * Permission Name of Command from application
     */
    public static final String APP_CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_CMD_PERMISSION";

    /**
     * Permission Name of Event from application
     */
    public static final String APP_EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.common.SdkService.APP_EVENT_PERMISSION";
}
