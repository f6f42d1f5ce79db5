/*
 * Maps each app id to its logger in a concurrent map readable from any thread.
 */
package common;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The logger of each initialised tracker, by its app id.
 */
public final class LoggerRegistry {

    public static final ConcurrentHashMap<String, Logger> loggers = new ConcurrentHashMap<>();

    private LoggerRegistry() {
    }
}
