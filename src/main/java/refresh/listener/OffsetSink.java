package refresh.listener;

/**
 * Receives the app bar's offsets (see ui.appbar.AppBarOffsetListener).
 */
public interface OffsetSink {
}
