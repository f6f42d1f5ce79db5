/*
 * Holds the default base domain for RxHttp's DefaultDomain annotation; it starts empty.
 */
package app.network

import kotlin.jvm.JvmField

import rxhttp.wrapper.annotation.DefaultDomain

object DomainConfig {

    @DefaultDomain
    @JvmField
    var defaultDomain = ""

}
