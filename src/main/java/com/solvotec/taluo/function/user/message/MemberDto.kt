/*
 * Holds a member's profile and balance fields as nullable strings, each null by default.
 */
package com.solvotec.taluo.function.user.message

data class MemberDto(
    var headpic: String? = null,
    var money: String? = null,
    var nickname: String? = null,
    var minutes:String? = null,
    var half_price:String? = null
)
