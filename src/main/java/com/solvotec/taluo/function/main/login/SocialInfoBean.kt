/*
 * Groups a social login's type and token with optional QQ or WeChat details, all nullable and null
 * by default.
 */
package com.solvotec.taluo.function.main.login

data class SocialInfoBean(
    var type: String? = null,
    var socialToken: String? = null,
    var qqInfo: QQInfoBean? = null,
    var wxInfo: WxInfoBean? = null,
)
