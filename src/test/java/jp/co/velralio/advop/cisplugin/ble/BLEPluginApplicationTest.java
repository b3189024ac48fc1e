/*
 * Checks that the manifest makes BLEPluginApplication the app, with its services and key manager
 * ready, and that Const.Assets reads the profile asset.
 */
package jp.co.velralio.advop.cisplugin.ble;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BLEPluginApplicationTest {
    @Test
    public void manifestCreatesTheApplicationWithItsServices() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof BLEPluginApplication);
        BLEPluginApplication app = (BLEPluginApplication) application;
        assertNotNull(app.getDeviceService());
        assertNotNull(app.getCardService());
        // EncryptionKeyManager fills a 32-byte key in its constructor, so a key exists before
        // anything asks for one.
        assertNotNull(app.getKeyManager().getCurrentKey());
        assertTrue(app.getString(R.string.app_name).length() > 0);
    }

    @Test
    public void getTextReadsAnAssetAndGivesNullForAMissingOne() {
        Application app = RuntimeEnvironment.getApplication();
        // The profile asset must name the login service and both characteristics that card writes
        // and key updates go through.
        String profile = Const.Assets.getText(app, Const.Assets.PROFILE);
        assertTrue(profile.contains(Const.Profile.LOGIN_SERVICE_UUID));
        assertTrue(profile.contains(Const.Profile.CARD_CHARACTERISTIC_UUID));
        assertTrue(profile.contains(Const.Profile.ENCRYPTION_CHARACTERISTIC_UUID));
        // A missing asset gives null rather than an exception.
        assertNull(Const.Assets.getText(app, "missing.json"));
    }
}
