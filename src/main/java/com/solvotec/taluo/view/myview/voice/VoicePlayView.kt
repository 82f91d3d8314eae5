/*
 * Voice playback view that stops the shared VoicePlayCore player when the lifecycle it observes
 * stops or is destroyed. It also holds plain mutable display settings (lock state, colors, text,
 * audio link, maximum seconds) and an optional layout binding. setLock keeps durationIcon
 * visibility in step with the lock flag.
 */
package com.solvotec.taluo.view.myview.voice

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solvotec.taluo.databinding.LayoutVoicePlayBinding

@SuppressLint("SetTextI18n")
class VoicePlayView protected constructor() : FrameLayout(null), LifecycleObserver {
    /**
     * Built on first read and then reused, using the view's context at that moment.
     */
    val helper: VoiceFileDownloadHelper by lazy {
        VoiceFileDownloadHelper(context)
    }

    /**
     * Runs only after this view is added as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onRecycle() {
        VoicePlayCore.instance.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        VoicePlayCore.instance.stop()
    }

    /**
     * Declares no methods and serves only as the type of mLockClickLister.
     */
    interface LockClickListener

    /**
     * 上锁状态
     */
    var mLock: Boolean = false

    /**
     * 设置是否上锁，并同步图标的显示
     */
    fun setLock(lock: Boolean) {
        mLock = lock
        // While binding is null, only mLock changes and the icon stays as it was until setLock is
        // called again.
        binding?.durationIcon?.visibility = if (lock) View.VISIBLE else View.GONE
    }

    /**
     * 点击上锁提示时的回调（不保存，始终为 null）
     */
    var mLockClickLister: LockClickListener?
        get() = null
        set(value) {}

    /**
     * 点击上锁时的提示文字
     */
    var mLockTips: String? = null

    /**
     * 是否需要描边
     */
    var mBord: Boolean = false

    /**
     * 描边颜色
     */
    var mBordColor: Int = 0

    /**
     * 背景色
     */
    var mBgColor: Int = 0

    /**
     * 起始颜色
     */
    var mStartColor: Int = 0

    /**
     * 结束颜色
     */
    var mEndColor: Int = 0

    /**
     * 音频链接
     */
    var mUrl: String? = null

    /**
     * 最大播放时间，单位：秒
     */
    var mMaxSecond: String? = null

    /**
     * 文字内容
     */
    var mText: String? = null

    /**
     * 文字颜色
     */
    var mTextColor: Int = 0

    /**
     * 文字大小
     */
    var mTextSize: Float = 0f

    /**
     * 布局绑定
     */
    var binding: LayoutVoicePlayBinding? = null

}
