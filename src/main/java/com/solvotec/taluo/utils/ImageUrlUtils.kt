/*
 * Builds image and video-frame URLs for an image service that takes resize options in the query
 * string. getImageUrl and getVideoFrameUrl both hand off to buildImageUrl. buildImageUrl puts
 * AgreementUrls.getBaseUrl() in front of relative names, may add a suffix with one /w/ or /h/
 * pixel size, and always ends the URL with /format/webp. A null context or an empty name gives an
 * empty string.
 */
package com.solvotec.taluo.utils

import android.content.Context
import config.AgreementUrls
import util.ScreenUtil
import androidutil.DimenUtils as DensityUtils
import app.common.Logger

object ImageUrlUtils {
    /**
     * 获取可直接输出的图片地址。
     * @param context 为空时返回空字符串
     * @param imgName 图片地址（可为相对路径或完整 URL），已含 "?imageView" 时原样返回
     * @param autoSplit 为 true 时不追加尺寸参数
     * @param reqWidthDp 期望逻辑宽度 dp，-1 表示屏幕宽度
     * @param reqHeightDp 期望逻辑高度 dp，-1 表示屏幕高度
     * @param isOssHosted 为 true 时按宽度缩放，否则按高度缩放
     */
    fun getImageUrl(
        context: Context?,
        imgName: String, autoSplit: Boolean = false,
        reqWidthDp: Float = 0f,
        reqHeightDp: Float = 0f,
        isOssHosted: Boolean = true
    ): String {
        if (context == null) return ""
        // A name that already contains ?imageView is returned as it is, so it gets neither a size
        // nor the /format/webp ending.
        return imgName.takeIf { it.contains("?imageView") } ?: buildImageUrl(
            context = context,
            name = imgName,
            suffix = "?imageView/0",
            autoSplit = autoSplit,
            reqWidthDp = reqWidthDp,
            reqHeightDp = reqHeightDp,
            resizeByWidth = isOssHosted
        )
    }

    /**
     * 依据参数拼装最终图片地址。
     */
    private fun buildImageUrl(
        context: Context?, name: String, suffix: String,
        autoSplit: Boolean, reqWidthDp: Float, reqHeightDp: Float,
        resizeByWidth: Boolean
    ): String {
        val appContext = context ?: return ""
        if (name.isEmpty()) return ""
        var baseUrl = if (name.startsWith("http://") || name.startsWith("https://")) name else "${AgreementUrls.getBaseUrl()}$name"
        if (!autoSplit) {
            // 宽高均为 0 时取屏幕尺寸
            val widthPx = when {
                reqWidthDp == -1f -> ScreenUtil.getScreenWidth(appContext)
                // When both sizes are 0, the screen size in pixels is used for width and height
                // instead of converting 0 dp.
                reqWidthDp == 0f && reqHeightDp == 0f -> ScreenUtil.getScreenWidth(appContext)
                else -> DensityUtils.dpToPx(appContext.applicationContext, reqWidthDp)
            }
            var reqHeight = when {
                reqHeightDp == -1f -> ScreenUtil.getScreenHeight(appContext)
                reqWidthDp == 0f && reqHeightDp == 0f -> ScreenUtil.getScreenHeight(appContext)
                else -> DensityUtils.dpToPx(appContext.applicationContext, reqHeightDp)
            }
            // 只按宽度或只按高度缩放
            var reqWidth = 0
            // Only one dimension is kept: the width when resizeByWidth is set, otherwise the
            // height, and the computed width is dropped. For example, resizeByWidth with dpToPx
            // giving 300 produces name?imageView/0/w/300/format/webp.
            if (resizeByWidth) {
                reqWidth = widthPx
                reqHeight = 0
            }
            // The suffix is added only when a non-zero size follows it, so a zero size leaves the
            // URL with no query part.
            if (reqWidth != 0 || reqHeight != 0) {
                baseUrl = "$baseUrl$suffix"
            }
            if (reqWidth != 0) {
                baseUrl = "$baseUrl/w/$reqWidth"
            }
            if (reqHeight != 0) {
                baseUrl = "$baseUrl/h/$reqHeight"
            }
        }
        // This also runs when autoSplit skipped sizing, so those URLs end in /format/webp with no
        // ? at all.
        val finalUrl = "$baseUrl/format/webp"
        Logger.logDebug("imgUrl", finalUrl)
        return finalUrl
    }

    /**
     * 获取视频帧截图地址。
     */
    fun getVideoFrameUrl(
        context: Context?,
        url: String?,
        reqWidthDp: Float,
        reqHeightDp: Float,
        resizeByWidth: Boolean
    ): String = url.takeUnless { it.isNullOrEmpty() }?.let {
        // A null or empty url returns an empty string. Otherwise the frame suffix replaces
        // ?imageView/0, and sizing always runs because autoSplit is false.
        buildImageUrl(
            context = context,
            name = it,
            suffix = "?vframe/jpg/offset/0",
            autoSplit = false,
            reqWidthDp = reqWidthDp,
            reqHeightDp = reqHeightDp,
            resizeByWidth = resizeByWidth
        )
    } ?: ""
}
