package refresh.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import refresh.api.RefreshComponentExt;
import refresh.api.ContentLayoutProvider;

/**
 * 创建一个头部组件，或者获取组件
 */
public interface HeaderCreator {
    /**
     * Must return a non-null header component for the given content layout.
     */
    @NonNull
    RefreshComponentExt createHeader(@NonNull Context context, @NonNull ContentLayoutProvider contentLayoutProvider);
}
