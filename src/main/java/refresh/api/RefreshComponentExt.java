/*
 * Extends the refresh component contract with a call that marks whether more data remains and
 * returns a boolean.
 */
package refresh.api;

import androidx.annotation.RestrictTo;

public interface RefreshComponentExt extends RefreshComponent {
    /**
     * 设置是否没有更多数据
     * @param noMoreData 是否没有更多数据
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
