/*
 * Groups error and debug logging entry points for Kotlin and Java callers.
 */
package com.calrolor.baselib.utils

/**
 * 日志工具类
 * 日志输出已关闭，所有方法均为空实现
 */
object LogHelper {

    const val TAG = "LogHelper"

    @JvmOverloads
    fun e(t: Throwable?, tag: String? = null){
    }

    @JvmStatic
    fun e(tag: String?, msg: String?){
    }

    fun e(msg: String?){
    }

    @JvmStatic
    fun d(tag: String?, msg: String?){
    }
}
