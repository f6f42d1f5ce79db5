/*
 * Leaves the current screen for the Wi-Fi clean info screen and passes along the state given at
 * construction. The constructor chosen fixes kind. Kind 0 opens the target through launch with
 * type 2, and kind 1 builds an Intent with type 6 and the state as extras. Both start the new
 * screen before finishing the source activity.
 */
package ui.action;

import android.content.Intent;

import com.galnofen.openwif.activity.SignalEnhancementActivity;
import com.galnofen.openwif.activity.WiFiCleanInfoActivity;
import com.galnofen.openwif.activity.wifi.WifiManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedNavigator implements Runnable {
    public final int kind;
    public final int state;
    public final Object target;

    public DelayedNavigator(int state, SignalEnhancementActivity signalEnhancementActivity) {
        this.kind = 0;
        this.state = state;
        this.target = signalEnhancementActivity;
    }

    public DelayedNavigator(WifiManagerActivity wifiManagerActivity, int state) {
        this.kind = 1;
        this.target = wifiManagerActivity;
        this.state = state;
    }

    @Override
    public final void run() {
        // Any kind other than 0 is treated as the Wi-Fi manager case, which casts target to that
        // activity.
        switch (kind) {
            case 0:
                SignalEnhancementActivity signalActivity = (SignalEnhancementActivity) target;
                Intrinsics.checkNotNullParameter(signalActivity, "this$0");
                WiFiCleanInfoActivity.launch(2, state);
                signalActivity.finish();
                return;
            default:
                WifiManagerActivity managerActivity = (WifiManagerActivity) target;
                Intrinsics.checkNotNullParameter(managerActivity, "this$0");
                Intent intent = new Intent(managerActivity, WiFiCleanInfoActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("state", state);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                managerActivity.finish();
                return;
        }
    }
}
