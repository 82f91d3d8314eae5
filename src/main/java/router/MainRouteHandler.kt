/*
 * Resolves a route by looking up its appType as a tag through RouterUtil_app, then launches the
 * matching screen. Beans of class type activity start their activity by URL with the route params.
 * The login tag is the exception: it goes to LoginActivity.launch2 with the route stored under
 * next_url. Any other class type is matched on appType to a tab of UserMainActivity, and the tab
 * is set through HomeTabCutLiveData. Unknown values show an update toast and open AboutActivity.
 * handle returns false only when no bean matches the tag.
 */
package router

import com.jalriren.libx.router.RouterBean
import com.jalriren.libx.router.RouterType_app
import com.jalriren.libx.router.RouterUtil_app
import com.calrolor.baselib.route.AppRouteBean
import com.solvotec.taluo.function.main.login.LoginActivity
import json.JsonUtil
import com.calrolor.baselib.route.AppRouterParamBean
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.function.user.my.setting.AboutActivity
import com.solvotec.taluo.livedata.HomeTabCutLiveData
import app.router.AppLauncher
import app.router.RouteHandler
import util.ToastUtil

class MainRouteHandler : RouteHandler() {

    override fun findBeanByTag(tag: String?): RouterBean? {
        return RouterUtil_app.getBeanToTag(tag)
    }

    override fun findBeanByUrl(url: String?): RouterBean? {
        return RouterUtil_app.getBeanToUrl(url)
    }

    override fun handle(paramBean: AppRouterParamBean): Boolean {
        // A null context in the activity branch launches nothing, yet the method still reports
        // true.
        return findBeanByTag(paramBean.appType)?.let {
            when (it.classType) {
                "activity" -> {
                    paramBean.context?.let { ctx ->
                        // The login route tries one-key login first; launch2 opens the login page
                        // itself (with the route to resume) when that is not possible.
                        if (it.tag == RouterType_app.u_login) {
                            // The next_url param holds the pending route as JSON, and it is parsed
                            // back into an AppRouteBean here.
                            LoginActivity.launch2(ctx, JsonUtil.fromJson(paramBean.params?.get("next_url"), AppRouteBean::class.java))
                        } else {
                            AppLauncher.startActivityWithExtras(ctx, it.url, paramBean.params)
                        }
                    }
                }
                else -> {
                    // Matches on appType rather than on the bean's tag. For example, u_notice
                    // starts the main activity and sets tab value 2, and u_master_list sets 9.
                    when (paramBean.appType) {
                        "u_square" -> {
                            UserMainActivity.start(paramBean.context)
                            // The tab value is set after the start call, and each matched case
                            // returns true from handle right away.
                            HomeTabCutLiveData.instance.value = 0
                            return true
                        }
                        "u_notice" -> {
                            UserMainActivity.start(paramBean.context)
                            HomeTabCutLiveData.instance.value = 2
                            return true
                        }
                        "u_master" -> {
                            UserMainActivity.start(paramBean.context)
                            HomeTabCutLiveData.instance.value = 1
                            return true
                        }
                        "u_master_list" -> {
                            UserMainActivity.start(paramBean.context)
                            HomeTabCutLiveData.instance.value = 9
                            return true
                        }
                        "u_my" -> {
                            UserMainActivity.start(paramBean.context)
                            HomeTabCutLiveData.instance.value = 4
                            return true
                        }
                    }
                    // Reached when no listed appType matches; it then falls through to return
                    // true.
                    ToastUtil.showLong("版本过低,请更新App")
                    AboutActivity.start(paramBean.context)
                }
            }
            true
        } ?: false
    }
}
