/*
 * Runnable that marks install as started by setting "_install_started_v2" to true in the context's
 * preferences. The write uses apply, which saves asynchronously.
 */
package app.event;

import android.content.Context;
import android.content.SharedPreferences;

public final class InstallStartedTask implements Runnable {

    public final Context context;

    public InstallStartedTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        SharedPreferences sp = Prefs.sharedPreferences.get(this.context);
        sp.edit().putBoolean("_install_started_v2", true).apply();
    }
}
