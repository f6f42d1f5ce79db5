// Stand-in for AndroidAutoSize (me.jessyan.autosize): converts design units ("in" sub-unit, the screen width
// being AutoSizeCompat.designWidth units) to pixels.
package me.jessyan.autosize.utils;

import android.content.Context;

import me.jessyan.autosize.AutoSizeCompat;

public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    public static int in2px(Context context, float value) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The library instead converts with TypedValue's inch unit, using xdpi.
        return (int) (value * width / AutoSizeCompat.designWidth + 0.5f);
    }
}
