/*
 * Summarises a repeat consult order as nullable strings; every field defaults to null, so a
 * no-argument instance can be built.
 */
package com.solvotec.taluo.function.user.consult.dto

data class ConsultRepeatOrderDto(
	var columntitle: String? = null,
	var id: String? = null,
	var mastername: String? = null,
	var masterpic: String? = null,
	var orderno: String? = null,
	var ordertime: String? = null,
	var payfee: String? = null,
	var surplustime: String? = null,
)
