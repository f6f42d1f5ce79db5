/*
 * acquire and release are synchronized on the pool, so several threads may call them. push and
 * poll both work at the deque's head, so the most recently released object is handed out first.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

/**
 * Reuses objects: release resets one and keeps it (up to maxSize), acquire hands a kept one back
 * or makes a new one.
 */
public class ObjectPool {

    public interface Factory {
        @NonNull
        Object create();
    }

    public interface Resettable {
        void reset(@NonNull Object t);
    }

    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private final Factory factory;
    private final Resettable resettable;
    private final int maxSize;

    public ObjectPool(Factory factory, Resettable resettable, int maxSize) {
        this.factory = factory;
        this.resettable = resettable;
        this.maxSize = maxSize;
    }

    public synchronized Object acquire() {
        Object t = free.poll();
        return t != null ? t : factory.create();
    }

    public synchronized void release(Object t) {
        // Reset runs even when the pool is full and the object is dropped; with maxSize 0 every
        // acquire calls the factory.
        resettable.reset(t);
        if (free.size() < maxSize) {
            free.push(t);
        }
    }
}
