package com.solvotec.taluo.utils

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import bitmap.CenterCrop
import bitmap.GranularRoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dimen.DimenUtils
import io.rong.callkit.R
import request.GlideOptions
import transform.MultiTransformation

/**
 * desc   : 图片加载工具类
 */
object ImageLoadUtils {

    @JvmStatic
    fun loadGifResource(view: ImageView?, resourceId: Int) {
        if (view == null) {
            return
        }
        Glide.with(view)
            .e()
            .load(resourceId)
            .into(view)
    }

    /**
     * 加载圆角图片，resource图片
     * @param view
     * @param resourceId
     */
    @JvmStatic
    fun loadRoundedResource(
        view: ImageView?,
        resourceId: Int,
        roundBean: RoundBean = RoundBean(0f, 0f, 0f, 0f)
    ) {
        if (view == null) {
            return
        }
        Glide.with(view)
            .load(resourceId)
            .apply(GlideOptions()
                .transform(MultiTransformation(
                    CenterCrop(),
                    GranularRoundedCorners(
                        DimenUtils.dp2px(view.context, roundBean.topLeft).toFloat(),
                        DimenUtils.dp2px(view.context, roundBean.topRight).toFloat(),
                        DimenUtils.dp2px(view.context, roundBean.bottomRight).toFloat(),
                        DimenUtils.dp2px(view.context, roundBean.bottomLeft).toFloat()
                    )
                )))
            .into(view)
    }

    @JvmStatic
    fun loadWithActivity(
        view: ImageView?,
        activity: AppCompatActivity?,
        url: String?,
        width: Float = 0f,
        height: Float = 0f,
        isAnimated: Boolean = false,
        transforms: GlideOptions? = null
    ) {
        if (view == null) {
            return
        }
        // A null or empty URL clears the view to translucent, so a recycled view does not keep a
        // stale image.
        if (url.isNullOrEmpty()) {
            view.setImageResource(R.color.translucent)
            return
        }
        // A null or destroyed activity skips the load without touching the view. Glide.with on a
        // destroyed activity would fail, so this check has to come before it.
        if (activity != null && !activity.isDestroyed) {
            val loadImageUrl = ImageUrlUtils.getImageUrl(
                view.context,
                url,
                false,
                width,
                height
            )
            val requestManager = Glide.with(activity)
            loadWithRequestManager(view, requestManager, loadImageUrl, isAnimated, transforms)
        }
    }

    @JvmStatic
    fun loadWithFragment(
        view: ImageView?,
        fragment: Fragment?,
        url: String?,
        width: Float = 0f,
        height: Float = 0f,
        isAnimated: Boolean = false
    ) {
        if (view == null) {
            return
        }
        if (url.isNullOrEmpty()) {
            view.setImageResource(R.color.translucent)
            return
        }
        // A fragment that is being removed or no longer has a context gets no request, and the
        // view keeps whatever it showed before. It is not cleared to translucent.
        if (fragment == null || fragment.isRemoving || fragment.context == null) {
            return
        }
        val loadImageUrl = ImageUrlUtils.getImageUrl(view.context, url, false, width, height)
        val requestManager = Glide.with(fragment)
        loadWithRequestManager(view, requestManager, loadImageUrl, isAnimated)
    }

    /**
     * 加载图片url
     * @param view
     * @param url
     * @param width
     * @param height
     * @param isAnimated
     * @param isUseCache
     * @param options
     */
    @JvmStatic
    fun loadImage(
        view: ImageView?,
        url: String?,
        width: Float = 0f,
        height: Float = 0f,
        isAnimated: Boolean = false,
        isUseCache: Boolean = true,
        options: GlideOptions? = null
    ) {
        if (view == null) {
            return
        }
        if (view.context == null) {
            return
        }
        if (url.isNullOrEmpty()) {
            view.setImageResource(R.color.translucent)
            return
        }
        val loadImageUrl = ImageUrlUtils.getImageUrl(
            view.context,
            url,
            false,
            width,
            height,
            isUseCache
        )
        // The request is tied to the view's lifecycle, which Glide resolves from the view.
        val requestManager = Glide.with(view)
        loadWithRequestManager(view, requestManager, loadImageUrl, isAnimated, options)
    }

    /**
     * 异形圆角图片
     * @param view
     * @param url
     * @param width
     * @param height
     * @param roundBean
     * @param options
     */
    @JvmStatic
    fun loadRoundedImage(
        view: ImageView?,
        url: String?,
        width: Float = 0f,
        height: Float = 0f,
        roundBean: RoundBean = RoundBean(2f, 2f, 2f, 2f),
        options: GlideOptions? = null
    ) {
        if (view == null) {
            return
        }
        if (view.context == null) {
            return
        }
        // Unlike the other loaders, an empty URL returns without clearing the view, so a recycled
        // view keeps its previous image.
        if (url.isNullOrEmpty()) {
            return
        }

        val requestOption = GlideOptions()
        requestOption.transform(
            MultiTransformation(
                CenterCrop(),
                GranularRoundedCorners(
                    DimenUtils.dp2px(view.context, roundBean.topLeft).toFloat(),
                    DimenUtils.dp2px(view.context, roundBean.topRight).toFloat(),
                    DimenUtils.dp2px(view.context, roundBean.bottomRight).toFloat(),
                    DimenUtils.dp2px(view.context, roundBean.bottomLeft).toFloat()
                )
            )
        )

        //错误图片
        requestOption.error(R.color.transparent)

        // Resizing is applied only when both sizes are positive; the default 0f for either one
        // keeps Glide's own target sizing. Width and height are in dp, so 100f x 50f becomes 300 x
        // 150 px at density 3.
        if (width > 0 && height > 0) {
            requestOption.override(DimenUtils.dp2px(view.context, width), DimenUtils.dp2px(view.context, height))
        }

        // Caller options are applied last, so any transform, error image or override they carry
        // replaces the rounded-corner setup built above.
        if (options != null) {
            requestOption.apply(options)
        }

        // This bypasses getImageUrl and loads the raw URL. The memory cache is skipped, so every
        // bind decodes again from disk or network.
        Glide.with(view)
            .load(url)
            .placeholder(R.color.color_ddd)
            .diskCacheStrategy(DiskCacheStrategy.b)
            .skipMemoryCache(true) //跳过内存缓存
            .apply(requestOption)
            .into(view)
    }

