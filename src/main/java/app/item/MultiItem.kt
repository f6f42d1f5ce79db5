/*
 * Marker interface for items that carry a type code through ItemType.
 */
package app.item

interface MultiItem : ItemType
