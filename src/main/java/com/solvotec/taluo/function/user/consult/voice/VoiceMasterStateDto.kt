/*
 * Holds voice-call status and money fields as mutable nullable strings, all defaulting to null.
 */
package com.solvotec.taluo.function.user.consult.voice

data class VoiceMasterStateDto(
    var can_live_call: String? = null,
    var topup: String? = null,
    var tips: String? = null,
    var info: String? = null,
    var difference_money: String? = null,
    var user_money: String? = null,
    var orderno: String? = null
)
