/*
 * Bridges device events to GATT profile broadcasts and to the CIS notifier, and tracks the device
 * lifecycle in a small state machine. Each event goes through the synchronized notifyEvent: first
 * a type-specific action runs, then the current DeviceState picks the next state and may run more
 * actions itself. The shared CountDownLatch links the two halves of a GATT exchange.
 * responseGattProfile arms it, resultGattProfile releases and clears it, and a profile update
 * request waits on whichever latch was armed when it was issued.
 */
package jp.co.velralio.advop.cisplugin.ble.device;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.velralio.encryptutil.EncryptUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.co.velralio.advop.cisplugin.ble.BLEPluginApplication;
import jp.co.velralio.advop.cisplugin.ble.Const;
import jp.co.velralio.ssdk.iccd.exception.InvalidArgumentException;
import jp.co.velralio.ssdk.iccd.plugin.CisNotifier;
import jp.co.velralio.ssdk.iccd.type.CisDeviceInfo;

/**
 * デバイス管理サービスを表すクラスです。
 * <p>
 * 本サービスは、デバイス情報の受け渡しと、デバイスの通知を行います。<br>
 * 受け取ったイベントに従い、デバイス状態（{@link DeviceState}）を遷移させます。
 */
public class DeviceService {
	/** 現在のデバイス状態。 */
	private DeviceState currentState = DeviceState.INITIAL;
	/** アプリケーションクラス */
	private final BLEPluginApplication app;
	/** 接続済みデバイス */
	private final Device pluggedDevice = new Device();
	/** 非同期通知に対しての同期制御 */
	private CountDownLatch mCountDownLatch = null;

	/**
	 * コンストラクタ。
	 *
	 * @param context コンテクスト
	 */
	public DeviceService(Context context) {
		// The cast fails with ClassCastException unless the application context is a
		// BLEPluginApplication.
		app = (BLEPluginApplication)context.getApplicationContext();
	}

	/**
	 * デバイス情報を取得します。
	 *
	 * @return デバイス情報
	 */
	public Device getPluggedDevice() {
		// Always the same Device instance, created with the service; its ID and card types feed
		// every CisDeviceInfo sent to the notifier.
		return pluggedDevice;
	}

	/**
	 * デバイス関連イベントを通知します。
	 *
	 * @param type イベントタイプ
	 */
	public void notifyEvent(DeviceEvent.Type type) {
		// A REQUEST sent through this overload has no bundle, while responseGattProfile reads the
		// ID from the event's bundle.
		notifyEvent(type, null);
	}

	/**
	 * デバイス関連イベントを通知します。
	 *
	 * @param type イベントタイプ
	 * @param bundle デバイス接続時の情報
	 */
	public synchronized void notifyEvent(DeviceEvent.Type type, Bundle bundle) {
		// イベント生成
		DeviceEvent event = new DeviceEvent(type, app, bundle);
		// イベント別処理
		switch (event.getType()) {
		// Runs before the state transition, so state-specific actions in getNext see a latch
		// already armed by this request.
		case REQUEST:
			responseGattProfile(event);
			break;
		case UPDATE:
			// The update thread captures the latch before resultGattProfile releases it on this
			// thread, so it waits on that same latch rather than on null.
			requestGattProfileAllUpdate();
			resultGattProfile();
			break;
		case PLUGGED:
			gattProfileValueUpdate();
			resultGattProfile();
			break;
		case UNPLUGGED:
			resultGattProfile();
			break;
		case CONNECT:
			// The connect notification here fires only when Bluetooth is reported not enabled;
			// with Bluetooth enabled, connection is notified later via READY on START.
			if (!isEnabled()) {
				// Bluetoothインターフェイスが有効状態ではない場合
				notifyDeviceConnected(event);
			}
			break;
		case RESULT:
			resultGattProfile();
			break;
		default:
			break;
		}
		// 状態遷移
		DeviceState preSt = currentState;
		// getNext may itself trigger broadcasts or notifier calls, so these run after the per-type
		// action above.
		DeviceState nextSt = preSt.getNext(event, this);
		Log.d( BLEPluginApplication.TAG, "#DeviceService preSt:" + preSt + " nextSt:" + nextSt  );
		// A null result means the state has no transition for this event, so the current state is
		// kept.
		if (nextSt != null) {
			currentState = nextSt;
		}
	}

