package com.calrolor.baselib.route

import android.content.Context
import android.util.ArrayMap

/**
 * app 路由参数承载实体实现类
 */
class AppRouterParamBean(
    var context: Context?,
    var appType: String?,
    var params: ArrayMap<String, String?>?,
    var fullLink: String?
)
