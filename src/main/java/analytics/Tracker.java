package analytics;

import event.ExposureLogHolder;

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
     * SDK switch.
     */
    public static volatile boolean enabled = false;
}
