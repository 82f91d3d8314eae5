/*
 * Holds an auto-reply record as six nullable string fields, each null by default.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

data class EditAutoReplyDataDto(
        var content: String? = null,
        var defaultContent: String? = null,
        var id: String? = null,
        var isdel: String? = null,
        var model: String? = null,
        var tips: String? = null
)
