/*
 * Shows the about screen, with the app's update status, a button that opens the update dialog and
 * a hidden channel toast. initData hooks a callback onto the download dialog's update helper and
 * starts a check. The callback fills in the texts, sets hasUpdate and reveals the content. The
 * update button opens the dialog only when hasUpdate is true. A retry from the error state reruns
 * initData, which registers a fresh callback and checks again.
 */
package com.solvotec.taluo.function.user.my.setting

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.solvotec.taluo.R
import com.solvotec.taluo.app.MyApplication
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.bean.UpdateAppDto
import com.solvotec.taluo.databinding.UActivityAboutBinding
import com.solvotec.taluo.utils.update.AppUpdateHelper
import com.solvotec.taluo.utils.update.DownloadApkDialog
import com.solvotec.taluo.widget.LoadView
import errors.ApiException
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as click
import androidutil.onMultiClick
import util.orDefault

/**
 * @Desc：关于界面
 */
class AboutActivity : AppBaseActivity<UActivityAboutBinding>(R.layout.u_activity_about) {
    companion object Launcher {
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Set only from the update callback. It stays false until update info arrives, so taps on the
     * update button before then do nothing.
     */
    private var hasUpdate = false

    private val updateDialog: DownloadApkDialog by lazy {
        DownloadApkDialog(this)
    }


    override fun initData() {
        updateDialog.updateHelper.setCallback(object : AppUpdateHelper.UpdateListener() {
            override fun onError(t: ApiException) {
                binding.loadView.showError(t)
            }

            override fun onUpdateInfo(
                helper: AppUpdateHelper,
                dto: UpdateAppDto,
                fromUser: Boolean,
            ) {
                // The dialog receives the dto whatever the outcome, so it is ready if the button
                // is later tapped.
                updateDialog.setUpdateDto(dto)
                // Here fromUser decides whether a new version is shown. True reveals the hint, the
                // button and the notes with the version name. False shows the up-to-date text and
                // hides them.
                hasUpdate = fromUser
                binding.descTv.isVisible = fromUser
                binding.updateTv.isVisible = fromUser
                binding.updateContentTv.isVisible = fromUser

                val versionDto = dto.updateData
                binding.descTv.text =
                    if (fromUser) {
                        "有新版本哦~(V${versionDto?.version_name.orDefault("")})"
                    } else {
                        "已经是最新版本"
                    }

                // Set even when hidden. A null updateData leaves this text null.
                binding.updateContentTv.text = versionDto?.update_desc

                // Runs after the texts are filled in for both outcomes, so the content shows only
                // once update info has arrived.
                binding.loadView.showContent()
            }
        })
            .startUpdate(AboutActivity::class.java, true)
    }

    override fun initView() {
        binding.privacyText.text = "v4.0.0.092"
        binding.updateTv.click {
            if (hasUpdate) {
                updateDialog.show()
            }
        }

        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                // Reruns the whole check, including setting the callback again.
                initData()
            }
        })

        // Several quick taps on the logo show the app's channel in a toast.
        binding.appLogo.onMultiClick {
            ToastUtil.showToast("channel:${MyApplication.channel.orDefault("")}")
        }
    }
}
