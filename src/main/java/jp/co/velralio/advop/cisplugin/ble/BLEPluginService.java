/*
 * Bound service through which a client reaches the plugin. A bind with the expected action gets a
 * new request handler wired to the application's shared connector, device service and card
 * service. An unbind reports a disconnect to the device service and clears the connector's
 * notifier. Both paths cast getApplication() to BLEPluginApplication, so the app must run under
 * that class or the cast throws.
 */
package jp.co.velralio.advop.cisplugin.ble;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import jp.co.velralio.advop.cisplugin.ble.cis.CisRequestHandler;
import jp.co.velralio.advop.cisplugin.ble.device.DeviceEvent;

public class BLEPluginService extends Service {
    private class CisIntent {
        private static final String ACT_BIND = "jp.co.velralio.ssdk.iccd.plugin.BIND_PLUGIN_SERVICE";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(BLEPluginApplication.TAG, getPackageName() + " has started");
    }

    @Override
    public void onDestroy() {
        Log.d(BLEPluginApplication.TAG, getPackageName() + " has stopped");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        String action = intent.getAction();
        // Any other action, a null action included since equals(null) is false, is refused by
        // returning null, so no binder is handed out.
        if (CisIntent.ACT_BIND.equals(action) == false) {
            Log.e(BLEPluginApplication.TAG, "Unexpected action : " + action + " in #onBind().");
            return null;
        }

        Log.d(BLEPluginApplication.TAG, getPackageName() + " bound");
        BLEPluginApplication app = (BLEPluginApplication) getApplication();

        // Every accepted bind builds a fresh handler, but all handlers share the same
        // application-wide connector and services.
        return new CisRequestHandler(
                app.getCisConnector(),
                app.getDeviceService(),
                app.getCardService());
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(BLEPluginApplication.TAG, getPackageName() + " unbound");

        BLEPluginApplication app = (BLEPluginApplication) getApplication();
        // Unbinding is treated as the client leaving: the device service gets a DISCONNECT event
        // and the connector is left with no notifier.
        app.getDeviceService().notifyEvent(DeviceEvent.Type.DISCONNECT);
        app.getCisConnector().setCisNotifier(null);

        return super.onUnbind(intent);
    }
}
