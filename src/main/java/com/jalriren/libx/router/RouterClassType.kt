/*
 * Supplies the only two values used for RouterBean.classType, telling whether a route's target
 * class is opened as an activity or a fragment.
 */
package com.jalriren.libx.router

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class RouterClassType {
    companion object {
        const val ACTIVITY = "activity"
        const val FRAGMENT = "fragment"
    }
}
