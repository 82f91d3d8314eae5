/*
 * Describes one share option: an id, an icon drawable id, a title and string flags.
 */
package com.solvotec.taluo.function.main.share

import androidx.annotation.DrawableRes

data class ShareFuncBean(
    var id: String? = null,
    @DrawableRes var ico: Int,
    var title: String? = null,
    var isShow: String? = null,
    var isShareUrl: String? = null,
    var isShareImg: String? = null,
    var isShareText: String? = null
)
