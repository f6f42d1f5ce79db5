package refresh.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Gives components the refresh layout's ViewGroup, which must never be null.
 */
public interface ContentLayoutProvider {

    /**
     * 获取布局 ViewGroup
     */
    @NonNull
    ViewGroup getLayout();
}
