/*
 * Runs process-wide set-up once at start, in a fixed order: the app instance, the key-value store,
 * the default refresh header and footer, routes with their login check, the account provider and
 * the IM helper. Consent-bound SDKs start here only if a stored flag shows earlier agreement. The
 * companion gives static access to the instance and caches the package channel.
 */
package com.solvotec.taluo.app

import account.AccountProvider
import android.content.Context
import app.router.AppRouter
import app.util.ZipChannelReader
import cn.jpush.android.api.JPushInterface
import com.calrolor.baselib.base.BaseApplication
import com.jalriren.libx.router.RouterType_app
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.main.login.OnKeyLoginUtil
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.utils.PrefsUtils
import com.solvotec.taluo.widget.smart.AppLoadLayout
import com.solvotec.taluo.widget.smart.AppRefreshLayout
import router.LoginRouteInterceptor
import router.MainRouteHandler
import java.io.File

/**
 * The application: storage, routes and their login check, the IM; the SDKs that need the user's
 * consent start in [initAfterAgreement], at once when it was given on an earlier launch.
 */
class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Set first; the companion accessors throw until this lateinit field is assigned.
        app = this
        // Must come before the agreement flag is read at the end of onCreate.
        KvCache.init(this)
        // Static defaults, used by every refresh layout created afterwards.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> AppRefreshLayout(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> AppLoadLayout(context) }
        AppRouter.registerProcessor(MainRouteHandler())
        AppRouter.setInterceptor(LoginRouteInterceptor())
        // Login state is read from LocalUserInfoDto on each check, not cached here.
        AccountProvider.register(object : AccountProvider.Account {
            override fun isLoggedIn() = LocalUserInfoDto.isLogin()

            override fun getLoginRoute() = RouterType_app.u_login

            override fun getRouteKey() = "next_url"
        })
        RongYunImHelper.onInit(this)
        // False on a first launch, so consent-bound SDKs wait for a later initAfterAgreement call.
        if (KvCache.getBoolean("user_agreement_look", false)) initAfterAgreement()
    }

    companion object {
        private lateinit var app: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = app

        @JvmStatic
        val context: Context
            get() = app

        @JvmStatic
        fun getAppContext(): Context = app.applicationContext

        /** The channel written into the installed package, "" when it carries none. */
        @JvmStatic
        val channel: String by lazy {
            try {
                // Read once, on first access, from the installed package file; a read error and a
                // missing channel both give the empty string.
                ZipChannelReader.readChannel(File(app.applicationInfo.sourceDir)) ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        @JvmStatic
        fun channel(): String = channel

        /**
         * Starts the SDKs that may only run once the user agreed to the privacy policy; the push
         * SDK's registration id is kept as the push token the main screen uploads.
         */
        @JvmStatic
        fun initAfterAgreement() {
            JPushInterface.init(app)
            PrefsUtils.setToken(JPushInterface.getRegistrationID(app))
            OnKeyLoginUtil.prepareAuth()
        }
    }
}
