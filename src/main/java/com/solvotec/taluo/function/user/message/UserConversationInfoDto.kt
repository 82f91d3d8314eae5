/*
 * Carries conversation data, nesting master, member and order objects beside plain string fields.
 */
package com.solvotec.taluo.function.user.message

/**
 * Every property defaults to null, so it builds with no arguments.
 */
data class UserConversationInfoDto(
    var chatkeywords: List<String>? = null,

    var chattype: String? = null,

    var isblack: String? = null,

    var isshowRead: String? = null,

    var master: MasterDto? = null,

    var matching: String? = null,

    var member: MemberDto? = null,

    var order: OrderDto? = null,

    var ordertype: String? = null,

    var sendnum: String? = null,

    var maxsendnum: String? = null,

    var wechatcode: String? = null
)
