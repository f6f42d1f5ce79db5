package target;

import me.hgj.mvvmhelper.loadsir.callback.Callback;
import me.hgj.mvvmhelper.loadsir.core.LoadLayout;

/**
 * A kind of target LoadSir can wrap in a LoadLayout.
 */
public interface TargetContext {

    /** True when this context can wrap the target. */
    boolean equals(Object target);

    /** Puts a LoadLayout where the target's content was, with that content as its success state. */
    LoadLayout createLoadLayout(Object target, Callback.OnReloadListener onReloadListener);
}
