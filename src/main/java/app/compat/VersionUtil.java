/*
 * Checks whether the device runs Android 10 (API level Q) or later.
 */
package app.compat;

import android.os.Build;

public class VersionUtil {
    public static boolean isAndroid10OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
