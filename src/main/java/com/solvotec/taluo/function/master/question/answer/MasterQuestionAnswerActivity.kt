/*
 * Shows one question order to the answering user. The screen is loaded by an order number taken
 * from the launch intent, and from it the user can grab the order, answer it in a text or voice
 * fragment, or release it. loadDetail fetches the order, stores it in detail and in the binding,
 * then bindDetail chooses the layout from is_take and state. A successful grab reloads the detail,
 * and a successful release posts to RefreshMasterQuestionLiveData and closes the screen. While
 * state is 2, a one-second interval counts down the reply window and reloads once it runs out.
 */
package com.solvotec.taluo.function.master.question.answer

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.setDefaultThrottledClickListener
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setTextSizeSp
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityMasterQuestionAnswerBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.master.question.dto.MasterQuestionDetailDTO
import com.solvotec.taluo.function.user.my.setting.ReportActivity
import com.solvotec.taluo.livedata.RefreshMasterQuestionLiveData
import com.solvotec.taluo.network.net.HttpHelper
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.utils.TimeUtils
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.LoadView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.callkit.R
import java.util.concurrent.TimeUnit
import master.api.MasterApi
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener
import androidutil.DimenUtils
import com.calrolor.baselib.utils.getCompatColor

class MasterQuestionAnswerActivity : AppBaseActivity<MActivityMasterQuestionAnswerBinding>(com.solvotec.taluo.R.layout.m_activity_master_question_answer) {
    /**
     * Read lazily because the intent is only available after the activity is created. A missing
     * extra becomes an empty string, so later calls never get null.
     */
    private val mOrderNo by lazy {
        intent.getStringExtra("order_no") ?: ""
    }

    /**
     * Null until the first successful loadDetail, which is the only writer. Other classes can read
     * it but cannot set it.
     */
    var detail: MasterQuestionDetailDTO? = null
        private set
    /**
     * Each fragment is created once and reused on every tab switch. selectTab adds both to the
     * container the first time it runs.
     */
    private val textFragment by lazy { AnswerTextFragment() }
    private val voiceFragment by lazy { AnswerVoiceFragment() }

    companion object {
        /**
         * Returns without opening anything when the context is null or isLoginOrLogin returns
         * false. A null orderNo leaves the extra unset, so mOrderNo becomes "".
         */
        fun start(context: Context?, orderNo: String?) {
            if (context == null) return
            if (!LocalUserInfoDto.isLoginOrLogin(context)) return
            val intent = Intent(context, MasterQuestionAnswerActivity::class.java)
            intent.putExtra("order_no", orderNo)
            context.startActivity(intent)
        }
    }

    /**
     * Returns the order number from the launch intent, or "" when none was passed.
     */
    fun getOrderNo(): String {
        return mOrderNo
    }

    override fun initData() {
        // This first load drives the whole screen: every view state is set later in bindDetail
        // from the response.
        loadDetail()
    }

