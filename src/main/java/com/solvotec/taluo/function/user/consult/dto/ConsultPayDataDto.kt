/*
 * Holds one consult order's payment fields as nullable strings defaulting to null, so numeric use
 * needs parsing first.
 */
package com.solvotec.taluo.function.user.consult.dto

data class ConsultPayDataDto(
	var id: String? = null,
	var orderno: String? = null,
	var orderfee: String? = null,
	var surplustime: String? = null,
	var surplus: String? = null,
	var paymoney: String? = null,
	var ispay: String? = null,

	)
