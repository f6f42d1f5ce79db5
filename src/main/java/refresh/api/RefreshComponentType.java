/*
 * Marker subtype of RefreshComponent that adds no methods.
 */
package refresh.api;

public interface RefreshComponentType extends RefreshComponent { }
