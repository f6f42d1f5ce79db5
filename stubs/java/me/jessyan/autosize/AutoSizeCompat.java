// Stand-in for AndroidAutoSize (me.jessyan.autosize): adapts a Resources' display metrics so the screen is
// sizeInDp units wide (or high); one inch ("in" sub-unit) is then one such unit.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    /** The design width, in units, that AutoSizeUtils.in2px converts against (the app designs for 360). */
    public static volatile float designWidth = 360f;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screen = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float density = screen / sizeInDp;
        if (isBaseOnWidth) {
            designWidth = sizeInDp;
        }
        metrics.scaledDensity = density * (metrics.scaledDensity / metrics.density);
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.xdpi = density;
    }
}
