/*
 * Plays one audio URL at a time through a single lazily built MediaPlayer and reports each change
 * to one PlaybackListener. playUrl is the entry point: a new URL stops and resets the player, then
 * the integer state decides between resuming, pausing the current track or starting an
 * asynchronous prepare. The prepared callback starts playback and a one-second RxJava tick that
 * reports progress on the main thread. Completion and errors both go through stop().
 */
package com.solvotec.taluo.view.myview.voice

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.calrolor.baselib.utils.CrashHelper
import util.ToastUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.common.Logger
import java.util.concurrent.TimeUnit

object VoicePlayCore {

    private val tag = "VoiceAudioPlayCore"
    /**
     * Compared in playUrl to tell a new URL from a repeat call with the same one; it is null
     * before the first call, so the first URL counts as new.
     */
    private var currentUrl: String? = null
    private var audioManager: AudioManager? = null
    /**
     * Set after playUrl asks for focus; stop() abandons focus only while this is true, then clears
     * it.
     */
    private var focusGranted = false
    /**
     * The running progress tick; it is replaced on each prepare, and stop() leaves it running.
     */
    private var progressSubscription: Disposable? = null

    /**
     * Starts at 3, the value stop() sets along with onStopped; 1 goes with onPlaying, 2 with
     * onPaused, and 4 with onPreparing while prepareAsync is pending.
     */
    private var state = 3

    var listener: PlaybackListener? = null
        private set

    /** The one player, for callers that name it. */
    val instance: VoicePlayCore
        get() = this


    private val player by lazy {
        MediaPlayer().apply {
            isLooping = true
            //监听准备方法
            setOnPreparedListener {
                Logger.logDebug(tag, "OnPrepared")
                // If stop() ran while the player was preparing, state is already 3, so the
                // prepared player is left unstarted.
                if (state == 3) return@setOnPreparedListener
                // Starting first sets state to 1, so the tick scheduled next reports progress from
                // its first emission.
                startPlayer()
                scheduleProgressUpdates()
                listener?.onPrepared(it.duration)
            }
            //监听完成回调
            setOnCompletionListener {
                this@VoicePlayCore.stop()
                listener?.onCompleted()
            }
            //监听错误回调
            setOnErrorListener { mp, what, extra ->
                Logger.logDebug(tag, "OnError")
                // State is set to 3 first so that stop() skips pause, seekTo and stop on the
                // failed player; reset then returns the player to idle. Returning false lets
                // MediaPlayer also call the completion listener, so stop() and onCompleted follow
                // onError.
                state = 3
                this@VoicePlayCore.stop()
                mp.reset()
                listener?.onError()
                ToastUtil.show("播放失败$what$extra")
                CrashHelper.pushReport("播放失败$what$extra", "VoicePlayView-播放")
                return@setOnErrorListener false
            }
        }
    }


    fun getCurrentPosition2(): Int {
        return if (state != 3) {
            player.currentPosition
        } else {
            0
        }
    }

    fun getDuration2(): Int {
        return if (state != 3) {
            player.duration
        } else {
            0
        }
    }

    fun setListener(l: PlaybackListener?) {
        listener = l
    }

    fun startPlayer() {
        player.start()
        state = 1
        listener?.onPlaying()
    }

    /**
     * State becomes 2 and onPaused fires even when the player was not playing.
     */
    fun pause2() {
        Logger.logDebug(tag, "onPause")
        if (player.isPlaying) {
            player.pause()
        }
        state = 2
        listener?.onPaused()
    }

    /**
     * The previous tick is disposed first so only one interval runs; on each tick while state is
     * 1, it reports whole seconds, so 2500 ms becomes 2.
     */
    private fun scheduleProgressUpdates() {
        progressSubscription?.dispose()
        Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {

                    fun updateProgress(aLong: Long) {
                        if (state == 1) {
                            listener?.onProgress((getCurrentPosition2() / 1000f).toInt())
                        }
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        progressSubscription = d
                    }

                    override fun onNext(t: Long) {
                        updateProgress(t)
                    }

                    override fun onError(e: Throwable) {

                    }

                })
    }

    fun playUrl(context: Context?, url: String, l: PlaybackListener) {
        if (context == null) return
        if (url.isEmpty()) return
        // Example: calling with A prepares it; calling with A again while it plays pauses it
        // (state 1); a third call resumes it (state 2); calling with B stops A and prepares B.
        val first = !(url == currentUrl)
        currentUrl = url
        if (first) {
            stop()
            player.reset()
            player.setDataSource(currentUrl)
        }
        // Set after the stop() above, so onStopped for the old track goes to the previous
        // listener.
        listener = l
        //播放状态
        when(state) {
            // For a new URL, stop() has already set state to 3, so this resume branch runs only
            // for the same URL.
            2 -> {
                //暂停
                state = 1
                player.start()
                Logger.logDebug(tag, "onResume")
                listener?.onPlaying()
            }
            1 -> {
                //播放中
                //第一次播放，则开始播放
                if (first) {
                    Logger.logDebug(tag, "onStart")
                    // Transient focus is requested only if other music is active, and the
                    // request's result is not checked.
                    audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    if (audioManager!!.isMusicActive) {
                        audioManager!!.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        focusGranted = true
                    }

                    player.reset()
                    player.setDataSource(currentUrl)
                    player.prepareAsync()
                    state = 4
                    listener?.onPreparing()
                } else {
                    //第二次播放，则暂停
                    pause2()
                }
            }
            else -> {
                //停止
                Logger.logDebug(tag, "onStart")
                audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                if (audioManager!!.isMusicActive) {
                    audioManager!!.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    focusGranted = true
                }

                player.reset()
                player.setDataSource(currentUrl)
                player.prepareAsync()
                state = 4
                listener?.onPreparing()
            }
        }
    }


    /**
     * Pause and seek run only while playing; player.stop() runs for any state but 3. onStopped
     * fires on every call, even when playback is already stopped.
     */
    fun stop() {
        Logger.logDebug(tag, "onStop")
        if (state == 1) {
            player.pause()
            player.seekTo(0)
        }
        if (state != 3) {
            player.stop()
        }
        state = 3
        listener?.onStopped()
        if (audioManager != null && focusGranted) {
            audioManager!!.abandonAudioFocus(null)
            focusGranted = false
        }
    }


    abstract class PlaybackListener {
        /**
         * 准备播放
         */
        abstract fun onPreparing()

        /**
         * 准备完毕，可以播放了
         * @param totalSeconds 总共的播放时间
         */
        abstract fun onPrepared(totalSeconds: Int)

        /**
         * 回调当前播放进度
         * @param currentSeconds 当前播放进度
         */
        abstract fun onProgress(currentSeconds: Int)

        /**
         * 完成播放
         */
        abstract fun onCompleted()

        /**
         * 播放出现错误
         */
        abstract fun onError()

        /**
         * 播放
         */
        abstract fun onPlaying()

        /**
         * 播放暂停
         */
        abstract fun onPaused()

        /**
         * 播放停止
         */
        abstract fun onStopped()
    }
}
