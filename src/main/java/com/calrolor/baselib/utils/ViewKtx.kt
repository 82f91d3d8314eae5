/*
 * Extension helpers for Android views cover several areas: visibility and text, colours and tints,
 * RecyclerView layout managers, scrolling and spacing, throttled clicks, sizing through
 * LayoutParams, and a preset WebView configuration. Most helpers accept a nullable receiver and
 * return early on null, and many return the receiver so calls can be chained. The Banner, Lottie
 * and SVGA helpers register a LifecycleEventObserver on the supplied owner, so playback follows
 * that owner's resume, pause, stop and destroy events. SVGA files are decoded asynchronously, and
 * the finished item is applied to the view through view.post.
 */
package com.calrolor.baselib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.angcyo.tablayout.DslTabLayout
import com.jalriren.libx.adapter.divider.XRvVerticalDivider
import com.calrolor.baselib.widget.AppSVGAImageView
import com.google.android.flexbox.FlexboxLayoutManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.youth.banner.Banner

import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

import androidutil.DimenUtils as DensityUtils
import util.orDefault

import androidutil.DimenUtils
import androidutil.EditTextUtils

// ====== 基础可见性 & 文本 ======
infix fun <T : View> T.setVisibleOrGone(visible: Boolean): T {
    // Visibility is written only when it differs from the current value. The generic return type T
    // keeps the caller's subtype for chaining, and infix allows the form `view setVisibleOrGone
    // flag`.
    if (visible) {
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
    } else {
        if (visibility != View.GONE) visibility = View.GONE
    }
    return this
}

/**
 * INVISIBLE keeps the view's layout space, unlike GONE. This variant returns plain View, so the
 * subtype is lost when chaining.
 */
fun View.setVisibleOrInvisible(visible: Boolean): View {
    if (visible) {
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
    } else {
        if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
    }
    return this
}

fun TextView?.setTextOrGone(text: CharSequence?) {
    if (this == null) return
    // The view is hidden when text is null or empty. The text is still assigned afterwards, so a
    // hidden view holds the latest value.
    this.setVisibleOrGone(!text.isNullOrEmpty())
    this.text = text.orDefault("")
}

/**
 * 设置文本，为 null 时显示空字符串
 */
fun TextView.setTextOrEmpty(text: CharSequence?): TextView {
    this.text = text ?: ""
    return this
}

/**
 * 以 dp 为单位设置字号
 */
fun TextView?.setTextSizeDp(size: Float) {
    if (this == null) return
    // COMPLEX_UNIT_DIP ignores the user's font-scale setting, unlike setTextSizeSp below. For
    // example, 14f on a density-2 screen gives 28px whatever the system font size.
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
}

/**
 * 设置是否加粗
 */
fun TextView?.setBold(bold: Boolean): TextView? {
    if (this == null) return null
    // Both fake bold and the typeface are set. Both branches install SANS_SERIF, so any custom
    // font already on the view is replaced.
    paint.isFakeBoldText = bold
    if (bold) {
        paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    } else {
        paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    }
    return this
}

/**
 * 添加一个文字 Tab
 */
fun DslTabLayout?.addTextTab(title: String?, @ColorRes colorId: Int) {
    if (this == null) return
    // Each call creates a new TextView and appends it as the last tab. The colour comes from a
    // single resource, so selected and unselected tabs share it unless the tab layout recolours
    // them.
    val textView = TextView(context)
    textView.setTextColorRes(colorId)
    textView.text = title ?: ""
    // Padding is 6dp on every side, converted to pixels with the view's own context.
    textView.setPaddingRelative(
        DensityUtils.dpToPx(textView.context, 6f),
        DensityUtils.dpToPx(textView.context, 6f),
        DensityUtils.dpToPx(textView.context, 6f),
        DensityUtils.dpToPx(textView.context, 6f)
    )
    // The textSize property setter is in sp, so this tab text follows font scaling.
    textView.textSize = 15f
    textView.gravity = Gravity.CENTER
    addView(textView)
}

