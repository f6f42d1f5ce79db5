/*
 * Static helpers that the event store uses for names, ids, JSON copies and strings that may be
 * null. The JSON helpers work together: toJsonObject copies a shared header through mergeJson
 * while holding the header's monitor. When given EventEngine's header, that is the same lock
 * putHeader takes, so a copy cannot interleave with a put.
 */
package app.event;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small helpers of the event store: file names, ids, JSON and string checks.
 */
public final class DbNames {

    private DbNames() {
    }

    /**
     * Hex MD5 of the text, so each app key gets a stable name of its own.
     */
    public static String hash(String text) {
        try {
            // String.valueOf turns a null text into the four characters null, which are then
            // hashed instead of throwing.
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            // An MD5 digest is 16 bytes, giving 32 hex characters.
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x pads each byte to two lowercase digits: a byte of 10 gives 0a, and a
                // negative byte such as -1 gives ff.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isValidJson(String text) {
        // Null and empty text are rejected without parsing.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            // Only a JSON object counts; an array such as [1] fails here and returns false.
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Metrics carry no labels unless they name their own.
     */
    public static List<String> defaultLabels() {
        // The list cannot be changed: adding to it throws.
        return Collections.emptyList();
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Copies every key of from into into, replacing keys into already has.
     */
    public static void mergeJson(JSONObject from, JSONObject into) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // opt returns the stored value itself, so nested objects and arrays are shared
                // with from, not copied.
                into.put(key, from.opt(key));
            } catch (JSONException e) {
                // cannot happen: the value was already valid in from
            }
        }
    }

    /**
     * Null is stored as an empty string.
     */
    public static String toSafeString(String text) {
        return text == null ? "" : text;
    }

    public static boolean stringsEqual(String a, String b) {
        // Two nulls are equal, but null and an empty string are not.
        return TextUtils.equals(a, b);
    }

    /**
     * A copy of the header, taken under its lock, that a pack may change freely.
     */
    public static JSONObject toJsonObject(JSONObject header) {
        JSONObject copy = new JSONObject();
        // A null header gives an empty object, with nothing locked.
        if (header != null) {
            synchronized (header) {
                mergeJson(header, copy);
            }
        }
        return copy;
    }
}
