/*
 * Wraps a possibly null MasterConversationInfoDto.VoiceCallOnDto under the name voicecallOn.
 */
package com.solvotec.taluo.function.im.call

import com.solvotec.taluo.function.master.message.MasterConversationInfoDto

class CallHasFreeDto(
    var voicecallOn: MasterConversationInfoDto.VoiceCallOnDto? = null
)
