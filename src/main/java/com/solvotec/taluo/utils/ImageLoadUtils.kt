/*
 * Loads images into ImageView through Glide from remote urls, drawable resources and local files.
 * Most url loaders first build the final address with ImageUrlUtils, then hand it to
 * loadWithRequestManager, which applies shared defaults: disk caching of the transformed resource,
 * a center or circle crop, and a translucent placeholder and error image. Caller options are
 * merged after those defaults. Rounded variants chain CenterCrop with per-corner radii that
 * RoundBean gives in dp. The object holds no state, and the nullable ImageView extensions at the
 * end forward to its methods so callers need no null checks of their own.
 */
package com.solvotec.taluo.utils

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidutil.DimenUtils
import io.rong.callkit.R
import java.io.File
import com.bumptech.glide.request.RequestOptions as GlideOptions
import com.bumptech.glide.load.MultiTransformation

/**
 * desc   : 图片加载工具类
 */
object ImageLoadUtils {

    /**
     * A null view is ignored. asGif makes Glide decode the resource as an animated GIF, and no
     * crop, placeholder or cache option is added.
     */
    @JvmStatic
    fun loadGifResource(view: ImageView?, resourceId: Int) {
        if (view == null) {
            return
        }
        Glide.with(view)
            .asGif()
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
        // Each corner radius is converted from dp on its own. CenterCrop runs before the rounding,
        // so corners are cut from the already cropped bitmap. With the default zero radii only the
        // crop is visible.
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

    /**
     * Sizes the url through ImageUrlUtils and loads it with a RequestManager bound to the
     * activity. isCircle is passed on as loadWithRequestManager's isAnimated flag, which selects
     * circleCrop.
     */
    @JvmStatic
    fun loadWithActivity(
        view: ImageView?,
        activity: AppCompatActivity?,
        url: String?,
        width: Float = 0f,
        height: Float = 0f,
        isCircle: Boolean = false,
        transforms: GlideOptions? = null
    ) {
        if (view == null) {
            return
        }
        // This check runs before the activity check, so an empty url still shows the translucent
        // color when the activity is null or destroyed.
        if (url.isNullOrEmpty()) {
            view.setImageResource(R.color.translucent)
            return
        }
        // Glide refuses to start a load for a destroyed activity. A null or destroyed activity
        // therefore skips the load, and the view keeps whatever it showed before.
        if (activity != null && !activity.isDestroyed) {
            val loadImageUrl = ImageUrlUtils.getImageUrl(
                view.context,
                url,
                false,
                width,
                height
            )
            val requestManager = Glide.with(activity)
            loadWithRequestManager(view, requestManager, loadImageUrl, isCircle, transforms)
        }
    }

    /**
     * Same flow as loadWithActivity but bound to the fragment. There is no options parameter, so
     * only loadWithRequestManager's defaults apply, with isAnimated choosing circleCrop.
     */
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
        // Glide cannot start a request on a fragment that is not attached, so a removing fragment
        // or one without a context gets no load at all.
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
        // isUseCache only goes into the url built here. Glide's disk caching is still set by
        // loadWithRequestManager.
        val loadImageUrl = ImageUrlUtils.getImageUrl(
            view.context,
            url,
            false,
            width,
            height,
            isUseCache
        )
        // Glide.with(view) binds the request to the fragment or activity hosting the view, so the
        // load follows that host's lifecycle.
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
        // Unlike the other url loaders, an empty url returns without the translucent color, so the
        // view keeps its previous content.
        if (url.isNullOrEmpty()) {
            return
        }

        // The url is loaded as given, without ImageUrlUtils, so width and height here only size
        // the decoded bitmap.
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

        // The override is set only when both sizes are positive. For example, width 80 with height
        // 0 leaves Glide to size the image from the view.
        if (width > 0 && height > 0) {
            requestOption.override(DimenUtils.dp2px(view.context, width), DimenUtils.dp2px(view.context, height))
        }

        // Caller options are merged last into this object, so they take precedence over the
        // transform, error image and size set above.
        if (options != null) {
            requestOption.apply(options)
        }

        // Disk caching is off and the memory cache is skipped, so each call fetches and decodes
        // the url again. requestOption is applied after these settings, so a caller option can
        // still turn caching back on.
        Glide.with(view)
            .load(url)
            .placeholder(R.color.color_ddd)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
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
        // width is used for both sides. Width 40 requests a 40 by 40 image, with the corners from
        // RoundBean.of(radius).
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

        // isUseCache is fixed to true for this url.
        val loadImageUrl = ImageUrlUtils.getImageUrl(
            view.context,
            url,
            false,
            width,
            height,
            true
        )

        val requestManager = Glide.with(view)
        // These options reach loadWithRequestManager as its options argument. Their transform
        // replaces the centerCrop chosen there, while its placeholder, error image and disk cache
        // settings remain.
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
        // Only null is rejected. An empty url still goes to getVideoFrameUrl, and
        // loadWithRequestManager shows the translucent color if the result is empty.
        if (url == null) {
            return
        }
        // The sizes and isVideo go to getVideoFrameUrl, which builds the final address.
        val loadImageUrl = ImageUrlUtils.getVideoFrameUrl(
            iv.context,
            url,
            imgWidth,
            imgHeight,
            isVideo
        )

        val options = GlideOptions()
        // dontAnimate makes Glide decode animated images as a still frame.
        options.dontAnimate()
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
        // These are the shared defaults for every url loader that ends here. Only the transformed
        // resource is cached on disk, not the source data, so a new size or crop fetches the
        // source again.
        val requestOption = GlideOptions()
        requestOption.diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        // isAnimated picks the crop: true gives circleCrop and false gives centerCrop. A transform
        // inside options replaces either one.
        if (isAnimated) {
            requestOption.circleCrop()
        } else {
            requestOption.centerCrop()
        }

        //占位图片
        requestOption.placeholder(R.color.translucent)
        // The placeholder and error image use the same color, so a failed load looks the same as
        // an empty url.
        requestOption.error(R.color.translucent)

        // Applied last, so any setting in options wins over the defaults above.
        if (options != null) {
            requestOption.apply(options)
        }

        // requestManager decides which lifecycle the request is bound to. Callers here obtain it
        // from Glide.with on a view, an activity or a fragment.
        requestManager.load(url).apply(requestOption).into(view)
    }

