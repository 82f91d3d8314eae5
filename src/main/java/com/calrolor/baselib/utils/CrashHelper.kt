/*
 * Sends errors to CrashReporter, skipping calls whose error is null. A tag travels either as the
 * message of a wrapping Throwable or inside the message of a new Throwable.
 */
package com.calrolor.baselib.utils

import ra.CrashReporter
import util.StringUtils

/**
 * 错误数据接入工具类
 */
object CrashHelper {
    /**
     * err为null时不会调用sdk
     */
    fun pushReport(
        err: Throwable? = null,
        tag: String? = null
    ) {
        if (err == null) {
            return
        }
        // An empty tag is treated like null, so the original throwable is reported as is.
        if (tag.isNullOrEmpty()) {
            CrashReporter.report(err)
        } else {
            // Wrapping keeps the error as the cause; tag "net" gives message "tag:net".
            val other = Throwable("tag:$tag",err)
            CrashReporter.report(other)
        }
    }

    /**
     * error为null不会调用sdk
     * 其他参数为null时，按照空字符串处理
     */
    fun pushReport(
        error: String? = null,
        tag: String? = null
    ) {
        if (error == null) {
            return
        }
        val errMsg = StringUtils.orDefault(error,"")
        val errTag = StringUtils.orDefault(tag,"")
        // The new Throwable has no cause, so only this message reaches the report.
        val other = Throwable("error:$errMsg tag:$errTag")
        CrashReporter.report(other)
    }
}
