/*
 * Holds only string constants: Intent action names under the
 * "jp.co.velralio.isdk.sdkservice.auth." prefix, and extra keys that name values carried inside
 * those Intents. Actions that begin with SYS_ come from SystemApp (notifications and responses);
 * the others are requests or queries sent to it, such as GET_AUTH_STATE, REQUEST_LOGIN_USER_INFO
 * and the LOCK_LOGOUT/UNLOCK_LOGOUT pair. Several extra keys have the same text as keys in the
 * other Constants classes of this SDK, for example "USER_ID", "RESULT", "PACKAGE_NAME" and the
 * *_PERMISSION keys. Because of that, a value stored with one class's constant can be read with
 * the other's.
 */
package jp.co.velralio.isdk.sdkservice.auth.intent;

/**
 * 組込アプリ用Intent<br />
 * 認証関連Intentの定数定義
 */
public class Constants {
	/**
	 * SystemAppへ現在の認証状態を問い合わせる為のIntentのAction
	 */
	public static final String ACTION_GET_AUTH_STATE = "jp.co.velralio.isdk.sdkservice.auth.GET_AUTH_STATE";
	/**
	 * SystemAppから現在の認証情報を取得する為のIntentのAction
	 */
	public static final String ACTION_REQUEST_LOGIN_USER_INFO = "jp.co.velralio.isdk.sdkservice.auth.REQUEST_LOGIN_USER_INFO";
	/**
	 * SystemAppから認証状態の変更を通知する為のIntentのAction
	 */
	public static final String ACTION_SYS_NOTIFY_AUTH_STATE_CHANGED = "jp.co.velralio.isdk.sdkservice.auth.SYS_NOTIFY_AUTH_STATE_CHANGED";
	/**
	 * SystemAppへ現在の認証に関する設定を問い合わせる為のIntentのAction
	 */
	public static final String ACTION_GET_AUTH_SETTING = "jp.co.velralio.isdk.sdkservice.auth.GET_AUTH_SETTING";
	/**
	 * SystemAppから認証に関する設定の変更を通知する為のIntentのAction
	 */
	public static final String ACTION_SYS_NOTIFY_AUTH_SETTING_CHANGED = "jp.co.velralio.isdk.sdkservice.auth.SYS_NOTIFY_AUTH_SETTING_CHANGED";
	/**
	 * SystemAppへ一時的にLOGOUTをロックすることを通知する為のIntentのAction
	 */
	public static final String ACTION_LOCK_LOGOUT = "jp.co.velralio.isdk.sdkservice.auth.LOCK_LOGOUT";
	/**
	 * SystemAppへ一時的なLOGOUTのロックを解除することを通知する為のIntentのAction
	 */
	public static final String ACTION_UNLOCK_LOGOUT = "jp.co.velralio.isdk.sdkservice.auth.UNLOCK_LOGOUT";
	/**
	 * SystemAppから現在の認証情報を受け取る為のIntentのAction
	 */
	public static final String ACTION_SYS_RES_LOGIN_USER_INFO = "jp.co.velralio.isdk.sdkservice.auth.SYS_RES_LOGIN_USER_INFO";
  /**
  * [EXTRA]結果<br>
  * Integerを指定。
  */
	public static final String EXTRA_RESULT = "RESULT";
	/**
	* [EXTRA]ユーザID<br>
	* Stringを指定。
	*/
	public static final String EXTRA_USER_ID = "USER_ID";
	/**
	* [EXTRA]ユーザ名<br>
	* Stringを指定。
	*/
	public static final String EXTRA_USER_NAME = "USER_NAME";
	/**
	* [EXTRA]機械管理者権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_MACHINE_ADMIN_PERMISSION = "MACHINE_ADMIN_PERMISSION";
	/**
	* [EXTRA]ネットワーク管理者権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_NETWORK_ADMIN_PERMISSION = "NETWORK_ADMIN_PERMISSION";
	/**
	* [EXTRA]ユーザ管理者権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_USER_ADMIN_PERMISSION = "USER_ADMIN_PERMISSION";

  /**
  * [EXTRA]ドキュメント管理者権限<br>
  * Booleanを指定。
  */
	public static final String EXTRA_DOCUMENT_ADMIN_PERMISSION = "DOCUMENT_ADMIN_PERMISSION";
	/**
	* [EXTRA]プリンタ使用権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_PRINTER_PERMISSION = "PRINTER_PERMISSION";
	/**
	* [EXTRA]スキャナ使用権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_SCANNER_PERMISSION = "SCANNER_PERMISSION";
	/**
	* [EXTRA]コピー使用権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_COPIER_PERMISSION = "COPIER_PERMISSION";
	/**
	* [EXTRA]FAX使用権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_FAX_PERMISSION = "FAX_PERMISSION";
	/**
	* [EXTRA]ドキュメントサーバ使用権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_DOCUMENT_SERVER_PERMISSION = "DOCUMENT_SERVER_PERMISSION";
	/**
	* [EXTRA]ブラウザ使用権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_BROWSER_PERMISSION = "BROWSER_PERMISSION";
	/**
	* [EXTRA]電子証明書ユーザ権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_CERTIFICATE_USER_PERMISSION = "CERTIFICATE_USER_PERMISSION";
	/**
	* [EXTRA]スーパバイザ権限<br>
	* Booleanを指定。
	*/
	public static final String EXTRA_SUPERVISOR_PERMISSION = "SUPERVISOR_PERMISSION";
	/**
	* [EXTRA]機械管理者ログイン<br>
	*/
	public static final String EXTRA_MACHINE_ADMIN_AUTH = "MACHINE_ADMIN_AUTH";
	/**
	* [EXTRA]ネットワーク管理者ログイン<br>
	*/
	public static final String EXTRA_NETWORK_ADMIN_AUTH = "NETWORK_ADMIN_AUTH";
	/**
	* [EXTRA]ドキュメント管理者ログイン<br>
	*/
	public static final String EXTRA_DOCUMENT_ADMIN_AUTH = "DOCUMENT_ADMIN_AUTH";
	/**
	* [EXTRA]ユーザ管理者ログイン<br>
	*/
	public static final String EXTRA_USER_ADMIN_AUTH = "USER_ADMIN_AUTH";
	/**
	* [EXTRA]ユーザログイン<br>
	*/
	public static final String EXTRA_USER_AUTH = "USER_AUTH";
	/**
	* [EXTRA]LOCK KEY<br>
	* LOGOUTのロック/ロック解除に使用するキー。<br>
	* Stringを指定。
	*/
	public static final String EXTRA_LOCK_KEY = "LOCK_KEY";
  /**
  * [EXTRA]ログイン状態<br>
  */
	public static final String EXTRA_LOGIN_STATUS = "LOGIN_STATUS";
  /**
   * [EXTRA]パッケージ名<br>
   * Stringを指定。
   */
	public static final String EXTRA_PACKAGE_NAME = "PACKAGE_NAME";

