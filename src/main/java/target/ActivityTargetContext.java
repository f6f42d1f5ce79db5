/*
 * Swaps the activity's content view for a LoadLayout that holds the old view as its success state.
 * It keeps the old layout params, so the content is sized as before.
 */
package target;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import me.hgj.mvvmhelper.loadsir.callback.Callback;
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback;
import me.hgj.mvvmhelper.loadsir.core.LoadLayout;

/**
 * Wraps an activity's content view.
 */
public class ActivityTargetContext implements TargetContext {

    @Override
    public boolean equals(Object target) {
        return target instanceof Activity;
    }

    @Override
    public LoadLayout createLoadLayout(Object target, Callback.OnReloadListener onReloadListener) {
        Activity activity = (Activity) target;
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        // Needs setContentView to have run; without it, getChildAt returns null and
        // getLayoutParams fails.
        View content = contentParent.getChildAt(0);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        contentParent.removeView(content);
        LoadLayout layout = new LoadLayout(activity, onReloadListener);
        layout.setupSuccessLayout(new SuccessCallback(content, activity, onReloadListener));
        contentParent.addView(layout, params);
        return layout;
    }
}