    /**
     * 加载图片，isCircle 为 true 时裁成圆形
     */
    @JvmStatic
    fun loadSizedImage(view: ImageView?, url: String?, wDp: Float = 0f, hDp: Float = 0f, isCircle: Boolean = false) {
        // isCircle fills loadImage's isAnimated position, which turns it into circleCrop.
        loadImage(view, url, wDp, hDp, isCircle)
    }

    /**
     * 加载本地资源图片
     */
    @JvmStatic
    fun loadResource(view: ImageView?, resourceId: Int) {
        if (view == null) {
            return
        }
        // Plain resource load with Glide's defaults: no url building, crop or placeholder.
        Glide.with(view).load(resourceId).into(view)
    }

    /**
     * 加载图片，radiusDp 大于 0 时四角按该半径（dp）裁圆角
     */
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView?, url: String?, radiusDp: Int = 0) {
        // For example, radiusDp 6 goes to loadRoundBeanImage with sizes 0f and RoundBean.of(6f).
        // Zero or a negative value falls back to loadImage with its defaults: cache on and
        // centerCrop.
        if (radiusDp > 0) {
            loadRoundBeanImage(view, url, 0f, 0f, RoundBean.of(radiusDp.toFloat()))
        } else {
            loadImage(view, url)
        }
    }

    /**
     * Behaves exactly like load with an explicit radius.
     */
    @JvmStatic
    fun loadRounded(view: ImageView?, url: String?, radiusDp: Int) = load(view, url, radiusDp)

    /**
     * 加载本地图片文件（不拼接图片地址），radiusDp 大于 0 时裁圆角
     */
    @JvmStatic
    fun load(view: ImageView?, file: File?, radiusDp: Int) {
        if (view == null) {
            return
        }
        // A null file shows the translucent color. The file itself is loaded directly and never
        // passed to ImageUrlUtils.
        if (file == null) {
            view.setImageResource(R.color.translucent)
            return
        }
        // RoundedCorners takes one pixel radius for all four corners. For example, radiusDp 8
        // rounds by dp2px(8f) pixels after CenterCrop, while zero or less only center-crops.
        val options = if (radiusDp > 0) {
            GlideOptions().transform(
                MultiTransformation(CenterCrop(), RoundedCorners(DimenUtils.dp2px(view.context, radiusDp.toFloat())))
            )
        } else {
            GlideOptions().centerCrop()
        }
        Glide.with(view).load(file).apply(options).into(view)
    }

    /**
     * 塔罗牌图片，face 为 "2"（逆位）时倒置显示
     */
    @JvmStatic
    fun setCardImage(view: ImageView?, url: String?, face: String?) = UserInfoViewUtils.loadAvatar(view, url, face)

    /**
     * Forwards to setCardImage, which calls UserInfoViewUtils.loadAvatar, so both names behave the
     * same.
     */
    @JvmStatic
    fun loadAvatar(view: ImageView?, url: String?, face: String?) = setCardImage(view, url, face)
}

