/*
 * Holds a token, a type and an is_bind flag, all nullable strings.
 */
package com.solvotec.taluo.function.main.login.dto

data class BindMobileDto(
    var token: String? = null,
    var type: String? = null,
    var is_bind: String? = null
)
