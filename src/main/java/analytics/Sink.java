/*
 * Declares an empty interface; Tracker's static fields use it as their type.
 */
package analytics;

public interface Sink {


}
