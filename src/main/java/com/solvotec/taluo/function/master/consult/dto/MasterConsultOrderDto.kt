/*
 * Holds one consult order record as a mutable data class whose properties are all nullable strings
 * defaulting to null, so any absent value simply stays unset.
 */
package com.solvotec.taluo.function.master.consult.dto

/**
 * Because every constructor parameter has a default, construction with no arguments works, and
 * generated equality compares all twenty-three fields.
 */
data class MasterConsultOrderDto(
    var id: String? = null,
    var orderno: String? = null,
    var userid: String? = null,
    var targetId: String? = null,
    var pid: String? = null,
    var masterfee: String? = null,
    var status: String? = null,
    var date: String? = null,
    var hour: String? = null,
    var headpic: String? = null,
    var nickname: String? = null,
    var sex: String? = null,
    var age: String? = null,
    var pid_title: String? = null,
    var booking_hour: String? = null,
    var order_num: String? = null,
    var ordertime_str: String? = null,
    var refund_status: String? = null,
    var type: String? = null,
    var duration: String? = null,
    var addtime_str: String? = null,
    var lengthen_txt: String? = null,
    var item_name: String? = null
)
