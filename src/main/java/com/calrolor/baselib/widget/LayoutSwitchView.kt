/*
 * Cycles a ViewSwitcher through the items of an Adapter on a repeating timer. Setting the adapter
 * installs this view as the factory, so makeView inflates the two children from the adapter's
 * layout. startAutoScroll runs an Rx interval on the main thread. On each tick it advances index,
 * binds the hidden child, and animates to it. Lifecycle events, visibility changes and detaching
 * from the window either pause the timer or release everything. Adapter.setItems calls restart, so
 * new data is shown from the first item.
 */
package com.calrolor.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calrolor.baselib.utils.LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import res.AnimRes
import java.util.concurrent.TimeUnit

/**
 * 按固定间隔循环切换展示多个布局项
 */
class LayoutSwitchView(
    context: Context, attrs: AttributeSet?
) : ViewSwitcher(context, attrs), ViewSwitcher.ViewFactory, LifecycleEventObserver {

    /**
     * Keeps its own copy of the items and the layout id that makeView inflates. owner is set
     * through attach so that setItems can restart the view.
     */
    abstract class Adapter(private val layoutId: Int, items: List<Any>? = null) {

        private val items: MutableList<Any> = mutableListOf()

        private var owner: LayoutSwitchView? = null

        init {
            items?.let {
                this.items.clear()
                this.items.addAll(it)
            }
        }

        open fun getCount(): Int {
            return items.size
        }

        fun getLayoutId(): Int {
            return layoutId
        }

        fun getItems(): List<Any> {
            return items
        }

        /**
         * index must lie in 0 until getCount(), or items[index] throws.
         */
        fun bindItem(view: View, index: Int) {
            this.onBindItem(view, index, items[index])
        }

        open fun onItemClicked(view: View, index: Int, item: Any) {

        }

        open fun notifyItemClick(view: View, index: Int) {
            onItemClicked(view, index, items[index])
        }

        abstract fun onBindItem(view: View, index: Int, item: Any)

        /**
         * A null list leaves the adapter empty. The owner restarts at index -1, so the next tick
         * shows item 0.
         */
        fun setItems(items: List<Any>?) {
            this.items.clear()
            items?.let {
                this.items.addAll(it)
            }
            owner?.restart()
        }

        fun attach(view: LayoutSwitchView?) {
            owner = view
        }
    }

    var adapter: Adapter? = null
        set(value) {
            field = value
            field?.attach(this)
            // setFactory adds two views built by makeView, and a ViewSwitcher accepts at most two
            // children, so any old children are removed first.
            if (childCount > 0) {
                removeAllViewsInLayout()
            }
            setFactory(this)
        }

    private var subscription: Disposable? = null

    /**
     * This is the index of the item bound to the displayed child. A value of -1 means no tick has
     * shown anything yet.
     */
    var index: Int = -1

    /**
     * A value of 0 makes startAutoScroll do nothing.
     */
    private var intervalMillis: Long = 2000L

    private val itemClickListener = OnClickListener {
        // Before the first tick, index is -1, so clicks are ignored until an item has been bound.
        if (index >= 0 && index < (adapter?.getCount() ?: 0)) {
            getChildAt(displayedChild)?.let { view ->
                adapter?.notifyItemClick(view, index)
            }

        }
    }

    init {
        inAnimation = AnimationUtils.loadAnimation(context, AnimRes.switchIn)
        outAnimation = AnimationUtils.loadAnimation(context, AnimRes.switchOut)

        setOnClickListener(itemClickListener)
        isFocusable = false
        isFocusableInTouchMode = false
    }

    /**
     * Wraps to 0 past the last item. For example, with 3 items, 2 becomes 3, and 3 > 2 resets it
     * to 0. From -1 it always gives 0.
     */
    private fun advanceIndex(): Int {
        var index = index
        index++
        if (index > (adapter?.getCount() ?: 0) - 1) {
            index = 0
        }
        return index
    }


    fun bind(
        adapter: Adapter,
        time: Long = 3000L,
        owner: LifecycleOwner?,
        recyclerMode: Boolean = false
    ): LayoutSwitchView {
        // Only the first bind takes effect. Later calls return this unchanged until release clears
        // the adapter.
        if (this.adapter == null) {
            this.recyclerMode = recyclerMode
            this.adapter = adapter
            setOnClickListener(itemClickListener)
            setInterval(time)
            bindLifecycle(owner)
        }
        return this
    }

    private fun startAutoScroll() {
        // If any guard fails, the method returns without starting a new timer.
        if (windowToken == null) {
            LogHelper.d(TAG, "onStart_no:windToken is null")
            return
        }
        if (adapter == null) {
            return
        }

        if ((adapter?.getCount() ?: 0) <= 0) {
            return
        }
        if (intervalMillis == 0L) {
            return
        }
        if (!this.isShown) {
            return
        }
        // Disposing first keeps a single timer running, even when resume is called repeatedly.
        subscription?.dispose()
        // The first tick fires after 1 ms, so an item appears almost at once. Later ticks come
        // every intervalMillis.
        subscription =
            Observable.interval(1L, intervalMillis, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                if ((adapter?.getCount() ?: 0) > 0) {
                    LogHelper.d(TAG, "next()$index")
                    index = advanceIndex()
                    // The off-screen child is bound before showNext, so the incoming animation
                    // already shows the new item.
                    adapter?.bindItem(nextView, index)
                    showNext()
                }
            }, ErrorLogger)
    }

    /**
     * When true, detaching only pauses, so the view can be attached again and resumed. When false,
     * detaching releases it.
     */
    private var recyclerMode = false

    fun restart() {
        if (adapter == null) {
            return
        }
        index = -1
        startAutoScroll()
    }

    fun release() {
        LogHelper.d(TAG, "ON_DESTROY")
        subscription?.dispose()
        subscription = null
        setOnClickListener(null)
        adapter?.attach(null)
        // The adapter setter with null rebuilds children through makeView as plain Views. The line
        // after removes them again.
        adapter = null
        animation = null
        removeAllViewsInLayout()
    }

    fun resume() {
        LogHelper.d(TAG, "onResume()")
        // startAutoScroll further requires a window token and a shown view.
        if (intervalMillis > 0 && (adapter?.getCount() ?: 0) > 0) {
            startAutoScroll()
        }
    }

    override fun makeView(): View {
        val layoutId = adapter?.getLayoutId() ?: -1
        // A layout id of -1 means there is no adapter, so an empty View is used instead.
        if (layoutId != -1) {
            return LayoutInflater.from(context).inflate(layoutId, this, false)
        }
        return View(context)
    }

    fun pause() {
        LogHelper.d(TAG, "onStop")
        // index is kept, so a later resume continues from the current item.
        subscription?.dispose()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.d(TAG, "onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (recyclerMode) {
            pause()
        } else {
            release()
        }
        LogHelper.d(TAG, "onDetachedFromWindow")
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                LogHelper.d(TAG, "onStateChanged_ON_RESUME:${windowToken}")
                resume()
            }
            // ON_PAUSE and ON_STOP both only stop the timer. ON_DESTROY releases the view.
            Lifecycle.Event.ON_PAUSE -> {
                pause()
            }
            Lifecycle.Event.ON_STOP -> {
                pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                release()
            }
            else -> {

            }
        }
    }

    /**
     * An error ends the interval stream, so scrolling stays stopped until the next resume starts a
     * new one.
     */
    private object ErrorLogger : (Throwable) -> Unit {
        override operator fun invoke(p1: Throwable) {
            LogHelper.d(TAG, "$p1")
            p1.printStackTrace()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        LogHelper.d(TAG, "onVisibilityChanged" + visibility)
        // Any state other than VISIBLE pauses the timer.
        if (visibility == VISIBLE) {
            resume()
        } else {
            pause()
        }
    }


    companion object {
        private const val TAG = "LayoutSwitchView"
    }

    fun bindLifecycle(owner: LifecycleOwner?): LayoutSwitchView {
        // With no owner, the context is used if it is a LifecycleOwner. Otherwise no observer is
        // registered.
        if (null == owner) {
            (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        } else {
            owner.lifecycle.addObserver(this)
        }
        return this
    }

    fun setInterval(millis: Long): LayoutSwitchView {
        // A running timer keeps its old period. The new value applies on the next startAutoScroll.
        intervalMillis = millis
        return this
    }

}
