package com.daldero.library.net.entity.base

/**
 * 数据响应实体
 * {
 * "code": 0,
 * "message": "hello",
 * "data": {"s":"asfasdfa","nam2"="adfasfa"}
 * }
 *
 */
data class ApiResponse<T>(
    var data: T,
    var code: Int = 0,
    var message: String = ""
)
