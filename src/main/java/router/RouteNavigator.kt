/*
 * Reads the new-user flag from LocalUserInfoDto on each call and picks one of two AppRouter calls;
 * nothing is kept between calls.
 */
package router

import android.content.Context
import android.util.ArrayMap
import app.router.AppRouter
import com.calrolor.baselib.route.AppRouteBean
import com.jalriren.libx.router.RouterType_app
import com.solvotec.taluo.dto.LocalUserInfoDto
import json.JsonUtil

/**
 * Where a login lands: the route the login was for, or first the new-user profile screen when the
 * account is new; that screen goes on to the route (under "next_url") once the profile is saved.
 */
object RouteNavigator {

    @JvmStatic
    fun navigate(context: Context?, next: AppRouteBean?) {
        if (LocalUserInfoDto.isNew()) {
            AppRouter.route(context, RouterType_app.u_set_user_info, ArrayMap<String, String?>().apply {
                // The route travels as Gson JSON text, so the profile screen must parse it back
                // into an AppRouteBean; a null next puts null under next_url.
                this["next_url"] = next?.let { JsonUtil.toJson(it) }
            })
        } else {
            AppRouter.navigate(context, next)
        }
    }
}
