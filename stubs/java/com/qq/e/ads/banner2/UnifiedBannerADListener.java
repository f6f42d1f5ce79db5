// Stand-in for the GDT (Tencent ads) SDK: events of a banner.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClicked();

    void onADClosed();

    void onADLeftApplication();
}