    /**
     * 圆角图片
     * @param view
     * @param url
     * @param width
     * @param radius
     */
    @JvmStatic
    fun loadRadiusImage(view: ImageView?, url: String?, width: Float, radius: Float) {
        // The same width is used for both sides, so the requested image is square.
        loadRoundBeanImage(view, url, width, width, RoundBean.of(radius))
    }

    /**
     * 圆角图片
     * @param view
     * @param url
     * @param width
     * @param height
     * @param roundBean
     */
    @JvmStatic
    fun loadRoundBeanImage(
        view: ImageView?,
        url: String?,
        width: Float,
        height: Float,
        roundBean: RoundBean
    ) {
        if (view == null) {
            return
        }
        if (view.context == null) {
            return
        }
        if (url.isNullOrEmpty()) {
            view.setImageResource(R.color.translucent)
            return
        }

        val loadImageUrl = ImageUrlUtils.getImageUrl(
            view.context,
            url,
            false,
            width,
            height,
            true
        )

        val requestManager = Glide.with(view)
        val options = GlideOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    GranularRoundedCorners(
                        DimenUtils.dp2px(view.context, roundBean.topLeft).toFloat(),
                        DimenUtils.dp2px(view.context, roundBean.topRight).toFloat(),
                        DimenUtils.dp2px(view.context, roundBean.bottomRight).toFloat(),
                        DimenUtils.dp2px(view.context, roundBean.bottomLeft).toFloat()
                    )
                )
            )
        // Animation is always off for this path.
        loadWithRequestManager(view, requestManager, loadImageUrl, false, options)
    }

    /**
     * 圆角图片，地址由 getVideoFrameUrl 生成
     * @param iv
     * @param url
     * @param imgWidth
     * @param imgHeight
     * @param isVideo
     * @param roundBean
     */
    @JvmStatic
    fun loadCornerImage(
        iv: ImageView?,
        url: String?,
        imgWidth: Float = 0f,
        imgHeight: Float = 0f,
        isVideo: Boolean = true,
        roundBean: RoundBean = RoundBean.of(0f)
    ) {
        if (iv == null) {
            return
        }
        if (iv.context == null) {
            return
        }
        // Only null returns early here. An empty string still goes to getVideoFrameUrl, and the
        // empty-URL fallback in loadWithRequestManager then decides what happens.
        if (url == null) {
            return
        }
        val loadImageUrl = ImageUrlUtils.getVideoFrameUrl(
            iv.context,
            url,
            imgWidth,
            imgHeight,
            isVideo
        )

        val options = GlideOptions()
        options.d()
        options.transform(
            MultiTransformation(
                CenterCrop(),
                GranularRoundedCorners(
                    DimenUtils.dp2px(iv.context, roundBean.topLeft).toFloat(),
                    DimenUtils.dp2px(iv.context, roundBean.topRight).toFloat(),
                    DimenUtils.dp2px(iv.context, roundBean.bottomRight).toFloat(),
                    DimenUtils.dp2px(iv.context, roundBean.bottomLeft).toFloat()
                )
            )
        )
        val requestManager = Glide.with(iv)

        loadWithRequestManager(iv, requestManager, loadImageUrl, false, options)
    }

    /**
     * 带requestManager
     * @param view
     * @param requestManager
     * @param url
     * @param isAnimated
     * @param options
     */
    @JvmStatic
    fun loadWithRequestManager(
        view: ImageView?,
        requestManager: RequestManager,
        url: String?,
        isAnimated: Boolean = false,
        options: GlideOptions? = null
    ) {
        if (view == null) {
            return
        }
        if (view.context == null) {
            return
        }
        if (url.isNullOrEmpty()) {
            view.setImageResource(R.color.translucent)
            return
        }
        val requestOption = GlideOptions()
        // Every URL-based loader funnels through here, so changing this cache strategy or these
        // placeholders affects all of them.
        requestOption.diskCacheStrategy(DiskCacheStrategy.d)

        if (isAnimated) {
            requestOption.e()
        } else {
            requestOption.c()
        }

        //占位图片
        requestOption.placeholder(R.color.translucent)
        requestOption.error(R.color.translucent)

        // Caller options are merged after the defaults, so a transform or placeholder they set
        // wins over the translucent placeholder and error images.
        if (options != null) {
            requestOption.apply(options)
        }

        requestManager.load(url).apply(requestOption).into(view)
    }
}
