// Stand-in for the Pangle/CSJ ad SDK's value-set builder (package valueset, as the SDK's API pieces import
// it): entries by numeric key, built into a read-only ValueSet.
package valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

public class ValueSetBuilder {
    public static final ValueSet EMPTY = new ValueSetBuilder().build();

    public final Map<Integer, Object> entries = new HashMap<>();

    public static ValueSetBuilder create() {
        return new ValueSetBuilder();
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        entries.put(key, value);
        return this;
    }

    public ValueSetBuilder putInt(int key, int value) {
        entries.put(key, value);
        return this;
    }

    public ValueSet build() {
        final Map<Integer, Object> map = new HashMap<>(entries);
        return new ValueSet() {
            private Object value(int key) {
                Object value = map.get(key);
                return value instanceof ValueGetter ? ((ValueGetter) value).get() : value;
            }

            private Number number(int key) {
                Object value = value(key);
                return value instanceof Number ? (Number) value : 0;
            }

            @Override
            public int intValue(int key) {
                return number(key).intValue();
            }

            @Override
            public long longValue(int key) {
                return number(key).longValue();
            }

            @Override
            public float floatValue(int key) {
                return number(key).floatValue();
            }

            @Override
            public double doubleValue(int key) {
                return number(key).doubleValue();
            }

            @Override
            public boolean booleanValue(int key) {
                return Boolean.TRUE.equals(value(key));
            }

            @Override
            public String stringValue(int key) {
                return objectValue(key, String.class);
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = value(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
