/*
 * Encodes a share outcome as "1", "2" or "3", checked only by lint through a source-retained
 * @StringDef.
 */
package com.solvotec.taluo.function.main.share

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 *分享状态
 */
@MustBeDocumented
@Retention(SOURCE)
@StringDef(ShareStateType.complete, ShareStateType.error, ShareStateType.cancel)
@Target(FIELD, FUNCTION, VALUE_PARAMETER)
annotation class ShareStateType {
    companion object {
        /**
         * These are numeric strings, so compare them as text, not integers.
         */
        const val complete = "1"
        const val error = "2"
        const val cancel = "3"
    }
}
