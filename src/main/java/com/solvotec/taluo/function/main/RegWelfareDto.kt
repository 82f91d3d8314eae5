package com.solvotec.taluo.function.main

/**
 * 注册福利
 */
data class RegWelfareDto(
    var isshow: String? = null, // 是否显示
    var href: String? = null, // 跳转链接
    var apptype: String? = null
)
