package com.solvotec.taluo.function.user.consult.dto

import com.solvotec.taluo.function.user.consult.purchase.AppointCreateOrderDto

/**
 * 确认咨询的信息
 */
data class ConsultConfirmDataDto(
    var orderno: String? = null,
    var orderfee: String? = null,
    var discount: String? = null,
    var marketing: String? = null,
    var payfee: String? = null,
    var mastername: String? = null,
    var columntitle: String? = null,
    var ordertime: String? = null,
    var masterpic: String? = null,
    var wechatcode: String? = null,
    var maketime: MutableList<AppointCreateOrderDto.MakeTimeDto>? = null,
    var coupon: MutableList<ConsultCouponDto.ListDto>? = null
)