	/**
	 * GATT更新要求を送出します。
	 */
	private void requestGattProfileAllUpdate() {
		// Copied to a local so the thread waits on the latch that exists now, even if the field is
		// later replaced or cleared.
		final CountDownLatch countDownLatch = mCountDownLatch;
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (countDownLatch != null) {
					try {
						Log.i(BLEPluginApplication.TAG, "await requestGattProfileAllUpdate()");
						// Waits at most LATCH_TIMEOUT seconds; on timeout or interrupt the
						// broadcast is still sent, so the update is delayed, never dropped.
						if (!countDownLatch.await(Const.Value.LATCH_TIMEOUT, TimeUnit.SECONDS)) {
							Log.w(BLEPluginApplication.TAG, "Timeout await.");
						}
					} catch (InterruptedException e) {
						Log.w(BLEPluginApplication.TAG, "Interrupted await.", e);
					}
				}
				Log.i(BLEPluginApplication.TAG, "requestGattProfileAllUpdate()");
				Intent intent = new Intent(Const.Action.GATT_PROFILE_ALL_UPDATE);
				intent.putExtra(Const.Key.PACKAGE, app.getPackageName());
				app.sendBroadcast(intent);
			}
		}).start();
	}

	/**
	 * GATTを通知します。
	 *
	 * @param event デバイスイベント
	 */
	private void responseGattProfile(DeviceEvent event) {
		Log.i(BLEPluginApplication.TAG, "responseGattProfile(" + app.getCisConnector().isConnect() + ")");
		// 前回の同期制御を解除
		if (mCountDownLatch != null) {
			// Releases one count of any earlier latch so a waiting update thread is not left
			// blocked until timeout.
			mCountDownLatch.countDown();
		}
		// 同期制御の開始
		mCountDownLatch = new CountDownLatch(Const.Value.LATCH_COUNT);
		// Intent生成
		Intent intent = new Intent(Const.Action.RESPONSE_GATT_PROFILE);
		intent.putExtra(Const.Key.PACKAGE, app.getPackageName());
		intent.putExtra(Const.Key.USE_BLE, app.getCisConnector().isConnect());
		intent.putExtra(Const.Key.GATT, Const.Assets.getText(app, Const.Assets.PROFILE));
		// The ID is read from the event's bundle without a null check.
		intent.putExtra(Const.Key.ID, event.getBundle().getInt(Const.Key.ID));
		// Intent送出
		app.sendOrderedBroadcast(intent, null, new DeviceEventReceiver(), null, 0, null, null);
	}

	private void resultGattProfile() {
		Log.i(BLEPluginApplication.TAG, "resultGattProfile()");
		// 同期制御の解除
		if (mCountDownLatch != null) {
			mCountDownLatch.countDown();
		}
		// Cleared so update requests issued afterwards skip waiting entirely.
		mCountDownLatch = null;
	}

	/**
	 * Gatt profile value update
	 */
	private void gattProfileValueUpdate() {
		Log.i(BLEPluginApplication.TAG, "gattProfileValueUpdate()");
		Intent intent = new Intent(Const.Action.GATT_PROFILE_VALUE_UPDATE);
		intent.putExtra(Const.Key.PACKAGE, app.getPackageName());
		intent.putExtra(Const.Key.SERVICE_UUID, Const.Profile.LOGIN_SERVICE_UUID);
		intent.putExtra(Const.Key.UUID, Const.Profile.ENCRYPTION_CHARACTERISTIC_UUID);
		// The key manager's current key is encrypted and sent as the value of the encryption
		// characteristic under the login service UUID.
		intent.putExtra(Const.Key.VALUE,
				EncryptUtil.encrypt(app.getKeyManager().getCurrentKey()));
		app.sendBroadcast(intent);
	}

	/**
	 * デバイス接続を通知します。
	 *
	 * @param event デバイスイベント
	 */
	private void notifyDeviceConnected(DeviceEvent event) {
		Log.i(BLEPluginApplication.TAG, "notifyDeviceConnected(DeviceEvent event)");
		// 前提確認・準備
		CisNotifier cisNotifier = app.getCisConnector().getCisNotifier();
		// Without a notifier the connect notification is skipped, but the state transition in
		// notifyEvent still proceeds.
		if (cisNotifier == null) {
			Log.e(BLEPluginApplication.TAG, "CisNotifier is still null.");
			return;
		}

		// 通知
		try {
			CisDeviceInfo data = new CisDeviceInfo(pluggedDevice.getId(), pluggedDevice.getSupportCardTypes());
			cisNotifier.notifyDeviceConnected(data);
		} catch (InvalidArgumentException e) {
			// Failures are logged only; nothing propagates, so the state machine advances as if
			// the notification succeeded.
			Log.e(BLEPluginApplication.TAG, "Failed to notify a device event : " + event.getType(), e);
		} catch (RemoteException e) {
			Log.e(BLEPluginApplication.TAG, "Failed to notify a device event : " + event.getType(), e);
		} catch (DeviceException e) {
			Log.e(BLEPluginApplication.TAG, "Failed to get device ID. : " + event.getType(), e);
		}
	}

	/**
	 * デバイス切断を通知します。
	 *
	 * @param event デバイスイベント
	 */
	private void notifyDeviceDisconnected(DeviceEvent event) {
		Log.i(BLEPluginApplication.TAG, "notifyDeviceDisconnected(DeviceEvent event)");
		// 前提確認・準備
		CisNotifier cisNotifier = app.getCisConnector().getCisNotifier();
		if (cisNotifier == null) {
			Log.e(BLEPluginApplication.TAG, "CisNotifier is still null.");
			return;
		}

		// 通知
		try {
			CisDeviceInfo data = new CisDeviceInfo(pluggedDevice.getId(), pluggedDevice.getSupportCardTypes());
			cisNotifier.notifyDeviceDisconnected(data);
		} catch (InvalidArgumentException e) {
			Log.e(BLEPluginApplication.TAG, "Failed to notify a device event : " + event.getType(), e);
		} catch (RemoteException e) {
			Log.e(BLEPluginApplication.TAG, "Failed to notify a device event : " + event.getType(), e);
		} catch (DeviceException e) {
			Log.e(BLEPluginApplication.TAG, "Failed to get device ID. : " + event.getType(), e);
		}
	}

	/**
	 * Bluetoothが有効状態かどうかを取得します。
	 *
	 * @return Bluetoothが有効状態の場合はtrueを返します
	 */
	private boolean isEnabled() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// A device without a Bluetooth adapter counts as disabled.
		return adapter != null ? adapter.isEnabled() : false;
	}

	/**
	 * デバイス状態を表す列挙型です。
	 */
	private enum DeviceState {
		/** 初期状態 */
		INITIAL {
			@Override
			DeviceState getNext(DeviceEvent event, DeviceService device) {
				Log.i(BLEPluginApplication.TAG, "INITIAL.getNext(" + event.getType() + ")");
				// Only REQUEST and CONNECT leave INITIAL; every other event keeps the state.
				DeviceState next = null;
				switch (event.getType()) {
				case REQUEST:
					next = PLUGGED;
					break;
				case CONNECT:
					next = CONNECTED;
					break;
				default:
					break;
				}
				return next;
			}
		},
		/** Bluetoothのみ接続状態 */
		CONNECTED {
			@Override
			DeviceState getNext(DeviceEvent event, DeviceService device) {
				Log.i(BLEPluginApplication.TAG, "CONNECTED.getNext(" + event.getType() + ")");
				DeviceState next = null;
				switch (event.getType()) {
				case REQUEST:
					next = READY;
					break;
				case DISCONNECT:
					// On disconnect, the state falls back to PLUGGED if Bluetooth is still
					// enabled, otherwise all the way to INITIAL.
					if (device.isEnabled()) {
						next = PLUGGED;
					} else {
						next = INITIAL;
					}
					break;
				default:
					break;
				}
				return next;
			}
		},
		/** GATT要求を受けた状態 */
		PLUGGED {
			@Override
			DeviceState getNext(DeviceEvent event, DeviceService device) {
				Log.i(BLEPluginApplication.TAG, "PLUGGED.getNext(" + event.getType() + ")");
				DeviceState next = null;
				switch (event.getType()) {
				case CONNECT:
					// Profile update is requested after notifyEvent's CONNECT branch, and waits on
					// any latch armed by the earlier REQUEST.
					device.requestGattProfileAllUpdate();
					next = READY;
					break;
				case DISABLE:
					next = INITIAL;
					break;
				default:
					break;
				}
				return next;
			}
		},
		/** 接続済み状態 */
		READY {
			@Override
			DeviceState getNext(DeviceEvent event, DeviceService device) {
				Log.i(BLEPluginApplication.TAG, "READY.getNext(" + event.getType() + ")");
				DeviceState next = null;
				switch (event.getType()) {
				case START:
					// Entering LISTEN is the point where the connect notification goes to the CIS
					// notifier.
					device.notifyDeviceConnected(event);
					next = LISTEN;
					break;
				case UNPLUGGED:
					next = CONNECTED;
					break;
				case DISCONNECT:
					// Requests a fresh profile before leaving READY; the target depends on whether
					// Bluetooth is still enabled.
					device.requestGattProfileAllUpdate();
					if (device.isEnabled()) {
						next = PLUGGED;
					} else {
						next = INITIAL;
					}
					break;
				case DISABLE:
					next = CONNECTED;
					break;
				default:
					break;
				}
				return next;
			}
		},
		/** デバイス接続中 */
		LISTEN {
			@Override
			DeviceState getNext(DeviceEvent event, DeviceService device) {
				Log.i(BLEPluginApplication.TAG, "LISTEN.getNext(" + event.getType() + ")");
				DeviceState next = null;
				switch (event.getType()) {
				case STOP:
					// Each exit from LISTEN except DISCONNECT sends a disconnect notification;
					// DISCONNECT requests a profile update instead.
					device.notifyDeviceDisconnected(event);
					next = READY;
					break;
				case UNPLUGGED:
					device.notifyDeviceDisconnected(event);
					next = CONNECTED;
					break;
				case DISCONNECT:
					device.requestGattProfileAllUpdate();
					if (device.isEnabled()) {
						next = PLUGGED;
					} else {
						next = INITIAL;
					}
					break;
				case DISABLE:
					device.notifyDeviceDisconnected(event);
					next = CONNECTED;
					break;
				default:
					break;
				}
				return next;
			}
		};
		// イベントに応じた次の状態を返す（遷移しない場合はnull）
		abstract DeviceState getNext(DeviceEvent event, DeviceService device);
	}
}