// ====== RecyclerView & 布局相关 ======
fun RecyclerView.addDivider(
    width: Float = 1f, @ColorRes color: Int = android.R.color.transparent
): XRvVerticalDivider {
    val context = context
    // The decoration is returned so the caller can adjust or remove it later. Each call adds
    // another decoration, so calling twice stacks dividers.
    val divide = XRvVerticalDivider(context)
    divide.setDividerWidth(width)
    divide.setDividerColor(color)
    this.addItemDecoration(divide)
    return divide
}

fun RecyclerView.setFlexLayoutManager(
    justifyContent: Int = 0,
    flexWrap: Int = 1
): RecyclerView {
    // Only justifyContent and flexWrap are configurable here. The flex direction and item
    // alignment are fixed to the raw values below, and any previous layout manager is replaced.
    val layoutManager = FlexboxLayoutManager(context)
    layoutManager.flexDirection = 0
    layoutManager.flexWrap = flexWrap
    layoutManager.alignItems = 0
    layoutManager.justifyContent = justifyContent
    setLayoutManager(layoutManager)
    return this
}

fun RecyclerView.setLinearLayoutManager(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    setLayoutManager(
        LinearLayoutManager(
            this.context, orientation, reverseLayout
        )
    )
    return this
}

fun RecyclerView.setGridLayoutManager(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    // GridLayoutManager rejects a spanCount below 1 with an exception.
    setLayoutManager(
        GridLayoutManager(
            this.context, spanCount, orientation, reverseLayout
        )
    )
    return this
}

