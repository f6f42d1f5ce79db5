/*
 * Makes a value once, lazily and across threads, from the arguments of the first get.
 */
package common;

/**
 * A value made on the first get, from that call's arguments, and handed back by every later get.
 */
public abstract class LazyValue<T> {

    private volatile T value;

    /**
     * The number only tells the holders apart; it plays no part in making the value.
     */
    public LazyValue(int id) {
    }

    protected abstract T create(Object[] args);

    public T get(Object... args) {
        T result = value;
        // Double-checked: the volatile read skips the lock once the value is set. If create
        // returns null, the next get calls create again.
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = create(args);
                    value = result;
                }
            }
        }
        return result;
    }
}
