/*
 * A routing hook that may rewrite or cancel each route, and the router bean it receives may be
 * null.
 */
package app.router

import com.calrolor.baselib.route.AppRouterParamBean
import com.jalriren.libx.router.RouterBean

/**
 * Set with AppRouter.setInterceptor: sees every route before it is handled (null stops it) and
 * gets the routes no handler took.
 */
interface RouteInterceptor {

    fun intercept(paramBean: AppRouterParamBean, router: RouterBean?): AppRouterParamBean?

    fun onNotFound(paramBean: AppRouterParamBean)

    /**
     * The default routes to onNotFound, so implementers override it only for a different fallback.
     */
    fun navigate(paramBean: AppRouterParamBean) {
        onNotFound(paramBean)
    }
}
