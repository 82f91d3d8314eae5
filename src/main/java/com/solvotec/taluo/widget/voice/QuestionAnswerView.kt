/*
 * A row with a voice icon and a tip text that shows one answer. bind decides from the answer's
 * lock and the question's isshow flag whether the answer is unlocked, and at once fires the end or
 * preview callback, so callbacks must be set before bind. A tap plays the voice through the shared
 * VoicePlayCore, from the cache or after a download. The player reports through this view's own
 * listener, which rewrites the tip.
 */
package com.solvotec.taluo.widget.voice

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.R
import com.solvotec.taluo.view.myview.voice.VoiceFileDownloadHelper
import com.solvotec.taluo.view.myview.voice.VoicePlayCore
import java.io.File

/**
 * 问答的回答: a locked answer (lock not "1" and the question not shown to all) shows its unlock
 * price and stays in preview; an unlocked one is shown in full (end callback) and, when it is a
 * voice answer (it has seconds), a tap plays its voice, downloaded once into the voice cache. Every
 * tap first runs the play-start callback.
 */
class QuestionAnswerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** What an answer offers to this view. */
    interface CustomAnswerBean {
        fun getViewAnswerId(): String?
        fun getViewAnswerContent(): String?
        fun getViewQuestionId(): String?
        fun getViewMasterId(): String?
        fun getViewUserId(): String?
        fun getViewLock(): String?
        fun getViewPayPrice(): String?
        fun setViewBlock(lock: String?)
        /**
         * The answer's length in seconds; null or empty marks an answer without voice, which a tap
         * never plays.
         */
        fun getViewSecond(): String?
    }

    private val iconIv = AppCompatImageView(context)
    private val tipTv = TextView(context)
    private val downloader = VoiceFileDownloadHelper(context)
    /**
     * Set by bind; until then a tap runs only the play-start callback and stops.
     */
    private var bean: CustomAnswerBean? = null
    private var playStart: (() -> Unit)? = null
    private var end: (() -> Unit)? = null
    private var preview: (() -> Unit)? = null

    /** 是否已解锁 */
    var isUnlocked = false
        private set

    /**
     * One listener per view; release compares VoicePlayCore.listener to it by identity to tell
     * whether this view owns the current playback.
     */
    private val playback = object : VoicePlayCore.PlaybackListener() {
        override fun onPreparing() = showTip("加载中...")
        override fun onPrepared(totalSeconds: Int) = showTip("播放中")
        override fun onProgress(currentSeconds: Int) = showTip("${currentSeconds}s")
        override fun onCompleted() = showSeconds()
        override fun onError() = showTip("语音错误")
        override fun onPlaying() = showTip("播放中")
        override fun onPaused() = showTip("点击继续")
        override fun onStopped() = showSeconds()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        iconIv.setImageResource(R.drawable.ic_voice_play)
        tipTv.setTextColor(ContextCompat.getColor(context, R.color.color_333))
        tipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(iconIv, LayoutParams(size, size))
        addView(tipTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = size / 3
        })
        setOnClickListener { onTap() }
    }

    /** Stops this view's voice and forgets the callbacks of the row it showed before. */
    fun release(): QuestionAnswerView {
        // Stops the player only when this view's listener is the one it holds, so releasing a
        // recycled row leaves another row's voice playing.
        if (VoicePlayCore.listener === playback) VoicePlayCore.stop()
        downloader.cancel()
        playStart = null
        end = null
        preview = null
        return this
    }

    /** The voice stops when [owner] pauses or ends. */
    fun bindLifecycle(owner: LifecycleOwner?): QuestionAnswerView {
        // A null owner adds no observer; each call adds another observer, so binding one owner
        // twice releases twice on pause.
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) release()
        })
        return this
    }

    fun setPlayStartCallback(callback: () -> Unit): QuestionAnswerView = apply { playStart = callback }

    fun setEndCallback(callback: () -> Unit): QuestionAnswerView = apply { end = callback }

    fun setPreviewCallback(callback: () -> Unit): QuestionAnswerView = apply { preview = callback }

    fun bind(bean: CustomAnswerBean, isshow: String?) {
        this.bean = bean
        // "1" from either source unlocks: lock "1" or isshow "1". For example, lock "0" with
        // isshow null stays locked.
        isUnlocked = bean.getViewLock() == "1" || isshow == "1"
        if (isUnlocked) {
            showSeconds()
            end?.invoke()
        } else {
            // A null price shows the text with no number before 星币解锁.
            showTip("${bean.getViewPayPrice().orEmpty()}星币解锁")
            preview?.invoke()
        }
    }

    private fun onTap() {
        // Runs before any check, so a tap on a locked answer or an answer without voice still
        // triggers it.
        playStart?.invoke()
        val b = bean ?: return
        val url = b.getViewAnswerContent()
        // Locked answers, answers without seconds and answers without content return here without
        // playing.
        if (!isUnlocked || b.getViewSecond().isNullOrEmpty() || url.isNullOrEmpty()) return
        if (VoiceFileDownloadHelper.isFileExists(context, url)) {
            VoicePlayCore.playUrl(context, VoiceFileDownloadHelper.getFilePath(context, url), playback)
            return
        }
        downloader.onDownloadFile(url, object : VoiceFileDownloadHelper.DownloadCallback {
            override fun onStart() {
                // Each download callback posts its change to this view's thread instead of setting
                // the text where it is called.
                post { showTip("加载中...") }
            }

            override fun onProgress(percent: String) {
                post { showTip("$percent%") }
            }

            override fun onSuccess(file: File) {
                // The file is kept, so the next tap finds it through isFileExists and plays it
                // without downloading.
                post { VoicePlayCore.playUrl(context, file.absolutePath, playback) }
            }

            override fun onFailure(e: Throwable) {
                post { showTip("下载错误") }
            }
        })
    }

    private fun showSeconds() {
        val second = bean?.getViewSecond()
        // For example, seconds "12" shows "12s", and null or empty seconds show 已解锁.
        showTip(if (second.isNullOrEmpty()) "已解锁" else "${second}s")
    }

    private fun showTip(text: String) {
        tipTv.text = text
    }
}
