/*
 * Holds user details as mutable nullable strings; every field defaults to null.
 */
package com.solvotec.taluo.dto

data class ImUserInfoDto(
    var userid: String? = null,
    var nickname: String? = null,
    var headpic: String? = null,
    var system: String? = null
)
