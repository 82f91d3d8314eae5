package com.solvotec.taluo.function.master.my.ordersetting.dto

/**
 * 大师订单设置基本
 */
data class MasterSettingInfoDto(
        var is_consult: String? = null,
        var consult_online: String? = null,
        var is_call_consult: String? = null,
        var call_consult_online: String? = null,
        var is_voice: String? = null,
        var online: String? = null,
        var answer_online: String? = null,
        var consult_order_max: String? = null,
        var maxOrderSet: String? = null,
        var week_on: MutableList<String>? = null,
        var monday: MutableList<String>? = null
)
