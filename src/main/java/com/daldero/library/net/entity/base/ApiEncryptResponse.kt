package com.daldero.library.net.entity.base

import java.io.Serializable

/**
 * 数据响应实体
 * {
 * "code": 0,
 * "message": "hello",
 * "encryptData": {"s":"asfasdfa","nam2"="adfasfa"}
 * }
 *
 */
data class ApiEncryptResponse<T>(
    var code: Int = 0,
    var encryptData: T,
    var message: String = ""
) : Serializable
