/*
 * Holds group details with an order number as mutable nullable strings, each null unless set.
 */
package com.solvotec.taluo.dto

data class ImGroupInfoDto(
    var orderno: String? = null,
    var userid: String? = null,
    var adminid: String? = null,
    var memberpic: String? = null,
    var membername: String? = null,
    var masterpic: String? = null,
    var mastername: String? = null,
    var order_status: String? = null
)
