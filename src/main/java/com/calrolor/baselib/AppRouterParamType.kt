/*
 * Declares a source-retained annotation for functions, fields and parameters; its companion holds
 * string keys for router parameters.
 */
package com.calrolor.baselib

/**
 * 路由参数类型
 */
@Retention(AnnotationRetention.SOURCE)

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
annotation class AppRouterParamType {
    companion object {
        const val ID = "id"
        const val INDEX = "index"
        const val KEY = "key"

        const val ORDER_NO = "order_no"
        const val URL = "url"
    }
}
