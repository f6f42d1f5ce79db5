/*
 * Declares an empty marker interface with no members.
 */
package analytics;

public interface Flag {
}