// ====== ImageView extensions ======
fun ImageView?.loadImage(
    url: String?,
    holderW: Float = 0f,
    holderH: Float = 0f,
    isCircle: Boolean = false,
    isUseCache: Boolean = true,
    options: GlideOptions? = null
) = ImageLoadUtils.loadImage(this, url, holderW, holderH, isCircle, isUseCache, options)

/**
 * This overload is chosen when a RoundBean is passed. It forwards to loadRoundBeanImage with the
 * sizes unchanged.
 */
fun ImageView?.loadImage(url: String?, width: Float, height: Float, roundBean: RoundBean) =
    ImageLoadUtils.loadRoundBeanImage(this, url, width, height, roundBean)

/**
 * Resolves to the first extension loadImage, so isCircle reaches ImageLoadUtils.loadImage as
 * isAnimated and selects circleCrop.
 */
fun ImageView?.loadImageSized(url: String?, width: Float, height: Float, isCircle: Boolean = false) =
    loadImage(url, width, height, isCircle)

/**
 * Passes every argument through unchanged. isUseCache only affects the built url.
 */
fun ImageView?.loadImageWithOptions(
    url: String?, width: Float, height: Float, isCircle: Boolean, isUseCache: Boolean, options: GlideOptions?
) = loadImage(url, width, height, isCircle, isUseCache, options)

/**
 * isCircle defaults to true here, unlike the other helpers, so avatars are circle-cropped unless
 * the caller says otherwise.
 */
fun ImageView?.loadAvatar(url: String?, width: Float, height: Float, isCircle: Boolean = true) =
    loadImage(url, width, height, isCircle)

fun ImageView?.loadCircle(url: String?, width: Float, height: Float) = loadImage(url, width, height, true)

fun ImageView?.loadImageRes(resourceId: Int) = ImageLoadUtils.loadResource(this, resourceId)

/**
 * The default RoundBean has zero radii, so without one the resource is only center-cropped.
 */
fun ImageView?.loadRoundedResource(resourceId: Int, roundBean: RoundBean = RoundBean(0f, 0f, 0f, 0f)) =
    ImageLoadUtils.loadRoundedResource(this, resourceId, roundBean)

fun ImageView?.loadRoundResource(resourceId: Int, roundBean: RoundBean) = loadRoundedResource(resourceId, roundBean)

fun ImageView?.loadRoundBeanImage(url: String?, width: Float, height: Float, roundBean: RoundBean) =
    ImageLoadUtils.loadRoundBeanImage(this, url, width, height, roundBean)

fun ImageView?.loadRoundImage(url: String?, width: Float, height: Float, roundBean: RoundBean) =
    loadRoundBeanImage(url, width, height, roundBean)

/** 宽高都取 width，四角半径 radius（dp） */
fun ImageView?.loadRoundImage(url: String?, width: Float, radius: Float) =
    ImageLoadUtils.loadRadiusImage(this, url, width, radius)

/**
 * Delegates to the three-argument loadRoundImage, so the image is square with side width.
 */
fun ImageView?.setRadiusImageSafe(url: String?, width: Float, radius: Float) = loadRoundImage(url, width, radius)

/**
 * isVideo and roundBean keep loadCornerImage's defaults, true and RoundBean.of(0f).
 */
fun ImageView?.loadCornerImage(url: String?, width: Float = 0f, height: Float = 0f) =
    ImageLoadUtils.loadCornerImage(this, url, width, height)

/**
 * isCircle and transforms are not exposed, so a load started here always center-crops with the
 * shared defaults.
 */
fun ImageView?.loadWithActivity(activity: AppCompatActivity?, url: String?, width: Float = 0f, height: Float = 0f) =
    ImageLoadUtils.loadWithActivity(this, activity, url, width, height)

/**
 * isCircle becomes loadWithFragment's isAnimated, which circle-crops the image.
 */
fun ImageView?.loadWithFragment(
    fragment: Fragment?, url: String?, width: Float = 0f, height: Float = 0f, isCircle: Boolean = false
) = ImageLoadUtils.loadWithFragment(this, fragment, url, width, height, isCircle)

fun ImageView?.loadRound(fragment: Fragment?, url: String?, width: Float, height: Float, isCircle: Boolean) =
    loadWithFragment(fragment, url, width, height, isCircle)
