package jp.co.velralio.isdk.sdkservice.auth.custom.logic.intent;

/**
 * 外部認証アプリが受け取るIntentの受け口定義
 */
public class Constants {
  /**
	 * 認証設定ID
	 */
	public static final String EXTRA_SERIAL_ID = "SERIAL_ID";
	
	/**
	 * 外部認証を要求する為のIntentのAction
	 */
  public static final String ACTION_SYS_REQ_EXTERNAL_AUTH =
      "jp.co.velralio.isdk.sdkservice.auth.custom.logic.SYS_REQ_EXTERNAL_AUTH";

	/**
	 * 外部認証の結果を返す為のIntentのAction
	 */
  public static final String ACTION_RES_EXTERNAL_AUTH =
      "jp.co.velralio.isdk.sdkservice.auth.custom.logic.RES_EXTERNAL_AUTH";

	/**
	 * 外部認証の結果を受け取る為のIntentのAction
	 */
  public static final String ACTION_SYS_NOTIFY_ACCEPT_EXTERNAL_AUTH_RESULT =
      "jp.co.velralio.isdk.sdkservice.auth.custom.logic.SYS_NOTIFY_ACCEPT_EXTERNAL_AUTH_RESULT";
  
  /**
	 * ACTION_SYS_REQ_EXTERNAL_AUTHに付属するExtra<br/>
	 * 認証要求の識別用のユニークID<br/>
	 * Stringを指定。
	 */
	public static final String EXTRA_REQUEST_ID = "REQUEST_ID";
	
	/**
	 * ACTION_SYS_REQ_EXTERNAL_AUTHに付属するExtra<br/>
	 * 認証要求を行う端末情報
	 */
	public static final String EXTRA_SUPPLICANT_DEVICE = "SUPPLICANT_DEVICE";
	
	/**
	 * ACTION_SYS_REQ_EXTERNAL_AUTHに付属するExtra<br/>
	 * 認証要求を行うクライアント端末の端末種別
	 */
	public static final String EXTRA_SUPPLICANT_TERM_TYPE = "SUPPLICANT_TERM_TYPE";
	
	/**
	 * ACTION_SYS_REQ_EXTERNAL_AUTHに付属するExtra<br/>
	 * 認証要求を行うアプリケーション
	 */
	public static final String EXTRA_SUPPLICANT_REQUEST_APPLICATION = "SUPPLICANT_REQUEST_APPLICATION";
	
	/**
	 * ACTION_SYS_REQ_EXTERNAL_AUTHに付属するExtra<br/>
	 * 認証に利用するユーザID<br/>
	 * Stringを指定。
	 */
	public static final String EXTRA_USER_ID = "USER_ID";
	
	/**
	 * ACTION_SYS_REQ_EXTERNAL_AUTHに付属するExtra<br/>
	 * 認証に利用するパスワード<br/>
	 * Stringを指定。
	 */
	public static final String EXTRA_PASSWORD = "PASSWORD";
	
	/**
	 * 認証結果のExtra
	 */
	public static final String EXTRA_RESULT = "RESULT";
	
  /**
  * 認証済みユーザ名のExtra
  */
	public static final String EXTRA_USER_NAME = "USER_NAME";
	
  /**
  * 認証済みユーザ名 (表示用)のExtra
  */
	public static final String EXTRA_DISPLAY_NAME = "DISPLAY_NAME";
	
  /**
  * 認証済みユーザの課金コードのExtra
  */
	public static final String EXTRA_BILLING_CODE = "BILLING_CODE";
	
	/**
	 * 認証済みユーザの電子メールアドレスのExtra
	 */
	public static final String EXTRA_EMAIL = "EMAIL";
	
	/**
	 * fax番号のExtra
	 */
	public static final String EXTRA_FAX_NUMBER = "FAX_NUMBER";
	
	/**
	 * プリンタ権限のExtra
	 */
	public static final String EXTRA_PRINTER_PERMISSION = "PRINTER_PERMISSION";
	
	/**
	 * スキャナ権限のExtra
	 */
	public static final String EXTRA_SCANNER_PERMISSION = "SCANNER_PERMISSION";

  /**
	 * コピー機権限のExtra
	 */
	public static final String EXTRA_COPIER_PERMISSION = "COPIER_PERMISSION";
	
  /**
	 * FAX権限のExtra
	 */
	public static final String EXTRA_FAX_PERMISSION = "FAX_PERMISSION";
	
	/**
	 * ドキュメントサーバ権限のExtra
	 */
	public static final String EXTRA_DOCUMENT_SERVER_PERMISSION = "DOCUMENT_SERVER_PERMISSION";

	/**
	 * ブラウザ権限のExtra
	 */
	public static final String EXTRA_BROWSER_PERMISSION = "BROWSER_PERMISSION";
	
	/**
	 * エラー情報のExtra
	 */
	public static final String EXTRA_ERROR = "ERROR";
	
	/**
	 * 認証設定拡張情報のExtra
	 */
	public static final String EXTRA_EXTENSION_INFO = "EXTENSION_INFO";
}
