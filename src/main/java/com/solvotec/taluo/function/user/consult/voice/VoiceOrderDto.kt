/*
 * Carries a voice order's status, balance and order number, with pricing nested in VoiceCallDto;
 * every field is nullable and defaults to null.
 */
package com.solvotec.taluo.function.user.consult.voice

data class VoiceOrderDto(
    var can_live_call: String? = null,
    var tips: String? = null,
    var user_money: String? = null,
    var voice_call: VoiceCallDto? = null,
    var orderno: String? = null
) {
    /**
     * Prices are kept as strings, so any arithmetic needs parsing first.
     */
    data class VoiceCallDto(
        var id: String? = null,
        var cprice: String? = null,
        var price: String? = null,
        var marketing: String? = null,
        var difference_tips: String? = null,
    )
}
