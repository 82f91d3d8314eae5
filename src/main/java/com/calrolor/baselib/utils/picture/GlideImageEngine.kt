/*
 * Supplies UCrop with image loading: the String overload loads the URL into the ImageView through
 * Glide, while the Uri overload with size limits never invokes its bitmap callback.
 */
package com.calrolor.baselib.utils.picture

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

/**
 * glide加载图片
 */
internal class GlideImageEngine : UCropImageEngine {
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>
    ) {
        // 空实现
    }

}
