/*
 * Holds one nullable WeChat name, null unless given at construction.
 */
package com.solvotec.taluo.function.main.login

data class WxInfoBean(
    var wechat_name: String? = null,
)
