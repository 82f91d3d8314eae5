/*
 * Shows a permission explanation banner inside the picker's fragment while a permission is
 * requested, and removes it on dismissal. onPermissionDescription builds a rounded white text
 * view, picks its text from the first requested permission, tags it and adds it to the fragment's
 * root view below the title bar; onDismiss finds the view by that same tag and removes it.
 */
package com.calrolor.baselib.utils.picture

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.R
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setTextSizeSp
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.DensityUtil

/**
 * 相册权限说明弹框
 */
internal class ExplainViewCallback : OnPermissionDescriptionListener {

    override fun onPermissionDescription(fragment: Fragment?, permissionArray: Array<String>?) {
        // A null or empty array shows nothing, which also guards the permissionArray[0] lookups
        // below.
        if (permissionArray.isNullOrEmpty()) return
        // requireView throws if the fragment has no view; a root that is not a ViewGroup casts to
        // null, and no banner is added.
        val container = fragment?.requireView() as? ViewGroup
        if (container != null) {
            val context = container.context
            /** 设置弹框详情 */
            val explainView = ShapeTextView(context)
            // 弹出框标识，用于查找弹框进行移除的时候
            explainView.tag = "TAG_EXPLAIN_VIEW"
            explainView.setShapeBackgroundColorRes(R.color.white)
            explainView.setPaddingRelative(
                DensityUtil.dip2px(explainView.context, 15f),
                DensityUtil.dip2px(explainView.context, 15f),
                DensityUtil.dip2px(explainView.context, 15f),
                DensityUtil.dip2px(explainView.context, 15f)
            )
            explainView.setTextColorRes(R.color.text_contents_color)
            explainView.setTextSizeSp(16f)
            explainView.setShapeCorners(12f)
            // Only the first permission decides the text: an array starting with the camera
            // permission gets the camera text, and anything other than camera or audio falls back
            // to the storage text.
            explainView.text = when {
                TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0]) -> {
                    "相机权限使用说明:\n拍照需要相机才能使用"
                }
                TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO) -> {
                    "录音权限使用说明:\n录制视频时，需要录音才有声音"
                }
                else -> {
                    "存储权限使用说明:\n选择图片时需要"
                }
            }

            /** 添加通知栏权限说明 */
            container.addView(
                explainView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The banner sits below the view with id title_bar and spans the width, with
                    // 10dp margins on each side.
                    topToBottom = R.id.title_bar
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    leftMargin = DensityUtil.dip2px(container.context, 10f)
                    rightMargin = DensityUtil.dip2px(container.context, 10f)
                }
            )
        }
    }

    /**
     * Only the first view found with the tag is removed; if the banner was never added, nothing
     * happens.
     */
    override fun onDismiss(fragment: Fragment?) {
        val container = fragment?.requireView() as? ViewGroup
        if (container != null) {
            /** 移除通知栏权限说明 */
            container.findViewWithTag<View>("TAG_EXPLAIN_VIEW")?.let { container.removeView(it) }
        }
    }
}
