/*
 * Reads the ANDROID_ID secure setting and passes it straight to the AppIdsUpdater given at
 * construction. The callback runs synchronously on the calling thread before getDeviceIds returns.
 */
package cn.telrelix.app.v2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Finds an anonymous id for this device and hands it to the updater. The vendor OAID service is
 * not part of this build, so the id is the system's Android id, which is likewise reset with a
 * factory reset and scoped to the app's signing key.
 */
public class OAIDHelper {

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    /**
     * May be null, in which case getDeviceIds reads the id but reports it to no one.
     */
    private final AppIdsUpdater appIdsUpdater;

    public OAIDHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /**
     * Reports the id to the updater; an empty string when the system gives none.
     */
    @SuppressLint("HardwareIds")
    public void getDeviceIds(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (appIdsUpdater != null) {
            // A null id is turned into an empty string, so the updater is never given null.
            appIdsUpdater.onIdsValid(id == null ? "" : id);
        }
    }
}
