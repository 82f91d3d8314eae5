/*
 * Route interceptor that blocks routes marked needLogin while no user is logged in and starts the
 * login route instead. The blocked route's appType, params and fullLink are serialized to JSON and
 * passed as a single parameter. Routes with no bean, or that do not need login, are returned
 * unchanged.
 */
package router

import json.JsonUtil
import android.util.ArrayMap
import com.jalriren.libx.router.RouterBean
import com.calrolor.baselib.route.AppRouteBean
import com.calrolor.baselib.route.AppRouterParamBean
import com.calrolor.baselib.utils.LogHelper
import com.solvotec.taluo.dto.LocalUserInfoDto
import app.router.AppRouter
import app.router.RouteInterceptor
import account.AccountProvider
import util.ToastUtil
import util.orDefault

/**
 * 需要登录
 */
class LoginRouteInterceptor : RouteInterceptor {
    override fun intercept(paramBean: AppRouterParamBean, router: RouterBean?): AppRouterParamBean? {
        if (router != null && router.needLogin && !LocalUserInfoDto.isLogin()) {
            AppRouter.route(
                paramBean.context,
                AccountProvider.provide()?.getLoginRoute(),
                ArrayMap<String, String?>().apply {
                    // The key comes from AccountProvider; if the provider or its key is null, the
                    // empty string is used as the key.
                    this[AccountProvider.provide()?.getRouteKey().orDefault("")] = JsonUtil.toJson(
                        AppRouteBean(
                            paramBean.appType,
                            paramBean.params,
                            paramBean.fullLink
                        )
                    )
                }
            )
            // Returns null in place of paramBean once the login route has been started.
            return null
        }
        return paramBean
    }

    override fun onNotFound(paramBean: AppRouterParamBean) {
        // Logs the whole param bean as JSON, then shows a short toast.
        LogHelper.e("Router-no:", JsonUtil.toJson(paramBean))
        ToastUtil.showShort("未找到跳转对应页面")
    }
}
