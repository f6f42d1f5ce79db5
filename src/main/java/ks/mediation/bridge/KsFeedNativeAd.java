/*
 * Wraps one KS feed ad as a mediation native ad. The constructor pushes values (eCPM only under
 * client bidding, the converted interaction type and a true flag), attaches an interaction
 * listener, and enables sound from the slot's mute flag. renderAd renders the ad and reports
 * success or failure. call maps mediation method codes to the feed view, a render, the llsid or a
 * fixed true, and goes through TaskRunner under bidding. The context is held weakly, so view
 * lookups give null once it has been collected.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class KsFeedNativeAd extends MediationNativeAd {

  /**
   * Weak so this ad does not keep the context alive; every lookup must handle a null result.
   */
  public WeakReference<Context> contextRef;
  public KsFeedAd ksAd;
  public MediationAdSlotValueSet slotSet;

  public KsNativeLoader nativeLoader;
  public boolean clientBidding;

  public KsFeedNativeAd(Context context, KsFeedAd ad, MediationAdSlotValueSet slot,
      Bridge bridge, KsNativeLoader loader, boolean bidding) {
    super(loader, bridge);
    this.contextRef = new WeakReference<>(context);
    this.ksAd = ad;
    this.slotSet = slot;
    this.nativeLoader = loader;
    this.clientBidding = bidding;

    MediationValueSetBuilder builder = MediationValueSetBuilder.create();
    if (this.isClientBidding()) {
      // Negative eCPM values are clamped to zero, for example -5 becomes 0.0.
      builder.add(8016, Math.max(ksAd.getECPM(), 0.0));
    }
    int interactionType = ksAd.getInteractionType();
    builder.add(8059, DensityUtil
        .convert(interactionType));
    builder.add(8033, true);
    notifyNativeValue(builder.build());

    //添加广告展示回调
    ksAd.setAdInteractionListener(new AdInteractionBridge(this));
    // Without a slot, the ad keeps its default video play config.
    if (this.slotSet != null) {
      KSAdVideoPlayConfigImpl videoPlayConfig = new KSAdVideoPlayConfigImpl();
      videoPlayConfig.setVideoSoundEnable(!slotSet.isMuted());
      ksAd.setVideoPlayConfig(videoPlayConfig);
    }
  }

  public final void renderAd() {
    try {
      if (ksAd != null) {
        ksAd.render(new KsFeedAd.AdRenderListener() {
          @Override
          public void onAdRenderSuccess(View view) {
            notifyRenderSuccess(-1f, -2f);
          }
          @Override
          public void onAdRenderFailed(int code, String msg) {
            notifyRenderFail(null, code, msg);
          }
        });
      } else {
        notifyRenderFail(null, 80003, "渲染失败");
      }
    } catch (Throwable e) {
      e.printStackTrace();
      // 渲染抛异常时，若仍能取到 FeedView 则视为成功
      boolean success = false;
      if (ksAd != null) {
        Context context = contextRef.get();
        if (context != null && ksAd.getFeedView(context) != null) {
          success = true;
        }
      }
      if (success) {
        notifyRenderSuccess(-1f, -2f);
      } else {
        notifyRenderFail(null, 80003, "渲染失败");
      }
    }
  }

  @Override
  public <T> T call(int method, ValueSet valueSet, Class<T> returnType) {
    // Under bidding, the view is fetched through TaskRunner and awaited for at most 500 ms. A
    // timeout or exception returns null.
    if (method == 6081) {
      Object result = null;
      if (clientBidding && nativeLoader.isClientBidding()) {
        Future future = TaskRunner.submit(new FeedViewTask(this));
        try {
          result = future.get(500L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        result = getFeedView();
      }
      return (T) result;
    }
    // Under bidding, the render is posted to the main handler. This branch does not return, so
    // control falls through to the final checkClassType.
    if (method == 6083) {
      if (clientBidding && isClientBidding()) {
        TaskRunner.mainHandler.post(new RenderTask(this));
      } else {
        renderAd();
      }
    }
    // Uses the same 500 ms bounded wait as 6081 but catches Throwable; a timeout yields null.
    if (method == 8147) {
      Object result = null;
      if (clientBidding && isClientBidding()) {
        Future future = TaskRunner.submit(new ExtraInfoTask(this));
        try {
          result = future.get(500L, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
          e.printStackTrace();
        }
      } else {
        result = getLlsid();
      }
      return (T) result;
    }
    if (method == 8135) {
      return (T) Boolean.TRUE;
    }
    // Any other code returns whatever checkClassType supplies for the requested type.
    return MediationValueUtil.checkClassType(returnType);
  }

  /**
   * Returns null when the ad is absent or the weakly held context has been collected.
   */
  public View getFeedView() {
    View view = null;
    if (ksAd != null) {
      Context context = contextRef.get();
      if (context != null) {
        view = ksAd.getFeedView(context);
      }
    }
    return view;
  }
  /**
   * Returns no value set; values are pushed through notifyNativeValue in the constructor.
   */
  @Override
  public ValueSet values() {
    return null;
  }

  /**
   * Reads llsid from the media extra info map; a null ad, a missing key or any exception yields
   * null.
   */
  public final String getLlsid() {
    try {
      if (ksAd != null) {
        Object llsid = ksAd.getMediaExtraInfo().get("llsid");
        if (llsid != null) {
          return llsid.toString();
        }
      }
    } catch (Throwable e) {
    }
    return null;
  }
}
