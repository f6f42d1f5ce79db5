/*
 * Holds a paged list response whose helper checks read its own fields; more pages exist until over
 * becomes true.
 */
package com.daldero.library.net.entity.base

import java.io.Serializable

/**
 * 分页数据响应实体
 */
data class ApiPagerResponse<T>(
    var datas: ArrayList<T>,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int,
) : Serializable {

    fun hasMore(): Boolean {
        return !over
    }

    fun isEmpty(): Boolean {
        return datas.size == 0
    }

    fun isRefresh(): Boolean {
        // Only offset 0 counts as a refresh, so curPage is not consulted.
        return offset == 0
    }
}
