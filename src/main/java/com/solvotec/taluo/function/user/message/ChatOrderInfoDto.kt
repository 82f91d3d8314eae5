package com.solvotec.taluo.function.user.message

// 会话聊天，订单信息
data class ChatOrderInfoDto(
    // 订单创建时间
    var addtime: String? = null,
    // 订单开始时间
    var begintime: String? = null,
    // 订单结束时间
    var distime: String? = null,
    // 订单时长
    var duration: String? = null,
    // 是否评价
    var iscomment: String? = null,
    // 订单号
    var orderno: String? = null,
    // 订单状态
    var status: String? = null,
    // 订单类型
    var type: String? = null,
)
