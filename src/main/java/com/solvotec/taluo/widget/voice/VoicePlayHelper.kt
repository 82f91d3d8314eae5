/*
 * Ties a click view, an SVGA icon view and a text view to one voice clip. A click plays the cached
 * file if it exists; otherwise it downloads the file first and plays it when the download
 * succeeds. Download and playback callbacks post every view update through MainHandler, and the
 * tip text shows download percent, remaining seconds or a status message. initView must run before
 * init for the duration text to show, because init writes to the tip view only if it is already
 * assigned. The helper observes the owner's lifecycle, and on pause, stop or destroy it stops the
 * animation, the download and playback.
 */
package com.solvotec.taluo.widget.voice

import com.solvotec.taluo.R
import handler.MainHandler
import com.bumptech.glide.Glide
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calrolor.baselib.utils.CrashHelper
import com.solvotec.taluo.view.myview.voice.VoiceFileDownloadHelper
import com.solvotec.taluo.view.myview.voice.VoicePlayCore
import com.opensource.svgaplayer.SVGAImageView
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.calrolor.baselib.utils.setThrottledClickListener
import com.calrolor.baselib.utils.loadSvga

class VoicePlayHelper(val context: Context) : LifecycleEventObserver {

    /**
     * Created on first use; onStateChanged cancels through it, so a lifecycle event can create it
     * too.
     */
    private val mVoiceFileHelper by lazy { VoiceFileDownloadHelper(context) }

    //布局节点
    private var mIconIv: SVGAImageView? = null

    private var mTipTv: TextView? = null

    private var mVoiceUrl: String? = null         //音频文件 URL
    private var mVoiceSecond: String? = null      //音频文件 时长

    /**
     * Static icon restored when playback completes, stops, pauses or fails.
     */
    @DrawableRes
    private var mIconImg: Int = R.drawable.ic_voice_play   //语音播放图标

    /**
     * SVGA asset loaded into the icon on onPrepared and onPlaying.
     */
    private var mIconGif: String = "anim/voice_play_red.svga"//语音播放动画

    @DrawableRes
    private var mLoadGif = R.drawable.ic_voice_loading   //加载动画
    //是否启用 加载动画
    private var isEnableLoadAnim: Boolean = true
    //语音单位
    private var mVoiceSecondUnit: String = "s"

    companion object {
        /**
         * Shared by all instances; it is set when a download starts or playback is prepared, so
         * onViewDetachedFromWindow stops work only for the clip that owns it.
         */
        var currentPlayUrl: String? = null
    }

    //设置是否启用加载动画
    fun enableLoadAnim(enable: Boolean): VoicePlayHelper {
        this.isEnableLoadAnim = enable
        return this
    }

    //修改初始化参数
    fun init(url: String?, second: String?): VoicePlayHelper {
        mVoiceUrl = url
        mVoiceSecond = second
        // Example: second "12" with unit "s" shows "12s"; a null second shows only the unit.
        mTipTv?.text = String() + (second ?: String()) + mVoiceSecondUnit
        return this
    }

    //修改播放音频中 icon 相关参数 默认:正常语音播放-暂停时
    fun initRes(
        @DrawableRes img: Int, gif: String,
        @DrawableRes loadGif: Int = R.drawable.ic_voice_loading
    ): VoicePlayHelper {
        mIconImg = img
        mIconGif = gif
        mLoadGif = loadGif
        return this
    }

    //初始化控件
    fun initView(
        owner: LifecycleOwner,
        clickView: View,
        iconView: SVGAImageView,
        tipView: TextView
    ): VoicePlayHelper {
        // From here on, this helper receives the owner's lifecycle events until the owner removes
        // it.
        owner.lifecycle.addObserver(this)
        mIconIv = iconView
        mTipTv = tipView
        clickView.setThrottledClickListener {
            if (VoiceFileDownloadHelper.isFileExists(context, mVoiceUrl)) {
                //播放音频
                onPlayVoice()
            } else {
                //下载音频
                onDownloadVoice()
            }
        }
        return this
    }

