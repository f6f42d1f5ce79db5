package paging

import java.io.Serializable

/**
 * Paging state the server sends beside a page of encryptData.
 */
data class PageInfo(
    var hasMore: Boolean,
    var total: Int,
    var page: Int,
) : Serializable
