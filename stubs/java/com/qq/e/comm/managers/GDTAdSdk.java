// Stand-in for the GDT (Tencent ads) SDK: init, plus what the stand-in's ads share: the price they bid
// (a placeholder earns nothing unless a host sets one), the failure of a slot with no placement id, and
// the placeholder ad view (a solid view that says "Ad"; a tap is a click, showing on screen an exposure).
package com.qq.e.comm.managers;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GDTAdSdk {
    public static String appId;
    public static int ecpm;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    /** The error of a load without a placement id, or null. */
    public static AdError checkPosId(String posId) {
        return posId == null || posId.isEmpty() ? new AdError(4001, "placement id is empty") : null;
    }

    public static Map<String, Object> newExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", UUID.randomUUID().toString());
        return info;
    }

    public static TextView placeholder(Context context, Runnable onClick, final Runnable onShow) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F51B5);
        view.setMinHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        view.setOnClickListener(v -> onClick.run());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
