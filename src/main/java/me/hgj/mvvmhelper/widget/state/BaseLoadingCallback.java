/*
 * Only the layout resource is given here; inflating and tap handling stay with Callback.
 */
package me.hgj.mvvmhelper.widget.state;

import me.hgj.mvvmhelper.R;
import me.hgj.mvvmhelper.loadsir.callback.Callback;

/**
 * The loading state; taps on it do not ask for a reload (see Callback.getView).
 */
public class BaseLoadingCallback extends Callback {
    @Override
    public int getLayoutId() {
        return R.layout.layout_loading;
    }
}
