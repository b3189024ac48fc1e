/*
 * Turns recognised broadcasts into DeviceEvent types sent through the application's device
 * service; any other action is only logged.
 */
package jp.co.velralio.advop.cisplugin.ble.device;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import jp.co.velralio.advop.cisplugin.ble.BLEPluginApplication;
import jp.co.velralio.advop.cisplugin.ble.Const;

public class DeviceEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        final Bundle bundle = intent.getExtras();
        // The cast expects the Application object to be a BLEPluginApplication; any other type
        // throws ClassCastException.
        BLEPluginApplication app = (BLEPluginApplication) context.getApplicationContext();

        Log.d(BLEPluginApplication.TAG, "onReceive(" + action + ")");

        if (Const.Action.REQUEST_GATT_PROFILE.equals(action)) {
            // Only this path forwards the broadcast extras; the other notifications pass just a
            // type.
            app.getDeviceService().notifyEvent(DeviceEvent.Type.REQUEST, bundle);
        }

        if (Const.Action.RESPONSE_GATT_PROFILE.equals(action)) {
            // The result code, set by the sender or an earlier ordered receiver, picks the event:
            // SUCCESS gives PLUGGED or UNPLUGGED, ERROR gives UPDATE, and any other code gives
            // RESULT.
            if (getResultCode() == Const.ResultCode.SUCCESS) {
                //response event
                boolean useBle = intent.getBooleanExtra(Const.Key.USE_BLE, false);
                // A missing USE_BLE extra counts as false and reports UNPLUGGED.
                app.getDeviceService().notifyEvent(useBle ? DeviceEvent.Type.PLUGGED : DeviceEvent.Type.UNPLUGGED);
            } else if (Const.ResultCode.ERROR == getResultCode()) {
                //Update Profile.
                app.getDeviceService().notifyEvent(DeviceEvent.Type.UPDATE);
            } else {
                //not response or error.
                app.getDeviceService().notifyEvent(DeviceEvent.Type.RESULT);
            }
        }

        if (Const.Action.NOTIFY_LISTEN_EVENT.equals(action)) {
            boolean start = intent.getBooleanExtra(Const.Key.START, false);
            app.getDeviceService().notifyEvent(start ? DeviceEvent.Type.START : DeviceEvent.Type.STOP);
        }

        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // A missing state defaults to STATE_OFF, and every state but STATE_ON, including the
            // turning states, maps to DISABLE.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            app.getDeviceService().notifyEvent(state == BluetoothAdapter.STATE_ON ? DeviceEvent.Type.ENABLE : DeviceEvent.Type.DISABLE);
        }
    }
}
