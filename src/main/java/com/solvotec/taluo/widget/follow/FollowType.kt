/*
 * A source-only annotation that marks strings carrying a follow state. Its companion defines the
 * values "1" followed, "2" not followed and "3" mutual.
 */
package com.solvotec.taluo.widget.follow

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class FollowType {
    companion object {
        /**
         * 是否关注1为关注;2为未关注;3为互相关注
         */
        const val FOLLOW_UN = "2"
        const val FOLLOW = "1"
        const val FOLLOW_MUTUAL = "3"
    }
}
