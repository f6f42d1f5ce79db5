/*
 * Carries two settings fixed at construction: whether sending is disabled and which preferences
 * the engine uses.
 */
package app.event;

import android.content.SharedPreferences;

/**
 * The settings an initialised engine runs with.
 */
public final class SdkConfig {

    /**
     * Sending is off: events are stored but none is sent.
     */
    public final boolean disableSend;

    public final SharedPreferences prefs;

    public SdkConfig(boolean disableSend, SharedPreferences prefs) {
        this.disableSend = disableSend;
        this.prefs = prefs;
    }
}
