package jp.co.velralio.advop.cisplugin.ble.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import jp.co.velralio.advop.cisplugin.ble.BLEPluginApplication;

/**
 * BroadcastReceiverを利用してBLEサービスからカードイベントを受け取ります。
 */

public class CardEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BLEPluginApplication app = (BLEPluginApplication) context.getApplicationContext();
        Log.d("CPB", "onReceive(" + action + ")");

        // Only write requests to this one characteristic UUID count as card attachment; the UUID
        // compare ignores case.
        if ("jp.co.velralio.advop.bleservice.NOTIFY_WRITE_REQUEST_EVENT".equals(action)) {
            // カードの挿入イベントを捕まえる
            if ("4C2AA58C-FC7D-42DE-8EC0-B8F29E3D1172".equalsIgnoreCase(intent.getStringExtra("UUID"))) {
                try {
                    // A missing VALUE extra or key yields null, which the Card constructor turns
                    // into NullPointerException, caught below so a bad write request is only
                    // logged.
                    byte[] encryption = intent.getByteArrayExtra("VALUE");
                    byte[] key = app.getKeyManager().getCurrentKey();
                    CardService cardService = app.getCardService();
                    cardService.notifyEvent(new CardEvent(CardEvent.Type.ATTACHED, new Card(encryption, key)));
                } catch (IllegalArgumentException e) {
                    Log.w("CPB", "onReceive(" + action + ")", e);
                } catch (NullPointerException e) {
                    Log.w("CPB", "onReceive(" + action + ")", e);
                }
            }
        }
    }
}
