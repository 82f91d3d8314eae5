package com.solvotec.taluo.function.main.web

/**
 *WEB分享参数
 */
data class WebShareResBean(
    var id: String?,
    var state: String?
)
