/*
 * Flattens an AdConfig into a ValueSet keyed by integers 261001 to 261017. Plain fields are copied
 * at build time. The custom controller and the mediation config become nested ValueSets through
 * their own converters. Plugin update config, age group and theme status are ValueGetters, so they
 * are read from the config on each get. A null config yields null.
 */
package com.bytedance.sdk.openadsdk.in.o.in;

import valueset.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;

public class o {
    public static final ValueSet o(AdConfig input) {
        // The builder is created before the null check and is dropped when the config is null.
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (input == null) {
            return null;
        }
        String appId = input.getAppId();
        builder.entries.put(261001,appId);
        String appName = input.getAppName();
        builder.entries.put(261002,appName);
        boolean isPaid = input.isPaid();
        builder.putBoolean(261003,isPaid);
        String keywords = input.getKeywords();
        builder.entries.put(261004,keywords);
        String data = input.getData();
        builder.entries.put(261005,data);
        int titleBarTheme = input.getTitleBarTheme();
        builder.putInt(261006,titleBarTheme);
        boolean isAllowShowNotify = input.isAllowShowNotify();
        builder.putBoolean(261007,isAllowShowNotify);
        boolean isDebug = input.isDebug();
        builder.putBoolean(261008,isDebug);
        int[] directDownloadNetworkType = input.getDirectDownloadNetworkType();
        // The network-type array is stored under its key as a single object.
        builder.entries.put(261009,directDownloadNetworkType);
        boolean isUseTextureView = input.isUseTextureView();
        builder.putBoolean(261010,isUseTextureView);
        boolean isSupportMultiProcess = input.isSupportMultiProcess();
        builder.putBoolean(261011,isSupportMultiProcess);
        // The controller is converted only when present, so key 261012 holds either a nested set
        // from vn.o or null.
        ValueSet valueSet = input.getCustomController()!=null ? com.bytedance.sdk.openadsdk.in.o.in.vn.o(input.getCustomController()) : null;
        builder.entries.put(261012,valueSet);
        // These three getters keep a reference to the config, so the values read through them can
        // change between reads.
        ValueSet.ValueGetter getter = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Integer o() {
                return input.getPluginUpdateConfig();
            }
        };
        builder.entries.put(261013,getter);
        ValueSet.ValueGetter getter1 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Integer o() {
                return input.getAgeGroup();
            }
        };
        // Age group, like plugin update config, is read lazily as an Integer.
        builder.entries.put(261014,getter1);
        ValueSet.ValueGetter getter2 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Integer o() {
                return input.getThemeStatus();
            }
        };
        // Theme status is the last lazily read field.
        builder.entries.put(261015,getter2);
        // The mediation config is converted eagerly by o.o.o.o.o when present, and left as null
        // otherwise.
        ValueSet valueSet1 = input.getMediationConfig()!=null ? com.bytedance.sdk.openadsdk.mediation.init.o.o.o.o.o(input.getMediationConfig()) : null;
        builder.entries.put(261016,valueSet1);
        boolean isUseMediation = input.isUseMediation();
        // The mediation flag is a plain boolean, separate from whether a mediation config exists.
        builder.putBoolean(261017,isUseMediation);
        return builder.build();
    }
}
