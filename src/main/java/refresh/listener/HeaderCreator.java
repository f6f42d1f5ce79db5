package refresh.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import refresh.api.RefreshComponentExt;

/**
 * 创建一个头部组件，或者获取组件
 */
public interface HeaderCreator {
    /**
     * Must return a non-null header component for the given refresh layout.
     */
    @NonNull
    RefreshComponentExt createHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