fun RecyclerView.onScrollCenter(targetPosition: Int) {
    // Nothing happens without a layout manager or when the adapter is missing or empty.
    // targetPosition itself is not range-checked.
    val layoutManager = this.layoutManager ?: return
    val itemCount = this.adapter?.itemCount.orDefault(0)
    if (itemCount == 0) return
    val viewHolder = this.findViewHolderForAdapterPosition(targetPosition)
    // If the target has no laid-out holder yet, the list first jumps to it. Centering is then
    // posted so it runs after the next layout pass, when the holder can exist.
    if (null == viewHolder) {
        this.scrollToPosition(targetPosition)
        // 延迟执行
        this.post {
            scrollItemToCenter(
                this, targetPosition, layoutManager
            )
        }
    } else { // 可以直接执行
        // Only LinearLayoutManager and its subclasses, including GridLayoutManager, are centered.
        // Other managers do nothing once the item is visible.
        when (layoutManager) {
            is LinearLayoutManager -> {
                when (layoutManager.orientation) {
                    RecyclerView.VERTICAL -> {
                        layoutManager.scrollToPositionWithOffset(
                            targetPosition,
                            this.height / 2 - viewHolder.itemView.height / 2
                        )
                    }

                    RecyclerView.HORIZONTAL -> {
                        layoutManager.scrollToPositionWithOffset(
                            targetPosition,
                            this.width / 2 - viewHolder.itemView.width / 2
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

private fun scrollItemToCenter(
    recyclerView: RecyclerView,
    targetPosition: Int,
    layoutManager: RecyclerView.LayoutManager
) {
    // This is the posted retry from onScrollCenter. If the holder still does not exist after
    // layout, it silently gives up.
    val viewHolder = recyclerView.findViewHolderForAdapterPosition(targetPosition) ?: return
    if (layoutManager is LinearLayoutManager) {
        when (layoutManager.orientation) {
            RecyclerView.VERTICAL -> {
                layoutManager.scrollToPositionWithOffset(
                    targetPosition,
                    recyclerView.height / 2 - viewHolder.itemView.height / 2
                )
            }

            RecyclerView.HORIZONTAL -> {
                layoutManager.scrollToPositionWithOffset(
                    targetPosition,
                    recyclerView.width / 2 - viewHolder.itemView.width / 2
                )
            }
        }
    }
}

fun RecyclerView.scrollToPositionSmart(position: Int) {
    val lm = layoutManager

    val llm = lm as? LinearLayoutManager

    // Managers that are not linear get a plain scrollToPosition, with no alignment.
    if (llm == null) {
        // 非 LinearLayoutManager（如 Flexbox）
        scrollToPosition(position)
        return
    }

    val first = llm.findFirstVisibleItemPosition()
    val last = llm.findLastVisibleItemPosition()

    // When the item is on screen, the list scrolls by the item's decorated top so the item reaches
    // the top edge. For example, a top of 300 gives scrollBy(0, 300). The scroll is vertical only,
    // and nothing happens if findViewByPosition returns null.
    if (position in first..last) {
        // ✅ 已在屏幕内：滚动到该项顶部
        val child = llm.findViewByPosition(position)
        child?.let {
            val offset = llm.getDecoratedTop(it)
            scrollBy(0, offset)
        }
    } else {
        // ⚠️ 不在屏幕内：直接跳过去
        llm.scrollToPositionWithOffset(position, 0)

    }
}

// ====== Adapter 绑定 ======
fun RecyclerView.bindAdapter(ada: RecyclerView.Adapter<*>): RecyclerView {
    setAdapter(ada)
    return this
}

// ====== 点击防抖 ======
/**
 * 点击防抖！
 */
fun View?.setThrottledClickListener(millisecond: Int = 800, listener: View.OnClickListener) {
    if (this == null) return
    // Ref.LongRef is a mutable box captured by the lambda, holding the last accepted click time.
    // Each call gets its own box and replaces any earlier click listener.
    val oldTime = Ref.LongRef()
    // The clock starts at registration, so clicks within the first interval are ignored as well.
    oldTime.element = System.currentTimeMillis()
    this.setOnClickListener {
        // The comparison is strictly greater. With 800 ms and registration at t=0, a click at 500
        // is dropped, a click at 900 fires and moves the mark to 900, and the next click is
        // accepted only after 1700.
        if (System.currentTimeMillis() > (oldTime.element) + millisecond) {
            oldTime.element = System.currentTimeMillis()
            listener.onClick(this)
        }
    }
}

/**
 * 默认防抖点击，间隔时间为 800 毫秒
 */
fun View?.setDefaultThrottledClickListener(listener: View.OnClickListener) {
    setThrottledClickListener(800, listener)
}

// ====== 颜色相关 ======
/**
 * 获取颜色，Context 为空时返回 0
 */
fun Context?.getCompatColor(@ColorRes colorId: Int): Int {
    // A null context gives 0, which is fully transparent as an ARGB int. This differs from the
    // BLACK fallback used by the Fragment and View variants.
    if (this == null) return 0
    return ContextCompat.getColor(this, colorId)
}

/** * 获取Color变量
 * @return 返回值, Int型 颜色数值
 */
fun Fragment?.getFragmentColor(@ColorRes colorId: Int): Int {
    if (this == null) return Color.BLACK
    // A fragment without a context, for example one not attached, returns BLACK here instead of
    // letting requireContext throw.
    if (context == null) return Color.BLACK
    return ContextCompat.getColor(requireContext(), colorId)
}

/**
 * 获取颜色
 */
fun View?.getViewColor(@ColorRes colorId: Int): Int {
    if (this == null) return Color.BLACK
    return ContextCompat.getColor(context, colorId)
}

/**
 * 设置文本颜色
 */
fun TextView?.setTextColorRes(@ColorRes colorId: Int): TextView? {
    if (this == null) return null
    setTextColor(ContextCompat.getColor(context, colorId))
    return this
}

/**
 * 设置背景 Tint
 */
fun View?.setBackgroundTintRes(@ColorRes colorId: Int) {
    if (this == null) return
    // ColorStateList.valueOf uses one colour for every state, so pressed or disabled states are
    // not tinted differently.
    val colorStateList = ColorStateList.valueOf(
        ContextCompat.getColor(context, colorId)
    )
    ViewCompat.setBackgroundTintList(this, colorStateList)
}

/**
 * 设置图片 Tint，传 -1 时清除
 */
fun ImageView?.setImageTintRes(@ColorRes colorId: Int): ImageView? {
    if (this == null) return null
    // -1 is the sentinel that removes any image tint. Every other value is resolved as a colour
    // resource.
    if (colorId == -1) {
        ImageViewCompat.setImageTintList(this, null)
    } else {
        val colorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(context, colorId)
        )
        ImageViewCompat.setImageTintList(this, colorStateList)
    }
    return this
}

/**
 * 设置View的宽度和高度
 */
fun View.setSizeFloat(width: Float, height: Float, layoutClass: Class<*>): View {
    // New params are built only when the view has none yet. They use the class named by
    // layoutClass so the future parent accepts them, and unmatched classes get plain
    // ViewGroup.LayoutParams. Existing params are reused, and layoutClass is then ignored.
    if (this.layoutParams == null) {
        val wrapParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val layoutParams = when (layoutClass) {
            LinearLayout.LayoutParams::class.java -> {
                LinearLayout.LayoutParams(wrapParams)
            }
            FrameLayout.LayoutParams::class.java -> {
                FrameLayout.LayoutParams(wrapParams)
            }
            RelativeLayout.LayoutParams::class.java -> {
                RelativeLayout.LayoutParams(wrapParams)
            }
            ConstraintLayout.LayoutParams::class.java -> {
                ConstraintLayout.LayoutParams(wrapParams)
            }
            RecyclerView.LayoutParams::class.java -> {
                RecyclerView.LayoutParams(wrapParams)
            }
            else -> wrapParams
        }
        this.layoutParams = layoutParams
    }
    val layoutParams = this.layoutParams
    // Negative values pass through unchanged, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) still
    // work. Zero and positive values are treated as dp and converted by DimenUtils.dpToPx.
    layoutParams.width = if (width < 0) width.toInt() else DimenUtils.dpToPx(context, width)
    layoutParams.height = if (height < 0) height.toInt() else DimenUtils.dpToPx(context, height)
    // Reassigning layoutParams makes the view request a new layout, so the new size takes effect.
    this.layoutParams = layoutParams
    return this
}

fun View.setSizeInt(width: Int, height: Int, layoutClass: Class<*>): View {
    // Integers go through the float version, so -1 and -2 keep their special meaning after
    // conversion.
    return setSizeFloat(width.toFloat(), height.toFloat(), layoutClass)
}

// ====== EditText 滚动冲突 ======
/**
 * 输入框内容可滚动时，阻止父布局拦截触摸事件
 */
fun EditText?.setEditTextTouchIntercept() {
    if (this == null) return
    val editText = this
    editText.setOnTouchListener { v, event ->
        if (v.id == editText.id) {
            // The parent is told not to intercept only when EditTextUtils reports that the content
            // can scroll. This lets the field scroll its own text inside a scrolling parent, and
            // the hold is released on ACTION_UP.
            if (EditTextUtils.isScrollable(editText)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning false lets the EditText still handle the touch itself, for cursor placement
        // and focus.
        false
    }
}

fun TextView?.setStrikeThrough() {
    if (this == null) return
    // The OR keeps any existing paint flags, such as underline, while adding the strike-through.
    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

// ====== Switch / ConstraintLayout / Tint ======
fun SwitchCompat.setSwitchTintColors(
    @ColorRes tumbOn: Int,
    @ColorRes tumbOff: Int,
    @ColorRes trackOn: Int,
    @ColorRes trackOff: Int
): SwitchCompat {
    // ColorStateList picks the first state set that matches. The empty array matches every state,
    // so it must come after state_checked. Checked uses tumbOn and any other state uses tumbOff.
    val thumbStates = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked), intArrayOf()
        ), intArrayOf(
            ContextCompat.getColor(context, tumbOn), ContextCompat.getColor(context, tumbOff)
        )
    )
    DrawableCompat.setTintList(this.thumbDrawable, thumbStates)
    val trackStates = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked), intArrayOf()
        ), intArrayOf(
            ContextCompat.getColor(context, trackOn), ContextCompat.getColor(context, trackOff)
        )
    )
    // The track uses the same two-state order as the thumb.
    DrawableCompat.setTintList(this.trackDrawable, trackStates)
    return this
}

fun View?.setDimensionRatio(dimensionRatio: String?) {
    if (this == null) return
    // This only applies when the view's params are ConstraintLayout params. Otherwise it returns
    // without changing anything.
    val params = this.layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.dimensionRatio = dimensionRatio
    this.layoutParams = params
}

fun AppCompatImageView?.setImageTintColor(@ColorInt colorId: Int) {
    if (this == null) return
    // Despite its name, colorId is a colour value used directly, not a resource id.
    val colorStateList = ColorStateList.valueOf(colorId)
    ImageViewCompat.setImageTintList(this, colorStateList)
}

fun AppCompatImageView?.setImageTintResIfSet(@ColorRes colorId: Int) {
    if (this == null) return
    // Unlike setImageTintRes, -1 here leaves the existing tint untouched instead of clearing it.
    if (colorId == -1) return
    val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
    ImageViewCompat.setImageTintList(this, colorStateList)
}

// ====== 生命周期绑定 ======
/**
 * Banner 跟随生命周期开始、停止和销毁
 */
fun Banner<*, *>?.bindBannerLifecycle(owner: LifecycleOwner?) {
    val banner = this ?: return
    // With a null owner, nothing is registered. An observer added to an already resumed lifecycle
    // first receives the catch-up events up to ON_RESUME, so the banner starts right away. The
    // observer is never removed.
    owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> banner.start()
                Lifecycle.Event.ON_PAUSE -> banner.stop()
                Lifecycle.Event.ON_DESTROY -> banner.destroy()
                else -> {}
            }
        }
    })
}

