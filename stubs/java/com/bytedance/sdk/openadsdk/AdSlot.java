// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the ad request and its builder,
// which keeps what it is given. Values no caller sets read as empty (null, 0, false); one ad by default.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

public class AdSlot {
    private String codeId;
    private int imgAcceptedWidth;
    private int imgAcceptedHeight;
    private int adCount = 1;
    private int orientation;
    private IMediationAdSlot mediationAdSlot;

    public String getCodeId() {
        return codeId;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getOrientation() {
        return orientation;
    }

    public IMediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    /**
     * From here down each getter returns a fixed value and the builder offers no setter for it. In
     * the SDK, these getters return what the slot's builder was given.
     */
    public String getAdId() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }

    public String getExt() {
        return null;
    }

    public String getMediaExtra() {
        return null;
    }

    public String getUserID() {
        return null;
    }

    public String getPrimeRit() {
        return null;
    }

    public String getBidAdm() {
        return null;
    }

    public String getUserData() {
        return null;
    }

    public String getRewardName() {
        return null;
    }

    public int getRewardAmount() {
        return 0;
    }

    public boolean isAutoPlay() {
        return false;
    }

    public boolean isSupportDeepLink() {
        return false;
    }

    public boolean isSupportRenderConrol() {
        return false;
    }

    public boolean isSupportIconStyle() {
        return false;
    }

    public float getExpressViewAcceptedWidth() {
        return 0f;
    }

    public float getExpressViewAcceptedHeight() {
        return 0f;
    }

    public int getNativeAdType() {
        return 0;
    }

    public int getAdloadSeq() {
        return 0;
    }

    public int getAdType() {
        return 0;
    }

    public int[] getExternalABVid() {
        return null;
    }

    public TTAdLoadType getAdLoadType() {
        return null;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setMediationAdSlot(IMediationAdSlot mediationAdSlot) {
            slot.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
