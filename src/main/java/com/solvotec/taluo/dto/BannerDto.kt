/*
 * Carries twelve nullable String fields that all default to null. Because this is a plain class
 * rather than a data class, instances compare by identity.
 */
package com.solvotec.taluo.dto

class BannerDto (
	var id: String? =null,
	var solevar: String? =null,
	var title: String? =null,
	var url: String? =null,
	var apptype: String? =null,
	var appparam: String? =null,
	var showtype: String? =null,
	var siteid: String? =null,
	var begintime: String? =null,
	var endtime: String? =null,
	var cateid: String? =null,
	var imgurl: String? =null
)
