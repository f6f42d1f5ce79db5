package app.event;

/**
 * What a KeyValue may hold.
 */
public interface Payload {
}
