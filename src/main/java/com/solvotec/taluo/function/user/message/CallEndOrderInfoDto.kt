package com.solvotec.taluo.function.user.message

// 语音结束，订单信息
data class CallEndOrderInfoDto(
    // 订单号
    var orderno: String? = null,
    // 本次语音通话时长
    var voicetime: String? = null,
    // 应付款
    var payfee: String? = null,
    var paidfee: String? = null,
    // 语音通话总时长 时间
    var voicetimeTotal: String? = null
)
