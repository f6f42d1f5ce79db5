/*
 * Holds one possibly null value in an immutable field set at construction.
 */
package app.compat;

import androidx.annotation.Nullable;

/**
 * 持有一个可能为空的值。
 *
 * @param <T> 持有的值类型
 */
public final class NullableHolder<T> {

    @Nullable
    public final T value;

    public NullableHolder(@Nullable T value) {
        this.value = value;
    }

}
