/*
 * Holds a master's profile fields, bookable times and voice-call price options for confirming a
 * voice appointment; every field is mutable, nullable and null by default.
 */
package com.solvotec.taluo.function.user.consult.voice

import com.solvotec.taluo.function.user.consult.dto.OrderMakeTimeDto
import com.solvotec.taluo.function.user.consult.dto.OrderPriceTypeDto

data class VoiceAppointConfirmDataDto(
        var call_consult_online: String? = null,
        var headpic: String? = null,
        var is_call_consult: String? = null,
        var level: String? = null,
        var maketime: List<OrderMakeTimeDto?>? = null,
        var nickname: String? = null,
        var solevar: String? = null,
        var userid: String? = null,
        var voice_call: List<OrderPriceTypeDto>? = null,
        var wechatcode: String? = null
)
