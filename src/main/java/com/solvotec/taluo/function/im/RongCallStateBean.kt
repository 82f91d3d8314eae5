package com.solvotec.taluo.function.im

/**
 * 通话状态：posted as JSON on CallStateLiveData by RongYunCallHelper; orderState "3" while the call
 * is connected, "4" once it has ended.
 */
data class RongCallStateBean(
    var targetId: String? = null,
    var orderNo: String? = null,
    var orderState: String? = null
)
