/*
 * Reports an integer view-type code for an item.
 */
package app.item

interface ItemType { fun getItemType(): Int }
