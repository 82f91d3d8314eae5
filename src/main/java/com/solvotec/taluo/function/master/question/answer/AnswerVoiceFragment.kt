/*
 * Records a spoken answer with RecordView, uploads the saved audio through QiNiuUploader, then
 * posts the returned file name and the duration as an order message via MasterApi. Control runs
 * from onRecordSaved, which stores the file and duration and reveals two buttons, to the submit
 * confirmation, then uploadFiles, the upload's onSuccess and finally submitVoice. audioFile and
 * recordDuration are the state shared between these steps. The host MasterQuestionAnswerActivity
 * provides the order number and detail, and on success a ReplySucceedDialog finishes it or reloads
 * its detail.
 */
package com.solvotec.taluo.function.master.question.answer

import util.orDefault as ifNull
import android.util.ArrayMap
import android.view.View
import master.api.MasterApi
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.MFragmentAnswerVoiceBinding
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil
import com.solvotec.taluo.view.myview.RecordView
import app.common.Logger
import app.common.QiNiuUploader
import app.common.UploadCallback
import app.dialog2.ConfirmDialog
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.rong.callkit.R
import java.io.File
import app.reply.ReplySucceedDialog
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as onSingleClick

class AnswerVoiceFragment : AppBaseFragment<MFragmentAnswerVoiceBinding>(com.solvotec.taluo.R.layout.m_fragment_answer_voice) {

    companion object {
    }

    /**
     * Both are set only by onRecordSaved; clearing the record view leaves them at their last
     * values.
     */
    private var audioFile: File? = null
    private var recordDuration: Long = 0

    /**
     * Each dialog is built lazily from context; if context is null on first access, the null is
     * cached and show calls are skipped.
     */
    private val reRecordDialog: ConfirmDialog? by lazy {
        context?.let { ConfirmDialog(it, object : ConfirmDialog.ConfirmListener{
            override fun onConfirm() {

            }

            // Resets the recorder and hides both action buttons, so a new recording must be saved
            // before they reappear.
            override fun cancel() {
                //重录
                binding.recordView.clear()
                binding.sendButton.visibility = View.GONE
                binding.cancelButton.visibility = View.GONE
            }
        }).apply {
            setColors(R.color.color_333, R.color.color_00f3b8, R.color.color_00f3b8)
            setTexts("确定重新录制吗，\n之前录制的信息将被清除", "重录", "点错了")
        } }
    }

    private val submitDialog: ConfirmDialog? by lazy {
        context?.let { ConfirmDialog(it, object : ConfirmDialog.ConfirmListener{
            override fun onConfirm() {
                //提交
                audioFile?.let { file -> uploadFiles(file) }
            }

            override fun cancel() {
            }
        }).apply {
            setColors(R.color.color_333, R.color.color_00f3b8, R.color.color_00f3b8)
            setTexts("确定提交你的解答内容吗？", "点错了", "确定")
        } }
    }


    private val resultDialog: ReplySucceedDialog? by lazy {
        context?.let { ReplySucceedDialog(it, object : ReplySucceedDialog.ReplySucceedListener {
            override fun onConfirm() {
                activity?.finish()
            }

            override fun onCancel() {
                (activity as? MasterQuestionAnswerActivity)?.loadDetail()
            }

            override fun close() {
                (activity as? MasterQuestionAnswerActivity)?.loadDetail()
            }
        }) }
    }

    private fun submitVoice(url: String) {
        val masterQuestionAnswerActivity = activity as? MasterQuestionAnswerActivity
        val orderNo = masterQuestionAnswerActivity?.getOrderNo()

        showLoading()
        // The uploaded file name is the message content, and the duration, narrowed from Long to
        // Int, is the fourth argument.
        MasterApi.sendOrderMessage(this, orderNo, url, recordDuration.toInt()).subscribe({
            hideLoading()
            //提交成功后弹框
            ToastUtil.show("回答成功")
            resultDialog?.show()
        }, ErrorConsumer(object : ErrorHandler {
            override fun onError(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }


    private fun uploadFiles(file: File) {
        val context = context?:return
        // Keyed by absolute path so onSuccess can find the result for this file; when file is
        // audioFile, the second put replaces the first under the same key.
        val mapFiles = ArrayMap<String, QiNiuUploadUtil.UploadFileBean>()
        val bean = QiNiuUploadUtil.UploadFileBean.createVoiceBean(file)
        mapFiles[file.absolutePath] = bean
        audioFile?.let {
            if (it.exists()) {
                mapFiles[it.absolutePath] = QiNiuUploadUtil.UploadFileBean.createVoiceBean(it)
            }
        }

        // Upload errors only show a toast; no loading indicator is shown or hidden during the
        // upload itself.
        QiNiuUploader(this, context).clearFiles()
            .addFiles(mapFiles)
            .setCallback(object : UploadCallback() {
                override fun onError(throwable: Throwable) {
                    ToastUtil.show("提交错误，请重试")
                }

                override fun onSuccess(fileBeans: ArrayMap<String, QiNiuUploadUtil.UploadFileBean>) {
                    // A missing entry yields an empty string, which is still passed on to
                    // submitVoice.
                    val url = fileBeans[file.absolutePath]?.uploadFileName.ifNull("")
                    Logger.e("url===", url)
                    submitVoice(url)
                }
            }).start()
    }

    override fun initViews() {
        binding.recordView.bind(this, this)
        binding.recordView.setCallback(object : RecordView.OnRecordSavedListener {
            override fun onRecordSaved(outputFile: File, duration: Long) {
                binding.sendButton.visibility = View.VISIBLE
                binding.cancelButton.visibility = View.VISIBLE
                audioFile = outputFile
                recordDuration = duration
            }
        })

        // Here sendButton opens the re-record prompt, while cancelButton checks the duration and
        // opens the submit prompt.
        binding.sendButton.onSingleClick { reRecordDialog?.show() }
        binding.cancelButton.onSingleClick {
            // Durations below 10 are refused and exactly 10 passes, e.g. 9 shows the toast and 10
            // opens submitDialog.
            if (recordDuration.toInt() < 10) {
                ToastUtil.show("录制时间需大于10s")
            } else {
                submitDialog?.show()
            }
        }
    }

    override fun initData() {
        val masterQuestionAnswerActivity = activity as? MasterQuestionAnswerActivity
        val dto = masterQuestionAnswerActivity?.detail
        dto?.let {
            binding.durationText.text = it.audioContent.ifNull("")

            resultDialog?.showCoinText(dto.detail?.money.ifNull(""))
        }
    }

    /**
     * Stops the recorder each time the fragment is paused, for example when another activity
     * covers it.
     */
    override fun onPause() {
        super.onPause()
        binding.recordView.stop()
    }
}
