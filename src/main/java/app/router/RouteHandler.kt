/*
 * The abstract lookups take nullable tags and class names and may return null for a key the
 * handler does not know.
 */
package app.router

import com.calrolor.baselib.route.AppRouterParamBean
import com.jalriren.libx.router.RouterBean

/**
 * A route table registered with AppRouter.registerProcessor: finds the bean of a tag or of a
 * target class name, and starts a route it knows (true) or leaves it to the others (false).
 */
abstract class RouteHandler {

    abstract fun findBeanByTag(tag: String?): RouterBean?

    abstract fun findBeanByUrl(url: String?): RouterBean?

    abstract fun handle(paramBean: AppRouterParamBean): Boolean
}
