/*
 * Shows the signed-in account's avatar, nickname, phone number and WeChat/QQ binding state, and
 * lets the user bind or unbind those social accounts. initData picks the master or the user
 * account API from LocalUserInfoDto.isMaster(), fills the views and caches wechatName and qqCard.
 * initView's click handlers read those cached fields to choose between starting a ShareSDK
 * authorization and showing an unbind confirmation. A successful authorization builds a
 * SocialInfoBean for bindSocial, and a successful bind or unbind calls initData again, so the
 * screen and the cached fields refresh together.
 */
package com.solvotec.taluo.function.user.my.setting.account

import util.orDefault
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import api.UserApi
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.calrolor.baselib.utils.CrashHelper
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityMyAccountBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.login.QQInfoBean
import com.solvotec.taluo.function.main.login.SocialInfoBean
import com.solvotec.taluo.function.main.login.WxInfoBean
import com.solvotec.taluo.function.master.my.dto.MasterInfoDTO
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.widget.LoadView
import com.solvotec.taluo.widget.smart.XSmartRefreshLayout
import io.rong.callkit.R
import java.util.HashMap
import master.api.MasterApi
import errors.ErrorConsumer
import app.router.RouterIntentHandler
import app.common.ShareHelper
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener
import androidutil.DimenUtils

/**
 * 我的页面
 *
 */
class MyAccountActivity : AppBaseActivity<UActivityMyAccountBinding>(com.solvotec.taluo.R.layout.u_activity_my_account) {
  /**
   * Set on each successful account load; null or empty means WeChat is unbound, so a tap on p
   * starts authorization instead of the unbind dialog, which is also what happens before the first
   * load completes.
   */
  private var wechatName: String? = null
  /**
   * QQ counterpart of wechatName, read by the k click handler.
   */
  private var qqCard: String? = null

  companion object Launcher {
    fun start(context: Context?) {
      // A null context makes start a silent no-op; the intent goes through RouterIntentHandler
      // instead of a direct startActivity.
      context ?: return

      val intent = Intent(context, MyAccountActivity::class.java)
      RouterIntentHandler.handleIntent(context, intent)
    }
  }

  /**
   * Non-master branch of initData, filling the same views as the master branch but from
   * UserAccountDataDto. An empty WeChat or QQ value shows "未绑定" in color_00f3b8, otherwise the
   * value in color_333; the load view switches to content last.
   */
  private fun onUserAccountLoaded(dto: BaseResDto<UserAccountDataDto>) {
    wechatName = (dto.dataDto as UserAccountDataDto).wechat_name
    qqCard = (dto.dataDto as UserAccountDataDto).qq_card

    ImageLoadUtils.loadWithActivity(binding.c, this, (dto.dataDto as UserAccountDataDto).headpic, 79f, 79f, isCircle = true)
    binding.e.setText((dto.dataDto as UserAccountDataDto).nickname.orDefault(""))
    if ((dto.dataDto as UserAccountDataDto).wechat_name.isNullOrEmpty()) {
      binding.n.setTextColorRes(R.color.color_00f3b8)
      binding.n.setText("未绑定")
    } else {
      binding.n.text = (dto.dataDto as UserAccountDataDto).wechat_name.orDefault("")
      binding.n.setTextColorRes(R.color.color_333)
    }
    if ((dto.dataDto as UserAccountDataDto).qq_card.isNullOrEmpty()) {
      binding.i.setTextColorRes(R.color.color_00f3b8)
      binding.i.setText("未绑定")
    } else {
      binding.i.text = (dto.dataDto as UserAccountDataDto).qq_card.orDefault("")
      binding.i.setTextColorRes(R.color.color_333)
    }
    binding.f.text = (dto.dataDto as UserAccountDataDto).mobile.orDefault("")
    binding.d.showContent()
  }

  private fun bindSocial(bean: SocialInfoBean) {
    // The loading indicator stays up until the bind request ends, because the success path of an
    // authorization does not hide it itself.
    showLoading()
    UserApi.loginWithSocial(this, bean).subscribe({
      onBindSuccess(it)
    }, ErrorConsumer {
      // On failure only the loading indicator is cleared; the cached binding fields keep their old
      // values.
      hideLoading()
      return@ErrorConsumer false
    })
  }

