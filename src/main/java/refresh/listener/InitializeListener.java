package refresh.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 初始化监听
 */
public interface InitializeListener {
    /**
     * Called with a non-null context and refresh layout.
     */
    void onInitialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
