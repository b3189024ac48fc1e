/*
 * Tracks the card attach state for the plugin and reports attached cards to CIS. notifyEvent feeds
 * each event into the CardState machine under the instance lock. An ATTACHED event, in either
 * state, stores the card and sends a card-attached notice through the CIS notifier, then rotates
 * the key and broadcasts the encrypted new key to the BLE service. Any other event type leaves the
 * state unchanged, and the last stored card stays readable through getAttachedCard.
 */
package jp.co.velralio.advop.cisplugin.ble.card;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.velralio.encryptutil.EncryptUtil;

import jp.co.velralio.advop.cisplugin.ble.BLEPluginApplication;
import jp.co.velralio.advop.cisplugin.ble.Const;
import jp.co.velralio.advop.cisplugin.ble.device.Device;
import jp.co.velralio.advop.cisplugin.ble.device.DeviceException;
import jp.co.velralio.advop.cisplugin.ble.device.DeviceService;
import jp.co.velralio.ssdk.iccd.constant.SupportType;
import jp.co.velralio.ssdk.iccd.exception.InvalidArgumentException;
import jp.co.velralio.ssdk.iccd.plugin.CisNotifier;
import jp.co.velralio.ssdk.iccd.type.CisCardInfo;
import jp.co.velralio.ssdk.iccd.type.CisDeviceInfo;

/**
 * 内部向けのカードサービスクラスです。
 */
public class CardService {
    /**
     * Starts DETACHED; the transitions below only ever move it to ATTACHED.
     */
    private CardState currentState = CardState.DETACHED;

    /**
     * Set in notifyAttachEvent once a CIS notifier exists and never cleared here, so it stays null
     * until the first such attach.
     */
    private Card attachedCard = null;// 挿入済みカード
    private final BLEPluginApplication app;

    public CardService(Context context) {
        this.app = (BLEPluginApplication) context.getApplicationContext();
    }

    /**
     * Rotates the key first so that getCurrentKey returns the new one, then publishes it,
     * encrypted, on the encryption characteristic of the login service. CardEventReceiver decrypts
     * later card writes with getCurrentKey, so those writes must use the key sent here.
     */
    private void gattProfileValueUpdate() {
        this.app.getKeyManager().updateKey();
        Intent intent = new Intent(Const.Action.GATT_PROFILE_VALUE_UPDATE);
        intent.putExtra(Const.Key.PACKAGE, app.getPackageName());
        intent.putExtra(Const.Key.SERVICE_UUID, Const.Profile.LOGIN_SERVICE_UUID);
        intent.putExtra(Const.Key.UUID, Const.Profile.ENCRYPTION_CHARACTERISTIC_UUID);
        intent.putExtra(Const.Key.VALUE, EncryptUtil.encrypt(this.app.getKeyManager().getCurrentKey()));
        this.app.sendBroadcast(intent);
    }

    /**
     * Each state maps an event to the next state, or to null to keep the current one. Both states
     * handle ATTACHED the same way, notifying CIS before the key rotation, so a repeated attach
     * while ATTACHED reports the new card again.
     */
    private enum CardState {
        ATTACHED {
            @Override
            CardState getNext(CardEvent event, CardService cardService) {
                Log.d(BLEPluginApplication.TAG, "#ATTACHED#getNext()");
                CardState nextState = null;
                switch (event.getType()) {
                case ATTACHED:
                    cardService.notifyAttachEvent(event);
                    //Ble Serviceへの通知
                    cardService.gattProfileValueUpdate();
                    nextState = ATTACHED;
                    break;
                default:
                    break;
                }
                return nextState;
            }
        },
        DETACHED {
            @Override
            CardState getNext(CardEvent event, CardService cardService) {
                Log.d(BLEPluginApplication.TAG, "#DETACHED#getNext()");
                CardState nextState = null;
                switch (event.getType()) {
                case ATTACHED:
                    cardService.notifyAttachEvent(event);
                    //Ble Serviceへの通知
                    cardService.gattProfileValueUpdate();
                    nextState = ATTACHED;
                    break;
                default:
                    break;
                }
                return nextState;
            }
        };

        abstract CardState getNext(CardEvent event, CardService cardService);
    }

    /**
     * If no notifier is registered yet, the card is not stored at all. Once it is stored, a
     * missing device service or plugged device stops the notice, but the card stays recorded for
     * verifyPin.
     */
    private void notifyAttachEvent(CardEvent event) {
        Log.d(BLEPluginApplication.TAG, "CardService#notifyAttachEvent()");
        CisNotifier notifier = app.getCisConnector().getCisNotifier();
        if (notifier == null) {
            Log.e(BLEPluginApplication.TAG, "CisNotifier is still null.");
            return;
        }

        this.attachedCard = event.getCard();

        DeviceService deviceService = app.getDeviceService();

        if (deviceService == null) {
            Log.e(BLEPluginApplication.TAG, "deviceService is null.");
            return;
        }

        Device device = deviceService.getPluggedDevice();
        if (device == null) {
            Log.e(BLEPluginApplication.TAG, "device is null.");
            return;
        }

        try {
            CisDeviceInfo deviceInfo = new CisDeviceInfo(device.getId(), device.getSupportCardTypes());

            String cardType = new String(attachedCard.getCardtype());
            // The card ID string is sent as bytes in the platform default charset, and the card
            // type string is rebuilt from its bytes with the same charset.
            CisCardInfo cardInfo = new CisCardInfo(SupportType.BLE, cardType, attachedCard.getId().getBytes());
            notifier.notifyCardAttached(deviceInfo, cardInfo);

        } catch (RemoteException e) {
            Log.e(BLEPluginApplication.TAG, "Failed to notify a card event : " + event.getType(), e);
        } catch (InvalidArgumentException e) {
            Log.e(BLEPluginApplication.TAG, "Failed to notify a card event : " + event.getType(), e);
        } catch (DeviceException e) {
            Log.e(BLEPluginApplication.TAG, "Failed to notify a card event : " + event.getType(), e);
        } catch (CardException e) {
            Log.e(BLEPluginApplication.TAG, "Failed to access the attached card. : " + event.getType(), e);
        }
    }

    /**
     * 挿入されているカードを取得します。<br>
     * カードが挿入されていない場合はnullを返します。
     *
     * @return カード情報 or null
     */
    public Card getAttachedCard() {
        return attachedCard;
    }

    /**
     * 下位ハンドラからカードイベントを通知します。
     * @param event カードイベント
     */
    public synchronized void notifyEvent(CardEvent event) {
        // Runs while holding this instance's lock, so two events cannot interleave their notify
        // and key rotation steps; a null result keeps the current state.
        CardState nextState = currentState.getNext(event, this);
        Log.d(BLEPluginApplication.TAG, "#CardService preSt:" + currentState + " nextSt:" + nextState);
        if (nextState != null) {
            currentState = nextState;
        }
    }
}