/**
 * 加载 assets 中的 Lottie 动画，并跟随生命周期控制播放
 */
fun LottieAnimationView?.setLottieAnimation(owner: LifecycleOwner?, assetName: String?) {
    if (owner == null) return
    val lottieView = this ?: return
    if (assetName == null) return
    // A destroyed owner is skipped so no animation is loaded and no observer is added to a
    // finished lifecycle.
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
    lottieView.setAnimation(assetName)
    // Because of catch-up events at registration, playback resumes as soon as the owner reaches
    // RESUMED. Both ON_PAUSE and ON_STOP pause playback.
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // On destroy, playback is cancelled and animator listeners are dropped.
                Lifecycle.Event.ON_DESTROY -> {
                    lottieView.cancelAnimation()
                    lottieView.removeAllAnimatorListeners()
                }
                Lifecycle.Event.ON_RESUME -> lottieView.resumeAnimation()
                Lifecycle.Event.ON_PAUSE -> lottieView.pauseAnimation()
                Lifecycle.Event.ON_STOP -> lottieView.pauseAnimation()
                else -> {}
            }
        }
    })
}

/**
 * 加载 assets 中的 SVGA 动画，并跟随生命周期控制播放
 */
fun SVGAImageView?.loadSvgaWithLifecycle(owner: LifecycleOwner?, assetName: String?, autoPlay: Boolean = true) {
    if (owner == null) return
    val svgaView = this ?: return
    if (assetName == null) return
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
    (svgaView as? AppSVGAImageView)?.setAssetNameTag(assetName)
    val weakReference = WeakReference(svgaView)
    val parser = SVGAParser(svgaView.context)
    var callback: SVGAParser.ParseCompletion? = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            // If the view has already been collected, the decoded item is discarded.
            val view = weakReference.get()
            view?.post {
                // The decoded item is applied on the view's message queue. The drawable takes the
                // view's own scaleType so scaling matches the ImageView setting.
                videoItem.antiAlias = true
                svgaView.setVideoItem(videoItem)
                (svgaView.drawable as? SVGADrawable)?.scaleType = svgaView.scaleType
                if (autoPlay) {
                    view.startAnimation()
                }
            }
        }

        override fun onError() {}
    }
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> callback = null
                Lifecycle.Event.ON_RESUME -> {
                    // 恢复时延迟 1 秒重新播放
                    DimenUtils.delay(owner, Consumer<Long> { svgaView.startAnimation() }, 1000)
                }
                Lifecycle.Event.ON_PAUSE -> svgaView.pauseAnimation()
                Lifecycle.Event.ON_STOP -> svgaView.stopAnimation()
                else -> {}
            }
        }
    })
    // Decoding starts only after the observer is registered.
    parser.decodeFromAssets(assetName, callback)
}

