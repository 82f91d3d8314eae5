/*
 * Receives the outcome of RongIM.connect and mirrors it in RongYunImHelper's connected flag. A
 * failure clears the flag. An expired token also logs the local user out, shows a toast and files
 * a crash report, while a timeout or any other code does nothing more.
 */
package com.solvotec.taluo.function.im

import com.calrolor.baselib.utils.CrashHelper
import com.solvotec.taluo.dto.LocalUserInfoDto

import io.rong.imlib.RongIMClient

import util.ToastUtil

import app.common.Logger

class ImConnectCallback : RongIMClient.ConnectCallback() {

    override fun onSuccess(p0: String?) {
        Logger.logDebug("RongYunImHelper", "connect_success")
        RongYunImHelper.setConnect(true)
    }

    override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
        Logger.logDebug("RongYunImHelper", "connect_error:${p0 ?: 0}")
        RongYunImHelper.setConnect(false)
        when (p0) {
            // This is the only error code here that ends the local session; every other code just
            // leaves the flag false.
            RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE -> {
                LocalUserInfoDto.onOutLogin()
                ToastUtil.showShort("登录过期，请重新登录")
                CrashHelper.pushReport("rong-error:${p0}","登录过期，请重新登录")
            }
            RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT -> {}
            else -> {}
        }
    }

    override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {
    }
}
