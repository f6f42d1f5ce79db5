/*
 * Runnable that asks its EventEngine owner to send events, skipping the send when config is
 * unreachable, sending is disabled, or a preference opts out.
 */
package app.event;

public class BackgroundSendTask implements Runnable {
    public final EventEngine owner;

    public BackgroundSendTask(EventEngine eventEngine) {
        this.owner = eventEngine;
    }

    @Override
    public void run() {
        // A disabled getConfig yields no config, so nothing is sent.
        SdkConfig sdkConfig = this.owner.isDisabled("getConfig") ? null : this.owner.configHolder.config;
        if (sdkConfig != null) {
            boolean notSend = sdkConfig.disableSend
                    || sdkConfig.prefs.getBoolean("enter_background_not_send", false);
            if (!notSend) {
                this.owner.sendEvents();
            }
        }
    }
}
