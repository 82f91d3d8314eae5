/*
 * Holds conversation data as a tree of plain holders: the outer class keeps conversation-level
 * values and refers to five nested holders. Every property is a nullable var defaulting to null,
 * so callers must null-check each one before use. Because every constructor parameter has a
 * default, the JVM class also gets a no-argument constructor.
 */
package com.solvotec.taluo.function.master.message

/**
 * As a data class, its equals, hashCode, toString and copy use all twelve properties, and the
 * nested data objects are compared by value too.
 */
data class MasterConversationInfoDto(
    var chatkeywords: List<String>? = null,
    var chattype: String? = null,
    var isblack: String? = null,
    var master: MasterDto? = null,
    var member: MemberDto? = null,
    var order: OrderDto? = null,
    var voicecallOn: VoiceCallOnDto? = null,
    var ordertype: String? = null,
    var wechatcode: String? = null,
    var popupmessage: String? = null,
    var lengthen_txt: String? = null,
    var user_active_price: UserActivePriceDto? = null
) {
    /**
     * Nested classes are not inner, so they are built without an outer instance.
     */
    data class MasterDto(
        var nickname: String? = null,
        var headpic: String? = null,
        var userid: String? = null,
        var is_voice: String? = null,
        var online: String? = null
    )

    /**
     * Every value is a String, even where the name suggests a number, so arithmetic or comparison
     * needs parsing that must handle null or non-numeric text.
     */
    data class MemberDto(
        var userid: String? = null,
        var headpic: String? = null,
        var nickname: String? = null,
        var sex: String? = null,
        var area: String? = null,
        var birthday: String? = null,
        var system: String? = null,
        var showtype: String? = null,
        var constellation: String? = null,
        var starid: String? = null,
        var age: String? = null,
        var reg_day: String? = null,
        var answer_count: String? = null,
        var consult_count: String? = null,
        var order_status: String? = null,
        var answer_count_admin: String? = null,
        var consult_count_admin: String? = null,
        var voice_count_admin: String? = null,
        var cansendmsg: String? = null
    )

    data class OrderDto(
        var orderno: String? = null,
        var status: String? = null,
        var type: String? = null,
        var begintime: String? = null,
        var distime: String? = null,
        var surplustime: String? = null
    )

    data class VoiceCallOnDto(
        var has_free: String? = null
    )

    /**
     * Price and time values are Strings too and need the same parsing.
     */
    data class UserActivePriceDto(
        var half_price: String? = null,
        var minutes: String? = null,
        var time: String? = null
    )
}
