// Stand-in for the GDT (Tencent ads) SDK: loads native express ads, answering at once with as many
// placeholder ad views as asked for.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);
    }

    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The listener hears back before this returns, while the SDK loads over the network and calls
     * back later.
     */
    public void loadAD(int count) {
        AdError error = GDTAdSdk.checkPosId(posId);
        if (error == null && count < 1) error = new AdError(5004, "no ad");
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        List<NativeExpressADView> views = new ArrayList<>();
        for (int i = 0; i < count; i++) views.add(new NativeExpressADView(context, listener));
        listener.onADLoaded(views);
    }
}
