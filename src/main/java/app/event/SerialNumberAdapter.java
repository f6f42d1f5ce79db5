/*
 * Adapts a KeyValueStore to a value provider for the "serial_number" key. It loads and saves that
 * key, treats empty or "unknown" values as invalid, and compares values as strings.
 */
package app.event;

import android.text.TextUtils;

public class SerialNumberAdapter implements KeyValueStore.ValueProvider {

    public final KeyValueStore storage;

    public SerialNumberAdapter(KeyValueStore storage) {
        this.storage = storage;
    }

    @Override
    public Object loadSerialNumber() {
        return this.storage.load("serial_number");
    }

    @Override
    public boolean isValidSerialNumber(Object value) {
        // A non-String value makes this cast throw ClassCastException.
        String serialNumber = (String) value;
        // Examples: null and "" fail through isEmpty, "unknown" fails the equality test, and "abc"
        // passes.
        return !TextUtils.isEmpty(serialNumber) && !TextUtils.equals(serialNumber, "unknown");
    }

    @Override
    public void saveSerialNumber(Object value) {
        this.storage.save("serial_number", (String) value);
    }

    @Override
    public boolean isSameValue(Object first, Object second) {
        return DbNames.stringsEqual((String) first, (String) second);
    }

    @Override
    public Object resolveValue(Object key, Object defaultValue, KeyValueStore store) {
        // Resolution uses the store passed in, with a new adapter bound to that same store rather
        // than to this.storage.
        return (String) store.resolve((String) key, (String) defaultValue, new SerialNumberAdapter(store));
    }
}
