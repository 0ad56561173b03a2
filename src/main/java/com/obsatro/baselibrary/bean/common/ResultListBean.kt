/*
 * Holds one page of a list response, with paging counts; Gson fills data from either a "data" or a
 * "list" JSON key.
 */
package com.obsatro.baselibrary.bean.common

import com.google.gson.annotations.SerializedName

data class ResultListBean<T>(

    @SerializedName(value = "data",alternate = ["list"])
    var data: List<T>? = null,
    var message: String? = null,
    var total: Int? = 0,
    var pageNo: Int? = 0,
    var pageSize: Int? = 0,
    var pageCount: Int? = 0

)
