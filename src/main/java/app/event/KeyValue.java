/*
 * Mutable holder pairing an optional string key with an optional Payload.
 */
package app.event;

import org.jetbrains.annotations.Nullable;

public final class KeyValue<T extends Payload> {

    @Nullable
    public String key;

    @Nullable
    public T value;
}
