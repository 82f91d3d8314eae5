/*
 * Runs the master-side chat screen for one consultation. It hosts the IM conversation fragment
 * and, above it, a panel that depends on order and call state. loadConversationInfo fetches data
 * for targetId, and onConversationInfoLoaded stores it in conversationInfo, pushes the user's
 * profile and filter keywords into RongYunImHelper, then calls refreshViews. refreshViews inflates
 * either the info panel or the order panel into secondContainer, so every reload rebuilds and
 * rewires that panel. Reloads come from the retry button, screen-on, matching order-refresh or
 * call-state events, a finished extension, and countdown expiry. callTimer (elapsed call time) and
 * the shared countdownTimer are each disposed before they are restarted.
 */
package com.solvotec.taluo.function.master.message

import livedata.bind as observeValue
import livedata.observeWith
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.getCompatColor as getColorSafe
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.module.rong.CallStateLiveData
import com.calrolor.module.rong.RongCallHelper
import com.calrolor.module.rong.RongCallUtil
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.MFragmentChatLayoutInfoBinding
import com.solvotec.taluo.databinding.MFragmentChatLayoutOrderIngBinding
import com.solvotec.taluo.databinding.MFragmentMasterChatBinding
import com.solvotec.taluo.function.im.AppConversationFragment
import com.solvotec.taluo.function.im.RongCallStateBean
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.livedata.CallMuteChangeLiveData
import com.solvotec.taluo.livedata.ConsultRefreshOrderLiveData
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.HttpHelper
import com.solvotec.taluo.receiver.ScreenBroadcastReceiver
import com.solvotec.taluo.utils.AppUtils
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.widget.LoadView
import app.dialog.ContentDialog
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import api.ConsultGroupService
import master.api.MasterApi
import json.JsonUtil
import androidutil.dpToPx
import androidutil.inflateLayout
import util.ToastUtil
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.rong.calllib.RongCallClient
import io.rong.imkit.RongIM
import io.rong.imlib.model.Message
import java.util.concurrent.TimeUnit
import imlistener.BaseConversationListener
import util.StringUtils
import com.calrolor.baselib.utils.setThrottledClickListener

class MasterChatFragment : AppBaseFragment<MFragmentMasterChatBinding>(R.layout.m_fragment_master_chat) {

    /**
     * 会话目标id
     */
    private val targetId: String by lazy { StringUtils.orDefault(activity?.intent?.getStringExtra("targetId"), "") }

    /**
     * 融云会话主界面
     */
    private val conversationFragment by lazy { AppConversationFragment() }

    /**
     * 会话信息
     */
    private var conversationInfo: MasterConversationInfoDto? = null

    /**
     * 会话信息界面布局
     */
    private var infoBinding: MFragmentChatLayoutInfoBinding? = null

    /**
     * 订单进行中界面布局
     */
    private var orderBinding: MFragmentChatLayoutOrderIngBinding? = null

    /**
     * 禁言确认弹框
     */
    private val muteConfirmDialog by lazy {
        // context?.let makes the dialog null if first accessed while detached; because the value
        // is lazy, that first result, null or not, is kept for the fragment's lifetime.
        context?.let {
            TitleContentDialog(it)
                .setTitle("确定禁言吗？")
                .setContent("点击确定后，该用户无法免费聊天，下单后不限制聊天")
                .setButtonLabels()
                .setListener(object : DialogClickListener() {
                    override fun onRightClick(dialog: Dialog) {
                        super.onRightClick(dialog)
                        // Confirming flips the send-message flag; this dialog is only opened when
                        // cansendmsg is currently "1" (see the mute area click).
                        toggleSendMsg()
                    }
                })
                .also { dialog -> dialog.attachLifecycle(this) }
        }
    }

    /**
     * 平台小助手提示弹框
     */
    private val assistantDialog by lazy {
        // The content text is read from conversationInfo on first access only, so later reloads do
        // not change what this cached dialog shows.
        context?.let {
            TitleContentDialog(it)
                .setTitle("平台小助手")
                .setContent(conversationInfo?.popupmessage)
                .configureContentView { contentTv ->
                    contentTv.gravity = Gravity.START
                }
                .setRightButtonOnly("我知道了")
                .setListener(object : DialogClickListener() {
                })
                .also { dialog -> dialog.attachLifecycle(this) }
        }
    }

