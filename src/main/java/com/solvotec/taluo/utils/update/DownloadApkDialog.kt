/*
 * A bottom dialog that runs as one task in an update chain. Starting it asks AppUpdateHelper to
 * check for an update: if one is found, the dialog stores the dto and shows itself; on error or no
 * update, it finishes the chain at once. The update button asks for install-package permission
 * before passing the dto to the helper. Cancelling a forced update goes through a confirmation
 * dialog that stops the download and exits the app. A shared flag makes every later run skip
 * straight to finishing once a dialog has been shown.
 */
package com.solvotec.taluo.utils.update

import util.ScreenUtil
import util.orDefault
import android.Manifest
import com.permissionx.guolindev.PermissionX
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import errors.ApiException
import com.jalriren.libx.widget.shape.ShapeTextView
import com.solvotec.taluo.R
import com.solvotec.taluo.bean.UpdateAppDto
import com.solvotec.taluo.databinding.DialogCloseAppConfirmBinding
import com.solvotec.taluo.databinding.DialogUpdataNewBinding
import com.solvotec.taluo.utils.AppUtils
import ui.dialog.BaseBottomDialog
import chain.Chain as UpdateChain
import chain.ChainHandler as UpdateTask
import com.calrolor.baselib.utils.setThrottledClickListener as setOnSingleClick

class DownloadApkDialog(val activity: AppCompatActivity) : BaseBottomDialog<DialogUpdataNewBinding>(activity, R.layout.dialog_updata_new), UpdateTask {

    private var updateDto: UpdateAppDto? = null
    private var callback: UpdateChain? = null
    /**
     * Built on first use, and holds a reference back to this dialog.
     */
    val updateHelper by lazy {
        AppUpdateHelper.get(activity)
            .setUpdateAppDialog(this)
    }

    init {
        setBackCancelable(false)
        setOutsideTouchCancelable(false)
        // The width is 84% of the screen; for example, 1080 px * 0.84 = 907.2, which truncates to
        // 907 px.
        setDialogWidth((ScreenUtil.getScreenWidth(context) * 0.84f).toInt())
    }

    override fun initData() {
    }

    override fun initView() {
        // If the version name is absent, the label shows just "v".
        binding.versionTv.text = "v" + updateDto?.updateData?.version_name.orDefault("")
        binding.descTv.text = updateDto?.updateData?.update_desc.orDefault("").orDefault("")
        binding.updateTv.setOnSingleClick {
            // Install or download only proceeds when permission is granted; a denial leaves the
            // dialog open with nothing started.
            PermissionX.init(activity).permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .onExplainRequestReason { scope, deniedList ->
                    // 告诉用户为什么要授予这个权限
                    scope.showRequestReasonDialog(deniedList, "安装app需要您开启以下权限才能正常使用", "去开启", "下次再说")
                }.request { allGranted, _, _ ->
                    if (allGranted) {
                        updateHelper.onInstallOrDownload(updateDto)
                    }
                }
        }
        binding.cancelTv.setOnSingleClick {
            // A missing isforced defaults to "2", so only "1" routes the cancel through the
            // confirmation dialog.
            if (TAG_ONE == updateDto?.updateData?.isforced.orDefault("2")) {
                CloseAppConfirmDialog(context, object : UpdateCallback() {
                    override fun stopDownload() {
                        updateHelper.onStopDownload()
                        this@DownloadApkDialog.dismiss()
                    }
                }).attachLifecycle(activity).show()
            } else {
                dismiss()
            }
        }
        // Every dismissal, whether cancel, forced stop or close, releases the update chain
        // so the next task can run.
        setOnDismissListener {
            callback?.finish()
        }
    }

    override fun start(chain: UpdateChain) {
        // alreadyShown lives in the companion object, so it is shared by all instances for the
        // life of the process.
        if (alreadyShown) {
            chain.finish()
            return
        }
        // Kept so that the dismiss listener, or the error and no-update paths, can finish this
        // chain step.
        callback = chain
        checkUpdate()
    }

    override fun close() {
        dismiss()
    }

    fun getUpdateDto(): UpdateAppDto? {
        return updateDto
    }

    fun setUpdateDto(value: UpdateAppDto?) {
        updateDto = value
    }

    fun setAppDto(value: UpdateAppDto?) {
        updateDto = value
    }

    fun getUpdateTextView(): ShapeTextView {
        return binding.updateTv
    }

    fun onDownloadError(e: Throwable) {
        // Posting to the view runs the text change on the UI thread, so callers may be on other
        // threads.
        binding.updateTv.post {
            binding.updateTv.text = "更新失败(点击重试)"
        }
    }

    fun updateProgress(pro: String?) {
        // Null progress is ignored; "45" shows as "立即更新(45%)".
        if (pro == null) {
            return
        }
        binding.updateTv.post {
            binding.updateTv.text = "立即更新($pro%)"
        }
    }

    override fun show() {
        super.show()
        alreadyShown = true
    }

    private fun checkUpdate() {
        updateHelper.setCallback(object : AppUpdateHelper.UpdateListener() {
            // After an update is shown, the chain is finished later by the dismiss listener, not
            // here.
            override fun onUpdateInfo(helper: AppUpdateHelper, dto: UpdateAppDto, flag: Boolean) {
                setUpdateDto(dto)
                show()
            }

            override fun onError(exception: ApiException) {
                callback?.finish()
            }

            override fun onNoUpdate() {
                callback?.finish()
            }
        }).startUpdate(DownloadApkDialog::class.java)
    }

    class CloseAppConfirmDialog(context: Context, val updateCallback: UpdateCallback?) : BaseBottomDialog<DialogCloseAppConfirmBinding>(context, R.layout.dialog_close_app_confirm) {

        init {
            setOutsideTouchCancelable(false)
        }

        override fun initData() {
        }

        override fun initView() {
            // Stops the download, then exits the app.
            binding.confirmText.setOnSingleClick {
                updateCallback?.stopDownload()
                AppUtils.exitApp()
                dismiss()
            }
            // Closes only the confirmation, so the update dialog stays open.
            binding.titleText.setOnSingleClick { dismiss() }
        }

    }

    companion object {
        private const val TAG_ONE = "1"
        // Set once the dialog has been shown; later update tasks then finish right away
        private var alreadyShown = false
    }

    abstract class UpdateCallback {
        abstract fun stopDownload()
    }
}
