/*
 * Pairs a candel string with the RuleDto list that AccountLogOffNoActivity numbers.
 */
package com.solvotec.taluo.function.user.my.setting.account

data class AccountLogOffNoDataDto(
    var candel: String? = null,
    var list: List<AccountLogOffDataDto.RuleDto>? = null
)
