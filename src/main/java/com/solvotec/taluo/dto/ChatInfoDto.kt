/*
 * A data class of nullable strings and a nullable keyword list, all defaulting to null.
 */
package com.solvotec.taluo.dto

data class ChatInfoDto(
	var id: String? = null,
	var userid: String? = null,
	var adminid: String? = null,
	var orderno: String? = null,
	var status: String? = null,
	var statustitle: String? = null,
	var iscomment: String? = null,
	var surplustime: String? = null,
	var ordertitle: String? = null,
	var chatkeywords: List<String>? = null,
	var sendnum: Int = 0,
	var type: String? = null
)
