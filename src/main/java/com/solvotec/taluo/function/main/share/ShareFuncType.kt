/*
 * Lists share-option ids as string constants. The @StringDef lets lint flag any other string given
 * to a field, function or parameter annotated with ShareFuncType. SOURCE retention means the
 * annotation is gone at runtime.
 */
package com.solvotec.taluo.function.main.share

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 *分享方式
 */
@MustBeDocumented
@Retention(SOURCE)
@StringDef(
    ShareFuncType.share_wx,
    ShareFuncType.share_wx_friend,
    ShareFuncType.share_qq,
    ShareFuncType.share_qq_space,
    ShareFuncType.share_sina,
    ShareFuncType.refresh,
    ShareFuncType.save_img,
    ShareFuncType.copyUrl
)
@Target(FIELD, FUNCTION, VALUE_PARAMETER)
annotation class ShareFuncType {
    companion object {
        const val share_wx = "share_wx"
        const val share_wx_friend = "share_wx_friend"
        const val share_qq = "share_qq"
        const val share_qq_space = "share_qq_space"
        const val share_sina = "share_sina"
        const val refresh = "refresh"
        const val save_img = "save_img"
        /**
         * The stored value is "url", not the constant's name, and it matches ShareType.share_url.
         */
        const val copyUrl = "url"
    }
}
