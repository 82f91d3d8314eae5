/*
 * Holds one app-wide Account that the routers query for login state. register replaces any earlier
 * account, and provide returns null until register has been called.
 */
package account

/**
 * The login state the routers ask for; the application registers the app's account.
 */
object AccountProvider {

    interface Account {
        fun isLoggedIn(): Boolean

        /** Route tag of the login screen. */
        fun getLoginRoute(): String?

        /** Extra under which the login screen gets the route to resume after login. */
        fun getRouteKey(): String?
    }

    private var account: Account? = null

    @JvmStatic
    fun register(account: Account) {
        this.account = account
    }

    @JvmStatic
    fun provide(): Account? = account
}
