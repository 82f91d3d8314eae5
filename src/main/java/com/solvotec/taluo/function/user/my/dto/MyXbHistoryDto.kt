/*
 * Holds one history entry as six nullable strings that default to null, so any of them can be left
 * out.
 */
package com.solvotec.taluo.function.user.my.dto

data class MyXbHistoryDto(
    var id: String? = null,
    var total: String? = null,
    var types: String? = null,
    var remark: String? = null,
    var adddate: String? = null,
    var isdel: String? = null
)
