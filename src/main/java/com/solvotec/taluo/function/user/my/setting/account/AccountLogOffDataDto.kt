/*
 * Holds the data for the log-off screen: rule entries, a tip text, the reasons offered in
 * AccountLogOffReasonDialog, two URLs and user details. Every field is nullable and defaults to
 * null, so readers must handle missing values.
 */
package com.solvotec.taluo.function.user.my.setting.account

data class AccountLogOffDataDto(
    var rule: List<RuleDto>? = null,
    var tips: String? = null,
    var reason: List<ReasonDto>? = null,
    var url: String? = null,
    var url2: String? = null,
    var user: UserInfoDto? = null
) {

    /**
     * Also used as the list element of AccountLogOffNoDataDto.
     */
    class RuleDto(
        var id: String? = null,
        var code: String? = null,
        var title: String? = null,
        var content: String? = null
    )

    class ReasonDto(
        var id: String? = null,
        var content: String? = null
    )

    class UserInfoDto(
        var mobile: String? = null,
        var areacode: String? = null,
        var username: String? = null,
        var nickname: String? = null,
        var user_mobile: String? = null
    )
}
