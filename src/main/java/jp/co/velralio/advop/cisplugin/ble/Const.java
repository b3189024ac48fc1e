/*
 * Groups the plugin's fixed values: broadcast action strings, key names, integer result codes,
 * profile UUID strings, and two int values. The nested Assets class also reads a text asset, such
 * as the profile file, into one string. Callers use these names so that both sides of each
 * exchange agree on the same strings.
 */
package jp.co.velralio.advop.cisplugin.ble;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Const {
    public static class Action {
        /**
         * This is the same string as the platform's Bluetooth adapter state-change broadcast
         * action, so it matches the system's broadcasts.
         */
        public static final String STATE_CHANGED = "android.bluetooth.adapter.action.STATE_CHANGED";

        public static final String NOTIFY_LISTEN_EVENT = "jp.co.velralio.advop.bleservice.NOTIFY_LISTEN_EVENT";

        public static final String REQUEST_GATT_PROFILE = "jp.co.velralio.advop.bleservice.REQUEST_GATT_PROFILE";
        public static final String RESPONSE_GATT_PROFILE = "jp.co.velralio.advop.bleservice.RESPONSE_GATT_PROFILE";

        public static final String NOTIFY_WRITE_REQUEST_EVENT = "jp.co.velralio.advop.bleservice.NOTIFY_WRITE_REQUEST_EVENT";

        public static final String GATT_PROFILE_ALL_UPDATE = "jp.co.velralio.advop.bleservice.GATT_PROFILE_ALL_UPDATE";
        public static final String GATT_PROFILE_VALUE_UPDATE = "jp.co.velralio.advop.bleservice.GATT_PROFILE_VALUE_UPDATE";
    }

    public static class Key {
        public static final String ID = "ID";
        public static final String PACKAGE = "PACKAGE";
        public static final String GATT = "GATT";
        public static final String SERVICE_UUID = "SERVICE_UUID";
        public static final String UUID = "UUID";
        public static final String VALUE = "VALUE";
        public static final String CONFIRM = "CONFIRM";

        public static final String NOTIFICATION = "NOTIFICATION";

        public static final String START =  "START";
        public static final String USE_BLE =  "USE_BLE";
    }

    public static class ResultCode {
        /**
         * Success is zero, and both non-success codes are negative, so a check for a value below
         * zero catches ERROR and IGNORE alike.
         */
        public static final int SUCCESS = 0;
        public static final int ERROR = -1;
        public static final int IGNORE = -2;
    }

    public static class Profile {
        public static final String LOGIN_SERVICE_UUID = "15E84E6B-4673-4293-A210-C150FCDEC4B0";
        public static final String PRIMARY_SERVICE_UUID = "0000180A-0000-1000-8000-00805F9B34FB";
        public static final String CARD_CHARACTERISTIC_UUID = "4C2AA58C-FC7D-42DE-8EC0-B8F29E3D1172";
        public static final String ENCRYPTION_CHARACTERISTIC_UUID = "D0C37058-31E7-4C2A-AE93-B87BDFE4874D";
    }

    public static class Assets {
        public static final String PROFILE = "profile.json";

        /**
         * Reads the named asset with the platform default charset and returns its whole text, or
         * null if opening or reading throws an IOException. The streams are closed in every case,
         * and a failure to close is only logged.
         */
        public static String getText(Context context, String file) {
            String text = null;
            InputStream is = null;
            BufferedReader reader = null;
            try {
                is = context.getAssets().open(file);
                reader = new BufferedReader(new InputStreamReader(is));

                StringBuilder stringBuilder = new StringBuilder();
                // readLine strips line terminators, so lines are joined with no separator. For
                // example, the three lines "{", "\"a\":1" and "}" become "{\"a\":1}". Text that
                // depends on newlines would lose them here.
                String line = reader.readLine();
                while (line != null) {
                    stringBuilder.append(line);
                    line = reader.readLine();
                }

                text = stringBuilder.toString();
            } catch (IOException e) {
                // Here text is still null, so the caller gets null rather than a partial result.
                Log.e(BLEPluginApplication.TAG, "Failed to get text from assets : " + file, e);
            } finally {
                if (is != null) {
                    // Each close is wrapped on its own, so a failure closing one stream still lets
                    // the other be closed.
                    try {
                        is.close();
                    } catch (IOException e) {
                        Log.w(BLEPluginApplication.TAG, "Failed to InputStream close", e);
                    }
                }

                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        Log.w(BLEPluginApplication.TAG, "Failed to BufferedReader close", e);
                    }
                }
            }

            return text;
        }
    }

    public static class Value {
        public static final int LATCH_COUNT = 1;
        public static final int LATCH_TIMEOUT = 15;
    }
}
