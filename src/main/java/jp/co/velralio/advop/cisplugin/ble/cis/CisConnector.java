/*
 * Holds the CIS notifier shared between the request handler, which sets it on registration, and
 * CardService, which reads it to report attached cards; a null notifier means CIS is not
 * connected.
 */
package jp.co.velralio.advop.cisplugin.ble.cis;

import jp.co.velralio.ssdk.iccd.plugin.CisNotifier;

/**
 * CISとアプリケーションをつなぐクラスです。
 *
 */
public class CisConnector {

    private CisNotifier notifier = null;

    /**
     * CISのNotifierを設定します。
     * @param notifier 設定するNotifier
     */
    public void setCisNotifier(CisNotifier notifier) {
        this.notifier = notifier;
    }

    /**
     * 設定されているNotifierを取得します。<br>
     * 一度もsetされていない場合、nullを返します。
     * @return CisNotifier, nullもあり得る
     */
    public CisNotifier getCisNotifier() {
        return notifier;
    }

    /**
     * CISとアプリケーションが通信できる状態であるかを判断します。
     * @return Notifier登録済みの場合はtrue
     */
    public boolean isConnect() {
        return notifier != null;
    }
}
