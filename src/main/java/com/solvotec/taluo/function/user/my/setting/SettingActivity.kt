/*
 * Settings screen that wires each row to its destination and offers cache clearing and logout. It
 * fetches the user's account data when the screen starts and again on each LoadView retry. The
 * fetched UserAccountDataDto is kept in userAccount, and the customer service and protocol rows
 * read it. Those two rows do nothing until a fetch has returned data.
 */
package com.solvotec.taluo.function.user.my.setting

import android.content.Context
import android.content.Intent
import android.view.View
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.CrashHelper
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivitySettingBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.function.user.my.setting.account.MyAccountActivity
import com.solvotec.taluo.function.user.my.setting.account.UserAccountDataDto
import com.solvotec.taluo.function.user.my.setting.teenagers.TeenagersActivity
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.view.myview.voice.VoiceFileDownloadHelper
import com.solvotec.taluo.widget.LoadView
import app.dialog.ContentDialog
import dialog.CustomerServiceDialog
import api.UserApi
import manager.ActivityTracker
import util.ModuleInit
import util.ToastUtil
import com.calrolor.baselib.utils.setDefaultThrottledClickListener as singleClick
import androidutil.DimenUtils
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.reactivex.functions.Consumer

class SettingActivity : AppBaseActivity<UActivitySettingBinding>(R.layout.u_activity_setting) {

  companion object {
    fun start(context: Context?) {
      // A null context starts nothing.
      context?.let {
        context.startActivity(Intent(context, SettingActivity::class.java))
      }
    }
  }

  /**
   * Stays null until a fetch succeeds with data, and a failed retry leaves any earlier value in
   * place.
   */
  private var userAccount: UserAccountDataDto? = null

  override fun initView() {
    ActivityTracker.getInstance().addActivity(this)
    binding.smartLayout.resetState()
    binding.accountTv.singleClick { MyAccountActivity.start(this) }
    binding.teenagersTv.singleClick { TeenagersActivity.start(this) }
    // The shared object is passed directly as the click function, so it receives the clicked view.
    binding.realNameTv.singleClick(RealNameClickListener)
    binding.customerServiceTv.singleClick { userAccount?.let { CustomerServiceDialog(this, it.customer).show() } }
    binding.clearCacheTv.singleClick { clearCache() }
    binding.feedbackTv.singleClick { FeedbackActivity.start(this) }
    binding.reportTv.singleClick { ReportActivity.start(this) }
    binding.noticeSettingTv.singleClick { NoticeSettingActivity.start(this) }
    binding.independentSettingTv.singleClick { IndependentSettingActivity.start(this) }
    binding.protocolTv.singleClick { userAccount?.let { WebActivity.launch(this, it.protocol) } }
    binding.aboutTv.singleClick { AboutActivity.start(this) }
    binding.loginTv.singleClick { showLogoutConfirm() }
    binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
      override fun onRetry() {
        loadAccountData()
      }
    })
  }

  override fun initData() {
    // The logout row is shown only for a logged-in user, and showLogoutConfirm checks the login
    // state again.
    binding.loginTv.visibility = if (LocalUserInfoDto.isLogin()) View.VISIBLE else View.GONE
    loadAccountData()
  }

  /**
   * Shows loading, then either stores the result and shows content, or switches LoadView to its
   * error state, whose retry calls this method again.
   */
  private fun loadAccountData() {
    binding.loadView.showLoading()
    UserApi
      .fetchUserData(this)
      .subscribe(Consumer {
        onAccountLoaded(it)
      }, ErrorConsumer(object : ErrorHandler {
        override fun onError(throwable: ApiException): Boolean {
          binding.loadView.showError()
          return true
        }
      }))
  }

  private fun onAccountLoaded(res: BaseResDto<UserAccountDataDto>) {
    // If dataDto is null, content is still shown but userAccount becomes null, so the customer
    // service and protocol rows stay inert.
    userAccount = res.dataDto as UserAccountDataDto?
    binding.loadView.showContent()
  }

  private fun clearCache() {
    // The loading indicator stays up until the delayed block's finally clause hides it.
    showLoading()
    // clear the downloaded voice files after a short delay
    DimenUtils.delay(this, Consumer<Long> {
      try {
        VoiceFileDownloadHelper.getVoiceFileDir(this@SettingActivity)?.let {
          ModuleInit.deleteFile(it)
        }
      } catch (e: Exception) {
        e.printStackTrace()
        // A failed deletion is printed and pushed to CrashHelper instead of reaching the user.
        CrashHelper.pushReport(e)
      } finally {
        // Runs even when deletion threw or no voice directory was found, so the success toast
        // appears in every case.
        ToastUtil.show("清除成功")
        hideLoading()
      }
    }, 2000)
  }

  override fun onBackPressed() {
    super.onBackPressed()
  }

  private fun showLogoutConfirm() {
    // Does nothing for a logged-out user, so no dialog appears.
    if (!LocalUserInfoDto.isLogin()) {
      return
    }
    ContentDialog(this)
      .setTitle("是否退出登录")
      .configureButtons(DialogButtonStyler)
      .setClickListener(object : ContentDialog.ContentClickListener() {
        // The left button is the confirm side styled by DialogButtonStyler. Clicking it dismisses
        // the dialog, clears the login, and then leaves this screen through onBackPressed.
        override fun onLeftClick(dialog: ContentDialog, view: ShapeTextView) {
          dialog.dismiss()
          LocalUserInfoDto.onOutLogin()
          this@SettingActivity.onBackPressed()
        }
      })
      .show()
  }

}
