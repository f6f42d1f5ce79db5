/*
 * Small helpers for the Kuaishou adapters: one maps interaction types, one turns dp into pixels.
 */
package ks.mediation.bridge;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtil {
    /**
     * Maps a Kuaishou interaction type (1 download, 2 landing page) to the mediation SDK's (4 download,
     * 3 landing page); any other type is unknown, -1.
     */
    public static int convert(int ksInteractionType) {
        switch (ksInteractionType) {
            case 1:
                return 4;
            case 2:
                return 3;
            default:
                return -1;
        }
    }

    public static float dp2px(Context context, float dp) {
        // Scales by the screen density: 16 dp at density 3.0 gives 48.0 px, as a float with no
        // rounding.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
