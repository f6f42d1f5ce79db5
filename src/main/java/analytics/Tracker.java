package analytics;

import app.event.EventEngine;
import app.event.ExposureLogHolder;

/**
 * Static fields: one sink and one switch shared process-wide; the switch starts off.
 */
public final class Tracker {

    /**
     * Event sink
     *
     */
    public static final Sink sink = new ExposureLogHolder();

    /**
     * The default tracker instance.
     */
    public static final Sink instance = new EventEngine();

    /**
     * Set, under the Tracker lock, once the default instance has been initialised.
     */
    public static volatile boolean initialized = false;

    /**
     * SDK switch.
     */
    public static volatile boolean enabled = false;
}
