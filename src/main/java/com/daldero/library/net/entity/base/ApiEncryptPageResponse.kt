/*
 * Holds a paged list response with an encrypted payload; the paging checks read only pageInfo,
 * never encryptData.
 */
package com.daldero.library.net.entity.base

import java.io.Serializable

import paging.PageInfo

/**
 * 数据响应实体
 */
data class ApiEncryptPageResponse<T>(
    var code: Int = 0,
    var encryptData: ArrayList<T>,
    var message: String = "",
    val pageInfo: PageInfo,
) : Serializable {

    fun hasMore(): Boolean {
        return pageInfo.hasMore
    }

    fun isEmpty(): Boolean {
        return pageInfo.total == 0
    }

    fun isRefresh(): Boolean {
        // Page 0 or 1 counts as a refresh, while page 2 or higher is a load-more.
        return pageInfo.page <= 1
    }
}
