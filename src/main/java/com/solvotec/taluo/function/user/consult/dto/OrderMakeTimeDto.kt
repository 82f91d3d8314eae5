/*
 * Describes one bookable date with its weekday labels and the per-hour products offered on it,
 * each with an isbuy flag.
 */
package com.solvotec.taluo.function.user.consult.dto

data class OrderMakeTimeDto(
    var date: String? = null,
    var time: String? = null,
    var weekch: String? = null,
    var weeken: String? = null,
    var product: List<ProductDto>? = null,
) {
    data class ProductDto(
        var hour: String? = null,
        var title: String? = null,
        var isbuy: String? = null,
    )
}
