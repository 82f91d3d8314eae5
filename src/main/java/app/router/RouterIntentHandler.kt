/*
 * Decides whether an outgoing intent starts directly or goes through the router for a login check.
 * The target's bean is found by the intent's component class name. An unknown target starts only
 * when the user is logged in; otherwise the login route opens. A known target that needs login
 * while logged out is re-routed by its tag with the intent's extras; any other case starts the
 * intent as is.
 */
package app.router

import account.AccountProvider
import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import util.orDefault

object RouterIntentHandler {

    @JvmStatic
    fun handleIntent(context: Context?, intent: Intent) {
        if (context == null) {
            return
        }
        // The target is matched by its component class name against the registered beans' classes.
        val bean = AppRouter.findBean(intent.component?.className)

        if (bean == null) {
            // An unregistered target is still gated by login. It does not fall through to the
            // needLogin check below.
            if (AccountProvider.provide()?.isLoggedIn().orDefault(false)) {
                context.startActivity(intent)
            } else {
                AppRouter.route(
                    context = context,
                    appType = AccountProvider.provide()?.getLoginRoute()
                )
            }
            return
        }
        if (bean.needLogin && AccountProvider.provide()?.isLoggedIn().orDefault(false).not()) {
            var params = ArrayMap<String, String?>()
            intent.extras?.let { bundle ->
                bundle.keySet()?.forEach {
                    // getString gives null for extras that are not Strings, so such values arrive
                    // as null params.
                    params[it] = intent.extras?.getString(it)
                }
            }
            // The original intent is dropped. The router receives only the bean's tag and the
            // copied extras.
            AppRouter.route(
                context = context,
                appType = bean.tag,
                params = params
            )
        } else {
            context.startActivity(intent)
        }
    }
}

/** Starts the intent through the router's login check (see RouterIntentHandler). */
fun Context.handleIntent(intent: Intent) = RouterIntentHandler.handleIntent(this, intent)
