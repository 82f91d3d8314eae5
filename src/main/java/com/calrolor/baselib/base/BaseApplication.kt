/*
 * Abstract application base that stores itself as the global context on creation, then initialises
 * toast and module utilities.
 */
package com.calrolor.baselib.base

import android.app.Application
import android.content.Context
import util.ModuleInit
import util.ToastUtil

abstract class BaseApplication : Application() {

    companion object {
        /**
         * Is lateinit, so reading it before onCreate throws.
         */
        lateinit var sContext: Context

        @JvmStatic
        fun getAppContext(): Context = sContext
    }

    override fun onCreate() {
        super.onCreate()
        sContext = this
        ToastUtil.init(this)
        ModuleInit.init(this)
    }
}
