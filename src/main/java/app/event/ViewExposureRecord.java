package app.event;

/**
 * What exposure tracking knows of one observed view.
 */
public final class ViewExposureRecord {

    /**
     * On screen at the last check.
     */
    public boolean visible;

    /**
     * How many times the view came into view.
     */
    public int exposureCount;
}
