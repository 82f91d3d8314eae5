package com.solvotec.taluo.function.main.web

/**
 *WEB分享数据
 */
class WebShareConfigBean(
    var type: String? = null,
    var data: String? = null,
    var dialogConfig: WebMoreDialogConfigBean? = null
)
