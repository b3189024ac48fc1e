package jp.co.velralio.isdk.sdkservice.auth.custom.ui.intent;

/**
 * 外部認証画面アプリ用Intent<br />
 * 外部認証画面アプリ向けIntentの定数定義
 */
public class Constants {

  /**
   * SystemAppからLogin画面へユーザ認証の処理結果を通知する為のIntentのAction
   */
  public static final String ACTION_SYS_RES_LOGIN =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_RES_LOGIN";

  /**
   * Login画面からSystemAppへユーザー情報を通知する為のIntentのAction
   */
  public static final String ACTION_REQ_LOGIN =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.REQ_LOGIN";

  /**
   * 追加認証情報表示Dialogの結果を通知する為のIntentのAction
   */
  public static final String ACTION_RES_DISP_ADDITIONAL_AUTH_DIALOG =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.RES_DISP_ADDITIONAL_AUTH_DIALOG";

  /**
   * SystemAppからLogin画面へ追加認証情報表示Dialogの表示を要求する為のIntentのAction
   */
  public static final String ACTION_SYS_REQ_DISP_ADDITIONAL_AUTH_DIALOG =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_REQ_DISP_ADDITIONAL_AUTH_DIALOG";

  /**
   * 認証ボタンが押されたことを通知する為のIntentのAction
   */
  public static final String ACTION_SYS_NOTIFY_AUTH_BUTTON_PRESSED =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_AUTH_BUTTON_PRESSED";

  /**
   * 認証サービス状態が変化したことを通知する為のIntentのAction
   */
  public static final String ACTION_SYS_NOTIFY_AUTH_SERVICE_STATE_CHANGED =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_AUTH_SERVICE_STATE_CHANGED";

  /**
   * SystemAppへ認証サービス状態を問い合わせる為のIntentのAction
   */
  public static final String ACTION_GET_AUTH_SERVICE_STATE =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.GET_AUTH_SERVICE_STATE";

  /**
   * SystemAppへログアウトを依頼する為のIntentのAction
   */
  public static final String ACTION_REQ_LOGOUT =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.REQ_LOGOUT";

  /**
   * SystemAppへログイン中断を依頼する為のIntentのAction
   */
  public static final String ACTION_REQ_CANCEL_LOGIN =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.REQ_CANCEL_LOGIN";

  /**
   * SystemAppからログイン中断の結果を通知する為のIntentのAction
   */
  public static final String ACTION_SYS_RES_CANCEL_LOGIN =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_RES_CANCEL_LOGIN";

  /**
   * SystemAppからログアウト処理の結果を通知する為のIntentのAction
   */
  public static final String ACTION_SYS_RES_LOGOUT =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_RES_LOGOUT";

  /**
   * SystemAppから追加認証情報のパラメータを受け取る為のIntentのAction
   */
  public static final String ACTION_SYS_NOTIFY_ACCEPT_ADDITIONAL_AUTH_PARAM =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_ACCEPT_ADDITIONAL_AUTH_PARAM";

  /**
   * 認証画面の表示制限を通知する為のIntentのAction
   */
  public static final String ACTION_SYS_NOTIFY_RESTRICT_DISP_AUTH_SCREEN =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.SYS_NOTIFY_RESTRICT_DISP_AUTH_SCREEN";

  /**
   * 認証画面の表示制限状態を問い合わせる為のIntentのAction
   */
  public static final String ACTION_GET_RESTRICT_DISP_AUTH_SCREEN_STATUS =
      "jp.co.velralio.isdk.sdkservice.auth.custom.ui.GET_RESTRICT_DISP_AUTH_SCREEN_STATUS";

  /**
   * [EXTRA]dialog種別<br>
   */
  public static final String EXTRA_DIALOG_TYPE = "DIALOG_TYPE";

  /**
   * [EXTRA]表示制御<br>
   */
  public static final String EXTRA_DISPLAY = "DISPLAY";

  /**
   * [EXTRA]通知トリガー<br>
   */
  public static final String EXTRA_TRIGGER = "TRIGGER";

  /**
   * [EXTRA]サービスの状態<br>
   */
  public static final String EXTRA_STATE = "STATE";

  /**
   * [EXTRA]ユーザID<br>
   */
  public static final String EXTRA_USER_ID = "USER_ID";

  /**
   * [EXTRA]ユーザ名<br>
   */
  public static final String EXTRA_USER_NAME = "USER_NAME";

  /**
   * [EXTRA]パスワード<br>
   */
  public static final String EXTRA_PASSWORD = "PASSWORD";

  /**
   * [EXTRA]機械管理者権限<br>
   */
  public static final String EXTRA_MACHINE_ADMIN_PERMISSION = "MACHINE_ADMIN_PERMISSION";

