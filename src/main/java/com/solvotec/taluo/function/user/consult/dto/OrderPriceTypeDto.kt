/*
 * Holds one order price option as nullable strings, every field defaulting to null.
 */
package com.solvotec.taluo.function.user.consult.dto

data class OrderPriceTypeDto(
    var id: String? = null,
    var title: String? = null,
    var cprice: String? = null,
    var price: String? = null,
    var default: String? = null,
    var marketing: String? = null,
    var duration: String? = null,
)
