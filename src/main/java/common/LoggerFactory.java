/*
 * Hands out one shared logger tagged AppLog, made once when the class loads.
 */
package common;

/**
 * The logger used where no tracker registered its own.
 */
public final class LoggerFactory {

    private static final Logger DEFAULT = new Logger("AppLog");

    private LoggerFactory() {
    }

    public static Logger getDefault() {
        return DEFAULT;
    }
}
