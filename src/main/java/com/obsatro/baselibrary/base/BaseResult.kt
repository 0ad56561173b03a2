/*
 * Wraps a response: success flag, codes, message and an optional data payload.
 */
package com.obsatro.baselibrary.base

data class BaseResult<T>(
    var success: Boolean,
    var data: T?,
    var failCode: Int,
    var buildCode: String?,
    var message: String?
)
