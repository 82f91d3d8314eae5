/*
 * Holds an order's pay state with a structured WeChat object and an Alipay payload kept as a plain
 * string.
 */
package com.solvotec.taluo.dto

data class PaymentDataDto(
        var orderno: String? = null,
        var ispay: String? = null,
        var payment: String? = null,
        var wechatdata: WechatPayDto? = null,
        var alipaydata: String? = null)
