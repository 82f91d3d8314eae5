/*
 * Pairs a nullable coupon list with an adminid string, both defaulting to null.
 */
package com.solvotec.taluo.function.user.question.release

import com.solvotec.taluo.function.user.my.dto.CouponDto

class SelectMasterAnswerCouponDto(
    var coupon: List<CouponDto>? = null,
    var adminid: String? = null
)
