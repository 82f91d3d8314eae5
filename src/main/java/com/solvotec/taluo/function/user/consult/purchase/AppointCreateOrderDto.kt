/*
 * Mutable, fully nullable data holders in which a top-level record nests lists of time entries,
 * price options and a fixed set of six question strings.
 */
package com.solvotec.taluo.function.user.consult.purchase

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor on the JVM.
 * Number- and flag-like values such as level or is_consult are Strings, so callers must parse them
 * and handle null.
 */
data class AppointCreateOrderDto(
    var anum: String? = null,
    var anum_str: String? = null,
    var call_consult_online: String? = null,
    var consult_online: String? = null,
    var headpic: String? = null,
    var avatars_plugin: String? = null,
    var is_call_consult: String? = null,
    var is_consult: String? = null,
    var level: String? = null,
    var maketime: List<MakeTimeDto>? = null,
    var nickname: String? = null,
    var product: ProductDto? = null,
    var solevar: String? = null,
    var userid: String? = null,
    var voice_call: List<VoiceCallDto>? = null,
    var wechatcode: String? = null,
    var explain: ExplainDto? = null,
    var text_consult: String? = null,
    var text_voicecall: String? = null
) {
    /**
     * Declared as a nested class, not an inner one, so it can be created without an enclosing
     * instance. Because booking is List<Any>, its elements carry no type and must be cast.
     */
    data class MakeTimeDto(
        var booking: List<Any>? = null,
        var date: String? = null,
        var product: List<MakeTimeProductDto>? = null,
        var time: String? = null,
        var weekch: String? = null,
        var weeken: String? = null
    )

    data class ProductDto(
        var cprice: String? = null,
        var duration: String? = null,
        var id: String? = null,
        var marketing: String? = null,
        var price: String? = null,
        var title: String? = null
    )

    /**
     * Adds default to the fields of ProductDto, but the two classes are unrelated types that
     * cannot be assigned to each other.
     */
    data class VoiceCallDto(
        var cprice: String? = null,
        var default: String? = null,
        var duration: String? = null,
        var id: String? = null,
        var marketing: String? = null,
        var price: String? = null,
        var title: String? = null
    )

    data class ExplainDto(
        var question1: String? = null,
        var question2: String? = null,
        var question3: String? = null,
        var question4: String? = null,
        var question5: String? = null,
        var question6: String? = null
    )

    data class MakeTimeProductDto(
        var cate: String? = null,
        var hour: String? = null,
        var isbuy: String? = null,
        var title: String? = null,
        var isRecommend: String? = null
    )
}
