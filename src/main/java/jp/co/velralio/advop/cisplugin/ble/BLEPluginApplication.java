/*
 * Holds the plugin's shared objects for the whole process. The connector and key manager are built
 * in the constructor, and the device and card services in onCreate. The getters hand the same
 * instances to every caller, such as the bound service.
 */
package jp.co.velralio.advop.cisplugin.ble;

import android.app.Application;
import android.util.Log;

import jp.co.velralio.advop.cisplugin.ble.card.CardService;
import jp.co.velralio.advop.cisplugin.ble.cis.CisConnector;
import jp.co.velralio.advop.cisplugin.ble.device.DeviceService;

public class BLEPluginApplication extends Application {
    public static final String TAG = "CPB";

    private CisConnector     mCisConnector;
    private DeviceService    mDeviceService;
    private CardService      mCardService;
    private final EncryptionKeyManager mKeyManager;

    public BLEPluginApplication() {
        mCisConnector  = new CisConnector();
        // These two are built only in onCreate, from this application, so until onCreate has run
        // their getters return null.
        mDeviceService = null;
        mCardService   = null;
        mKeyManager = new EncryptionKeyManager();
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "BLEPluginApplication#onCreate()");
        super.onCreate();

        mDeviceService = new DeviceService(this);
        mCardService   = new CardService(this);
    }

    public CisConnector getCisConnector() {
        return mCisConnector;
    }

    public DeviceService getDeviceService() {
        return mDeviceService;
    }

    public CardService getCardService() {
        return mCardService;
    }

    public EncryptionKeyManager getKeyManager(){
        return mKeyManager;
    }
}
