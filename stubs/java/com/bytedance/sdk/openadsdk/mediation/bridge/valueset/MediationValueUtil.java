// Stand-in for the Pangle/CSJ ad SDK (mediation bridge): the answer of a bridge call that has none.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public class MediationValueUtil {
    /** The type's default: false, zero, or null for any object. */
    @SuppressWarnings("unchecked")
    public static <T> T checkClassType(Class<T> type) {
        Object value = null;
        if (type == Boolean.class) value = Boolean.FALSE;
        else if (type == Integer.class) value = 0;
        else if (type == Long.class) value = 0L;
        else if (type == Float.class) value = 0f;
        else if (type == Double.class) value = 0d;
        return (T) value;
    }
}
