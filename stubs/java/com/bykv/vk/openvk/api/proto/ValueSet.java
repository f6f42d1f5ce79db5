// Stand-in for the Pangle/CSJ ad SDK's bridge protocol: read-only values by numeric key. A missing key or
// a value of another type reads as 0, false or null; a ValueGetter entry is asked each time it is read.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    interface ValueGetter {
        Object get();
    }

    int intValue(int key);

    long longValue(int key);

    float floatValue(int key);

    double doubleValue(int key);

    boolean booleanValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