/**
 * 加载 assets 中的 SVGA 动画
 */
fun SVGAImageView?.loadSvga(assetName: String?, autoPlay: Boolean = true) {
    // This variant has no lifecycle binding. With autoPlay it starts once, and pausing or stopping
    // is left to the caller.
    val svgaView = this ?: return
    if (assetName == null) return
    val weakReference = WeakReference(svgaView)
    SVGAParser(svgaView.context).decodeFromAssets(assetName, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val view = weakReference.get()
            view?.post {
                videoItem.antiAlias = true
                svgaView.setVideoItem(videoItem)
                (svgaView.drawable as? SVGADrawable)?.scaleType = svgaView.scaleType
                if (autoPlay) {
                    view.startAnimation()
                }
            }
        }

        override fun onError() {}
    })
}

/**
 * 绑定WebView
 */
// 1. 统一配置（mixed content 使用兼容模式）
@SuppressLint("SetJavaScriptEnabled")
fun WebView.configureWebView() {
    // These settings are stored on the WebView's own settings object, so they apply to every later
    // load. File access is allowed, but pages loaded from file URLs cannot reach other origins.
    settings.apply {
        javaScriptEnabled = true
        loadsImagesAutomatically = true
        useWideViewPort = true
        setSupportZoom(true)
        domStorageEnabled = true
        allowFileAccess = true
        databaseEnabled = true
        cacheMode = WebSettings.LOAD_DEFAULT
        allowUniversalAccessFromFileURLs = false
        allowFileAccessFromFileURLs = false
    }

    // 2. 性能/兼容项
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    settings.loadWithOverviewMode = true
    settings.blockNetworkImage = false
    if (!settings.loadsImagesAutomatically) {
        settings.loadsImagesAutomatically = true
    }

    // 3. 滚动条/长按/层干预
    scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
    isLongClickable = true
    isScrollbarFadingEnabled = true
    isDrawingCacheEnabled = true

    // A hardware layer and an opaque white background are set for every page.
    setLayerType(View.LAYER_TYPE_HARDWARE, null)
    setBackgroundColor(0xFFFFFFFF.toInt())

    // 4. 进度/回调
    webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning the superclass result lets the WebView load the URL itself, rather than
            // passing it to another app.
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
        }
    }

}

