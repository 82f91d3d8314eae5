/*
 * Kotlin extensions for inflating data-binding layouts, converting between dp and px, padding,
 * trimming and slicing strings, and supplying null-safe defaults. They also count rapid clicks and
 * schedule delayed or repeating main-thread work tied to a LifecycleOwner through
 * AutoDisposeHelper. The dp/px converters fall back to the application context from
 * BaseApplication when given null. DimenUtils republishes most of these as @JvmStatic members for
 * Java callers, often under several names that call the same extension.
 */
package androidutil

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.calrolor.baselib.base.BaseApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Layout inflater
 *
 * @return the binding
 */
fun Context.inflateLayout(@LayoutRes layoutResId: Int): ViewDataBinding {
    // Inflates with no parent and without attaching, so the root gets no parent layout params and
    // the caller must add it to a view tree itself.
    return DataBindingUtil.inflate(
        LayoutInflater.from(this),
        layoutResId,
        null,
        false
    )
}
fun ViewGroup.inflateIntoGroup(@LayoutRes layoutResId: Int): ViewDataBinding {
    return DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layoutResId,
        this,
        true
    )
}
/**
 * Removes the last character if it is [c]
 */
fun String.removeTrailingChar(c: Char): String {
    return when {
        isEmpty() -> this
        // lastIndexOf(c) equals length - 1 only when the last character is c; for example "1,2,"
        // with ',' becomes "1,2", and only one trailing c is removed.
        lastIndexOf(c) == length - 1 -> substring(0, length - 1)
        else -> this
    }
}

/**
 * dp 转换成 px
 * @param dpVal dp值
 * @return px值
 */
fun dpToPx(context: Context?, dpVal: Float): Int =
    ((context ?: BaseApplication.getAppContext()).resources.displayMetrics.density * dpVal + 0.5f).toInt()

fun String?.emptyToNull(): String? {
    // this?.isEmpty() is null for a null receiver, so the != false test sends both null and "" to
    // null, while a blank string such as " " is kept.
    if (this?.isEmpty() != false)
        return null
    return this
}
/**
 * 获取屏幕高度
 */
val Context?.screenHeight: Int
    get() = AppInfoUtil.getScreenHeight(this)

val Context?.findActivity: AppCompatActivity?
    get() = when {
        this is AppCompatActivity -> this
        // Only one level of ContextThemeWrapper is unwrapped; a wrapper around another wrapper, or
        // an Activity that is not an AppCompatActivity, gives null.
        this is ContextThemeWrapper && baseContext is AppCompatActivity -> baseContext as? AppCompatActivity
        else -> null
    }

val String?.fileName: String
    get() {
        if (this == null) {
            return ""
        }
        // For "a/b/c.png" the index is 3 and the result is "c.png"; a path with no slash, or one
        // ending in a slash, gives an empty string.
        val index = this.lastIndexOf("/")
        if (index < 0) {
            return ""
        }
        if (index + 1 >= length) {
            return ""
        }
        return this.substring(index + 1, length)
    }

fun <T> ArrayList<T>?.orEmptyList(): ArrayList<T> {
    return this ?: ArrayList()
}

fun <T> List<T>?.orEmptyList(): List<T> = this ?: emptyList()

@JvmName("orEmptyListOf")
fun <T> orEmptyList(list: List<T>?): List<T> = list ?: emptyList()

fun Context.dp(dpVal: Float): Int = dpToPx(this, dpVal)

/**
 * px 转换成 dp
 * @param pxVal px值
 * @return dp值
 */
fun pxToDp(context: Context?, pxVal: Float): Int =
    (pxVal / (context ?: BaseApplication.getAppContext()).resources.displayMetrics.density + 0.5f).toInt()

/**
 * 给 View 添加防抖动连击功能
 * @param count 次数
 * @param interval 间隔
 * @param block 达到次数后执行的函数
 */
fun View?.setDebouncedClickListener(
    count: Int = 5,
    interval: Int = 3000,
    block: () -> Unit
) {
    // The count and start time live in this closure, so each call installs a fresh listener with
    // its own counters and replaces any earlier click listener on the view.
    if (this == null) return
    // 点击次数
    var clickSum = 0
    // 点击时间
    var clickTime: Long = 0
    setOnClickListener {
        // The first click, or any click after the window has expired, only restarts the window and
        // is not counted; later clicks inside it count up. With the defaults, block runs on the
        // sixth tap overall if it comes within 3000 ms of the first. The window is not restarted
        // after block runs, so further taps inside it keep counting.
        if (clickTime + interval > System.currentTimeMillis()) {
            if (++clickSum == count) {
                clickSum = 0
                block()
            }
        } else {
            clickSum = 0
            clickTime = System.currentTimeMillis()
        }
    }
}

/**
 * 获取字符串从 start 到 end 之间的子串（start、end 自动校正），原字符串是空或者 start >= 字符串长度则返回空字符串
 * 在满足上述情况下若 start < 0，则自动校正为 0，若 end >= 字符串长度，则自动校正为最大长度
 * @param start 起始下标
 * @param end 结束下标
 */
fun String?.substringRange(start: Int, end: Int = start): String {
    if (this.isNullOrEmpty() || start >= length) return ""
    var startTmp = start
    var endTmp = end
    if (startTmp < 0) startTmp = 0
    // The end index is inclusive: for "abcdef", start 1 and end 3 give "bcd", and the default end
    // = start returns just the character at start.
    if (endTmp >= length) endTmp = length - 1
    if (startTmp > endTmp) return ""
    return substring(startTmp, endTmp + 1)
}

