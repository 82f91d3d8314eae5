/*
 * Wraps a nullable list of coupon records; an unset list stays null rather than empty, so callers
 * must null-check before iterating.
 */
package com.solvotec.taluo.function.user.consult.dto

data class ConsultCouponDto(
	var coupon: List<ListDto>? = null
) {

	/**
	 * Every coupon field, even numeric-looking ones, is a nullable string.
	 */
	data class ListDto(
		var id: String? = null,
		var couponid: String? = null,
		var canuse: String? = null,
		var `columnid`: String? = null,
		var ctitle: String? = null,
		var cut: String? = null,
		var end: String? = null,
		var end_str: String? = null,
		var full: String? = null,
		var masterid: String? = null,
		var model: String? = null,
		var model_str: String? = null,
		var title: String? = null,
		var types: String? = null,
	)
}
