/*
 * One button toggles recording. start checks the microphone permission, asking through the bound
 * host when it is missing, then prepares a MediaRecorder writing an AAC .m4a file into the cache
 * folder and starts a one-second ticker. stop measures the elapsed time, stops the recorder and
 * reports the file. A non-null recorder is the recording state; release cancels the ticker and
 * frees the recorder, and prepare, clear, stop and the owner's destroy all go through it. upload
 * is separate from recording and sends any given file through QiNiuUploader.
 */
package com.solvotec.taluo.view.myview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.common.QiNiuUploader
import app.common.UploadCallback
import com.solvotec.taluo.R
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil
import java.io.File
import java.util.Locale

/**
 * 录音控件: a tap on the button starts recording into the cache folder, a second tap (or [stop])
 * ends it and hands the file and its length in seconds to the [OnRecordSavedListener].
 */
class RecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnRecordSavedListener {
        fun onRecordSaved(outputFile: File, duration: Long)
    }

    interface OnUploadListener {
        fun onUploadSuccess(url: String)
        fun error()
    }

    private val root: LinearLayout =
        LayoutInflater.from(context).inflate(R.layout.layout_record_view, this, false) as LinearLayout
    private val timeTv: TextView = ViewCompat.requireViewById(root, R.id.time_tv)
    private val recordIv: ImageView = ViewCompat.requireViewById(root, R.id.record_iv)
    private val hintTv: TextView = ViewCompat.requireViewById(root, R.id.hint_tv)

    /** Activity or Fragment that asks for the microphone permission */
    private var host: Any? = null
    private var callback: OnRecordSavedListener? = null
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    /**
     * The start time uses elapsedRealtime, so changing the wall clock does not disturb the shown
     * time.
     */
    private var startTime = 0L

    private val ticker = object : Runnable {
        override fun run() {
            // The ticker re-posts itself every second until release removes it. At 125 s the time
            // shows 02:05.
            showTime((SystemClock.elapsedRealtime() - startTime) / 1000)
            postDelayed(this, 1000)
        }
    }

    val isRecording: Boolean
        get() = recorder != null

    init {
        addView(root)
        root.gravity = Gravity.CENTER_HORIZONTAL
        recordIv.setOnClickListener { if (isRecording) stop() else start() }
        // prepare in init shows 00:00 and the idle image; its release does nothing when no
        // recorder exists.
        prepare()
    }

    /** [host] (an Activity or Fragment) asks for the permission; [owner]'s end drops a running recording. */
    fun bind(host: Any, owner: LifecycleOwner) {
        this.host = host
        // On destroy only the recorder is released; a recorded file stays in the cache.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) release()
        })
    }

    fun setCallback(callback: OnRecordSavedListener?) {
        this.callback = callback
    }

    /** 回到未录音状态 */
    fun prepare() {
        // Releasing first drops a running recording without reporting it. Its file stays until
        // clear or the next start.
        release()
        showTime(0)
        recordIv.setImageResource(R.drawable.ic_record_normal)
        hintTv.text = "点击开始录音"
    }

    /** 重录: drops the recording made so far. */
    fun clear() {
        release()
        // The recorder is released before the file is deleted, so nothing is still writing to it.
        outputFile?.delete()
        outputFile = null
        prepare()
    }

    /** 结束录音: a running recording is saved and reported. */
    fun stop() {
        val rec = recorder ?: return
        // Seconds are truncated: a 2.9 s recording reports 2.
        val seconds = (SystemClock.elapsedRealtime() - startTime) / 1000
        // MediaRecorder.stop throws when no audio data has arrived yet, such as after a very short
        // tap. That turns into saved = false: the view resets, but the callback is not called.
        val saved = runCatching { rec.stop() }.isSuccess
        release()
        recordIv.setImageResource(R.drawable.ic_record_normal)
        hintTv.text = "点击重新录音"
        showTime(seconds)
        val file = outputFile
        if (saved && file != null) callback?.onRecordSaved(file, seconds)
    }

    /** Uploads [file] and reports its uploaded name. */
    fun upload(activity: AppCompatActivity, file: File, listener: OnUploadListener) {
        val files = ArrayMap<String, QiNiuUploadUtil.UploadFileBean>()
        // The file's path is the key, and onSuccess looks the uploaded name up by that same key.
        files[file.absolutePath] = QiNiuUploadUtil.UploadFileBean.createVoiceBean(file)
        QiNiuUploader(activity).addFiles(files).setCallback(object : UploadCallback() {
            override fun onSuccess(files: ArrayMap<String, QiNiuUploadUtil.UploadFileBean>) {
                // If the entry or its name is missing, an empty string is reported.
                listener.onUploadSuccess(files[file.absolutePath]?.uploadFileName ?: "")
            }

            override fun onError(throwable: Throwable) {
                listener.error()
            }
        }).start()
    }

    private fun start() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            // Without a bound host, the view's own context is tried. A context that is neither
            // Fragment nor Activity requests nothing. Since start returns here, recording begins
            // only on a later tap once the permission is granted.
            when (val h = host ?: context) {
                is Fragment -> h.requestPermissions(permissions, 0)
                is Activity -> ActivityCompat.requestPermissions(h, permissions, 0)
            }
            return
        }
        // The previous recording is deleted before a new one starts, so a file handed to the
        // callback earlier is gone after this point.
        outputFile?.delete()
        val file = File(context.cacheDir, "record_${System.currentTimeMillis()}.m4a")
        val rec = MediaRecorder()
        try {
            // MediaRecorder needs this order (source, format, encoder, output file, prepare,
            // start); any failure here lands in the catch.
            rec.setAudioSource(MediaRecorder.AudioSource.MIC)
            rec.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            rec.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            rec.setOutputFile(file.absolutePath)
            rec.prepare()
            rec.start()
        } catch (e: Exception) {
            // On failure the recorder is freed and never stored, so the view stays idle.
            rec.release()
            hintTv.text = "录音失败，请重试"
            return
        }
        recorder = rec
        outputFile = file
        startTime = SystemClock.elapsedRealtime()
        recordIv.setImageResource(R.drawable.ic_record_selected)
        hintTv.text = "录音中，点击结束"
        // post runs the ticker at once, so 00:00 shows as soon as recording starts.
        post(ticker)
    }

    private fun release() {
        removeCallbacks(ticker)
        recorder?.release()
        recorder = null
    }

    private fun showTime(seconds: Long) {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        timeTv.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