    /**
     * 结束服务弹框
     */
    private val endServiceDialog by lazy {
        context?.let {
            TitleContentDialog(it)
                .setTitle("确定结束服务吗？")
                .setContent("点击确定后，将会发消息给用户待用户确定后结束本次咨询服务")
                .setButtonLabels()
                .setListener(object : DialogClickListener() {
                    override fun onRightClick(dialog: Dialog) {
                        super.onRightClick(dialog)
                        // finishService only sends the request and hides loading on its result;
                        // the panel is not reloaded here.
                        finishService()
                    }
                })
                .also { dialog -> dialog.attachLifecycle(this) }
        }
    }


    /**
     * 档案信息弹框
     */
    private val archivesDialog by lazy {
        // The dismiss listener resets the avatar arrow to 0°, undoing the 180° set when the dialog
        // is opened from firstLabel.
        context?.let {
            ArchivesInfoDialog(it, this).also { dialog ->
                dialog.setOnDismissListener { binding.avatarImage.rotation = 0f }
                dialog.attachLifecycle(this)
            }
        }
    }

    /**
     * 咨询订单刷新监听
     */
    private val consultRefreshObserver = ConsultRefreshOrderLiveData.instance.observeValue(this) {
        // targetId falls back to an empty string, so an event with a null payload or null targetId
        // never matches and never triggers a reload.
        if (it?.targetId == targetId) {
            loadConversationInfo()
        }
    }

    /**
     * 通话状态监听
     */
    private val callStateObserver = CallStateLiveData.getInstance().observeValue(this) {
        // Receives the raw JSON string; parsing and filtering by target happen in
        // onCallStateReceived.
        onCallStateReceived(it)
    }

    /**
     * 通话静音切换监听
     */
    private val muteChangeObserver = CallMuteChangeLiveData.instance.observeWith(this, Observer<String> {
        // Events come from bindOrderLayout and the mute button below; the label is only refreshed
        // when the posted id equals this chat's targetId.
        if (it == targetId) {
            activity?.runOnUiThread {
                refreshMuteLabel()
            }
        }
    })

    /**
     * 通话时长
     */
    private var callTimer: Disposable? = null

