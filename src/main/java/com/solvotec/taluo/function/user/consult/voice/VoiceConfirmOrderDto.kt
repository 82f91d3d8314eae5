/*
 * Holds the order number of a voice order, null by default.
 */
package com.solvotec.taluo.function.user.consult.voice

data class VoiceConfirmOrderDto(
        var orderno: String? = null
)