	/**
	 * [EXTRA]各機能の利用可否<br>
	 */
	public static final String EXTRA_IS_BROWSER_AVAILABLE = "IS_BROWSER_AVAILABLE";
	/**
	 * The Javadoc above names only the browser key, but it covers the whole group of
	 * IS_<function>_AVAILABLE keys down to the scanner entry. The comments do not give a value
	 * type for this group, unlike the permission keys, which say Boolean. A reader therefore has
	 * to use the type the sender puts in.
	 */
	public static final String EXTRA_IS_COPIER_AVAILABLE = "IS_COPIER_AVAILABLE";
	/**
	 * Document server counterpart of the availability keys; its text keeps the
	 * underscore-separated form "DOCUMENT_SERVER". Changing either side would stop a sender and
	 * receiver from matching.
	 */
	public static final String EXTRA_IS_DOCUMENT_SERVER_AVAILABLE = "IS_DOCUMENT_SERVER_AVAILABLE";
	/**
	 * FAX availability key, spelled in the same form as the other function names in this group.
	 */
	public static final String EXTRA_IS_FAX_AVAILABLE = "IS_FAX_AVAILABLE";
	/**
	 * Printer availability key, separate from EXTRA_PRINTER_PERMISSION, which uses a different
	 * string.
	 */
	public static final String EXTRA_IS_PRINTER_AVAILABLE = "IS_PRINTER_AVAILABLE";
	/**
	 * Scanner availability key, the last in the group. A new function would need its own
	 * IS_<function>_AVAILABLE string agreed on by both sides of the Intent.
	 */
	public static final String EXTRA_IS_SCANNER_AVAILABLE = "IS_SCANNER_AVAILABLE";

}
