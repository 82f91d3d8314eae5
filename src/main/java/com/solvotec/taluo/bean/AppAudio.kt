/*
 * Holds a nullable name, url and id, each defaulting to null.
 */
package com.solvotec.taluo.bean

data class AppAudio(
	var name: String? = null,
	var url: String? = null,
	var id: String? = null
)
