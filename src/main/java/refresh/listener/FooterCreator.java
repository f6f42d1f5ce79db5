/*
 * Declares a factory callback that receives a context and a refresh layout and must return a
 * non-null footer component.
 */
package refresh.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import refresh.api.RefreshComponentType;

/**
 * 创建一个底部组件，或者获取组件
 */
public interface FooterCreator {
    @NonNull
    RefreshComponentType createFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
