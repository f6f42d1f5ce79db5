/*
 * Converts a TTCustomController into a ValueSet keyed by integers from 262101. Every entry except
 * the mediation privacy config is a ValueGetter, so permission answers and device identifiers are
 * asked of the controller each time a getter is read, not when the set is built. The location
 * getter builds a fresh nested set through in.o on every read. The privacy config is converted
 * once, at build time. A null controller yields null.
 */
package com.bytedance.sdk.openadsdk.in.o.in;

import valueset.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTCustomController;

public class vn {
    public static final ValueSet o(TTCustomController input) {
        // The builder exists before the null check and is dropped when the controller is null.
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (input == null) {
            return null;
        }
        // Each getter keeps a reference to the controller, so a changed permission answer shows up
        // on its next read.
        ValueSet.ValueGetter getter = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Boolean o() {
                return input.isCanUseLocation();
            }
        };
        builder.entries.put(262101,getter);
        ValueSet.ValueGetter getter1 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public ValueSet o() {
                // If the controller has no location, in.o gets null and returns null, so this
                // getter yields null instead of an empty set.
                return com.bytedance.sdk.openadsdk.in.o.in.in.o(input.getTTLocation());
            }
        };
        builder.entries.put(262102,getter1);
        ValueSet.ValueGetter getter2 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Boolean o() {
                // The value under 262103 is whatever alist returns at the moment of the read.
                return input.alist();
            }
        };
        builder.entries.put(262103,getter2);
        ValueSet.ValueGetter getter3 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Boolean o() {
                return input.isCanUsePhoneState();
            }
        };
        builder.entries.put(262104,getter3);
        ValueSet.ValueGetter getter4 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public String o() {
                // Identifier strings such as this one are read lazily too, so the controller can
                // return a different value on each read.
                return input.getDevImei();
            }
        };
        builder.entries.put(262105,getter4);
        ValueSet.ValueGetter getter5 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Boolean o() {
                return input.isCanUseWifiState();
            }
        };
        builder.entries.put(262106,getter5);
        ValueSet.ValueGetter getter6 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public String o() {
                return input.getMacAddress();
            }
        };
        builder.entries.put(262107,getter6);
        ValueSet.ValueGetter getter7 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Boolean o() {
                return input.isCanUseWriteExternal();
            }
        };
        builder.entries.put(262108,getter7);
        ValueSet.ValueGetter getter8 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public String o() {
                return input.getDevOaid();
            }
        };
        builder.entries.put(262109,getter8);
        ValueSet.ValueGetter getter9 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Boolean o() {
                return input.isCanUseAndroidId();
            }
        };
        builder.entries.put(262110,getter9);
        // Unlike the getters around it, the privacy config is converted once, right here, and key
        // 262113 holds null when the controller has none.
        ValueSet valueSet = input.getMediationPrivacyConfig()!=null ? com.bytedance.sdk.openadsdk.mediation.init.o.o.o.d.o(input.getMediationPrivacyConfig()) : null;
        builder.entries.put(262113,valueSet);
        ValueSet.ValueGetter getter10 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public String o() {
                return input.getAndroidId();
            }
        };
        // Key 262112 is put after 262113, and 262111 comes last; each entry is stored under its
        // own key whatever the order.
        builder.entries.put(262112,getter10);
        ValueSet.ValueGetter getter11 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Boolean o() {
                return input.isCanUsePermissionRecordAudio();
            }
        };
        // Permission to record audio is the final lazily read flag.
        builder.entries.put(262111,getter11);
        // The built set holds getters, so building it does not call any controller method except
        // getMediationPrivacyConfig.
        return builder.build();
    }
}
