/*
 * Wraps a SharedPreferences for string reads and writes. It also settles one value between a
 * stored copy and a fresh one, through a ValueProvider that loads, checks, compares and saves it.
 */
package app.event;

import android.content.SharedPreferences;

/**
 * String values kept in the tracker's preferences, and the rule that settles one value between
 * what is stored and what the device reports now.
 */
public class KeyValueStore {

    public final SharedPreferences prefs;

    public KeyValueStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Object load(String key) {
        // Null when nothing is stored under the key.
        return prefs.getString(key, null);
    }

    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * A valid current value wins and replaces a different stored one; otherwise a valid stored
     * value is kept. Null when neither is valid.
     */
    public Object resolve(String key, String current, ValueProvider provider) {
        // Example: stored "A" and current "B", both valid, so B is saved and returned. If current
        // is invalid and stored "A" is valid, A is returned and nothing is written.
        Object stored = provider.loadSerialNumber();
        if (provider.isValidSerialNumber(current)) {
            if (!provider.isSameValue(stored, current)) {
                provider.saveSerialNumber(current);
            }
            return current;
        }
        return provider.isValidSerialNumber(stored) ? stored : null;
    }

    public interface ValueProvider {
        Object loadSerialNumber();

        boolean isValidSerialNumber(Object value);

        void saveSerialNumber(Object value);

        boolean isSameValue(Object first, Object second);

        Object resolveValue(Object key, Object defaultValue, KeyValueStore store);
    }
}
