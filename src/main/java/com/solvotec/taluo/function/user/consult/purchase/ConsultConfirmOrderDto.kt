/*
 * Carries the data for an order confirmation: order and fee figures, the consulted person's
 * profile and service figures, available coupons and activity flags. Every field is a nullable var
 * that defaults to null, and numbers and flags are held as strings, so callers must check for null
 * before parsing.
 */
package com.solvotec.taluo.function.user.consult.purchase

import com.solvotec.taluo.function.user.consult.dto.ConsultCouponDto

/**
 * Because every parameter has a default, an instance can be built with no arguments and filled in
 * afterwards.
 */
data class ConsultConfirmOrderDto(
    var orderno: String? = null,
    var adminid: String? = null,
    var orderfee: String? = null,
    var payfee: String? = null,

    // 大师相关
    var mastername: String? = null,
    var masterpic: String? = null,
    var star: String? = null,
    var dice_star: String? = null,
    var is_sinology: String? = null,
    var is_astrolabe: String? = null,
    var is_psychology: String? = null,
    var introduction: String? = null,
    var columntitle: String? = null,

    var ordertime: String? = null,

    // 服务相关
    var description: String? = null,
    var consultnum: String? = null,
    var commentnum: String? = null,
    var consulttime: String? = null,

    // 其他
    var coupon: List<ConsultCouponDto.ListDto>? = null,

    // 其他
    var expeitise: String? = null,
    var taluo_label: String? = null,

    // 活动相关
    var active: String? = null,
    var year: String? = null,
    var half_price: String? = null,

    var isagree: String? = null
)
