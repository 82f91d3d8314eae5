/*
 * Holds nullable string settings for the back, close, status, title bar, title and more views,
 * each with an enable flag and colour, plus a title value and page background colour.
 */
package com.solvotec.taluo.function.main.web

class WebUiConfigBean {
    /**
     * Every field starts null, with no default set here.
     */
    var backViewEnable: String? = null
    var backViewColor: String? = null

    var closeViewEnable: String? = null
    var closeViewColor: String? = null

    var statusViewEnable: String? = null
    var statusViewColor: String? = null

    var titleBarViewEnable: String? = null
    var titleBarViewColor: String? = null

    var titleViewEnable: String? = null
    var titleViewColor: String? = null
    var titleViewValue: String? = null

    var moreViewEnable: String? = null
    var moreViewColor: String? = null

    var pageBackgroundColor: String? = null
}
