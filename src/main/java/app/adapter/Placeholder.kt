/*
 * Open base type produced by BinderFactory, exposing a parameterless render method.
 */
package app.adapter

open class Placeholder {
    fun render() { throw NullPointerException() }
}
