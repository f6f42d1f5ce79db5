/*
 * Starts GDT with the app id. initializeADN queues an AppContextRunnable on TaskRunner's worker,
 * and initialize makes the GDTAdSdk.init call with the appId stored at construction.
 */
package ad.mediation;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Starts the GDT SDK with the network's app id.
 */
public class AppInitializer {
    public final String appId;

    public AppInitializer(String appId) {
        this.appId = appId;
    }

    public void initialize(Context context) {
        GDTAdSdk.init(context, appId);
    }

    /**
     * The mediation SDK's init call: GDT starts on TaskRunner's worker.
     */
    public void initializeADN(Context context) {
        TaskRunner.execute(new AppContextRunnable(this, context));
    }
}
