/*
 * Mutable holder for an image's name, url and id, all optional.
 */
package com.solvotec.taluo.bean

data class AppImgBean(var name: String? = null, var url: String? = null, var id: String? = null)
