/*
 * Glide's RequestOptions with one preset method, which returns the same instance it was called on.
 */
package image

import com.bumptech.glide.request.RequestOptions
import com.solvotec.taluo.R

/**
 * desc   : 应用的 Glide 请求参数（RequestOptions 加上常用的预设）
 */
class GlideOptions : RequestOptions() {

    /**
     * 默认样式：居中裁剪，加载中和失败时显示半透明底色
     */
    fun applyDefaultStyle(): GlideOptions {
        centerCrop()
        placeholder(R.color.translucent)
        error(R.color.translucent)
        return this
    }
}
