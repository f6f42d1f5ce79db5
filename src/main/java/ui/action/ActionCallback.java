/*
 * Packs four unrelated callbacks into one class. The constructor used sets kind and the object
 * stored in target, and each interface method casts target to the type it expects. Confirming
 * either closes a feedback screen with a thank-you toast or opens the system Wi-Fi settings. The
 * OAID callback fills the shared request headers before running a follow-up function, and the
 * OkHttp factory returns one fixed event listener.
 */
package ui.action;

import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnofen.openwif.activity.FeedbackActivity;
import com.galnofen.openwif.activity.wifi.MyWifiListActivity;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.network.HeaderStore;

import kotlin.jvm.functions.Function0;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ActionCallback implements OnConfirmListener, OnGetOaidListener, EventListener.Factory {
    /**
     * Codes are 0 for the feedback activity, 1 for the Wi-Fi list activity, 2 for the follow-up
     * function and 3 for the event listener; only the constructors set it.
     */
    public final int kind;
    public final Object target;

    public ActionCallback(FeedbackActivity feedbackActivity) {
        this.kind = 0;
        this.target = feedbackActivity;
    }

    public ActionCallback(MyWifiListActivity myWifiListActivity) {
        this.kind = 1;
        this.target = myWifiListActivity;
    }

    public ActionCallback(Function0 callback) {
        this.kind = 2;
        this.target = callback;
    }

    public ActionCallback(EventListener eventListener) {
        this.kind = 3;
        this.target = eventListener;
    }

    /**
     * Returns the same wrapped listener for every call, so all calls share one listener instance;
     * it is meaningful only for kind 3.
     */
    @Override
    public final EventListener create(Call call) {
        EventListener listener = (EventListener) this.target;
        // static field read; value unused
        byte[] bytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        Intrinsics.checkNotNullParameter(listener, "$this_asFactory");
        Intrinsics.checkNotNullParameter(call, "it");
        return listener;
    }

    @Override
    public final void onConfirm() {
        // Kind 0 finishes the feedback screen after the toast; any other kind is handled as the
        // Wi-Fi list screen.
        switch (this.kind) {
            case 0:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                ToastUtils.showShort("感谢您的反馈!稍候我们可能跟您联系.");
                feedbackActivity.finish();
                return;
            default:
                MyWifiListActivity wifiListActivity = (MyWifiListActivity) this.target;
                Intrinsics.checkNotNullParameter(wifiListActivity, "this$0");
                wifiListActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
        }
    }

    @Override
    public final void onGetOaid(String oaid) {
        // Valid only for an instance built from a Function0.
        Function0 callback = (Function0) this.target;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        HeaderStore headerStore = HeaderStore.INSTANCE;
        String deviceId = DeviceUtils.getUniqueDeviceId();
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId()");
        headerStore.putHeader("adrid", deviceId);
        headerStore.putHeader("channel", AppUtils.INSTANCE.getChannelName());
        String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
        headerStore.putHeader("device", release);
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        headerStore.putHeader("model", model);
        // A null OAID falls back to the unique device id, so the oaid header is always set.
        if (oaid == null) {
            oaid = DeviceUtils.getUniqueDeviceId();
        }
        Intrinsics.checkNotNullExpressionValue(oaid, "it ?: DeviceUtils.getUniqueDeviceId()");
        headerStore.putHeader("oaid", oaid);
        headerStore.putHeader("system", "2");
        headerStore.putHeader("version", "1.0.1");
        // Runs only after every header above is stored, so the callback can rely on them.
        callback.invoke();
    }
}
