package jp.co.velralio.isdk.sdkservice.auth.custom.intent;

/**
 * 外部(内蔵)認証画面アプリ用Intent<br />
 * 外部(内蔵)認証アプリ向けIntentの定数定義
 */
public class Constants {
	/**
	 * SystemAppへ外部(内蔵)認証アプリの種別を問い合わせる為のIntentのAction
	 */
	public static final String ACTION_SYS_ASK_CUSTOM_AUTH_KIND = "jp.co.velralio.isdk.sdkservice.auth.custom.SYS_ASK_CUSTOM_AUTH_KIND";

	/**
	 * SystemAppへ外部(内蔵)認証アプリの準備が完了した事を通知する為のIntentのAction
	 */
	public static final String ACTION_NOTIFY_CUSTOM_AUTH_READY = "jp.co.velralio.isdk.sdkservice.auth.custom.NOTIFY_CUSTOM_AUTH_READY";

	/**
	 * パッケージ名のStringを渡す為のExtraのキー
	 */
	public static final String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";
}
