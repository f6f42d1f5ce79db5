/*
 * Works on any View, attached or not. Parent, position and params are read before the view is
 * detached, then reused to put the LoadLayout exactly where the view was.
 */
package target;

import android.view.View;
import android.view.ViewGroup;

import me.hgj.mvvmhelper.loadsir.callback.Callback;
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback;
import me.hgj.mvvmhelper.loadsir.core.LoadLayout;

/**
 * Wraps a view, such as the root a fragment inflates: the LoadLayout takes the view's place in its
 * parent, if it has one, and a fragment returns the LoadLayout from onCreateView.
 */
public class FragmentTargetContext implements TargetContext {

    @Override
    public boolean equals(Object target) {
        return target instanceof View;
    }

    @Override
    public LoadLayout createLoadLayout(Object target, Callback.OnReloadListener onReloadListener) {
        View content = (View) target;
        ViewGroup parent = (ViewGroup) content.getParent();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // The index keeps sibling order: a view at position 2 of its parent is replaced at
        // position 2.
        int index = parent == null ? 0 : parent.indexOfChild(content);
        if (parent != null) {
            parent.removeView(content);
        }
        LoadLayout layout = new LoadLayout(content.getContext(), onReloadListener);
        layout.setupSuccessLayout(new SuccessCallback(content, content.getContext(), onReloadListener));
        // A view with no parent is only wrapped; the caller attaches the returned layout.
        if (parent != null) {
            parent.addView(layout, index, params);
        }
        return layout;
    }
}
