/*
 * Uploads a set of files to Qiniu one at a time through the shared UploadManager and shows their
 * progress in a dialog. Callers add files and set a callback, then call start. start shows the
 * dialog, wires its cancel and retry buttons and requests an upload token. Once the token arrives,
 * uploadNext sends the file at uploadIndex, and onUploadComplete either moves to the next index or
 * reports success after the last file. The cancelled flag is shared with the SDK's cancellation
 * signal and the progress handler, and a retry fetches a new token but keeps uploadIndex.
 */
package app.common

import util.orDefault
import android.content.Context
import android.util.ArrayMap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.calrolor.baselib.utils.CrashHelper
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil.UploadFileBean
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UploadOptions
import io.reactivex.functions.Consumer
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import org.json.JSONObject
import api.ImApiRepository
import com.qiniu.android.http.ResponseInfo as UploadInfo

class QiNiuUploader {
    private val owner: LifecycleOwner
    private val dialog: ProgressDialogHelper
    /**
     * Uploads walk this map by position through valueAt, so they follow the ArrayMap's index
     * order.
     */
    private val files = ArrayMap<String, UploadFileBean>()
    private var token: String? = null
    private var callback: UploadCallback? = null
    /**
     * Position of the file being uploaded. Only clearFiles resets it, so a retry resumes at the
     * file that failed.
     */
    private var uploadIndex = 0

    @Volatile
    private var cancelled = false

    constructor(activity: AppCompatActivity) {
        owner = activity
        dialog = ProgressDialogHelper(activity)
    }

    constructor(owner: LifecycleOwner, context: Context) {
        this.owner = owner
        dialog = ProgressDialogHelper(context)
    }

    constructor(fragment: Fragment, context: Context) {
        this.owner = fragment
        dialog = ProgressDialogHelper(context)
    }

    /**
     * putAll replaces any entry whose key is already present.
     */
    fun addFiles(files: ArrayMap<String, UploadFileBean>): QiNiuUploader {
        this.files.putAll(files)
        return this
    }

    fun clearFiles(): QiNiuUploader {
        this.files.clear()
        uploadIndex = 0
        return this
    }

    fun setCallback(callback: UploadCallback): QiNiuUploader {
        this.callback = callback
        return this
    }

    fun start(): QiNiuUploader {
        dialog.run {
            show()
            setCancelClickListener {
                onCancelClick(it)
            }
            setConfirmClickListener {
                onRetryClick(it)
            }
        }
        startUpload()
        return this
    }

    private fun cancel() {
        cancelled = true
    }

    private fun startUpload() {
        // Clearing the flag first means a retry after a cancel is not aborted at once by the
        // cancellation signal.
        cancelled = false
        dialog.setMessage("正在上传...")
        ImApiRepository.getUploadToken(owner)
            .subscribe(Consumer {
                onTokenReceived(it)
            }, ErrorConsumer(object : ErrorHandler {
                // Besides notifying the callback, this puts the error text into the dialog, where
                // the confirm button leads to onRetryClick.
                override fun handle(e: ApiException): Boolean {
                    callback?.onError(e)
                    dialog.setMessage(ErrorConsumer.messageOf(e))
                    dialog.showHint()
                    return false
                }
            }))
    }

    private fun onTokenReceived(dto: BaseResDto<String>) {
        // A null or empty token stops the flow with an ApiException before any file is sent.
        if (dto.dataDto.isNullOrEmpty()) {
            throw ApiException.create("上传凭证获取失败")
        }

        token = dto.dataDto.orDefault("")
        uploadNext()
    }

    /**
     * This only raises the flag and closes the dialog, so an upload already in flight stops when
     * the SDK next checks the signal.
     */
    private fun onCancelClick(view: View) {
        cancel()
        callback?.onStart()
        dialog.setTitle("上传取消")
        dialog.dismiss()
    }

    private fun onRetryClick(view: View) {
        startUpload()
    }

    private fun uploadNext() {
        // With no files, or an index past the end, nothing is sent and no callback fires.
        if (files.isEmpty()) return
        if (uploadIndex >= files.size) return
        // Skip empty entries and continue with the next file
        val bean = files.valueAt(uploadIndex)
                ?: run {
                    // A null value is skipped by advancing the index and recursing to the next
                    // entry.
                    uploadIndex++
                    uploadNext()
                    return
                }

        dialog.run {
            // The dialog shows the file size (given in bytes), while progress is later reported as
            // 0–100.
            setSize(bean.file.length())
            showUploadProgress(0)
            // The count shown is one-based. For example, index 0 of 3 files shows "1/3".
            setMessage("正在上传 ${uploadIndex + 1}/${files.size}")
        }
        Logger.log("absolutePath2", bean.file.absolutePath + "__" + bean.uploadFileName + "__" + token)
        // Each file is stored under its uploadFileName as the key. Completion and progress come
        // back through the two lambdas, and the signal lets the SDK stop when cancelled is set.
        QiNiuClientHolder
                .getClient()
                .put(bean.file,
                        bean.uploadFileName,
                        token,
                        { key, info, response ->
                            onUploadComplete(key, info, response)
                        },
                        UploadOptions(
                                null,
                                null,
                                false,
                                { key, percent ->
                                    onUploadProgress(key, percent)
                                },
                                object : UpCancellationSignal {
                                    override fun isCancelled(): Boolean {
                                        return cancelled
                                    }
                                }))
    }

    private fun onUploadComplete(key: String, info: UploadInfo, response: JSONObject?) {
        if (info.isOK) {
            Logger.logWarning("QiNiuYunUtil", key)
            // Only the last index finishes the batch. With 3 files, indexes 0 and 1 advance, and
            // index 2 reports the whole map to onSuccess.
            if (uploadIndex == files.size - 1) {
                dialog.run {
                    showUploadProgress(100)
                    setTitle("上传完成")
                    dismiss()
                }
                callback?.onSuccess(files)
            } else {
                uploadIndex++
                uploadNext()
            }

        } else {
            // Every failed status is reported to the crash helper and to the callback, including a
            // cancelled upload.
            CrashHelper.pushReport(Throwable("七牛上传文件错误：key:$key _info:$info _res:$response"), "七牛")
            callback?.onError(Throwable("七牛上传文件错误：key:$key _info:$info _res:$response"))

            // Status -2 is treated as a user cancel and only logged, since onCancelClick has
            // already closed the dialog.
            if ("-2" == info.statusCode.toString()) {
                Logger.logWarning("QiNiuYunUtil:", "upload cancel")
            } else {
                dialog.run {
                    setTitle("上传失败,请重试")
                    showHint()
                }
            }
        }

        Logger.logWarning("qiniu", "$key,\r\n $info,\r\n $response")
    }

    private fun onUploadProgress(key: String, percent: Double) {
        // Progress is dropped once cancelled. The SDK's fraction is scaled to 0–100, so 0.42 shows
        // as 42.
        if (!cancelled)
            dialog.run {
                showUploadProgress((percent * 100).toInt())
                callback?.onProgress(key, percent)
            }
    }
}
