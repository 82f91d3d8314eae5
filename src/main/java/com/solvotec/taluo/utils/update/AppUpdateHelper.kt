/*
 * Checks the server for a newer app build, then downloads and installs the APK. startUpdate first
 * asks for a grey parameter when the user is logged in (or uses "0"), then fetches update info and
 * stores its version code. From there it either reports the info to the UpdateListener or decides
 * between a silent background download and a prompt. Downloads run through an okdownload
 * DownloadTask into a temporary file, which is renamed to a version-based name and handed to the
 * installer. The helper observes the owner's lifecycle and drops its task, listeners and dialog on
 * ON_DESTROY.
 */
package com.solvotec.taluo.utils.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calrolor.baselib.utils.CrashHelper
import com.solvotec.taluo.bean.UpdateAppDto
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.utils.renameFile
import io.reactivex.functions.Consumer
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import api.ImApiRepository
import util.ModuleInit
import util.orDefault
import util.toIntOrDefault as toIntZero
import app.common.Logger
import java.io.File

/**
 * The helper holds mutable per-run state (tag, version code, task, listeners), so one instance
 * serves a single owner and its current update check.
 */
class AppUpdateHelper(
    private val context: Context,
    private val owner: LifecycleOwner
) : LifecycleEventObserver {

    companion object {
        /**
         * Registering as a lifecycle observer is what lets onStateChanged cancel the download and
         * release references when the activity is destroyed.
         */
        fun attachTo(activity: AppCompatActivity): AppUpdateHelper {
            return AppUpdateHelper(activity, activity).also { activity.lifecycle.addObserver(it) }
        }

        fun getApkDirectory(context: Context): String {
            return context.getExternalFilesDir("apk").toString()
        }

        @JvmStatic
        fun get(activity: AppCompatActivity): AppUpdateHelper {
            return attachTo(activity)
        }
    }

    /**
     * Suffix added to the download name so an unfinished file never matches the final APK name
     * that existence checks look for.
     */
    private val mFileTemp = ".tmp"
    private var mListener: UpdateListener? = null
    private var downloadListener: DownloadListener? = null
    private var downApkDialog: DownloadApkDialog? = null
    private var downloadTask: DownloadTask? = null
    /**
     * When true, the fetched info is only reported through onUpdateInfo and no download or cleanup
     * is started.
     */
    private var mOnlyGetInfo = false
    /**
     * Set from the caller's class simple name and used only to name the temporary download file.
     */
    private var mDownloadTag: String = ""
    /**
     * Filled from each update response; the final APK name is derived from it, so it must be set
     * before getApkFileName is used.
     */
    private var mVersionCode = ""

    fun setUpdateAppDialog(dialog: DownloadApkDialog?): AppUpdateHelper {
        downApkDialog = dialog
        return this
    }

    @JvmOverloads
    fun startUpdate(cls: Class<*>, onlyGetInfo: Boolean = false) {
        mOnlyGetInfo = onlyGetInfo
        mDownloadTag = cls.simpleName
        getVersionInfo()
    }

    private fun getVersionInfo() {
        // Logged-in users pass the server's grey parameter to the update query; everyone else
        // queries with "0".
        if (LocalUserInfoDto.isLogin()) {
            ImApiRepository.getGreyParam(owner)
                .subscribe(
                    Consumer {
                        val data = it.dataDto as String
                        getGreyVersionInfo(data)
                    },
                    ErrorConsumer(object : ErrorHandler {
                        override fun handleError(error: ApiException): Boolean {
                            mListener?.onError(error)
                            return true
                        }
                    })
                )
        } else {
            getGreyVersionInfo("0")
        }
    }

    private fun getGreyVersionInfo(grey: String) {
        ImApiRepository.getUpdateInfo(owner, grey)
            .subscribe(
                Consumer {
                    // Stored first, because both branches below and any later install use
                    // getApkFileName, which depends on it.
                    mVersionCode = (it.dataDto as UpdateAppDto).updateData?.version_code.orDefault("")

                    if (mOnlyGetInfo) {
                        // isUpdate is true only when the parsed version code exceeds 40092; with
                        // toIntZero's fallback of 0, a missing code gives false.
                        mListener?.onUpdateInfo(
                            this,
                            it.dataDto as UpdateAppDto,
                            (it.dataDto as UpdateAppDto).updateData?.version_code.toIntZero(0) > 40092
                        )
                    } else {
                        onFileIsNeedDownload(it.dataDto as UpdateAppDto)
                    }
                },
                ErrorConsumer(object : ErrorHandler {
                    override fun handleError(error: ApiException): Boolean {
                        mListener?.onError(error)
                        return true
                    }
                })
            )
    }

    private fun onFileIsNeedDownload(data: UpdateAppDto) {
        // A code of "40100" passes this check; "40092" or lower deletes the whole APK directory,
        // so stale downloads are removed, and reports onNoUpdate.
        if (data.updateData?.version_code.toIntZero(0) <= 40092) {
            ModuleInit.deleteDir(getApkDirectory(context))
            mListener?.onNoUpdate()
            return
        }
        // Missing fields default to "1" and "2", so absent flags take the silent-download path;
        // any other combination goes straight to the prompt.
        if (data.updateData?.auto_download.orDefault("1") == "1" && data.updateData?.isforced.orDefault("2") == "2") {
            val updateData = data.updateData ?: return
            val file = File(getApkDirectory(context) + "/" + getApkFileName())
            // The final-named file exists only after a completed and renamed download, so its
            // presence means the update can be offered at once.
            if (file.exists()) {
                mListener?.onUpdateInfo(this, data, true)
            } else {
                // Downloads in the background and tells the listener there is nothing to show; the
                // result only lands on disk unless onDownloadAndInstall has set downloadListener.
                downloadApk(updateData.app_url)
                mListener?.onNoUpdate()
            }
        } else {
            mListener?.onUpdateInfo(this, data, true)
        }
    }

    /**
     * Installs the already-downloaded APK for the current version when present; otherwise
     * downloads it with the dialog-driven listener, which installs on success.
     */
    fun onInstallOrDownload(data: UpdateAppDto?) {
        data?.let {
            val apkFile = File(getApkDirectory(context) + "/" + getApkFileName())
            if (apkFile.exists()) {
                installApk(context, apkFile)
            } else {
                onDownloadAndInstall(data.updateData?.app_url)
            }
        }
    }

    fun onDownloadAndInstall(url: String?) {
        // Replaces any previous listener, so the running download's callbacks now drive this
        // dialog and install on success.
        downloadListener = object : DownloadListener() {
            override fun onError(e: Throwable) {
                downApkDialog?.onDownloadError(e)
            }

            override fun onSuccess(file: File) {
                installApk(context, file)
            }

            override fun onProgress(progress: Int) {
                downApkDialog?.getUpdateTextView()
                downApkDialog?.updateProgress(progress.toString())
            }
        }
        url?.let {
            downloadApk(url)
        }
    }

    fun setCallback(listener: UpdateListener): AppUpdateHelper {
        this.mListener = listener
        return this
    }

    /**
     * Cancelling ends the task with a cause other than COMPLETED or ERROR, which taskEnd ignores.
     */
    fun onStopDownload() {
        downloadTask?.cancel()
    }

    /**
     * On Android 8+ with target SDK 8+, opens the unknown-sources settings screen and shows a
     * toast when install permission is missing, returning false; otherwise returns true.
     */
    private fun isInstallApk(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.O)
        {
            val b = context.applicationContext.packageManager.canRequestPackageInstalls()
            if (!b) {
                val packageURI: Uri = Uri.parse("package:" + context.packageName)  //获取url
                val intent =
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI) //配置intent
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent) //执行activity跳转页面
                Toast.makeText(
                    context.applicationContext,
                    "请打开安装应用权限才能更新安装App",
                    Toast.LENGTH_LONG
                ).show() //添加提示语
                return false
            }
        }
        return true
    }

    //根据intent打开file文件，通过选择打开方式（调用安装器或是第三方应用）后实现文件的安装！
    private fun installApk(context: Context?, file: File?) {
        // Returns silently on a null context or a missing file, so no install screen appears in
        // those cases.
        if (null == context) return
        if (null == file || !file.exists()) return
        Logger.logDebug("installApk", file.absolutePath)

        val intent = Intent(Intent.ACTION_VIEW) // 打开一个新的Activity
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // 兼容 Android 7.x 及以上版本，file 类型的 uri 暴露异常
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must equal the one declared for the app's FileProvider, and the file
            // must lie within a path that provider exposes.
            val uriForFile = FileProvider.getUriForFile(
                context, context.applicationContext.packageName + ".fileprovider",
                file
            )
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(intent)
    }

    private fun downloadApk(url: String?) {
        // Empty or null URLs are ignored; the directory is created before the task writes into it.
        if (url.isNullOrEmpty()) return
        val apkDir = File(getApkDirectory(context))
        ModuleInit.createDir(getApkDirectory(context))
        val downloadApkName = getDownloadApkName()
        // If the previous task is still running, this call is dropped rather than starting a
        // second download of the same file.
        if (downloadTask?.let { StatusUtil.getStatus(it) } == StatusUtil.Status.RUNNING) return

        val reFile = File(apkDir.absolutePath + "/" + downloadApkName + mFileTemp)
        // Removing a leftover temp file and passing setPassIfAlreadyCompleted(false) make each
        // download start over instead of reusing a partial or old file.
        if (reFile.exists()) reFile.delete()

        Logger.logDebug("onDownloadFile", "url: $url  saveFileFolder:$apkDir saveFileName:$downloadApkName")
        downloadTask = DownloadTask.Builder(url, apkDir)
            .setFilename(downloadApkName + mFileTemp)
            .setMinIntervalMillisCallbackProcess(30)
            .setPassIfAlreadyCompleted(false)
            .setMinIntervalMillisCallbackProcess(100)
            .setConnectionCount(1)
            .build()
            .apply {
                enqueue(object : DownloadListener4WithSpeed() {
                    override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {

                    }

                    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
                    }

                    // Only ERROR, COMPLETED and SAME_TASK_BUSY produce callbacks; any other cause,
                    // such as a cancel, ends silently.
                    override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?, taskSpeed: SpeedCalculator) {
                        when (cause) {
                            EndCause.ERROR -> {
                                Logger.e("onDownloadFile", e.toString())
                                CrashHelper.pushReport(e, "updateApp")
                                // A null exception is replaced with a generic Throwable so onError
                                // always receives a non-null value.
                                downloadListener?.onError(e ?: Throwable("未知异常"))
                            }

                            EndCause.COMPLETED -> {
                                val outputFile = task.file
                                if (task.file != null && outputFile?.exists() == true) {
                                    // Renaming the temp file to the version-based name is what
                                    // later lets onFileIsNeedDownload and onInstallOrDownload find
                                    // it; onSuccess fires only when renameFile returns a file.
                                    renameFile(task.file, getApkFileName())?.let {
                                        downloadListener?.onSuccess(
                                            it
                                        )
                                    }
                                } else {
                                    downloadListener?.onError(Throwable("文件下载失败"))
                                }
                            }

                            EndCause.SAME_TASK_BUSY -> {
                                val outputFile = task.file
                                // A busy duplicate counts as success only when its file is already
                                // complete; otherwise nothing is reported.
                                if (!StatusUtil.isCompleted(task)) return
                                if (task.file != null && outputFile?.exists() == true) {
                                    renameFile(
                                        task.file,
                                        getApkFileName()
                                    )?.let {
                                        downloadListener?.onSuccess(
                                            it
                                        )
                                    }
                                } else {
                                    downloadListener?.onError(Throwable("文件下载失败"))
                                }
                            }

                            else -> {}
                        }
                    }

                    override fun progress(task: DownloadTask, blockIndex: Long, taskSpeed: SpeedCalculator) {
                        // With blockIndex 5,000,000 and totalLength 20,000,000 the percentage is
                        // 5,000,000 / 20,000,000 × 100 = 25.
                        val totalLength = task.info?.totalLength
                        Logger.e("onDownloadFile", "currentOffset:$blockIndex" + "__totalLength" + totalLength.orDefault(0L))

                        blockIndex.let {
                            val process: Int =
                                (blockIndex / totalLength.orDefault(0L).toFloat() * 100).toInt()
                            downloadListener?.onProgress(process)
                        }
                    }

                    override fun taskStart(task: DownloadTask) {
                        downloadListener?.onStart()
                    }

                    override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
                    }

                    override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
                    }

                    override fun blockEnd(task: DownloadTask, blockIndex: Int, blockInfo: BlockInfo?, blockSpeed: SpeedCalculator) {
                    }

                })
            }
    }

    /**
     * Cancels any download and clears every reference to the activity-bound listener and dialog,
     * so no callback reaches a destroyed screen.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onStopDownload()
            mListener = null
            downloadListener = null
            downApkDialog = null
            downloadTask = null
        }
    }

    /**
     * Internal download callback; onStart is optional because only the other three events are
     * always handled.
     */
    private abstract class DownloadListener {
        open fun onStart() {}
        abstract fun onError(e: Throwable)
        abstract fun onSuccess(file: File)
        abstract fun onProgress(progress: Int)
    }

    /**
     * Callers subclass this; onNoUpdate defaults to doing nothing, while info and errors must be
     * handled.
     */
    abstract class UpdateListener {
        abstract fun onUpdateInfo(
            appUpdateHelper: AppUpdateHelper,
            dto: UpdateAppDto,
            isUpdate: Boolean
        )

        open fun onNoUpdate() {}

        abstract fun onError(throwable: ApiException)
    }

    /**
     * For version code "40100" the name is "40100remind.apk"; an empty code gives "remind.apk".
     */
    private fun getApkFileName(): String {
        return mVersionCode + "remind" + ".apk"
    }

    /**
     * For a caller class named MainActivity this gives "MainActivity_remind.apk", to which the
     * download appends ".tmp".
     */
    private fun getDownloadApkName(): String {
        return mDownloadTag + "_remind" + ".apk"
    }
}
