package com.bytedance.sdk.openadsdk.in.o.in;

import valueset.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

public class in {
    /**
     * Packs a LocationProvider's latitude and longitude into keys 262001 and 262002, or returns
     * null for a null provider.
     */
    public static final ValueSet o(LocationProvider input) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (input == null) {
            return null;
        }
        double latitude = input.getLatitude();
        // The coordinates are boxed as Double objects and read once.
        builder.entries.put(262001,latitude);
        double longitude = input.getLongitude();
        builder.entries.put(262002,longitude);
        return builder.build();
    }
}
