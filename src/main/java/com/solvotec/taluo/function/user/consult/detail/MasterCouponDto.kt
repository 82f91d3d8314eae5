/*
 * Holds one coupon record for a master as nullable strings; every field except types defaults to
 * null, so types must always be given.
 */
package com.solvotec.taluo.function.user.consult.detail

data class MasterCouponDto(
    var ctitle: String? = null,
    var cut: String? = null,
    var end: String? = null,
    var end_str: String? = null,
    var full: String? = null,
    var id: String? = null,
    var masterid: String? = null,
    var model: String? = null,
    var model_str: String? = null,
    var title: String? = null,
    var types: String?
)
