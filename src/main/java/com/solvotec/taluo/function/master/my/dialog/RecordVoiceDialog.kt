/*
 * Bottom sheet that records a voice clip with a RecordView, then lets the user either re-record or
 * upload it, and passes the uploaded URL and duration to the callback. Each show() resets it to
 * the pre-recording state: only the cancel text is visible. When RecordView reports a saved file,
 * the container replaces the cancel text and the file and duration are kept in fields. The
 * retryButton handler reads those fields to upload. The dialog dismisses itself only after a
 * successful upload.
 */
package com.solvotec.taluo.function.master.my.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ui.dialog.BaseBottomDialog
import com.solvotec.taluo.databinding.DialogRecordVoiceBinding
import com.solvotec.taluo.view.myview.RecordView
import com.solvotec.taluo.view.myview.voice.VoicePlayCore
import io.rong.callkit.R
import java.io.File
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as onSingleClick
import app.dialog2.ConfirmDialog

class RecordVoiceDialog(val activity: AppCompatActivity, var callback: OnVoiceRecordedListener?) :
    BaseBottomDialog<DialogRecordVoiceBinding>(activity, R.layout.dialog_record_voice) {

    /**
     * Set only by onRecordSaved in initView; the retryButton handler reads both.
     */
    var recordFile: File? = null
    var recordDuration: Long = 0

    // 重新录制前的二次确认对话框
    private val resetDialog: ConfirmDialog by lazy {
        ConfirmDialog(activity, object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {

            }

            // The reset runs in cancel(), while onConfirm() does nothing. It clears the recorder
            // and restores the same visibility that show() sets.
            override fun cancel() {
                binding.recordView.clear()
                binding.container.visibility = View.GONE
                binding.cancelText.visibility = View.VISIBLE
            }
        }).apply {
            setColors(R.color.color_333, R.color.color_00f3b8, R.color.color_00f3b8)
            setTexts("确定重新录制吗，\n之前录制的信息将被清除", "重录", "点错了")
        }
    }

    /**
     * Back presses and outside touches cannot close the dialog, so the user leaves through
     * iconImage or cancelText, and both stop recording first.
     */
    init {
        setBackCancelable(false)
        setOutsideTouchCancelable(false)
    }

    /**
     * Returns this so it can be chained. A null owner registers nothing. Pausing the owner stops
     * recording, and destroying it dismisses the dialog.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner?): RecordVoiceDialog {
        lifecycleOwner?.lifecycle?.addObserver(object: LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> pauseRecording()
                    Lifecycle.Event.ON_DESTROY -> dismiss()
                    else -> {}
                }
            }
        })
        return this
    }

    fun pauseRecording() {
        binding.recordView.stop()
    }

    override fun initView() {
        binding.recordView.apply {
            bind(activity, activity)
            setCallback(object: RecordView.OnRecordSavedListener{
                override fun onRecordSaved(outputFile: File, duration: Long) {
                    binding.container.visibility = View.VISIBLE
                    binding.cancelText.visibility = View.GONE
                    recordFile = outputFile
                    recordDuration = duration
                }
            })
        }
        binding.confirmButton.onSingleClick { resetDialog.show() }
        binding.retryButton.onSingleClick {
            // toInt() truncates, so a duration of 5 shows the toast and 6 proceeds to upload.
            if (recordDuration.toInt() < 6) {
                ToastUtil.show("录制时间需大于6s")
            } else {
                // Shared playback is stopped before uploading. If recordFile is null, nothing is
                // uploaded.
                VoicePlayCore.instance.stop()
                recordFile?.also {
                    binding.recordView.upload(activity, it, object : RecordView.OnUploadListener {
                        override fun onUploadSuccess(url: String) {
                            callback?.onVoiceRecorded(url, recordDuration.toInt())
                            dismiss()
                        }

                        // On upload failure the dialog stays open, with recordFile and
                        // recordDuration unchanged.
                        override fun error() { }
                    })
                }
            }
        }
        binding.iconImage.onSingleClick { binding.recordView.stop(); dismiss() }
        binding.cancelText.onSingleClick {
            binding.recordView.stop()
            dismiss()
        }
        // Whichever path closes the dialog, shared VoicePlayCore playback is stopped.
        setOnDismissListener { VoicePlayCore.instance.stop() }
    }

    override fun initData() {}

    /**
     * super.show() runs first, then any playback is stopped and the recorder is prepared before
     * the layout is reset.
     */
    override fun show() {
        super.show()
        VoicePlayCore.instance.stop()
        binding.recordView.prepare()
        binding.container.visibility = View.GONE
        binding.cancelText.visibility = View.VISIBLE
    }

    interface OnVoiceRecordedListener {
        fun onVoiceRecorded(url: String, duration: Int)
    }
}