  private fun onBindSuccess(dto: BaseResDto<*>) {
    hideLoading()
    ToastUtil.showToast("绑定成功")
    // Reloading refreshes qqCard/wechatName so the next tap on that row offers unbinding.
    initData()
  }

  private fun authorizeQq() {
    // Shown before the SDK flow starts; onError, onCancel and an empty token hide it, while a
    // usable token leaves it for bindSocial to hide.
    showLoading()
    val qq = ShareSDK.getPlatform(QQ.NAME)
    qq.platformActionListener = object : PlatformActionListener {
      override fun onComplete(completedPlatform: Platform, action: Int, res: HashMap<String, Any>) {
        val opendId = completedPlatform.db.userId
        val openName = completedPlatform.db.userName
        val accessToken = completedPlatform.db.token

        // A missing access token counts as a failed authorization even though onComplete was
        // called.
        if (accessToken.isNullOrEmpty()) {
          hideLoading()
          ToastUtil.showWarning("QQ授权失败，请使用其他登录方式")
        } else {
          // Moves the bind request onto the main thread before it touches the loading UI.
          runOnUiThread {
            bindQqUser(this@MyAccountActivity, opendId, openName)
          }
        }

        // Clears the platform's stored authorization after its userId and name were read, so the
        // next attempt asks the user again.
        completedPlatform.removeAccount(true)
      }

      override fun onError(platform: Platform, action: Int, throwable: Throwable) {
        hideLoading()
        CrashHelper.pushReport(throwable, "qqLogin")
        ToastUtil.showWarning(throwable.message.orDefault("授权错误"))
        throwable.printStackTrace()
      }

      override fun onCancel(platform: Platform, action: Int) {
        hideLoading()
        ToastUtil.showWarning("授权取消")
      }

      private fun bindQqUser(activity: MyAccountActivity, uid: String, userName: String) {
        // Category "2" marks QQ, the same code the k row passes to the unbind dialog.
        val bean = SocialInfoBean("2", uid)
        bean.qqInfo = QQInfoBean(userName)
        activity.bindSocial(bean)
      }
    }
    qq.showUser(null)
  }

  private fun authorizeWechat() {
    // Checked before showLoading, so this early return leaves no indicator to hide.
    if (!ShareHelper.isWxInstalled(this)) {
      ToastUtil.showToast("请先安装微信")
      return
    }

    showLoading()
    val wechat = ShareSDK.getPlatform(Wechat.NAME)
    wechat.platformActionListener = object : PlatformActionListener {
      override fun onComplete(completedPlatform: Platform, action: Int, res: HashMap<String, Any>) {
        completedPlatform.db.exportData()
        val uid = completedPlatform.db.userId
        val accessToken = completedPlatform.db.token
        val openName = completedPlatform.db.userName

        if (accessToken.isNullOrEmpty()) {
          hideLoading()
          ToastUtil.showWarning("微信授权失败，请使用其他登录方式")
        } else {
          runOnUiThread {
            bindWechatUser(this@MyAccountActivity, uid, openName)
          }
        }

        completedPlatform.removeAccount(true)
      }

      override fun onError(platform: Platform, action: Int, throwable: Throwable) {
        hideLoading()
        CrashHelper.pushReport(throwable, "wxLogin")
        ToastUtil.showWarning(throwable.message.orDefault("授权错误"))
        throwable.printStackTrace()
      }

      override fun onCancel(platform: Platform, action: Int) {
        hideLoading()
        ToastUtil.showWarning("授权取消")
      }

      private fun bindWechatUser(activity: MyAccountActivity, uid: String, userName: String) {
        // Category "1" marks WeChat, matching the code the p row passes for unbinding.
        val bean = SocialInfoBean("1", uid)
        bean.wxInfo = WxInfoBean(userName)
        activity.bindSocial(bean)
      }
    }
    wechat.showUser(null)
  }

