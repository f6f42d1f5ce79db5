/*
 * Abstract base for events that carry delivery flags (session, flushable, send immediately,
 * realtime). Subclasses supply the event name and fill a JSON payload, and equality and hashing
 * depend on the event name alone.
 */
package app.event;

import java.util.Objects;

import org.json.JSONObject;

public abstract class BaseEvent {
    public boolean isSessionEvent = false;

    public boolean isFlushable = false;

    public boolean isSendImmediately;

    public boolean isRealtime = false;


    public abstract String getEventName();

    public abstract boolean fillPayload(JSONObject json);

    /**
     * The two-flag constructor always sets isSendImmediately to false. Neither constructor touches
     * isRealtime, so it stays false unless it is assigned later.
     */
    public BaseEvent(boolean isSessionEvent, boolean isFlushable) {
        this.isSessionEvent = isSessionEvent;
        this.isFlushable = isFlushable;
        this.isSendImmediately = false;
    }

    public BaseEvent(boolean isSessionEvent, boolean isFlushable, boolean sendImmediately) {
        this.isSessionEvent = isSessionEvent;
        this.isFlushable = isFlushable;
        this.isSendImmediately = sendImmediately;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseEvent)) {
            return false;
        }
        // Objects.equals treats two null names as equal. Two events of different subclasses with
        // the same name therefore compare equal.
        if (!Objects.equals(this.getEventName(), ((BaseEvent) obj).getEventName())) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return getEventName().hashCode();
    }
}
