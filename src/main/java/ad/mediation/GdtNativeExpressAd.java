/*
 * Wraps one loaded native express ad view as a mediation native ad. The constructor reads the
 * view's bound ad data once. From it, it picks a kind code based on the pattern type and collects
 * the title, description and price (an eCPM under client bidding, or an eCPM level under
 * multi-bidding), then pushes them with notifyNativeValue. After that, the mediation layer drives
 * the object through call(), keyed by method code: render, hand out the view, destroy, report
 * destroyed state, send win or loss notices, and fetch the request id. When bidding is
 * asynchronous and client-side, rendering is posted to the main thread, and the win, loss and
 * request-id work runs through TaskRunner instead of on the calling thread.
 */
package ad.mediation;

import android.os.Handler;
import android.os.Looper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtNativeExpressAd extends MediationNativeAd {

    public NativeExpressADView expressView;
    public NativeAdHolder adHolder;

    /**
     * Set by the destroy call and read back by the destroyed-state call. It is volatile so that a
     * value written on one thread is seen by a query on another.
     */
    public volatile boolean destroyed = false;
    /**
     * Only when this is true together with client bidding are the render, win, loss and request-id
     * steps moved off the calling thread.
     */
    public boolean asyncBidding;

    /**
     * Attached to the view only for pattern type 2. It forwards video start, pause, completion and
     * error to the base-class notifications and ignores the other video events.
     */
    public NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView ad) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView ad) {

        }

        @Override
        public void onVideoReady(NativeExpressADView ad, long videoDuration) {

        }

        @Override
        public void onVideoStart(NativeExpressADView ad) {
            notifyOnVideoStart();
        }

        @Override
        public void onVideoPause(NativeExpressADView ad) {
            notifyOnVideoPause();
        }

        @Override
        public void onVideoComplete(NativeExpressADView ad) {
            notifyOnVideoComplete();
        }

        @Override
        public void onVideoError(NativeExpressADView ad, AdError error) {
            if (error != null)
                notifyOnVideoError(error.getErrorCode(), error.getErrorMsg());
            else {
                // A null error is still reported, with a fixed code and message, so the error
                // notification is never skipped.
                notifyOnVideoError(80004, "aderror is null");
            }
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView ad) {

        }

        @Override
        public void onVideoPageClose(NativeExpressADView ad) {

        }

        @Override
        public void onVideoCached(NativeExpressADView ad) {

        }
    };

    public GdtNativeExpressAd(NativeAdHolder holder, GdtNativeLoader loader, Bridge bridge, NativeExpressADView expressADView, boolean asyncBidding) {
        super(loader, bridge);
        this.expressView = expressADView;
        this.adHolder = holder;
        this.asyncBidding = asyncBidding;

        MediationValueSetBuilder builder = MediationValueSetBuilder.create();

        // getBoundData is used without a null check, so the view must already carry bound data
        // when this object is built.
        AdData data = this.expressView.getBoundData();
        int adPttern = data.getAdPatternType();
        // Pattern 2 is the only case that gets the media listener. Patterns 1 and 4, and any
        // unlisted pattern, all map to the value 3, while pattern 3 maps to 4.
        if (adPttern == 2) {
            expressView.setMediaListener(mediaListener);
            builder.add(8060, 5);
        } else if (adPttern == 4 || adPttern == 1) {

            builder.add(8060, 3);
        } else if (adPttern == 3) {
            builder.add(8060, 4);
        } else {
            builder.add(8060, 3);
        }
        builder.add(8033, true);
        builder.add(8045, data.getTitle());
        builder.add(8046, data.getDesc());
        builder.add(8059, 3);

        // Client bidding is checked before multi-bidding, so only one price form is sent. A
        // negative eCPM is clamped, for example -1 becomes 0.0.
        if (isClientBidding()) {
            double price = data.getECPM();
            builder.add(8016, Math.max(price, 0.0));
        } else if (isMultiBidding()) {
            int cpmLevel = data.getECPMLevel();
            builder.add(8058, cpmLevel);
        }
        builder.add(8033, true);
        // The collected values are pushed to the base class once, here at construction.
        notifyNativeValue(builder.build());


    }

    @Override
    public ValueSet values() {
        // Values reach the base class through notifyNativeValue in the constructor, not through
        // this method.
        return null;
    }

    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> returnType) {
        if (method == 6083) {
            // render, on the main thread when bidding runs asynchronously
            if (asyncBidding && isClientBidding()) {
                Runnable render = new Runnable() {
                    @Override
                    public void run() {
                        if (expressView != null)
                            expressView.render();
                    }
                };
                // The render runs later on the main thread, so this call returns before rendering
                // has happened.
                TaskRunner.mainHandler.post(render);
            } else {
                if (expressView != null)
                    expressView.render();
            }
        } else if (method == 6081) {
            // Under server bidding, the view's own eCPM is set back as its bid price before the
            // view is handed to the caller.
            if (isServerBidding()) {
                expressView.setBidECPM(expressView.getECPM());
            }
            return (T) expressView;
        } else if (method == 8135) {
            return (T) Boolean.TRUE;
        } else if (method == 8109) {
            // The flag is set before anything else, so a destroyed-state query returns true even
            // before the posted destroy has run.
            destroyed = true;

            // The view is removed from the shared map on the calling thread, while the view's
            // destroy itself is posted to the main looper.
            if (NativeAdHolder.adMap != null)
                NativeAdHolder.adMap.remove(expressView);

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (expressView != null)
                        expressView.destroy();
                }
            });
        } else if (method == 8120) {
            return (T) Boolean.valueOf(destroyed);
        } else if (method == 8142) {
            if (expressView != null)
                try {
                    // The win notice sends the price truncated to int; for example, a cpm of 12.9
                    // is sent as 12.
                    if (asyncBidding && isClientBidding()) {
                        TaskRunner.execute(new Runnable() {
                            @Override
                            public void run() {
                                expressView.sendWinNotification((int) getCpm());
                            }
                        });
                    } else {
                        expressView.sendWinNotification((int) getCpm());
                    }
                } catch (Exception e) {
                }

        } else if (method == 8144) {
            // A loss notice is sent only when the extra map holds a BiddingLossReason under
            // bidding_lose_reason. That reason is converted with MediationHelper.toLossCode, and
            // any other value is ignored.
            Object extraObj = valueSet.objectValue(8006, Map.class);
            if (extraObj instanceof Map && expressView != null) {
                try {
                    Object lossObj = ((Map) extraObj).get("bidding_lose_reason");
                    if (lossObj instanceof MediationConstant.BiddingLossReason) {
                        // Declared final so the anonymous runnable below can capture it.
                        final int reason = MediationHelper.toLossCode(((MediationConstant.BiddingLossReason) lossObj));
                        if (asyncBidding && isClientBidding()) {
                            TaskRunner.execute(new Runnable() {
                                @Override
                                public void run() {
                                    expressView.sendLossNotification(0, reason, null);
                                }
                            });
                        } else {
                            expressView.sendLossNotification(0, reason, null);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else if (method == 8147) {
            String requestId;
            // In the asynchronous client-bidding case, the request id is read on a TaskRunner
            // thread and waited for at most 500 ms. A timeout or any other failure makes the
            // result null.
            if (asyncBidding && isClientBidding()) {
                Future<String> future = TaskRunner.submit(new RequestIdTask(this));
                try {
                    requestId = future.get(500, TimeUnit.MILLISECONDS);
                } catch (Throwable throwable) {
                    requestId = null;
                    throwable.printStackTrace();
                }
            } else {
                requestId = getRequestId();
            }
            return (T) requestId;
        }

        // Unhandled method codes, and handled codes whose branch does not return, get the value
        // checkClassType gives for the requested return type.
        return MediationValueUtil.checkClassType(returnType);
    }

    /**
     * Reads request_id from the view's extra info and returns it as a string. It returns null when
     * the view or the entry is missing, and because every Throwable is swallowed, a null map also
     * gives null.
     */
    public final String getRequestId() {
        try {
            if (expressView != null) {
                Map<String, Object> map = expressView.getExtraInfo();
                Object requestId = map.get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }
}
