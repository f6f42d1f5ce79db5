/*
 * Runnable that passes the application context of the stored Context to an AppInitializer, then
 * records a TaskRunner sample under this class's name.
 */
package ad.mediation;

import android.content.Context;

public class AppContextRunnable implements Runnable {
    public final Context context;
    public final AppInitializer initializer;

    public AppContextRunnable(AppInitializer appInitializer, Context context) {
        this.initializer = appInitializer;
        this.context = context;
    }

    @Override
    public void run() {
        this.initializer.initialize(this.context.getApplicationContext());
        TaskRunner.recordSample(AppContextRunnable.class.getName(), this.context);
    }
}
