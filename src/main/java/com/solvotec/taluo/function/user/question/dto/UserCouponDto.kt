/*
 * Bundles the coupons a user may apply with the answering master's profile and the answerFree
 * switch.
 */
package com.solvotec.taluo.function.user.question.dto

import com.solvotec.taluo.function.user.my.dto.CouponDto

/**
 * 用户可用的优惠券
 */
class UserCouponDto(
    /**
     * 0 正常显示 1提问免费
     */
    var answerFree: Int? = null,
    var coupon: List<CouponDto>? = null,
    var masterInfo: MasterInfoDto? = null

) {
    /**
     * Master summary holding anum both as given and as anum_str, plus avatar, nickname and order
     * fee, compared by value.
     */
    data class MasterInfoDto(
        var userId: String? = null,
        var anum: String? = null,
        var anum_str: String? = null,
        var headpic: String? = null,
        var nickname: String? = null,
        var orderfee: String? = null
    )

}
