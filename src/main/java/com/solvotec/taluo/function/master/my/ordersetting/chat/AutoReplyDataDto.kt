/*
 * Holds auto-reply data: a chat type, an explanation and a list of types.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

data class AutoReplyDataDto(
        var chattype: String? = null,
        var explain: ExplainDto? = null,
        var type: List<TypeDto>? = null
)
