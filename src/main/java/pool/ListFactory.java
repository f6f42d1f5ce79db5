/*
 * Acts as an ObjectPool factory that returns a new, empty ArrayList on every create call.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ListFactory implements ObjectPool.Factory {


    @Override
    @NonNull
    public Object create() {
        return new ArrayList<>();
    }
}
