/*
 * Formats each message with its category in brackets and sends it to the Android log at warn,
 * debug or error level under the logger's tag.
 */
package common;

import android.util.Log;

import java.util.List;

/**
 * Writes the tracker's messages to the Android log under one tag. The leading int of each call is
 * the category of the message (the part of the tracker it comes from); tags name the event.
 */
public class Logger {

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int category, String msg, Throwable t) {
        // Without tags, only the category prefix is added.
        Log.w(tag, "[" + category + "] " + msg, t);
    }

    public void log(int category, List<String> tags, String msg) {
        // Example: category 3, tags [launch] and msg "saved" log "[3] [launch] saved".
        Log.d(tag, "[" + category + "] " + tags + " " + msg);
    }

    public void log(int category, List<String> tags, String msg, Throwable t) {
        Log.w(tag, "[" + category + "] " + tags + " " + msg, t);
    }

    public void error(int category, List<String> tags, String msg, Throwable t) {
        Log.e(tag, "[" + category + "] " + tags + " " + msg, t);
    }
}
