/*
 * Holds one nested, mutable sign record: a top-level object with a list of per-day entries in week
 * and one optional card. Every property is a nullable var that defaults to null, so any field may
 * be absent.
 */
package com.solvotec.taluo.function.user.my.sign

/**
 * Even properties named as counts or days are String?, so numeric use needs parsing that handles
 * null or non-numeric text.
 */
data class SignDto(
    var day4_img: String? = null,
    var drawurl: String? = null,
    var headpic: String? = null,
    var isShare: String? = null,
    var nickname: String? = null,
    var reg_count: String? = null,
    var rule: String? = null,
    var sign_count: String? = null,
    var sign_day: String? = null,
    var today_sign: String? = null,
    var week: List<SignDayDto>? = null,


    var card: CardDto? = null,


    var shareDay: String? = null,
    var shareDayNum: String? = null,
) {
    /**
     * One element of week; issign is held as text, not a Boolean.
     */
    data class SignDayDto(
        var day: String? = null,
        var issign: String? = null,
        var title: String? = null,
    )

    /**
     * Four fields come in plain and _inverse pairs: argot, ji, slogan and yi.
     */
    data class CardDto(
        var argot: String? = null,
        var argot_inverse: String? = null,
        var button_num: String? = null,
        var button_url: String? = null,
        var face: String? = null,
        var id: String? = null,
        var img: String? = null,
        var isdel: String? = null,
        var ji: String? = null,
        var ji_inverse: String? = null,
        var qrcode: String? = null,
        var slogan: String? = null,
        var slogan_inverse: String? = null,
        var solevar: String? = null,
        var title: String? = null,
        var today: String? = null,
        var yi: String? = null,
        var yi_inverse: String? = null,
    )
}
