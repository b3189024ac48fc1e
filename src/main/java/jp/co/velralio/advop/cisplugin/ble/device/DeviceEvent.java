/*
 * Carries one device event: its kind, the Android context it arrived with and an extras bundle,
 * read back through package-private getters.
 */
package jp.co.velralio.advop.cisplugin.ble.device;

import android.content.Context;
import android.os.Bundle;

public class DeviceEvent {
    private final Context context;
    private final Type type;
    private final Bundle bundle;

    public enum Type {
        REQUEST,
        UPDATE,
        PLUGGED,
        UNPLUGGED,
        CONNECT,
        DISCONNECT,
        START,
        STOP,
        RESULT,
        ENABLE,
        DISABLE
    }

    public DeviceEvent(Type type, Context context, Bundle bundle) {
        this.type = type;
        this.context = context;
        // A null bundle is replaced by an empty one, so getBundle never returns null and readers
        // need no null check.
        if (bundle == null)
            this.bundle = new Bundle();
        else
            this.bundle = bundle;
    }

    Context getContext() {
        return context;
    }

    Type getType() {
        return type;
    }

    Bundle getBundle() {
        return bundle;
    }

}
