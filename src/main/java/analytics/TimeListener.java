/*
 * Declares a callback that receives a long time value and a non-null device ID.
 */
package analytics;

import androidx.annotation.NonNull;

@SuppressWarnings({"WeakerAccess", "unused"})
public interface TimeListener {

    void onTime(final long time, @NonNull String deviceId);
}