    override fun initView() {
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            // Failed loads are reported through ErrorConsumer(binding.loadView) in loadDetail, and
            // this retry simply repeats that request.
            override fun onRetry() {
                loadDetail()
            }
        })
        binding.titleBar.setRightViewClickListener {
            ReportActivity.start(it.context)
        }
        binding.grabOrderTv.setThrottledClickListener {
            grabOrder()
        }
        binding.answerTextTv.setDefaultThrottledClickListener {
            selectTab(binding.answerTextTv)
        }
        binding.answerVoiceTv.setThrottledClickListener {
            selectTab(binding.answerVoiceTv)
        }
        binding.releaseOrderTv.setThrottledClickListener {
            showReleaseDialog()
        }
    }

    private fun showReleaseDialog() {
        // A confirmation step before releasing: only the right-hand button goes on to
        // releaseOrder.
        TitleContentDialog(this).setTitle("释放订单后，将由其他咨询师接单解答").configureTitleView {
            it.setPaddingRelative(it.paddingStart, DimenUtils.dp2px(it.context, 32f), it.paddingEnd, DimenUtils.dp2px(it.context, 32f))
            it.setTextSizeSp(16f)
        }.setContent(null).setButtons { rightTv, leftTv ->
            leftTv.text = "点错了"
            // The left button "点错了" gets the grey-on-light style and the right button "确认放弃" gets
            // white-on-grey. Both are bold.
            leftTv.setTextColorRes(R.color.color_7a7a7a)
            leftTv.setShapeBackgroundColorRes(R.color.color_f1f2f4)
            leftTv.setShapeBorderWidthRes(R.color.color_f1f2f4)
            leftTv.setBoldText(true)
            rightTv.text = "确认放弃"
            rightTv.setTextColorRes(R.color.color_fff)
            rightTv.setShapeBackgroundColorRes(R.color.color_7a7a7a)
            rightTv.setShapeBorderWidthRes(R.color.color_7a7a7a)
            rightTv.setBoldText(true)
        }.setListener(object : DialogClickListener() {
            override fun onRightClick(dialog: Dialog) {
                super.onRightClick(dialog)
                // Called after the base listener's own right-click handling has run.
                releaseOrder()
            }

        }).show()
    }

    /**
     * On success it posts true to RefreshMasterQuestionLiveData so its observers can refresh, then
     * closes this screen. On an ApiException it only hides the loading indicator and returns
     * false.
     */
    private fun releaseOrder() {
        showLoading()
        MasterApi.getOrderRecord(this, mOrderNo).subscribe({
            hideLoading()
            RefreshMasterQuestionLiveData.instance.postValue(true)
            finish()
        }, ErrorConsumer(object : ErrorHandler {
            override fun handle(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    /**
     * The highlighted tab, null until selectTab first runs. It also decides which fragment is
     * shown.
     */
    private var selectedTab: ShapeTextView? = null

    private fun selectTab(tab: ShapeTextView) {
        // Tapping the current tab again does nothing, so no redundant fragment transaction is
        // made.
        if (tab == selectedTab) return
        tab.isSelected = true
        // On the first call selectedTab is null, so these safe calls skip the reset of a previous
        // tab.
        selectedTab?.isSelected = false
        tab.setShapeBackgroundColorRes(R.color.color_1e1e1e)
        selectedTab?.setShapeBackgroundColorRes(R.color.color_dff9f2)
        tab.setTextColorRes(R.color.color_fff)
        selectedTab?.setTextColorRes(R.color.color_1e1e1e)
        selectedTab = tab
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Both fragments are added on the first switch, so later switches only show and hide them.
        // The hidden one keeps its state.
        if (!textFragment.isAdded) {
            fragmentTransaction.add(binding.fragmentContainer.id, textFragment)
        }
        if (!voiceFragment.isAdded) {
            fragmentTransaction.add(binding.fragmentContainer.id, voiceFragment)
        }
        if (selectedTab == binding.answerTextTv) {
            fragmentTransaction.show(textFragment)
            fragmentTransaction.hide(voiceFragment)
        } else if (selectedTab == binding.answerVoiceTv) {
            fragmentTransaction.show(voiceFragment)
            fragmentTransaction.hide(textFragment)
        }
        // State loss is allowed because selectTab is also reached from bindDetail inside a network
        // callback, which may arrive after the activity state is saved.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun grabOrder() {
        showLoading()
        // Uses the id from the bound detail, or "0" when no detail has loaded yet. Code 1 counts
        // as success and reloads, so bindDetail switches to the answer layout; any other code
        // shows the server's msg.
        MasterApi.grabOrder(this, binding.detail?.id ?: "0").subscribe({
            hideLoading()
            if (it.code == 1) {
                ToastUtil.show("抢单成功")
                loadDetail()
            } else {
                ToastUtil.show(it.msg)
            }
        }, ErrorConsumer(object : ErrorHandler {
            override fun handle(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    private fun bindDetail(data: MasterQuestionDetailDTO) {
        // type 1 shows the video icon; any other value shows the voice icon. Sex uses the same
        // pattern: 1 is man, anything else is woman.
        binding.typeIv.setImageResource(
            if (data.type == 1) com.solvotec.taluo.R.drawable.ic_question_video else com.solvotec.taluo.R.drawable.ic_question_voice
        )
        binding.avatarIv.loadImage(data.headpic, 40f, 40f, true)
        binding.nicknameTv.text = data.nickname ?: ""
        binding.sexIv.setImageResource(
            if (data.sex == 1) com.calrolor.baselib.R.drawable.ic_sex_man else com.calrolor.baselib.R.drawable.ic_sex_woman
        )
        binding.constellationTv.text = data.constellation ?: ""

        // Up to three card images, each taken by index. A list that is missing or too short leaves
        // those image views unchanged.
        data.imgarr?.getOrNull(0)?.let {
            ImageLoader.loadAvatar(binding.tarotFirstIv, it.img, it.face)
        }
        data.imgarr?.getOrNull(1)?.let {
            ImageLoader.loadAvatar(binding.tarotSecondIv, it.img, it.face)
        }
        data.imgarr?.getOrNull(2)?.let {
            ImageLoader.loadAvatar(binding.tarotThirdIv, it.img, it.face)
        }

        // is_take 1 means the order is already taken: state 3 shows the finished answer and state
        // 2 shows the answer form. Other states leave the views as they were.
        if (data.is_take == 1) {

            if (data.state == 3) {
                binding.answerLayout.setVisibleOrGone(false)
                binding.grabOrderTv.setVisibility(View.GONE)
                binding.answerResultLayout.setVisibility(View.VISIBLE)
                // The text answer appears only after playback ends and is hidden during preview.
                // If detail is null, bindDetail returns before bind, so the player receives no
                // data.
                binding.answerPlayerView.bindLifecycle(this).setEndCallback {
                    binding.answerContentTv.setVisibleOrGone(true)
                    binding.answerContentTv.text = data.detail?.content ?: ""
                }.setPreviewCallback {
                    binding.answerContentTv.setVisibleOrGone(false)
                }.bind(
                    data.detail ?: return,
                    "1"
                )

            } else if (data.state == 2) {

                binding.answerLayout.setVisibleOrGone(true)
                binding.grabOrderTv.setVisibility(View.GONE)
                binding.answerResultLayout.setVisibility(View.GONE)
                selectTab(binding.answerTextTv)
                data.detail?.let {

                    // The release button is hidden when is_appoint is 1.
                    binding.releaseOrderTv.setVisibleOrGone(it.is_appoint != 1)

                    // Missing times count as 0; with no time left the order is shown as timed out,
                    // so a countdown only starts with at least one second to go.
                    if ((it.nowtime ?: 0) >= (it.distime ?: 0)) {
                        binding.replyView.showEmpty(false, "未在限定时间内完成回复，赏金已退回至用户账户中")
                        // Pauses the voice fragment directly so it stops once answering is closed.
                        voiceFragment.onPause()
                    } else {
                        // The reply view lies over the answer form: it gives way while time remains.
                        binding.replyView.showContent()
                        // Count down the remaining reply time once per second
                        val totalTime = (it.distime ?: 0) - (it.nowtime ?: 0)
                        // Emits 0,1,2,… starting immediately and stops after totalTime + 1 ticks,
                        // so the last tick seen is totalTime. Tied to this activity's lifecycle so
                        // ticks stop once it is destroyed.
                        Observable.interval(0, 1, TimeUnit.SECONDS).take(totalTime + 1)
                            .observeOn(AndroidSchedulers.mainThread()).`as`(
                                HttpHelper.autoDisposable(
                                    this
                                )
                            ).subscribe {
                                // True for every tick but the last; the else branch runs when the
                                // tick reaches totalTime. Example: totalTime 3 gives ticks 0, 1
                                // and 2, showing 3, 2 and 1 seconds remaining when
                                // formatTimeDiff subtracts the tick, then tick 3 times out.
                                if (totalTime > it) {
                                    // Builds the line as plain text, then the remaining time from
                                    // formatTimeDiff in the highlight colour, then the closing
                                    // text.
                                    SpanUtils.with(binding.countdownTv).append("请在").append(
                                        TimeUtils.formatTimeDiff(
                                            totalTime,
                                            it,
                                        )
                                    ).setForegroundColor(getCompatColor(com.solvotec.taluo.R.color.color_ff5973)).append("内完成回复,超时退款")
                                        .create()
                                } else {
                                    // The reload refreshes the order from the server. The timeout
                                    // message is shown right away rather than waiting for that
                                    // response.
                                    loadDetail()
                                    binding.replyView.showEmpty(false, "未在限定时间内完成回复，赏金已退回至用户账户中")
                                    voiceFragment.onPause()
                                }
                            }
                    }
                }
            }
        } else {
            // The order is not taken yet, so only the grab button is shown. is_over 1 turns it
            // into a disabled grey notice; any other value makes it an enabled grab button.
            binding.grabOrderTv.setVisibility(View.VISIBLE)
            binding.answerResultLayout.setVisibility(View.GONE)
            if (data.is_over != 1) {
                binding.grabOrderTv.text = "抢单"
                binding.grabOrderTv.setShapeBackgroundColorRes(R.color.color_00f3b8)
                binding.grabOrderTv.setTextColorRes(R.color.color_333)
                binding.grabOrderTv.isEnabled = true
            } else {
                binding.grabOrderTv.text = "你来晚一步了，该单已被抢光"
                binding.grabOrderTv.setShapeBackgroundColorRes(R.color.color_eee)
                binding.grabOrderTv.setTextColorRes(R.color.color_999)
                binding.grabOrderTv.isEnabled = false
            }
        }
    }

    /**
     * Steps run in order: store detail, set the binding variable that grabOrder reads, bind the
     * views, then reveal the content. Errors go to ErrorConsumer on the load view, whose retry in
     * initView calls this again.
     */
    fun loadDetail() {
        MasterApi.getOrderDetail(this, mOrderNo).subscribe({
            this.detail = it.dataDto as MasterQuestionDetailDTO
            binding.setDetail(it.dataDto as MasterQuestionDetailDTO)
            bindDetail(it.dataDto as MasterQuestionDetailDTO)
            binding.loadView.showContent()
        }, ErrorConsumer(binding.loadView))
    }
}
