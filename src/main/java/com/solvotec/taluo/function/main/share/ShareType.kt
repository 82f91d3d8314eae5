/*
 * Names five share payload kinds as string constants: "url", "img_url", "img_text", "img_base64"
 * and "text". Lint checks them through a source-retained @StringDef.
 */
package com.solvotec.taluo.function.main.share

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 *分享类型
 */
@MustBeDocumented
@Retention(SOURCE)
@StringDef(
    ShareType.share_url,
    ShareType.share_img_url,
    ShareType.share_img_text,
    ShareType.share_img_base64,
    ShareType.share_text
)
@Target(FIELD, FUNCTION, VALUE_PARAMETER)
annotation class ShareType {
    companion object {
        /**
         * Same text as ShareFuncType.copyUrl, so a plain string check cannot tell the two apart.
         */
        const val share_url = "url"
        const val share_img_url = "img_url"
        const val share_img_text = "img_text"
        const val share_img_base64 = "img_base64"
        const val share_text = "text"
    }
}
