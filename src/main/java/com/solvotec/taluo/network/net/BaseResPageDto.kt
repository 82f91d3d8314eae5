package com.solvotec.taluo.network.net

import java.util.ArrayList

/**
 * Paging wrapper; maxPage and maxpage are separate fields, each filled only if the payload uses
 * that exact key.
 */
open class BaseResPageDto<T> {
    var list: List<T>? = null

    // 总页数
    var maxPage: Int = 0

    // 总条数
    var count: Int = 0

    var maxpage: Int = 0

    // Never null: falls back to an empty list
    val listDto: List<T>
        get() = list ?: ArrayList()
}
