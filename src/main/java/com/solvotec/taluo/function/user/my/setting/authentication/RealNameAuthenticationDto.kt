/*
 * Holds the fetched verification record. bindStatus treats status "1" as passed, and any other
 * value opens the edit form.
 */
package com.solvotec.taluo.function.user.my.setting.authentication

data class RealNameAuthenticationDto(
    var status: String? = null, // 1为认证通过
    var name: String? = null, // 真实姓名
    var card: String? = null, // 身份证
    var fail_tips: String? = null, // 失败原因
    var tips: String? = null,
    var notice: String? = null,
)
