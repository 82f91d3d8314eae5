/*
 * Carries the data for a user's home screen: profile fields, counts and links, each a nullable
 * string, plus an optional list of banner entries. Every property is a mutable var that defaults
 * to null, so a caller can build an empty instance and fill it in later.
 */
package com.solvotec.taluo.function.user.my.dto

import com.solvotec.taluo.dto.BannerDto

/**
 * With no constructor arguments every field is null, including banner, so readers must handle null
 * rather than an empty list; values are stored as given, with no parsing or validation.
 */
class UserHomeDto(
    var userid: String? = null,
    var headpic: String? = null,
    var nickname: String? = null,
    var mobile: String? = null,
    var wechat_name: String? = null,
    var qq_card: String? = null,
    var customer: String? = null,
    var protocol: String? = null,
    var birthday: String? = null,
    var area: String? = null,
    var introduction: String? = null,
    var sex: String? = null,
    var canedit: String? = null,
    var credit: String? = null,
    var answer: String? = null,
    var order: String? = null,
    var coupon: String? = null,
    var system: String? = null,
    var background: String? = null,
    var showtype: String? = null,
    var starid: String? = null,
    var collectnum: String? = null,
    var fansnum: String? = null,
    var likenum: String? = null,
    var canlendar: String? = null,
    var age_info: String? = null,
    var banner: List<BannerDto>? = null,
    var help_url: String? = null,
    var join_url: String? = null,
    var share_url: String? = null,
    var integrity: String? = null
) {
}