/** 连击：3 秒内连点 5 次后执行（见 [setDebouncedClickListener]）。 */
fun View?.onMultiClick(block: () -> Unit) = setDebouncedClickListener(block = block)

/**
 * 在 value 的起始位置若长度达不到 length，则按长度补齐
 * @param length 最小长度
 * @param default 补位字符
 */
fun Int.padStart(length: Int, default: String): String {
    // For 7 with length 3 and "0", two copies are prefixed to give "007"; a multi-character
    // default is prepended whole each time, so the result can exceed length.
    var value = this.toString()
    if (value.length < length) {
        val lengthTmp = length - value.length
        for (index in 0 until lengthTmp) {
            value = default + value
        }
    }
    return value
}

fun String?.nullToEmpty(): String {
    return this ?: ""
}

fun String?.parseFloatOr(defaultValue: Float): Float {
    if (this == null) return defaultValue
    return if (toFloatOrNull() != null) toFloat()
    else defaultValue
}

fun String?.toFloatOr(defaultValue: Float): Float = parseFloatOr(defaultValue)

fun String?.toFloatOrDefault(defaultValue: Float): Float = parseFloatOr(defaultValue)

@JvmName("toFloatOrDefaultOf")
fun toFloatOrDefault(value: String?, defaultValue: Float): Float = value.parseFloatOr(defaultValue)

fun String?.parseFloat(defaultValue: Float): Float = parseFloatOr(defaultValue)


fun LifecycleOwner.delaySubscribe(
    consumer: Consumer<Long>,
    milliSeconds: Int
): Disposable {
    // timer emits the single value 0 once the delay has passed. observeOn moves that delivery to
    // the main thread before the lifecycle binding is applied.
    return Observable.timer(milliSeconds.toLong(), TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDisposeHelper.bindLifecycle(this))
        .subscribe(consumer)
}

/**
 * The helpers above for callers that name them as members of DimenUtils (Java callers too).
 */
object DimenUtils {
    /**
     * Members delegate to the top-level functions, qualified with the package name where a
     * same-named member would otherwise call itself.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dpVal: Float): Int = androidutil.dpToPx(context, dpVal)

    @JvmStatic
    fun dp2px(context: Context?, dpVal: Float): Int = androidutil.dpToPx(context, dpVal)

    @JvmStatic
    fun dp(context: Context?, dpVal: Float): Int = androidutil.dpToPx(context, dpVal)

    @JvmStatic
    fun px2dp(context: Context?, pxVal: Float): Float = pxToDp(context, pxVal).toFloat()

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = context.screenHeight

    @JvmStatic
    fun parseFloat(value: String?, defaultValue: Float): Float = value.parseFloatOr(defaultValue)

    @JvmStatic
    fun padStart(value: Int, length: Int, default: String): String = value.padStart(length, default)

    @JvmStatic
    fun padNumber(value: Int, length: Int, default: String): String = value.padStart(length, default)

    @JvmStatic
    fun padLeft(value: Int, length: Int, default: String): String = value.padStart(length, default)

    @JvmStatic
    fun trimTrailing(value: String, c: Char): String = value.removeTrailingChar(c)

    @JvmStatic
    fun stripChar(value: String, c: Char): String = value.removeTrailingChar(c)

    @JvmStatic
    fun subText(value: String?, start: Int): String = value.substringRange(start)

    @JvmStatic
    fun getFileName(path: String?): String = path.fileName

    @JvmStatic
    fun getActivity(context: Context?): AppCompatActivity? = context.findActivity

    /** The path when a file exists there, else null. */
    @JvmStatic
    fun getValidImagePath(path: String?): String? = if (path != null && File(path).exists()) path else null

    @JvmStatic
    fun <T> toArrayList(list: ArrayList<T>?): ArrayList<T> = list.orEmptyList()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <B : ViewDataBinding> inflateBinding(context: Context, @LayoutRes layoutResId: Int): B =
        context.inflateLayout(layoutResId) as B

    /** Runs [consumer] once on the main thread after [milliSeconds], unless [owner] ends first. */
    @JvmStatic
    fun delay(owner: LifecycleOwner, consumer: Consumer<Long>, milliSeconds: Int): Disposable =
        owner.delaySubscribe(consumer, milliSeconds)

    @JvmStatic
    fun runDelayed(owner: LifecycleOwner, consumer: Consumer<Long>, milliSeconds: Int): Disposable =
        owner.delaySubscribe(consumer, milliSeconds)

    @JvmStatic
    fun timer(owner: LifecycleOwner, consumer: Consumer<Long>, milliSeconds: Int): Disposable =
        owner.delaySubscribe(consumer, milliSeconds)

    /** Changes the view's layout params in [block] and applies them. */
    @JvmStatic
    fun resize(view: View?, block: ViewGroup.LayoutParams.() -> Unit) {
        // A null view, or one with no layout params yet, returns without running block; assigning
        // the params back is what makes the view apply the change.
        val params = view?.layoutParams ?: return
        params.block()
        view.layoutParams = params
    }

    /** Runs [consumer] on the main thread every [milliSeconds] until [owner] is destroyed. */
    @JvmStatic
    fun tick(owner: LifecycleOwner, consumer: Consumer<Long>, milliSeconds: Int): Disposable =
        Observable.interval(milliSeconds.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDisposeHelper.bindLifecycle<Long>(owner))
            .subscribe(consumer)
}
