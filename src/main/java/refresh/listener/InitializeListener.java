package refresh.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import refresh.api.ContentLayoutProvider;

/**
 * 初始化监听
 */
public interface InitializeListener {
    /**
     * Called with a non-null context and content layout provider.
     */
    void onInitialize(@NonNull Context context, @NonNull ContentLayoutProvider contentLayoutProvider);
}
