package com.solvotec.taluo.network.net

open class BaseResDto<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    /**
     * Throws instead of returning null, so callers reading this need no null check but must only
     * read it when the response carries data.
     */
    val dataDto: T
        get() = data ?: throw RuntimeException("服务器数据异常")

    /** [dataDto] read as the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("dataDtoAs")
    fun <R> getDataDto(): R = dataDto as R
}
