/*
 * Declares a dispatch callback that may be called from any thread, with a Message type whose
 * constructor accepts a nullable string but keeps nothing.
 */
package analytics;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Dispatcher {

    @AnyThread
    void dispatch(@NonNull Message message);

    @SuppressWarnings({"JavadocReference", "WeakerAccess"})
    final class Message {

        public Message(@Nullable final String ip) {
        }
    }
}
