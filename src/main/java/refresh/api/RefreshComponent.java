package refresh.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/**
 * 下拉刷新/上拉加载 刷新组件
 */

public interface RefreshComponent extends OnStateChangedListener {

    /**
     * 获取 {@link View} 刷新头/加载尾的视图
     * @return 视图不允许返回null
     */
    @NonNull
    View getView();

    /**
     * 获取 {@link SpinnerStyle} 刷新头/加载尾的样式
     * @return 样式不允许返回null
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置主要颜色
     * @param colors 主要颜色
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    /**
     * @return 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 布局初始化完成
     * @param kernel 刷新布局的内核
     * @param height 正常高度
     * @param maxDragHeight 最大拖动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /**
     * 拖动高度发生改变
     * @param isDragging 是否处于正在拖动状态
     * @param percent 拖动高度百分比
     * @param offset 当前拖动距离
     * @param height  正常高度
     * @param maxDragHeight 最大拖动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * 在被释放的时候调用
     * @param layout 刷新布局
     * @param height  正常高度
     * @param maxDragHeight 最大拖动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /**
     * 开始刷新或者加载的动画
     * @param layout 刷新布局
     * @param height 正常高度
     * @param maxDragHeight 最大拖动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /**
     * 刷新结束
     * @param layout 刷新布局
     * @param success 数据是否成功刷新或加载
     * @return 结束动画执行的时长
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    /**
     * 水平拖动
     * @param percentX 水平拖动百分比
     * @param offsetX 水平拖动距离
     * @param offsetMax 最大水平拖动距离
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

}
