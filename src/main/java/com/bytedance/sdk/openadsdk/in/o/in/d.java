/*
 * Flattens an AdSlot into a ValueSet keyed by integers 260001 to 260027. Most fields are read
 * once, when the set is built. Reward name, reward amount and icon-style support are wrapped in
 * ValueGetters, so those three are read from the slot each time a getter is invoked. A null slot
 * yields null instead of a set.
 */
package com.bytedance.sdk.openadsdk.in.o.in;

import valueset.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

public class d {
    public static final ValueSet d(AdSlot input) {
        // The builder is created before the null check, so on a null slot it is simply dropped.
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (input == null) {
            return null;
        }
        String adId = input.getAdId();
        // Strings and other objects go straight into the entries map, while boolean and int fields
        // go through putBoolean and putInt.
        builder.entries.put(260001,adId);
        String creativeId = input.getCreativeId();
        builder.entries.put(260002,creativeId);
        String ext = input.getExt();
        builder.entries.put(260003,ext);
        String codeId = input.getCodeId();
        builder.entries.put(260004,codeId);
        boolean isAutoPlay = input.isAutoPlay();
        builder.putBoolean(260005,isAutoPlay);
        int imgAcceptedWidth = input.getImgAcceptedWidth();
        builder.putInt(260006,imgAcceptedWidth);
        int imgAcceptedHeight = input.getImgAcceptedHeight();
        builder.putInt(260007,imgAcceptedHeight);
        float expressViewAcceptedWidth = input.getExpressViewAcceptedWidth();
        // Float fields have no typed put here and are boxed into entries as Float objects.
        builder.entries.put(260008,expressViewAcceptedWidth);
        float expressViewAcceptedHeight = input.getExpressViewAcceptedHeight();
        builder.entries.put(260009,expressViewAcceptedHeight);
        boolean isSupportDeepLink = input.isSupportDeepLink();
        builder.putBoolean(260010,isSupportDeepLink);
        boolean isSupportRenderConrol = input.isSupportRenderConrol();
        builder.putBoolean(260011,isSupportRenderConrol);
        int adCount = input.getAdCount();
        builder.putInt(260012,adCount);
        String mediaExtra = input.getMediaExtra();
        builder.entries.put(260013,mediaExtra);
        String userID = input.getUserID();
        builder.entries.put(260014,userID);
        int orientation = input.getOrientation();
        builder.putInt(260015,orientation);
        int nativeAdType = input.getNativeAdType();
        builder.putInt(260016,nativeAdType);
        int[] externalABVid = input.getExternalABVid();
        builder.entries.put(260017,externalABVid);
        int adloadSeq = input.getAdloadSeq();
        builder.putInt(260018,adloadSeq);
        String primeRit = input.getPrimeRit();
        builder.entries.put(260019,primeRit);
        int adType = input.getAdType();
        builder.putInt(260020,adType);
        String bidAdm = input.getBidAdm();
        builder.entries.put(260021,bidAdm);
        String userData = input.getUserData();
        builder.entries.put(260022,userData);
        TTAdLoadType adLoadType = input.getAdLoadType();
        // The load type is stored as the enum value itself, not as a number.
        builder.entries.put(260023,adLoadType);
        // The getter holds a reference to the slot, so a later change to the slot's reward name
        // shows up on the next get.
        ValueSet.ValueGetter getter = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public String o() {
                return input.getRewardName();
            }
        };
        builder.entries.put(260024,getter);
        ValueSet.ValueGetter getter1 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Integer o() {
                return input.getRewardAmount();
            }
        };
        // Like the name, the reward amount is read on each get, not when the set is built.
        builder.entries.put(260025,getter1);
        ValueSet.ValueGetter getter2 = new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return o();
            }

            public Boolean o() {
                return input.isSupportIconStyle();
            }
        };
        // Icon-style support is the last of the three lazily read fields.
        builder.entries.put(260026,getter2);
        IMediationAdSlot mediationAdSlot = input.getMediationAdSlot();
        // The mediation slot is stored as the object, not converted into a nested ValueSet.
        builder.entries.put(260027,mediationAdSlot);
        return builder.build();
    }
}
