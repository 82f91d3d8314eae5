/*
 * Declares a route's contract: type and parameter map must be supplied, while the full link
 * defaults to null.
 */
package com.calrolor.baselib.route

import android.util.ArrayMap

/**
 * app 路由实体抽象类
 */
abstract class AppRouteAbsBean {
    abstract fun getAppType(): String?
    abstract fun getAppParam(): ArrayMap<String, String?>?
    open fun getFullLink(): String? = null

}
