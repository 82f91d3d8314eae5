/*
 * Carries one order's details as nullable text fields, all null by default, so an instance can be
 * built with only some of them filled.
 */
package com.solvotec.taluo.function.user.message

data class OrderDto(
    var orderno: String? = null,
    var itemTitle: String? = null,
    var status: String? = null,
    var type: String? = null,
    var begintime:String? = null,
    var distime:String? = null,
    var surplustime:String? = null,
    var columntitle:String? = null
)
