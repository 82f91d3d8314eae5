/*
 * Handles API errors from the one-key mobile login by logging, reporting `onAuthFailed` to the
 * optional listener, closing the auth page and returning false.
 */
package com.solvotec.taluo.function.main.login

import m6.AuthManager
import errors.ApiException
import errors.ErrorHandler
import app.common.Logger

class OnKeyLoginErrorHandler(private val loginListener: OnKeyLoginUtil.LoginListener?) : ErrorHandler {
    override fun handle(throwable: ApiException): Boolean {
        Logger.log("OnKeyLoginUtil", "onError")
        loginListener?.onAuthFailed()
        AuthManager.getInstance().quitAuthPage()
        return false
    }
}
