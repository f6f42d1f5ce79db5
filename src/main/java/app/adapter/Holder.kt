/*
 * Open, empty base type that HolderFactory implementations create for an adapter.
 */
package app.adapter

open class Holder
