/*
 * A global router that sends tag-based routes to registered RouteHandlers, with an optional
 * interceptor that can rewrite or cancel each route. route wraps its inputs in an
 * AppRouterParamBean and passes it through the interceptor. The "full_link" tag then starts a
 * class by name; any other tag is offered to every handler, and the interceptor's navigate is the
 * fallback when none accepts it. The navigate overloads and checkLogin turn beans, JSON parameter
 * strings and login state into route calls. Handlers and the interceptor are shared state, and
 * they must be registered before any routing.
 */
package app.router

import json.JsonUtil
import android.content.Context
import android.util.ArrayMap
import account.AccountProvider
import com.calrolor.baselib.route.AppRouteAbsBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriren.libx.router.RouterBean
import com.calrolor.baselib.route.AppRouterParamBean
import com.calrolor.baselib.utils.LogHelper
import util.orDefault

object AppRouter {

    /**
     * Kept in registration order. The lookups below return the first non-null match, so an earlier
     * handler wins on a duplicate link or tag.
     */
    private val processors = ArrayList<RouteHandler>()
    private var interceptor: RouteInterceptor? = null

    @JvmStatic
    fun registerProcessor(processor: RouteHandler) { processors.add(processor) }
    @JvmStatic
    fun setInterceptor(i: RouteInterceptor?) { interceptor = i }
    fun findBean(fullLink: String?): RouterBean? = processors.firstNotNullOfOrNull { it?.findBeanByUrl(fullLink) }
    fun findBeanByTag(tag: String?): RouterBean? = processors.firstNotNullOfOrNull { it?.findBeanByTag(tag) }

    @JvmStatic
    fun route(context: Context?, appType: String?, params: ArrayMap<String, String?>? = null, fullLink: String? = null) {
        LogHelper.d("onStart", "appType->${appType} params->${(params?.let { JsonUtil.toJson(it) }).orDefault("")} fulllink->${fullLink.orDefault("")}")
        if (context == null) return
        if (appType == null) return

        LogHelper.e("AppRouter-onStart-begin："+System.currentTimeMillis())
        // 1. 查找 bean
        val bean = findBeanByTag(appType)

        // bean may be null here. It is used only as input to the interceptor.
        LogHelper.e("AppRouter-onStart-getRouterBeanToTag："+System.currentTimeMillis())
        // 2. 构建参数对象
        var param = AppRouterParamBean(
            context = context,
            appType = appType,
            params = params,
            fullLink = fullLink
        )

        // 3. 拦截器处理
        interceptor?.let { i ->
            val new = i.intercept(param, bean)
            // A null result from the interceptor cancels the route, so neither a handler nor a
            // full_link start runs.
            if (new == null) {
                return
            }
            param = new
        }

        // 4. 分发（所有处理器都会被调用）
        if (appType == "full_link") {
            // fullLink is used as an activity class name inside this app's package. The arguments
            // are used as given, not the intercepted param, and a failed start is ignored.
            AppLauncher.startActivityWithExtras(context, fullLink, params)
        } else {
            // Every handler is called even after one accepts. handled only records whether any
            // returned true, and a null result counts as false.
            var handled = false
            processors.forEach { p ->
                if ((p?.handle(param)).orDefault(false)) {
                    handled = true
                }
            }
            if (!handled) {
                interceptor?.navigate(param)
            }
        }
        LogHelper.e("AppRouter-onStart-end："+System.currentTimeMillis())

    }

    /** A route given as a bean (web pages, messages, the route kept over a login). */
    @JvmStatic
    fun navigate(context: Context?, bean: AppRouteAbsBean?) {
        if (bean == null) return
        // Unpacks the bean into route's arguments, so its tag, params and link go through the same
        // interceptor and dispatch steps.
        route(context, bean.getAppType(), bean.getAppParam(), bean.getFullLink())
    }

    /** A route given as tag and its params as a JSON object string. */
    @JvmStatic
    fun navigate(context: Context?, appType: String?, appParam: String?) {
        route(context, appType, toParams(appParam))
    }

    /** A banner's route: its link, tag and params as a JSON object string. */
    @JvmStatic
    fun navigate(context: Context?, fullLink: String?, appType: String?, appParam: String?) {
        route(context, appType, toParams(appParam), fullLink)
    }

    /**
     * Null or empty input gives null params. Otherwise Gson parses a JSON object into the map,
     * e.g. {"id":"5"} gives id→"5". Malformed JSON throws out of the calling navigate.
     */
    private fun toParams(appParam: String?): ArrayMap<String, String?>? {
        if (appParam.isNullOrEmpty()) return null
        return Gson().fromJson(appParam, object : TypeToken<ArrayMap<String, String?>>() {}.type)
    }

    /** True when logged in; otherwise opens the login route and gives false. */
    @JvmStatic
    fun checkLogin(context: Context?): Boolean {
        val account = AccountProvider.provide()
        // If the provider gives no account, appType below is null and route returns without
        // navigating.
        if (account?.isLoggedIn().orDefault(false)) return true
        route(context, account?.getLoginRoute())
        return false
    }

    @JvmStatic
    fun openWechat(context: Context?) {
        // The launch result is discarded, so callers cannot tell whether the package was started.
        AppLauncher.launchPackage(context, "com.tencent.mm")
    }
}
