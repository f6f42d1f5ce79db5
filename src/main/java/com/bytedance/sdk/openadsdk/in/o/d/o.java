/*
 * Wraps a TTAdInteractionListener for the Bridge interface and forwards id 100101 to onAdEvent. It
 * then runs the overridable o hook and returns null. A null listener makes call return at once,
 * without the hook.
 */
package com.bytedance.sdk.openadsdk.in.o.d;

import valueset.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;

import java.util.Map;

public class o implements Bridge {
    public o(TTAdInteractionListener listener) {
        this.d = listener;
        o = ValueSetBuilder.EMPTY;
    }

    private final TTAdInteractionListener d;
    private ValueSet o;

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (d == null) {
            return null;
        }
        switch (i) {
            case 100101:
                // Index 0 holds the event type and index 1 a raw Map of extra data.
                int type = valueSet.intValue(0);
                Map map = valueSet.objectValue(1, Map.class);
                d.onAdEvent(type, map);
                break;
        }
        o(i, valueSet, cls);
        return null;
    }

    // Invoked after every call, whatever its id.
    public void o(int i, ValueSet valueSet, Class cls) {

    }

    @Override
    public ValueSet values() {
        return o;
    }
}