  /**
   * [EXTRA]ネットワーク管理者権限<br>
   */
  public static final String EXTRA_NETWORK_ADMIN_PERMISSION = "NETWORK_ADMIN_PERMISSION";

  /**
   * [EXTRA]ユーザー管理者権限<br>
   */
  public static final String EXTRA_USER_ADMIN_PERMISSION = "USER_ADMIN_PERMISSION";

  /**
   * [EXTRA]スーパーバイザー権限<br>
   */
  public static final String EXTRA_SUPERVISOR_PERMISSION = "SUPERVISOR_PERMISSION";

  /**
   * [EXTRA]プリンタ使用権限<br>
   */
  public static final String EXTRA_PRINTER_PERMISSION = "PRINTER_PERMISSION";

  /**
   * [EXTRA]スキャナ使用権限<br>
   */
  public static final String EXTRA_SCANNER_PERMISSION = "SCANNER_PERMISSION";

  /**
   * [EXTRA]コピー使用権限<br>
   */
  public static final String EXTRA_COPIER_PERMISSION = "COPIER_PERMISSION";

  /**
   * [EXTRA]FAX使用権限<br>
   */
  public static final String EXTRA_FAX_PERMISSION = "FAX_PERMISSION";

  /**
   * [EXTRA]ドキュメントサーバ使用権限<br>
   */
  public static final String EXTRA_DOCUMENT_SERVER_PERMISSION = "DOCUMENT_SERVER_PERMISSION";

  /**
   * [EXTRA]ブラウザ使用権限<br>
   */
  public static final String EXTRA_BROWSER_PERMISSION = "BROWSER_PERMISSION";

  /**
   * [EXTRA]ドキュメント管理者権限<br>
   */
  public static final String EXTRA_DOCUMENT_ADMIN_PERMISSION = "DOCUMENT_ADMIN_PERMISSION";

  /**
   * [EXTRA]電子証明書ユーザー権限<br>
   */
  public static final String EXTRA_CERTIFICATE_USER_PERMISSION = "CERTIFICATE_USER_PERMISSION";

  /**
   * [EXTRA]ダイアログコマンド<br>
   */
  public static final String EXTRA_DIALOG_COMMAND = "DIALOG_COMMAND";

  /**
   * [EXTRA]リクエストID<br>
   */
  public static final String EXTRA_REQUEST_ID = "REQUEST_ID";

  /**
   * [EXTRA]結果<br>
   */
  public static final String EXTRA_RESULT = "RESULT";

  /**
   * [EXTRA]表示制限<br>
   */
  public static final String EXTRA_RESTRICT = "RESTRICT";

  /**
   * [EXTRA]エラーコード<br>
   */
  public static final String EXTRA_ERROR_CODE = "ERROR_CODE";

  /**
   * [EXTRA]ログアウト確認<br>
   */
  public static final String EXTRA_LOGOUT_CONFIRM = "LOGOUT_CONFIRM";

  /**
   * [EXTRA]ボタン種別<br>
   */
  public static final String EXTRA_BUTTON_TYPE = "BUTTON_TYPE";

  /**
   * [EXTRA]拡張情報<br>
   */
  public static final String EXTRA_EXTENSION_INFO = "EXTENSION_INFO";

  /**
   * [EXTRA]request元端末<br>
   */
  public static final String EXTRA_SUPPLICANT_DEVICE = "SUPPLICANT_DEVICE";

  /**
   * [EXTRA]request元アプリケーション<br>
   */
  public static final String EXTRA_SUPPLICANT_REQUEST_APPLICATION =
      "SUPPLICANT_REQUEST_APPLICATION";

  /**
   * [EXTRA]request元端末種別<br>
   */
  public static final String EXTRA_SUPPLICANT_TERM_TYPE = "SUPPLICANT_TERM_TYPE";

  /**
   * [EXTRA]ユーザID入力<br>
   */
  public static final String EXTRA_INPUT_USER_ID = "INPUT_USER_ID";

  /**
   * [EXTRA]パスワード入力<br>
   */
  public static final String EXTRA_INPUT_PASSWORD = "INPUT_PASSWORD";

  /**
   * [EXTRA]暗証番号入力<br>
   */
  public static final String EXTRA_INPUT_PIN = "INPUT_PIN";

  /**
   * [EXTRA]拡張入力<br>
   */
  public static final String EXTRA_INPUT_EXTENSION = "INPUT_EXTENSION";

  /**
   * [EXTRA]拡張メッセージ<br>
   */
  public static final String EXTRA_EXTENSION_MESSAGE = "EXTENSION_MESSAGE";

}
