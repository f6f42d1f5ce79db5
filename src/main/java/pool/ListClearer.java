/*
 * Resets pooled objects by clearing them as lists; a non-List argument throws ClassCastException.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListClearer implements ObjectPool.Resettable {

    @Override
    public void reset(@NonNull Object t) {
        ((List) t).clear();
    }
}
