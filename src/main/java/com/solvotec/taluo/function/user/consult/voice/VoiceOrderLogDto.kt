package com.solvotec.taluo.function.user.consult.voice

import androidutil.DimenUtils

/**
 * A fee of 0 makes the recharge dialog show only when the balance is at most 0.
 */
data class VoiceOrderLogDto(
    var orderno: String? = null,
    var payfee: String? = null,
    var user_money: String? = null,
    var voicefee: String? = null,
    var targetId: String? = null
) {

    // Shown when the balance does not cover three times the voice fee
    val isShowRechargeDialog: Boolean
        get() = DimenUtils.parseFloat(this.user_money, 0f) - DimenUtils.parseFloat(this.voicefee, 0F) * 3 <= 0f

}