  /**
   * category is the "1" or "2" chosen in initView and travels unchanged through showUnbindDialog
   * to UserApi.listByCategory.
   */
  private fun performUnbind(category: String) {
    showLoading()
    UserApi.listByCategory(this, category).subscribe({
      onUnbindSuccess(it)
    }, ErrorConsumer {
      hideLoading()
      return@ErrorConsumer false
    })
  }

  private fun onUnbindSuccess(dto: BaseResDto<*>) {
    hideLoading()
    ToastUtil.showToast("解绑成功")
    initData()
  }

  private fun showUnbindDialog(type: String) {
    // showWithLifecycle ties the dialog to this activity's lifecycle.
    TitleContentDialog(this)
        .setTitle("确定需要解除绑定吗？")
        .setContent("解除绑定后将无法快速登录")
        .setButtonLabels("取消", "确定")
        .setListener(object : DialogClickListener() {
          // The unbind request is sent from the onLeftClick callback, after the base handler runs.
          override fun onLeftClick(dialog: Dialog) {
            super.onLeftClick(dialog)
            performUnbind(type)
          }
        })
        .showWithLifecycle(this)
  }

  override fun initData() {
      // Each load first puts d into its loading state; ErrorConsumer(binding.d) hands failures
      // back to it, and its retry calls this method again.
      binding.d.showLoading()
      // Masters load from MasterApi.getAccount into MasterInfoDTO; the field-by-field view filling
      // matches onUserAccountLoaded.
      if (LocalUserInfoDto.isMaster()) {
          MasterApi.getAccount(this).subscribe({
              wechatName = (it.dataDto as MasterInfoDTO).wechat_name
              qqCard = (it.dataDto as MasterInfoDTO).qq_card
              ImageLoadUtils.loadWithActivity(binding.c, this, (it.dataDto as MasterInfoDTO).headpic, 79f, 79f, isCircle = true)
              binding.e.setText((it.dataDto as MasterInfoDTO).nickname.orDefault(""))
              if ((it.dataDto as MasterInfoDTO).wechat_name.isNullOrEmpty()) {
                  binding.n.setTextColorRes(R.color.color_00f3b8)
                  binding.n.setText("未绑定")
              } else {
                  binding.n.text = (it.dataDto as MasterInfoDTO).wechat_name.orDefault("")
                  binding.n.setTextColorRes(R.color.color_333)
              }
              if ((it.dataDto as MasterInfoDTO).qq_card.isNullOrEmpty()) {
                  binding.i.setTextColorRes(R.color.color_00f3b8)
                  binding.i.setText("未绑定")
              } else {
                  binding.i.text = (it.dataDto as MasterInfoDTO).qq_card.orDefault("")
                  binding.i.setTextColorRes(R.color.color_333)
              }
              binding.f.text = (it.dataDto as MasterInfoDTO).mobile.orDefault("")

              binding.d.showContent()
          },ErrorConsumer(binding.d))
      } else {
          UserApi.fetchUserData(this).subscribe({
              onUserAccountLoaded(it)
          }, ErrorConsumer(binding.d))
      }
  }

  override fun initView() {
    // Called before the listeners are set on the other views.
    binding.l.resetState()

    // Throttled so a double tap does not start two authorizations or two dialogs.
    binding.p.setThrottledClickListener {
      if (wechatName.isNullOrEmpty()) {
        authorizeWechat()
      } else {
        showUnbindDialog("1")
      }
    }
    binding.k.setThrottledClickListener {
      if (qqCard.isNullOrEmpty()) {
        authorizeQq()
      } else {
        showUnbindDialog("2")
      }
    }

    // b opens the account log-off agreement screen.
    binding.b.setThrottledClickListener {
      AccountLogOffAgreementActivity.launch(this)
    }

    binding.d.setOnStateListener(object : LoadView.OnStateListener {
      override fun onRetry() {
        initData()
      }
    })

    // b and a are both hidden for masters and shown for everyone else; the two conditions are
    // written differently but give the same result.
    binding.b.visibility = if (!LocalUserInfoDto.isMaster()) View.VISIBLE else View.GONE
    binding.a.visibility = if (LocalUserInfoDto.isMaster()) View.GONE else View.VISIBLE
    // Resizes the avatar view c with an empty callback.
    DimenUtils.resize(binding.c) {}
  }
}
