/*
 * Holds one question record as mutable nullable fields and turns its numeric status code into a
 * display label.
 */
package com.solvotec.taluo.function.user.my.dto

import util.StringUtils

class QuestionDTO(
        var id :String? = null,
        var addtime :String? = null,
        var userid : String? = null,
        var orderno : String? = null,
        var status : Int? = null,
        var ispay : Int? = null,
        var is_over : Int? = null,
        var payfee : String? = null,
        var type : Int? = null,
        var title : String? = null,
        var anum : Int? = null,
        var over : String? = null,
        var addtime_str : String? = null
) {
    /**
     * Maps the status code to a fixed label: codes 1, 2 and 3 each get their own text, while -1
     * and every other value, such as 0 or 5, fall to one shared label.
     */
    fun getStatusText(): String {
        // a missing status counts as completed
        return when (StringUtils.orDefault(status, 3)) {
            1 -> "待支付"
            2 -> "进行中"
            3 -> "已完成"
            -1 -> "已取消"
            else -> "已取消"
        }

    }
}