// ====== 字号、提示色与网格间距 ======
/**
 * 以 sp 为单位设置字号
 */
fun TextView?.setTextSizeSp(size: Float) {
    if (this == null) return
    // Sp units follow the user's font scale, unlike setTextSizeDp.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}

/**
 * 设置提示文字颜色
 */
fun TextView?.setHintTextColorRes(@ColorRes colorId: Int) {
    if (this == null) return
    setHintTextColor(ContextCompat.getColor(context, colorId))
}

/**
 * 网格列表的行列间距（dp），只加在格子之间
 */
fun RecyclerView.setItemSpacing(spacing: Float): RecyclerView {
    // The spacing is converted to pixels once. Each call adds another decoration, so repeated
    // calls stack spacing.
    val px = DimenUtils.dpToPx(context, spacing)
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Layout managers that are not grids count as one column. Then left and right are 0,
            // and every item except the first gets a top gap.
            val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val position = parent.getChildAdapterPosition(view)
            // Items without an adapter position, such as ones being removed, get no offset.
            if (position < 0) return
            val column = position % spanCount
            // The horizontal split keeps cells equal in width. With 3 spans and px 30, columns 0,
            // 1 and 2 get left/right of 0/20, 10/10 and 20/0. Each cell loses 20px in total, and
            // adjacent cells end up 30px apart.
            outRect.left = column * px / spanCount
            outRect.right = px - (column + 1) * px / spanCount
            // Only rows after the first get a top gap, so the grid has no outer spacing.
            if (position >= spanCount) outRect.top = px
        }
    })
    return this
}
