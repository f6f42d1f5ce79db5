/*
 * Hands off from a finished feature screen to the shared result screen. Each public constructor
 * accepts one activity class and fixes the type number sent with it, so a caller cannot pair a
 * screen with another screen's type.
 */
package app.toast

import android.app.Activity
import com.galnofen.openwif.activity.ConsumptionActivity
import com.galnofen.openwif.activity.WiFiCleanInfoActivity
import com.galnofen.openwif.activity.network.AccelerationActivity
import com.galnofen.openwif.activity.network.NodeConsolidationActivity
import com.galnofen.openwif.activity.speed.SpeedTestActivity
import com.galnofen.openwif.activity.wifi.WifiDetectionActivity
import com.galnofen.openwif.activity.wifi.WifiSecurityActivity

/**
 * Run when a feature screen's progress ends: opens the result screen with that feature's type and
 * the screen's "state" extra, then finishes the feature screen.
 */
class DispatchRunnable private constructor(private val activity: Activity, private val type: Int) : Runnable {

    constructor(activity: AccelerationActivity) : this(activity, 1)
    constructor(activity: SpeedTestActivity) : this(activity, 3)
    constructor(activity: NodeConsolidationActivity) : this(activity, 4)
    constructor(activity: WifiDetectionActivity) : this(activity, 5)
    constructor(activity: WifiSecurityActivity) : this(activity, 8)
    constructor(activity: ConsumptionActivity) : this(activity, 9)

    override fun run() {
        // A screen started without a "state" extra passes 0. The result screen is started before
        // finish, so the hand-off is issued before the feature screen closes.
        WiFiCleanInfoActivity.launch(type, activity.intent.getIntExtra("state", 0))
        activity.finish()
    }
}
