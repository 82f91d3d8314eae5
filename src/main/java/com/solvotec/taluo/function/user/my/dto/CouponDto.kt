/*
 * Holds one coupon record as eighteen mutable, non-null strings, each one required at
 * construction.
 */
package com.solvotec.taluo.function.user.my.dto

/**
 * A plain class, not a data class, so equality is by identity and there is no generated copy.
 */
class CouponDto(
    var id: String, var couponid: String, var status: String, var cantime: String, var usetime: String,
    var starttime: String, var lasttime: String, var end: String, var end_str: String, var title: String, var ctitle: String,
    var cut: String, var model: String, var model_str: String, var full: String, var columnid: String,
    var canuse: String, var masterid: String
)
