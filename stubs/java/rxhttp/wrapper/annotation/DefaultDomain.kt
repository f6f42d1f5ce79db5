// Stand-in for RxHttp's @DefaultDomain (rxhttp.wrapper.annotation): marks the field whose value the
// generated RxHttp class (stubs rxhttp.RxHttp) puts before every relative url.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class DefaultDomain
