package compat

import android.os.Build
import platform.SuppressorBase

/**
 * On SDK 19 and above, and off Android, suppressed exceptions go straight to
 * Throwable.addSuppressed. Only a known SDK below 19 uses the base class.
 */
open class ThrowableSuppressor : SuppressorBase() {
    override fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        if (sdkInt != null && sdkInt < Build.VERSION_CODES.KITKAT) {
            // Below SDK 19 the base implementation is used
            super.addSuppressed(exception, suppressed)
        } else {
            exception.addSuppressed(suppressed)
        }
    }

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            // Read once, when the object is first used. Any failure, a non-Int value, or a value
            // of zero or less leaves this null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (e: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }
}
