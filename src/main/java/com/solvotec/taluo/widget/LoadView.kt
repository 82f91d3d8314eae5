/*
 * Holds two inflated panels, a loading panel and a message panel with icon, texts and retry
 * button, and shows at most one of them. setState is the single place that sets mStatus, panel
 * visibility and the view's own visibility. The error and empty calls fill the message panel
 * through showState before switching state. The listener is kept until the owner passed to attach
 * is destroyed.
 */
package com.solvotec.taluo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.R
import errors.ApiException

/**
 * 加载状态视图, laid over the content it guards: loading, error and empty each show their view in it,
 * content hides it. It starts in loading ([mStatus] 1), so the first failure of a list shows the
 * error. The retry button goes back to loading and calls [OnStateListener.onRetry].
 */
class LoadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_ERROR = 2
        const val STATUS_EMPTY = 3
    }

    /** 重试回调: a listener overrides either name; the button calls onRetry. */
    interface OnStateListener {
        /**
         * Because onRetry calls onReload by default, implementing only onReload is enough;
         * overriding onRetry bypasses onReload.
         */
        fun onRetry() = onReload()
        fun onReload() {}
    }

    /**
     * The setter gets its own JVM name because setOnStateListener(OnStateListener) below has the
     * same parameter and would clash with it.
     */
    @set:JvmName("assignOnStateListener")
    var onStateListener: OnStateListener? = null

    /** 当前状态, one of the STATUS_ values */
    var mStatus = STATUS_LOADING
        private set

    /** 错误状态下点击空白处关闭(显示内容) */
    private var externalClickClose = false

    private val loadRoot: LinearLayout =
        LayoutInflater.from(context).inflate(R.layout.status_layout_load, this, false) as LinearLayout
    private val stateRoot: LinearLayout =
        LayoutInflater.from(context).inflate(R.layout.status_layout_state, this, false) as LinearLayout
    private val stateIv: ImageView = ViewCompat.requireViewById(stateRoot, R.id.state_iv)
    private val messageTv: TextView = ViewCompat.requireViewById(stateRoot, R.id.message_tv)
    private val subMessageTv: TextView = ViewCompat.requireViewById(stateRoot, R.id.sub_message_tv)
    private val retryTv: View = ViewCompat.requireViewById(stateRoot, R.id.retry_tv)

    init {
        addView(loadRoot)
        addView(stateRoot)
        loadRoot.gravity = Gravity.CENTER
        stateRoot.gravity = Gravity.CENTER
        retryTv.setOnClickListener { retry() }
        // A tap on the overlay switches to content only while an error is shown with
        // externalClickClose set.
        setOnClickListener { if (mStatus == STATUS_ERROR && externalClickClose) showContent() }
        showLoading()
    }

    fun setOnStateListener(listener: OnStateListener?): LoadView {
        onStateListener = listener
        return this
    }

    /**
     * The lambda is called as onRetry.
     */
    fun setOnStateListener(retry: () -> Unit): LoadView = setOnStateListener(object : OnStateListener {
        override fun onRetry() = retry()
    })

    /** Drops the listener when [owner] is destroyed, so the view no longer holds the screen. */
    fun attach(owner: LifecycleOwner): LoadView {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) onStateListener = null
        })
        return this
    }

    /** 回到加载中并通知重试 */
    private fun retry() {
        // Loading is shown before the callback, so a failure the callback reports at once still
        // ends on the error view.
        showLoading()
        onStateListener?.onRetry()
    }

    /** 回到加载中, without calling the listener (before a new load starts). */
    fun reset() = showLoading()

    fun showLoading() {
        setState(STATUS_LOADING)
    }

    fun showContent() {
        setState(STATUS_CONTENT)
    }

    fun showError(throwable: Throwable?, retry: Boolean = true) {
        // ApiException.create builds the message from the throwable; a null or empty message falls
        // back to the default error text.
        showError(retry, ApiException.create(throwable).message)
    }

    fun showError(message: String? = null, externalClickClose: Boolean = false) {
        showError(true, message)
        // This is set after showError because setState clears the flag on every state change.
        this.externalClickClose = externalClickClose
    }

    fun showError(retry: Boolean, message: String?) {
        // A null or empty message falls back to "加载失败", and the error view never shows a sub
        // message.
        showState(STATUS_ERROR, R.drawable.ic_load_error, message.takeUnless { it.isNullOrEmpty() } ?: "加载失败", null, retry)
    }

    fun showEmpty(retry: Boolean = false, message: String? = null, subMessage: String? = null) {
        // By default, the empty view has no retry button.
        showState(STATUS_EMPTY, R.drawable.ic_load_empty, message.takeUnless { it.isNullOrEmpty() } ?: "暂无数据", subMessage, retry)
    }

    /** A loaded list: content when it has data, else the empty view. */
    fun showSuccess(hasData: Boolean) {
        if (hasData) showContent() else showEmpty()
    }

    /** Like [showSuccess], with the empty view's own message. */
    fun showMessage(hasData: Boolean, message: String?, subMessage: String? = null) {
        if (hasData) showContent() else showEmpty(false, message, subMessage)
    }

    /** A failed list load. */
    fun showFailure() {
        // Only the message overload can be called without arguments, so this shows the default
        // error text with retry and without outside-tap close.
        showError()
    }

    private fun showState(status: Int, icon: Int, message: String, subMessage: String?, retry: Boolean) {
        stateIv.setImageResource(icon)
        messageTv.text = message
        subMessageTv.text = subMessage
        // The sub message line is hidden when it is null or empty.
        subMessageTv.visibility = if (subMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        retryTv.visibility = if (retry) View.VISIBLE else View.GONE
        setState(status)
    }

    private fun setState(status: Int) {
        mStatus = status
        // The flag is cleared on every change, so an outside-tap close applies only to the error
        // it was set with.
        externalClickClose = false
        loadRoot.visibility = if (status == STATUS_LOADING) View.VISIBLE else View.GONE
        stateRoot.visibility = if (status == STATUS_ERROR || status == STATUS_EMPTY) View.VISIBLE else View.GONE
        // Content hides the whole overlay. In every other state it stays visible, and its click
        // listener makes it clickable.
        visibility = if (status == STATUS_CONTENT) View.GONE else View.VISIBLE
    }
}
