/*
 * Carries one consult order's fee, coupon, payment and status fields, all kept as nullable
 * strings.
 */
package com.solvotec.taluo.function.user.consult.dto

/**
 * Every property defaults to null, so an empty instance can be built and filled later.
 */
data class ConsultSubmitOrderDto(
    var adminid: String? = null,
    var couponfee: String? = null,
    var couponid: String? = null,
    var couponval: String? = null,
    var hour: String? = null,
    var ispay: String? = null,
    var masterfee: String? = null,
    var orderfee: String? = null,
    var orderno: String? = null,
    var paydesk: String? = null,
    var payfee: String? = null,
    var paytime: String? = null,
    var status: String? = null,
    var type: String? = null,
    var userid: String? = null
)