    //下载语音
    private fun onDownloadVoice() {
        // Progress and status callbacks post text changes to MainHandler; onSuccess calls
        // onPlayVoice, which finds the file by URL.
        mVoiceFileHelper.onDownloadFile(mVoiceUrl, object : VoiceFileDownloadHelper.DownloadCallback {
            override fun onFailure(e: Throwable) {
                // Connect, timeout, unknown-host and null-pointer failures show a network message,
                // and any other failure shows a download message; all of them are reported through
                // CrashHelper.
                when (e) {
                    is ConnectException, is NullPointerException,
                    is SocketTimeoutException, is UnknownHostException -> {
                        MainHandler.get().post { mTipTv?.text = "网络错误" }
                    }
                    else -> MainHandler.get().post { mTipTv?.text = "下载错误" }
                }
                CrashHelper.pushReport(e, "VoicePlayView-下载")
            }

            override fun onProgress(percent: String) {
                MainHandler.get().post { mTipTv?.text = "$percent%" }
            }

            override fun onStart() {
                // Set at download start, so detaching this item's view cancels its download even
                // before playback begins.
                currentPlayUrl = mVoiceUrl
                MainHandler.get().post { mTipTv?.text = "加载中..." }
                mIconIv?.let {
                    if (isEnableLoadAnim) {
                        Glide.with(it).asGif().load(mLoadGif).into(it)
                    }
                }
            }

            override fun onSuccess(file: File) {
                onPlayVoice()
            }
        })
    }

    //播放语音
    private fun onPlayVoice() {
        // The !! below depends on this early return when no URL is set.
        mVoiceUrl ?: return
        VoicePlayCore.playUrl(
            context,
            VoiceFileDownloadHelper.getFilePath(context, mVoiceUrl!!),
            object : VoicePlayCore.PlaybackListener() {
                override fun onCompleted() {
                    MainHandler.get().post {
                        // On completion the icon and the full-duration text are put back, as on
                        // stop.
                        mIconIv?.setImageResource(mIconImg)
                        mTipTv?.text = (mVoiceSecond ?: String()) + mVoiceSecondUnit
                    }
                }

                override fun onError() {
                    MainHandler.get().post {
                        mIconIv?.setImageResource(mIconImg)
                        mTipTv?.text = "语音错误"
                    }
                }

                override fun onPaused() {
                    MainHandler.get().post {
                        mIconIv?.setImageResource(mIconImg)
                        mTipTv?.text = "点击继续"
                    }
                }

                override fun onPreparing() {
                    // Do nothing
                }

                override fun onPlaying() {
                    MainHandler.get().post { mIconIv.loadSvga(mIconGif) }
                }

                override fun onPrepared(duration: Int) {
                    currentPlayUrl = mVoiceUrl
                    MainHandler.get().post { mIconIv.loadSvga(mIconGif) }
                }

                override fun onStopped() {
                    MainHandler.get().post {
                        mIconIv?.setImageResource(mIconImg)
                        mTipTv?.text = (mVoiceSecond ?: String()) + mVoiceSecondUnit
                    }
                }

                override fun onProgress(progress: Int) {
                    MainHandler.get().post {
                        mTipTv?.let {
                            // Whole seconds of the clip minus progress: a duration of 12500
                            // divided by 1000 gives 12, and progress 5 shows "7s"; values of 0 or
                            // below show "0" plus the unit.
                            val percent = (VoicePlayCore.getDuration2() / 1000F).toInt() - progress
                            it.text = if (percent > 0) "$percent$mVoiceSecondUnit" else "0$mVoiceSecondUnit"
                        }
                    }
                }
            }
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // VoicePlayCore.stop takes no URL, so any clip it is playing stops, not only this
            // helper's.
            Lifecycle.Event.ON_DESTROY,
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP -> {
                mIconIv?.stopAnimation()
                mVoiceFileHelper.cancel()
                VoicePlayCore.stop()
            }
            else -> {
            }
        }
    }

    fun onViewDetachedFromWindow() {
        // Compares this helper's URL with the shared one, so a recycled view that is not playing
        // leaves playback running.
        if (currentPlayUrl == mVoiceUrl) {
            mIconIv?.stopAnimation()
            mVoiceFileHelper.cancel()
            VoicePlayCore.stop()
        }
    }

    /**
     * The unit is appended to every duration and remaining-time text; call this before init for it
     * to apply to the first text.
     */
    fun setSecondUnit(unit: String = "s"): VoicePlayHelper {
        this.mVoiceSecondUnit = unit
        return this
    }

}
