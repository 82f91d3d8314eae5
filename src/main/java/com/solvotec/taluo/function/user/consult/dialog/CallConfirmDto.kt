/*
 * Holds one flat record of nullable text fields plus a nested object with two more; every value
 * defaults to null, so an instance can be built empty and filled in later.
 */
package com.solvotec.taluo.function.user.consult.dialog

/**
 * Numbers and flags are all kept as String, so callers must null-check and parse each value
 * themselves; as a data class, its equals, hashCode and copy cover every listed property,
 * including user.
 */
data class CallConfirmDto(
    var id: String? = null,
    var solevar: String? = null,
    var masterid: String? = null,
    var nickname: String? = null,
    var star: String? = null,
    var dice_star: String? = null,
    var is_sinology: String? = null,
    var is_astrolabe: String? = null,
    var is_psychology: String? = null,
    var introduction: String? = null,
    var level: String? = null,
    var callnum: String? = null,
    var head_pic: String? = null,
    var userid: String? = null,
    var user_money: String? = null,
    var comment_num: String? = null,
    var price: String? = null,
    var text: String? = null,
    var is_consult: String? = null,
    var expeitise: String? = null,
    var taluo_label: String? = null,
    var active: String? = null,
    var taluo_year: String? = null,
    var anum: String? = null,
    var isagree: String? = null,
    var user: UserDto? = null
) {


    /**
     * A plain nested class, so it gets no generated equals or copy, and both fields default to
     * null.
     */
    class UserDto(
        var half_price: String? = null,  //是否年度新人
        var minutes: String? = null //免费通话时间（下单半价时间）
    )
}
