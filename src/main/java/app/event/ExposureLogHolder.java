/*
 * Gives the exposure code a logger, the shared AppLog default until another is assigned.
 */
package app.event;

import analytics.Sink;
import common.Logger;
import common.LoggerFactory;

/**
 * The tracker instance as the exposure pieces see it: the logger they report failures to.
 */
public class ExposureLogHolder implements Sink {

    public Logger logger = LoggerFactory.getDefault();
}
