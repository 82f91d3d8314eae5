/*
 * Carries a route's type, parameters and full link from its constructor and hands each back
 * unchanged through the abstract getters; since all three default to null, a no-argument instance
 * reports no route data.
 */
package com.calrolor.baselib.route

import android.util.ArrayMap

/**
 * app 路由实体实现类
 */
open class AppRouteBean(
    val apptype: String? = null,
    val appparam: ArrayMap<String, String?>? = null,
    val fulllink: String? = null
) : AppRouteAbsBean() {

    override fun getAppParam(): ArrayMap<String, String?>? {
        return appparam
    }

    override fun getAppType(): String? {
        return apptype
    }

    override fun getFullLink(): String? {
        return fulllink
    }
}