    /**
     * Wires header clicks and the load-view retry, registers the screen-on receiver against this
     * fragment, installs a conversation listener through RongIM's static setter, and places the
     * conversation fragment into R.id.container.
     */
    override fun onContentViewReady() {
        binding.actionImage.setThrottledClickListener {
            KeyboardUtils.hideKeyboard(activity)
            MasterConsultHistoryActivity.start(requireContext(), conversationInfo?.member?.userid)
        }

        binding.leadingImage.setThrottledClickListener {
            activity?.onBackPressed()
        }

        binding.firstLabel.setThrottledClickListener {
            // isShowing == false is false both while the dialog is showing and when it is null, so
            // a second tap or a missing context does nothing.
            if (archivesDialog?.isShowing == false) {
                archivesDialog?.setTargetId(conversationInfo?.member?.userid)?.show()
                binding.avatarImage.rotation = 180f
            }
        }

        binding.loadView.onStateListener = object : LoadView.OnStateListener {
            override fun onRetry() {
                loadConversationInfo()
            }
        }

        // Waking the screen refetches, so the panel and countdowns resync with the server after
        // the device slept.
        ScreenBroadcastReceiver.registerOnFragment(this, object : ScreenBroadcastReceiver.ScreenStateListener() {
            override fun onScreenOn() {
                loadConversationInfo()
            }
        })

        /**
         * 会话界面消息长按处理
         */
        RongIM.setConversationClickListener(object : BaseConversationListener() {
            override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
                // Long-click handling is delegated entirely to RongYunImHelper; its return value
                // decides whether the event is consumed.
                return RongYunImHelper.onMessageLongClickNo(message)
            }
        })
        val transaction = childFragmentManager.beginTransaction()
        // replace drops any fragment already in the container, so repeated calls leave a single
        // conversation fragment.
        transaction.replace(R.id.container, conversationFragment)
        transaction.commit()
    }

    override fun onLoadData() {
        loadConversationInfo()
    }

    /**
     * 绑定会话显示信息
     */
    private fun bindInfoLayout() {
        // Clearing first drops the previously inflated panel, whichever type it was, before a
        // fresh one is added.
        binding.secondContainer.removeAllViews()
        infoBinding = context?.inflateLayout(R.layout.m_fragment_chat_layout_info) as? MFragmentChatLayoutInfoBinding
        if (infoBinding == null) {
            return
        }
        infoBinding?.root?.apply {
            // addView throws IllegalStateException for a view that already has a parent, so it is
            // detached first.
            if (this.parent != null) {
                (this.parent as ViewGroup).removeView(this)
            }
        }
        binding.secondContainer.addView(infoBinding?.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        // If no info has loaded yet, the empty panel stays attached with no data or click
        // handlers.
        val info = conversationInfo ?: return
        val member = info.member
        infoBinding?.apply {
            ImageLoadUtils.loadImage(headImage, member?.headpic, 42f, 42f, true)
            // Missing counts fall back to "0", e.g. a null answer_count_admin shows "0次".
            answerCountText.text = "${StringUtils.orDefault(member?.answer_count_admin, "0")}次"
            voiceCountText.text = "${StringUtils.orDefault(member?.voice_count_admin, "0")}次"
            consultCountText.text = "${StringUtils.orDefault(member?.consult_count_admin, "0")}次"
            allowSwitch.isChecked = conversationInfo?.member?.cansendmsg == "1"
            muteStatusText.text = if (conversationInfo?.member?.cansendmsg == "1") "已允许" else "已关闭"
            // When sending is allowed ("1"), turning it off needs confirmation; any other value is
            // flipped back immediately without a dialog.
            muteArea.setThrottledClickListener {
                if (conversationInfo?.member?.cansendmsg == "1") {
                    muteConfirmDialog?.show()
                } else {
                    toggleSendMsg()
                }

            }

            assistantArea.setThrottledClickListener {
                assistantDialog?.show()
            }

            inviteArea.setThrottledClickListener {
                // Inviting needs both is_voice and online equal to "1"; otherwise only a toast is
                // shown.
                if (info.master?.is_voice == "1" && info.master?.online == "1") {
                    inviteUser()
                } else {
                    ToastUtil.showShort("请在接单设置中先开启连麦接单功能")
                }
            }
        }

    }

    /**
     * 绑定服务中界面显示信息
     */
    private fun bindOrderLayout() {
        binding.secondContainer.removeAllViews()
        orderBinding = context?.inflateLayout(R.layout.m_fragment_chat_layout_order_ing) as? MFragmentChatLayoutOrderIngBinding
        if (orderBinding == null) {
            return
        }
        orderBinding?.root?.apply {
            if (this.parent != null) {
                (this.parent as ViewGroup).removeView(this)
            }
        }
        binding.secondContainer.addView(orderBinding?.root, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        val info = conversationInfo ?: return

        // layoutC is shown only when an order number exists.
        val orderNo = conversationInfo?.order?.orderno
        orderBinding?.layoutC?.setVisibleOrGone(orderNo.isNullOrEmpty().not())
        // Status "-1" or "4" hangs up the call for this target, "2" starts the pre-service
        // countdown and "3" starts the service countdown; other statuses start nothing.
        when (conversationInfo?.order?.status) {
            "-1", "4" -> {
                RongCallUtil.hangUpCallByOrderNo(targetId)
            }
            "2" -> {
                // A missing or non-numeric surplustime becomes 0, and startPreCallCountdown then
                // returns without starting a timer.
                val seconds = conversationInfo?.order?.surplustime?.toLongOrNull()
                startPreCallCountdown(StringUtils.orDefault(seconds, 0L))
            }
            "3" -> {
                val type = conversationInfo?.order?.type
                // Only types "1" and "2" count down; with 0 seconds left, startOrderCountdown
                // hangs up straight away.
                if (type == "1" || type == "2") {
                    val seconds = conversationInfo?.order?.surplustime?.toLongOrNull()
                    startOrderCountdown(StringUtils.orDefault(seconds, 0L))
                }
            }
        }
        // cardLayout and layoutB are mutually exclusive: the call card replaces the invite button
        // whenever this chat has an active call.
        orderBinding?.cardLayout?.setVisibleOrGone(RongCallHelper.onChatHaveCall(targetId))
        orderBinding?.layoutB?.setVisibleOrGone(RongCallHelper.onChatHaveCall(targetId).not())
        // With no order number but an active call, the card stretches (width 0, weight 1), the
        // buttons get a 70dp minimum and both avatars are shown; otherwise the card wraps its
        // content.
        if (conversationInfo?.order?.orderno.isNullOrEmpty() && RongCallHelper.onChatHaveCall(targetId)) {
            (orderBinding?.cardLayout?.layoutParams as? LinearLayout.LayoutParams)?.apply {
                width = 0
                weight = 1f
                orderBinding?.cardLayout?.layoutParams = this
            }
            // dpToPx's result is passed through orDefault, so a null falls back to 0 and removes
            // the minimum width.
            orderBinding?.titleButton?.minWidth = StringUtils.orDefault(dpToPx(context, 70f), 0)
            orderBinding?.buttonB?.minWidth = StringUtils.orDefault(dpToPx(context, 70f), 0)

            orderBinding?.group?.setVisibleOrGone(true)
            ImageLoadUtils.loadImage(orderBinding?.imageC, conversationInfo?.master?.headpic, 56f, 56f, true)
            orderBinding?.textD?.text = "我"
            ImageLoadUtils.loadImage(orderBinding?.imageD, conversationInfo?.member?.headpic, 56f, 56f, true)
            orderBinding?.textE?.text = StringUtils.orDefault(conversationInfo?.member?.nickname, "")
        } else {
            (orderBinding?.cardLayout?.layoutParams as? LinearLayout.LayoutParams)?.apply {
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                weight = 0f
                orderBinding?.cardLayout?.layoutParams = this
            }
            orderBinding?.titleButton?.minWidth = StringUtils.orDefault(dpToPx(context, 40f), 0)
            orderBinding?.buttonB?.minWidth = StringUtils.orDefault(dpToPx(context, 64f), 0)
            orderBinding?.group?.setVisibleOrGone(false)
        }
        // The icon needs both has_free == "1" and an active call.
        orderBinding?.iconImage?.setVisibleOrGone(conversationInfo?.voicecallOn?.has_free == "1" && RongCallHelper.onChatHaveCall(targetId))

        orderBinding?.layoutB.setThrottledClickListener {
            if (info.master?.is_voice == "1" && info.master?.online == "1") {
                inviteUser()
            } else {
                ToastUtil.showShort("请在接单设置中先开启连麦接单功能")
            }
        }

        // Posting the targetId makes muteChangeObserver refresh the mute label, and the timer
        // starts showing the elapsed call time.
        if (RongCallHelper.onChatHaveCall(targetId)) {
            CallMuteChangeLiveData.instance.postValue(targetId)
            startCallTimer()
        }

        orderBinding?.titleButton.setThrottledClickListener {
            // Hang-up is keyed by targetId, not by the order number.
            RongCallUtil.hangUpCallByOrderNo(targetId)
        }

        orderBinding?.buttonB.setThrottledClickListener {
            // The new state is the inverse of callIsUnMute; posting afterwards makes the observer
            // redraw the button from that flag.
            RongCallHelper.setCallMute(!RongCallHelper.callIsUnMute)
            CallMuteChangeLiveData.instance.postValue(targetId)
        }

        orderBinding?.buttonD.setThrottledClickListener {
            KeyboardUtils.hideKeyboard(activity)
            endServiceDialog?.show()
        }

        orderBinding?.buttonC.setThrottledClickListener {
            KeyboardUtils.hideKeyboard(activity)
            showExtendDialog()
        }
    }

    /**
     * 刷新mute按钮
     */
    private fun refreshMuteLabel() {
        // Text, background and text colour are all derived from callIsUnMute, so the button can't
        // show a mix of states.
        orderBinding?.buttonB?.text = if (RongCallHelper.callIsUnMute) "静音" else "取消静音"
        orderBinding?.buttonB?.setShapeBackgroundColorRes(if (RongCallHelper.callIsUnMute) R.color.color_00c896 else R.color.color_ff4d4f)
        orderBinding?.buttonB.setTextColorRes(if (RongCallHelper.callIsUnMute) R.color.color_7a7a7a else R.color.color_fff)
    }

    /**
     * 开始界面计时定时器
     */
    private fun startCallTimer() {
        // Disposing first keeps repeated refreshes from stacking several tickers that all write to
        // buttonA.
        callTimer?.dispose()
        // interval(0, 1) ticks immediately and then every second; each tick recomputes the
        // duration from the session's activeTime instead of counting ticks.
        callTimer =
            Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).`as`(HttpHelper.autoDisposable(this)).subscribe {
                activity?.runOnUiThread {
                    updateCallDuration()
                }
            }
    }

    /**
     * 更新通话时间
     */
    private fun updateCallDuration() {
        // activeTime 0 or a missing session shows 0; otherwise, e.g. now minus an activeTime
        // 90,500 ms earlier gives 90 s after integer division.
        val seconds = if ((RongCallClient.getInstance().callSession?.activeTime == 0L)) {
            0L
        } else ((System.currentTimeMillis() - StringUtils.orDefault(RongCallClient.getInstance().callSession?.activeTime, 0L)) / 1000)
        orderBinding?.buttonA?.text = AppUtils.formatDuration(seconds)
    }

    /**
     * 切换禁言
     */
    private fun toggleSendMsg() {
        showLoading()
        // The request type is the opposite of the current flag: "1" sends "2", anything else sends
        // "1".
        val type = if (conversationInfo?.member?.cansendmsg == "1") "2" else "1"
        val userId = conversationInfo?.member?.userid
        // On failure only the loading state is cleared; the flag and switch keep their old values.
        ConsultGroupService.queryDataByType(this, userId, type).subscribe({
            onSendMsgToggled(type, it)
        }, ErrorConsumer(object : ErrorHandler {
            override fun onError(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    /**
     * 禁言切换结果回调
     */
    private fun onSendMsgToggled(type: String, dto: BaseResDto<*>) {
        hideLoading()
        // Local state takes the sent type instead of refetching, so the switch and label update
        // from the request alone.
        conversationInfo?.member?.cansendmsg = type
        infoBinding?.allowSwitch?.isChecked = conversationInfo?.member?.cansendmsg == "1"
        infoBinding?.muteStatusText?.text = if (conversationInfo?.member?.cansendmsg == "1") "已允许" else "已关闭"
        ToastUtil.showShort(if (conversationInfo?.member?.cansendmsg == "1") "已取消禁言，用户每天可发5条免费信息" else "已禁言")
    }

    /**
     * 邀请用户
     */
    private fun inviteUser() {
        showLoading()
        // The invite is sent through querySummaryById with the member's userid; success just shows
        // a toast.
        ConsultGroupService.querySummaryById(this, conversationInfo?.member?.userid).subscribe({
            onInviteResult(it)
        }, ErrorConsumer(object : ErrorHandler {
            override fun onError(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    /**
     * 邀请用户回调
     */
    private fun onInviteResult(dto: BaseResDto<*>) {
        hideLoading()
        ToastUtil.showShort("邀请成功")
    }

    /**
     * 延期订单
     */
    private fun extendOrder() {
        showLoading()
        // The request uses the current order number from conversationInfo.
        MasterApi.refundOrder(this, conversationInfo?.order?.orderno).subscribe({
            onExtendResult(it)
        }, ErrorConsumer(object : ErrorHandler {
            override fun onError(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    /**
     * 延期订单回调
     */
    private fun onExtendResult(dto: BaseResDto<*>) {
        hideLoading()
        // Reloading redraws the order panel and restarts the countdown with the new remaining
        // time.
        loadConversationInfo()
        ToastUtil.showShort("延长成功")
    }

    /**
     * 显示延期订单弹框
     */
    private fun showExtendDialog() {
        context?.let {
            // A new dialog is built on each call. The first configureTitle builds a span with
            // lengthen_txt in orange, and the second sets the base text colour.
            ContentDialog(it)
                .configureTitle { contentTv ->
                    SpanUtils.with(contentTv)
                        .append("点击确定后,本次咨询服务将会延长 ")
                        .append(StringUtils.orDefault(conversationInfo?.lengthen_txt, ""))
                        .setForegroundColor(it.getColorSafe(R.color.color_ff6b00))
                        .create()
                }
                .configureTitle { textView ->
                    textView.setTextColorRes(R.color.color_111111)
                }
                .configureButtons { rightTextView, leftTextView ->
                    rightTextView.setTextColorRes(R.color.color_333)
                    rightTextView.setShapeBackgroundColorRes(R.color.color_00f3b8)
                    rightTextView.setBoldText(true)
                    leftTextView.setTextColorRes(R.color.color_8e8e93)
                    leftTextView.setShapeBorderWidthRes(R.color.color_8e8e93, 0.5f)
                    leftTextView.setShapeBackgroundColorRes(R.color.translucent)
                    leftTextView.setBoldText(false)
                }
                .setClickListener(object : ContentDialog.ContentClickListener() {
                    override fun onRightClick(dialog: ContentDialog, view: ShapeTextView) {
                        // Dismissing before the request keeps a second tap from sending a
                        // duplicate extension.
                        dialog.dismiss()
                        extendOrder()
                    }
                })
                .show()
        }
    }

    /**
     * 开始订单倒计时
     */
    private fun startOrderCountdown(seconds: Long) {
        // countdownTimer is shared with startPreCallCountdown, so starting either one cancels the
        // other.
        countdownTimer?.dispose()
        // Zero or negative time ends the service at once: the call is hung up and the keyboard
        // hidden, without a reload.
        if (seconds <= 0) {
            RongCallUtil.hangUpCallByOrderNo(targetId)
            KeyboardUtils.hideKeyboard(activity)
            return
        }
        // take(seconds) caps emissions at seconds ticks. For seconds = 3, ticks 0, 1 and 2 give 2,
        // 1, 0, so the label shows 2 s, then 1 s, and the third tick (two seconds after start)
        // hangs up and reloads.
        countdownTimer =
            Observable.interval(0, 1, TimeUnit.SECONDS).take(seconds).observeOn(AndroidSchedulers.mainThread()).`as`(HttpHelper.autoDisposable(this)).subscribe {
                // remainingSeconds is only written here; the label is driven from it.
                remainingSeconds = seconds - it - 1
                if (remainingSeconds > 0) {
                    orderBinding?.textC?.text = "${AppUtils.formatDuration(remainingSeconds)}后结束本次服务"
                } else {
                    countdownTimer?.dispose()
                    RongCallUtil.hangUpCallByOrderNo(targetId)
                    KeyboardUtils.hideKeyboard(activity)
                    loadConversationInfo()
                }
            }
    }

    /**
     * 订单倒计时
     */
    private var countdownTimer: Disposable? = null

    /**
     * 剩余倒计时时间
     */
    private var remainingSeconds = 0L

    /**
     * 开始倒计时
     */
    private fun startPreCallCountdown(seconds: Long) {
        countdownTimer?.dispose()
        // Unlike the service countdown, zero time here does nothing: no hang-up and no reload.
        if (seconds <= 0) {
            return
        }
        countdownTimer =
            Observable.interval(0, 1, TimeUnit.SECONDS).take(seconds).observeOn(AndroidSchedulers.mainThread()).`as`(HttpHelper.autoDisposable(this)).subscribe {
                // For seconds = 2, tick 0 shows 1 s remaining and tick 1 reaches 0, which hides
                // the keyboard and reloads so the panel can move to the next status.
                val remain = seconds - it - 1
                if (remain <= 0) {
                    countdownTimer?.dispose()
                    KeyboardUtils.hideKeyboard(activity)
                    loadConversationInfo()
                } else {
                    orderBinding?.textC?.text = "${AppUtils.formatDuration(remain)}后开始本次服务"
                }
            }
    }

    /**
     * 结束服务
     */
    private fun finishService() {
        showLoading()
        MasterApi.getOrderStatus(this, conversationInfo?.order?.orderno).subscribe({
            onFinishResult(it)
        }, ErrorConsumer(object : ErrorHandler {
            override fun onError(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    /**
     * 结束服务回调
     */
    private fun onFinishResult(dto: BaseResDto<*>) {
        hideLoading()
    }


    /**
     * 加载会话信息
     */
    private fun loadConversationInfo() {
        // Failures go to an ErrorConsumer built around loadView, whose onRetry calls this method
        // again.
        ConsultGroupService.queryGroupInfo(this, targetId).subscribe({
            onConversationInfoLoaded(it)
        }, ErrorConsumer(binding.loadView))
    }

    /**
     * 加载会话信息回调
     */
    private fun onConversationInfoLoaded(dto: BaseResDto<*>) {
        // The payload is cast unchecked to MasterConversationInfoDto; a payload of another type
        // throws here.
        conversationInfo = dto.dataDto as MasterConversationInfoDto
        (dto.dataDto as MasterConversationInfoDto).let {
            it.member?.also { member ->
                RongYunImHelper.onRefreshUserInfo(targetId, member.userid, member.nickname, member.headpic, "2") //刷新用户头像、昵称
            }
            // Chat keywords are split and handed to the IM helper before the views are redrawn.
            RongYunImHelper.onSendMessageFilterData(StringUtils.splitKeywords(it.chatkeywords)) //更新过滤关键词
        }
        refreshViews()
        // showContent runs after refreshViews, so the load view reveals a panel that is already
        // populated.
        binding.loadView.showContent()
    }

    /**
     * 刷新界面显示
     */
    private fun refreshViews() {
        // Without loaded info, the header stays as it was and no panel is bound.
        if (conversationInfo == null) return
        binding.avatarImage.setVisibleOrGone(true)
        binding.firstLabel.setVisibleOrGone(true)
        binding.actionButton.setVisibleOrGone(true)
        binding.secondLabel.text = conversationInfo?.member?.nickname
        // Both plugins are looked up on the hosted conversation fragment and are skipped if the
        // helper returns null.
        RongYunImHelper.getImagePlugin(conversationFragment)?.setEnable(true) //启用图片插件
        RongYunImHelper.getCustomerServicePlugin(conversationFragment)?.setServiceInfo(conversationInfo?.master?.nickname, conversationInfo?.wechatcode) // 设置客服插件信息
        // The info panel is used only when there is neither an order number nor an active call;
        // either one switches to the order panel.
        if (conversationInfo?.order?.orderno.isNullOrEmpty() && RongCallHelper.onChatHaveCall(targetId).not()) { //判断是否显示信息界面
            bindInfoLayout()
            binding.actionButton.text = "未下单"
            binding.actionButton.setTextColorRes(R.color.color_fff)
            binding.actionButton.setShapeBackgroundColorRes(R.color.color_aab4c3)
        } else {
            bindOrderLayout()
            binding.actionButton.text = "已下单"
            binding.actionButton.setTextColorRes(R.color.color_1e1e1e)
            binding.actionButton.setShapeBackgroundColorRes(R.color.color_00f3b8)
        }
    }

    /**
     * 收到通话状态信息
     */
    private fun onCallStateReceived(content: String?) {
        // Null, empty or malformed JSON yields null, and the event is dropped.
        val bean = if (content.isNullOrEmpty()) {
            null
        } else {
            try {
                JsonUtil.gson.fromJson(content, RongCallStateBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (bean == null) {
            return
        }

        activity?.runOnUiThread {
            // State "4" for this target stops the elapsed-time ticker; any event for this target
            // also triggers a reload, so the panel follows the call state.
            if (bean.orderState == "4" && targetId == bean.targetId) {
                callTimer?.dispose()
            }
            if (targetId == bean.targetId) {
                loadConversationInfo()
            }
        }
    }
}
