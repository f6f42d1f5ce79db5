package loadsir.wrapper;

/**
 * Maps a load result of type T to a state; CallbackApplier takes one but is given none yet.
 */
public interface Converter<T> {
}
