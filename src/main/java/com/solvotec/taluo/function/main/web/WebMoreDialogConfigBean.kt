/*
 * Holds the web page's more-options dialog flags as nullable strings, defaulting to "1", "1", "2"
 * and null.
 */
package com.solvotec.taluo.function.main.web

/**
 *WEB更多功能配置
 */
class WebMoreDialogConfigBean {

    var dialogVisibility: String? = "1"

    var funcRefreshShow: String? = "1"

    var funcCopyUrlShow: String? = "2"

    var funcShareWx: String? = null

    var funcShareWxFriend: String? = null

    var funcShareQq: String? = null

    var funcShareSina: String? = null

    /**
     * Restores exactly the initializer values, so change both together.
     */
    fun resetValue() {
        dialogVisibility = "1"
        funcRefreshShow = "1"
        funcCopyUrlShow = "2"

        funcShareWx = null
        funcShareWxFriend = null
        funcShareQq = null
        funcShareSina = null
    }
}
