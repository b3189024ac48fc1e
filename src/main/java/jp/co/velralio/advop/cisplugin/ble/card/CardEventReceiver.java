/*
 * Turns write-request broadcasts from the BLE service into card attach events. Only writes to the
 * card characteristic are handled. The written bytes are decrypted with the key manager's current
 * key into a Card and passed to CardService as an ATTACHED event. Other actions and other
 * characteristics are ignored.
 */
package jp.co.velralio.advop.cisplugin.ble.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import jp.co.velralio.advop.cisplugin.ble.BLEPluginApplication;
import jp.co.velralio.advop.cisplugin.ble.Const;

/**
 * BroadcastReceiverを利用してBLEサービスからカードイベントを受け取ります。
 */

public class CardEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BLEPluginApplication app = (BLEPluginApplication) context.getApplicationContext();
        Log.d(BLEPluginApplication.TAG, "onReceive(" + action + ")");

        if (Const.Action.NOTIFY_WRITE_REQUEST_EVENT.equals(action)) {
            // カードの挿入イベントを捕まえる
            if (Const.Profile.CARD_CHARACTERISTIC_UUID.equalsIgnoreCase(intent.getStringExtra(Const.Key.UUID))) {
                // A null value extra or a null current key makes the Card constructor throw
                // NullPointerException, and decrypted text that is not a UUID string throws
                // IllegalArgumentException; both are logged and the write is dropped, so no event
                // reaches CardService.
                try {
                    byte[] encryption = intent.getByteArrayExtra(Const.Key.VALUE);
                    byte[] key = app.getKeyManager().getCurrentKey();
                    CardService cardService = app.getCardService();
                    cardService.notifyEvent(new CardEvent(CardEvent.Type.ATTACHED, new Card(encryption, key)));
                } catch (IllegalArgumentException e) {
                    Log.w(BLEPluginApplication.TAG, "onReceive(" + action + ")", e);
                } catch (NullPointerException e) {
                    Log.w(BLEPluginApplication.TAG, "onReceive(" + action + ")", e);
                }
            }
        }
    }
}
