// Shared by the ad SDK stand-ins (Pangle/CSJ, GDT, Kuaishou): the placeholder ad view they all answer
// with, a solid coloured block that says "Ad".
package stubs.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdPlaceholder {
    private AdPlaceholder() {}

    /** A solid block of the given colour that says "Ad". */
    public static TextView view(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24f);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    /** The same, at least 100 dp high; a tap is a click, and reaching the screen an exposure. */
    public static TextView view(Context context, int color, Runnable onClick, final Runnable onShow) {
        TextView view = view(context, color);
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
