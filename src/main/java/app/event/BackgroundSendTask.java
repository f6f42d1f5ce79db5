package app.event;

public class BackgroundSendTask implements Runnable {
    public final EventEngine owner;

    public BackgroundSendTask(EventEngine eventEngine) {
        this.owner = eventEngine;
    }

    @Override  // java.lang.Runnable
    public void run() {
        EventEngine engine = this.owner;
        // If "getConfig" is disabled, the config counts as absent and nothing is sent.
        SdkConfig sdkConfig = engine.isDisabled("getConfig") ? null : engine.configHolder.config;
        if (sdkConfig != null) {
            // Sending is skipped if either switch is on. A missing preference defaults to false,
            // which means events are sent.
            boolean z = sdkConfig.disableSend
                    || sdkConfig.prefs.getBoolean("enter_background_not_send", false);
            if (!z) {
                this.owner.sendEvents();
            }
        }
    }
}
