/*
 * Holds the string codes that tell image album entries from video ones; the annotation stays in
 * source only.
 */
package com.solvotec.taluo.enums

/**
 * 陪聊师相册类型
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class AlbumType {
    companion object {
        /**
         * 图片
         */
        const val img = "1"

        /**
         * 视频
         */
        const val video = "2"
    }
}
