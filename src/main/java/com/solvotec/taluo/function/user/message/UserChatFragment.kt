/*
 * Runs the user side of a consultation chat: it embeds a conversation fragment, loads the chat's
 * order and member data for the host activity's "targetId", and rebuilds the panel above the input
 * as either a pre-purchase info card or an in-progress order card. loadChatData is the one refresh
 * path: it stores conversationInfo, pushes master info and keyword filters to the IM helper, then
 * refreshChatView picks the card. Two countdowns, a call timer and several LiveData observers
 * either redraw the current bindings or call loadChatData again. Send callbacks count messages
 * against a pre-chat quota and block sending once it is used up. Consult, end-order and evaluation
 * actions go through dialogs and service calls that finish by reloading the chat.
 */
package com.solvotec.taluo.function.user.message

import util.orDefault
import util.showToast
import util.toIntOrDefault
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.LogHelper
import com.calrolor.baselib.utils.getFragmentColor as getResColor
import com.calrolor.baselib.utils.setBold
import com.calrolor.baselib.utils.setHintTextColorRes
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone as visibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible as visibleOrInvisible
import com.calrolor.module.rong.CallStateLiveData
import com.calrolor.module.rong.RongCallHelper
import com.calrolor.module.rong.RongCallUtil
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.UFragmentChatBinding
import com.solvotec.taluo.databinding.UFragmentChatLayoutInfoBinding
import com.solvotec.taluo.databinding.UFragmentChatLayoutOrderIngBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.im.AppConversationFragment
import com.solvotec.taluo.function.im.ConversationActionListener
import com.solvotec.taluo.function.im.OnSendMessageListener
import com.solvotec.taluo.function.im.RongCallStateBean
import com.solvotec.taluo.function.im.RongYunCallHelper
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.im.message.ConsultApplyCloseMessage
import com.solvotec.taluo.function.im.message.ConsultCloseMessage
import com.solvotec.taluo.function.multi.eval.PublishEvalSuccessActivity
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.function.user.consult.dialog.CallConfirmDialog
import com.solvotec.taluo.function.user.consult.dialog.ConsultCategoryDialog
import com.solvotec.taluo.function.user.consult.voice.VoiceOrderLogDto
import com.solvotec.taluo.function.user.message.history.UserConsultHistoryActivity
import com.solvotec.taluo.function.user.my.xb.MyXbActivity
import com.solvotec.taluo.livedata.CallInfoIntervalLiveData
import com.solvotec.taluo.livedata.CallMuteChangeLiveData
import com.solvotec.taluo.livedata.ConsultRefreshOrderLiveData
import com.solvotec.taluo.livedata.MasterInviteCallLiveData
import com.solvotec.taluo.livedata.RefreshUserChatLiveData
import com.solvotec.taluo.network.net.HttpHelper
import com.solvotec.taluo.receiver.ScreenBroadcastReceiver
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.utils.AppUtils as TimeFormatUtils
import com.solvotec.taluo.utils.loadAvatar
import com.solvotec.taluo.utils.loadRound
import com.solvotec.taluo.utils.loadWithFragment
import com.solvotec.taluo.widget.LoadView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.rong.calllib.RongCallClient
import io.rong.imkit.RongIM
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import java.util.concurrent.TimeUnit
import app.dialog2.VoiceOverDialog
import app.dialog3.CallEndOrderDialog
import app.dialog3.ChatNumTipDialog
import app.dialog3.CommentItemBinder
import app.dialog3.MasterInviteCallDialog
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import app.common.Logger
import api.ConsultService
import api.ConsultGroupService
import com.calrolor.baselib.utils.setThrottledClickListener as clickNoRepeat
import androidutil.orEmptyList
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import androidutil.DimenUtils
import json.JsonUtil
import imlistener.BaseConversationListener
import livedata.bind
import livedata.observeWith

/**
 * 会话
 */
class UserChatFragment : AppBaseFragment<UFragmentChatBinding>(R.layout.u_fragment_chat) {

    /**
     * Last server snapshot of this chat, replaced on each successful loadChatData and null until
     * the first one; the view builders return early while it is null, and onSendSuccessAction
     * changes its sendnum locally.
     */
    private var conversationInfo: UserConversationInfoDto? = null
    /**
     * Both bindings are inflated again on every layout switch, so they always point at whichever
     * card was built most recently; the observers and the call timer write into orderIngBinding
     * with ?. because it may be null or detached.
     */
    private var chatInfoBinding: UFragmentChatLayoutInfoBinding? = null
    private var orderIngBinding: UFragmentChatLayoutOrderIngBinding? = null

    /**
     * Shared by startOrderCountdown and startServiceCountdown, and also disposed by both card
     * builders, so at most one countdown ticks at a time.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Written only by startOrderCountdown on each tick and not read elsewhere in this class.
     */
    private var remainingSeconds: Long = 0

    /**
     * Ticks the elapsed call time; startCallTimer replaces it, and callStateObserver disposes it
     * when this chat's call reports orderState "4".
     */
    private var callTimerDisposable: Disposable? = null
    private var groupId: String? = null
    private var callOverDialog: VoiceOverDialog? = null

    /**
     * Chat id read once from the host activity's intent extra "targetId", falling back to "".
     * Every LiveData event is filtered against it, and it is the id passed to the hang-up and
     * call-check helpers.
     */
    private val mGroupId by lazy {
        activity?.intent?.getStringExtra("targetId") ?: ""
    }

    /**
     * One instance for the fragment's lifetime, placed into R.id.container in initListener; its
     * rongExtension is reached with ?. everywhere because it may not exist yet.
     */
    private val conversationFragment by lazy {
        AppConversationFragment()
    }

    /**
     * Reused across rebuilds of the info card: showInfoLayout sets its items, then binds it to the
     * freshly inflated evalLsv.
     */
    private val evalPanel by lazy {
        CommentItemBinder()
    }

    /**
     * Built on first access from the context available at that moment. Being lazy, the result is
     * cached, including null, so a first access without a context leaves it null for good. Its
     * click listener is replaced before every show, so the order number captured by the latest
     * setListener call is the one that gets closed.
     */
    private val endOrderDialog by lazy {
        context?.let {
            TitleContentDialog(it).setTitle("服务确认").setContent("是否提前结束本次咨询服务订单")
                .setButtons { confirmTv: ShapeTextView, cancelTv: ShapeTextView ->
                    confirmTv.text = "确认结束"
                    confirmTv.setTextColorRes(R.color.color_fff)
                    confirmTv.setShapeBackgroundColorRes(R.color.color_ff6b00)
                    confirmTv.setShapeBorderWidthRes(R.color.color_ff6b00, 0.5f)
                    confirmTv.setBold(true)
                    cancelTv.text = "暂不结束"
                    cancelTv.setTextColorRes(R.color.color_111111)
                    cancelTv.setShapeBackgroundColorRes(R.color.translucent)
                    cancelTv.setShapeBorderWidthRes(R.color.color_111111, 0.5f)
                    cancelTv.setBold(false)
                }
                .apply { attachLifecycle(this@UserChatFragment) }
        }
    }

    /**
     * Shown by onSendPreview once the pre-chat quota is used up; its callback sends the user into
     * showConsultAction.
     */
    private val sendLimitDialog by lazy {
        context?.let {
            ChatNumTipDialog(it) {
                showConsultAction()
            }.apply { attachLifecycle(this@UserChatFragment) }
        }
    }

    private val categoryDialog by lazy {
        context?.let { ConsultCategoryDialog(it, this) }
    }

    private val consultDialog by lazy {
        context?.let { CallConfirmDialog(it, this, this::class.java.simpleName) }
    }

    /**
     * 刷新
     */
    private val refreshUserObserver = RefreshUserChatLiveData.instance.bind(this) {
        // An empty or null payload always reloads; a non-empty payload reloads only when it equals
        // the current order number. For example, payload "A1" with current order "B2" is ignored.
        if (!it.isNullOrEmpty() && conversationInfo?.order?.orderno != it) return@bind
        binding.loadView.showLoading()
        loadChatData()
    }

    /**
     * 刷新订单
     */
    private val refreshOrderObserver =
        ConsultRefreshOrderLiveData.instance.bind(this) { bean ->
            if (bean?.targetId == mGroupId) {
                //刷新订单
                loadChatData()
            }
        }

    /**
     * The payload is JSON text. Empty or malformed text parses to null and the event is dropped,
     * with the parse error only printed.
     */
    private val callStateObserver = CallStateLiveData.getInstance().bind(this) { json ->
        val bean = if (json.isNullOrEmpty()) null else try {
            JsonUtil.gson.fromJson(json, RongCallStateBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        bean ?: return@bind
        activity?.runOnUiThread {
            // orderState "4" stops the call timer only for this chat, but endCallOrder runs for
            // whatever order number the event carries, even one from another chat; the reload
            // below is again limited to this chat.
            if (bean.orderState == "4") {
                if (mGroupId == bean.targetId) {
                    //结束本会话的计时
                    callTimerDisposable?.dispose()
                }
                //处理关闭订单事件
                endCallOrder(bean.orderNo)
            }
            if (mGroupId == bean.targetId) {
                loadChatData()
            }
        }
    }

    /**
     * 静音
     */
    private val muteObserver =
        CallMuteChangeLiveData.instance.observeWith(this, Observer<String> {
            // Posted by this fragment with mGroupId, so only this chat's button updates. While
            // unmuted (callIsUnMute true) the button reads "静音" on a green background with grey
            // text; while muted it reads "取消静音" on red with white text.
            if (it == mGroupId) {
                activity?.runOnUiThread {
                    orderIngBinding?.tvMute?.text =
                        if (RongCallHelper.callIsUnMute) "静音" else "取消静音"
                    orderIngBinding?.tvMute?.setShapeBackgroundColorRes(
                        if (RongCallHelper.callIsUnMute) R.color.color_00c896 else R.color.color_ff4d4f
                    )
                    orderIngBinding?.tvMute.setTextColorRes(
                        if (RongCallHelper.callIsUnMute) R.color.color_7a7a7a else R.color.color_fff
                    )
                }
            }
        })

    /**
     * 通话详情
     */
    private val callInfoObserver =
        CallInfoIntervalLiveData.instance.observeWith(this, Observer<VoiceOrderLogDto> { dto ->
            dto ?: return@Observer
            // Only non-null call-log updates are forwarded; onCallOrderInfo decides whether a
            // recharge prompt appears.
            onCallOrderInfo(dto)
        })

    /**
     * 邀请用户通话
     */
    private val inviteObserver =
        MasterInviteCallLiveData.instance.bind(this) { bean ->
            bean ?: return@bind
            (activity as? AppCompatActivity)?.let { activityReal ->
                activityReal.runOnUiThread {
                    // Unlike the other observers, invites are not filtered by mGroupId, so any
                    // invite shows a dialog while this fragment is observing, provided the host is
                    // an AppCompatActivity.
                    MasterInviteCallDialog(activityReal).bindInvite(bean).show()
                }
            }
        }

    /**
     * The input style is posted to the UI thread before the null check, so it is applied even
     * before the first load; the hint it sets is overwritten by the branch below whenever
     * conversationInfo is present.
     */
    private fun refreshChatView() {
        activity?.runOnUiThread {
            applyInputStyle()
        }
        val conversation = conversationInfo ?: return
        binding.titleText.text = conversation.master?.nickname ?: ""
        binding.actionImage.visibleOrGone(true)

        // The image plugin is enabled only when the order status is "3" or the conversation's
        // ordertype is "3"; otherwise sending pictures is disabled.
        RongYunImHelper.getImagePlugin(conversationFragment)?.setEnable(
            conversation.order?.status == "3" || conversation.ordertype == "3"
        )
        RongYunImHelper.getCustomerServicePlugin(conversationFragment)
            ?.setServiceInfo(conversation.master?.nickname, conversation.wechatcode)
        // With no order number and no active call in this chat, the pre-chat card is shown. The
        // hint shows the remaining quota, maxsendnum minus sendnum with non-numbers read as 0: max
        // "5" and sent "2" gives "还可以发送 3 条消息".
        if (conversation.order?.orderno.isNullOrEmpty() && !RongCallHelper.onChatHaveCall(
                mGroupId
            )
        ) {
            //显示提示
            conversationFragment.rongExtension?.inputEditText?.hint =
                "预沟通还可以发送 ${conversation.maxsendnum.toIntOrDefault(0) - conversation.sendnum.toIntOrDefault(0)} 条消息"
            //订单预购买布局
            showInfoLayout()
        } else {
            conversationFragment.rongExtension?.inputEditText?.hint = "输入需要咨询的内容..."
            showOrderIngLayout()
        }
        // A chat id that starts with an uppercase "P" (case-sensitive, at index 0) hides the whole
        // input panel, whichever card was shown.
        if (mGroupId.indexOf("P", ignoreCase = false) == 0) {
            conversationFragment.rongExtension?.inputPanel?.rootView?.visibility = View.GONE
        }
    }

    /**
     * 输入框样式
     */
    private fun applyInputStyle() {
        // Resets the extension background, hint colour and the default hint; refreshChatView runs
        // this before choosing the card-specific hint.
        conversationFragment.rongExtension?.setBackgroundResource(R.color.color_fff)
        conversationFragment.rongExtension?.inputEditText?.setHintTextColorRes(R.color.color_f1f2f4)
        conversationFragment.rongExtension?.inputEditText?.hint = "输入需要咨询的内容..."
    }

    private fun showInfoLayout() {
        // The container is cleared and a new binding is inflated on every call. Detaching the root
        // from any old parent avoids the exception Android throws when a view that already has a
        // parent is added again.
        binding.frameContainer.removeAllViews()
        chatInfoBinding =
            context?.let {
                DimenUtils.inflateBinding<UFragmentChatLayoutInfoBinding>(
                    it,
                    R.layout.u_fragment_chat_layout_info
                )
            }
        val infoBinding = chatInfoBinding ?: return
        infoBinding.root.parent?.let {
            (it as ViewGroup).removeView(infoBinding.root)
        }
        binding.frameContainer.addView(
            infoBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The info card has no countdown, so any order or service countdown from a previous order
        // card is stopped and the subtitle it wrote is cleared.
        countdownDisposable?.dispose()
        val conversation = conversationInfo ?: return
        binding.subtitleText.text = ""

        // The avatar is loaded at 42dp and its frame overlay at 54dp, so the frame image surrounds
        // the avatar.
        infoBinding.ivAvatar.loadRound(
            this,
            conversation.master?.headpic,
            42f,
            42f,
            true
        )
        infoBinding.ivAvatarFrame.loadWithFragment(
            this,
            conversation.master?.avatars_plugin,
            54f,
            54f
        )
        // anum is shown twice: once plain, and once with a "分钟" suffix built as a span.
        infoBinding.tvAnum.text = conversation.master?.anum.orDefault("")
        SpanUtils.with(infoBinding.tvAnumMinutes)
            .append(conversation.master?.anum.orDefault(""))
            .append("分钟")
            .setFontSize(12, true)
            .create()
        SpanUtils.with(infoBinding.tvScore)
            .append(conversation.master?.score.orDefault(""))
            .append("/5.0")
            .setFontSize(12, true)
            .setForegroundColor(getResColor(R.color.color_aab4c3))
            .create()
        // Null entries are dropped from the comment list. When the list is empty or null, evalLsv
        // is made invisible, which keeps its space, and the empty-state icon and text are shown
        // instead.
        evalPanel.setItems(conversation.master?.comment?.filterNotNull())
        infoBinding.evalLsv.visibleOrInvisible(!conversation.master?.comment.isNullOrEmpty())
        infoBinding.ivEvalEmpty.visibleOrGone(conversation.master?.comment.isNullOrEmpty())
        infoBinding.tvEvalEmpty.visibleOrGone(conversation.master?.comment.isNullOrEmpty())

        KeyboardUtils.hideSoftInput(activity)

        //都能用语音
        val isVoiceServiceOnline =
            conversation.master?.is_voice == "1" && conversation.master?.online == "1"
        //都能用公开咨询
        val isPublicServiceOnline =
            conversation.master?.is_consult == "1" && conversation.master?.consult_online == "1"
        // Voice service (is_voice and online both "1") takes priority over public consult. If
        // neither is online, the last branch shows the same voice pitch as the first, so only an
        // online public-consult-only master gets the order pitch without voiceView.
        if (isVoiceServiceOnline) {
            infoBinding.tvPriceTag.visibleOrGone(
                conversation.member?.minutes == "1" || conversation.member?.half_price == "1"
            )
            // When both flags are "1", minutes wins, so the tag reads "前5分钟免费" rather than "半价咨询".
            when {
                //前五分钟免费
                conversation.member?.minutes == "1" ->
                    infoBinding.tvPriceTag.text = "前5分钟免费"
                //半价
                conversation.member?.half_price == "1" ->
                    infoBinding.tvPriceTag.text = "半价咨询"

                else -> infoBinding.tvPriceTag.text = ""
            }
            // A missing voiceprice is shown as "*". The 23dp start padding leaves room for
            // voiceView, which is shown in this branch.
            infoBinding.tvConsult.text =
                "${conversation.master?.voiceprice.orDefault("*")}星币起 立即连麦"
            infoBinding.tvConsult.apply {
                setPaddingRelative(
                    DimenUtils.dp2px(context, 23f),
                    paddingTop,
                    paddingEnd,
                    paddingBottom,
                )
            }
            infoBinding.voiceView.visibleOrGone(true)
        } else if (isPublicServiceOnline) {
            // In this branch the tag's visibility is not set, so it keeps the default of the
            // freshly inflated layout, and its text is never empty.
            infoBinding.tvPriceTag.text =
                if (conversation.member?.half_price == "1") "半价咨询" else "24小时畅聊"
            infoBinding.tvConsult.text = "与咨询师1v1咨询 立即下单"
            infoBinding.tvConsult.apply {
                setPaddingRelative(
                    DimenUtils.dp2px(context, 0f),
                    paddingTop,
                    paddingEnd,
                    paddingBottom,
                )
            }
            infoBinding.voiceView.visibleOrGone(false)
        } else {
            infoBinding.tvPriceTag.visibleOrGone(
                conversation.member?.minutes == "1" || conversation.member?.half_price == "1"
            )
            when {
                //前五分钟免费
                conversation.member?.minutes == "1" ->
                    infoBinding.tvPriceTag.text = "前5分钟免费"
                //半价
                conversation.member?.half_price == "1" ->
                    infoBinding.tvPriceTag.text = "半价咨询"

                else -> infoBinding.tvPriceTag.text = ""
            }
            infoBinding.tvConsult.text =
                "${conversation.master?.voiceprice.orDefault("*")}星币起 立即连麦"
            infoBinding.tvConsult.apply {
                setPaddingRelative(
                    DimenUtils.dp2px(context, 23f),
                    paddingTop,
                    paddingEnd,
                    paddingBottom,
                )
            }
            infoBinding.voiceView.visibleOrGone(true)
        }

        // Listeners are set on the new views each time, because the previous card's views were
        // discarded.
        infoBinding.btnConsult.apply {
            clickNoRepeat {
                showConsultAction()
            }
        }
        infoBinding.masterLayout.apply {
            clickNoRepeat {
                // conversationInfo is read at click time, so a reload between build and click
                // opens the latest master.
                MasterDetailActivity.start(
                    this@UserChatFragment.context,
                    conversationInfo?.master?.userid
                )
            }
        }
        // Bound only after setItems above, so the freshly inflated list starts with the current
        // comments.
        infoBinding.evalLsv.bind(evalPanel, 3000L, this)
    }

    /**
     * 订单进行中
     */
    private fun showOrderIngLayout() {
        // Mirrors showInfoLayout: clears the container, inflates a new order card, detaches it
        // from any old parent and stops any running countdown before the order-specific timers
        // below may start a new one.
        binding.frameContainer.removeAllViews()
        orderIngBinding =
            context?.let {
                DimenUtils.inflateBinding<UFragmentChatLayoutOrderIngBinding>(
                    it,
                    R.layout.u_fragment_chat_layout_order_ing
                )
            }
        val orderBinding = orderIngBinding ?: return
        orderBinding.root.parent?.let {
            (it as ViewGroup).removeView(orderBinding.root)
        }
        binding.frameContainer.addView(
            orderBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        countdownDisposable?.dispose()

        val conversation = conversationInfo ?: return

        // The order-info block appears only when an order number exists; this card is also used
        // when there is no order but a call is active.
        orderBinding.clOrderInfo.visibleOrGone(!conversation.order?.orderno.isNullOrEmpty())

        //订单编号
        if (!conversation.order?.orderno.isNullOrEmpty()) {
            SpanUtils.with(orderBinding.tvOrderTitle)
                .append("正在咨询")
                .append("“${conversation.order?.itemTitle}”")
                .setForegroundColor(getResColor(R.color.color_1e1e1e))
                .create()
            // Status "2" counts down to the service start and "3" counts down to the end, but only
            // for order types "1" and "2"; other types just clear the subtitle. Statuses "4" and
            // "-1" hang up the call, passing this chat's id.
            when (conversation.order?.status) {
                "2" -> {
                    //服务开始时间,根据时间倒计时
                    val surplustime = conversation.order?.surplustime?.toLongOrNull()
                    // A missing or non-numeric surplustime becomes 0, which makes
                    // startServiceCountdown return without starting a timer.
                    startServiceCountdown(surplustime.orDefault(0L))
                }

                "3" -> {
                    if (conversation.order?.type == "1" || conversation.order?.type == "2") {
                        val surplustime = conversation.order?.surplustime?.toLongOrNull()
                        startOrderCountdown(surplustime.orDefault(0L))
                    } else {
                        binding.subtitleText.text = ""
                    }
                }

                "4" -> {
                    RongCallUtil.hangUpCallByOrderNo(mGroupId)
                }

                "-1" -> {
                    RongCallUtil.hangUpCallByOrderNo(mGroupId)
                }

                else -> {

                }
            }
        }

        //是否正在通话
        orderBinding.clCalling.visibleOrGone(RongCallHelper.onChatHaveCall(mGroupId))
        // The voice-call entry is offered only while no call is active in this chat and the
        // master's voice service is online.
        orderBinding.clVoiceCall.visibleOrGone(
            if (!RongCallHelper.onChatHaveCall(mGroupId)) {
                //都能用语音
                conversation.master?.is_voice == "1" && conversation.master?.online == "1"
            } else false
        )
        // A missing voiceprice is shown as "*".
        orderBinding.tvVoicePrice.text =
            "${conversation.master?.voiceprice.orDefault("*")}星币起，立即连麦"

        // With no order but a live call, the calling block stretches (width 0, weight 1), the
        // buttons get a 70dp minimum width and both participants' avatars are shown. Otherwise the
        // block wraps its content with 40dp and 64dp minimums and the participant row is hidden.
        if (conversation.order?.orderno.isNullOrEmpty() && RongCallHelper.onChatHaveCall(mGroupId)
        ) {
            val layoutParams = orderBinding.clCalling.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.let {
                layoutParams.width = 0
                layoutParams.weight = 1f
                orderBinding.clCalling.layoutParams = layoutParams
            }
            // Without a context the minimum width falls back to 0.
            orderBinding.tvRecharge.minWidth = context?.let { DimenUtils.dp2px(it, 70f) }.orDefault(0)
            orderBinding.tvMute.minWidth = context?.let { DimenUtils.dp2px(it, 70f) }.orDefault(0)
            orderBinding.callUserLayout.visibleOrGone(true)

            orderBinding.ivMasterAvatar.loadAvatar(conversation.master?.headpic, 56f, 56f, true)
            orderBinding.tvMasterName.text = conversation.master?.nickname.orDefault("")

            orderBinding.ivUserAvatar.loadAvatar(conversation.member?.headpic, 56f, 56f, true)
            orderBinding.tvUserName.text = "我"
        } else {
            val layoutParams = orderBinding.clCalling.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.let {
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                layoutParams.weight = 0f
                orderBinding.clCalling.layoutParams = layoutParams
            }
            orderBinding.tvRecharge.minWidth = context?.let { DimenUtils.dp2px(it, 40f) }.orDefault(0)
            orderBinding.tvMute.minWidth = context?.let { DimenUtils.dp2px(it, 64f) }.orDefault(0)
            orderBinding.callUserLayout.visibleOrGone(false)
        }
        // Posting this chat's id makes muteObserver restyle the new tvMute, since the fresh
        // binding starts with layout defaults; the call timer then restarts against the new
        // tvCallTime.
        if (RongCallHelper.onChatHaveCall(mGroupId)) {
            CallMuteChangeLiveData.instance.postValue(mGroupId)
            startCallTimer()
        }
        orderBinding.tvRecharge.clickNoRepeat {
            KeyboardUtils.hideSoftInput(activity)
            MyXbActivity.start(it.context)
        }
        orderBinding.tvMute.clickNoRepeat {
            // Passes the negation of the current unmute flag, then posts the chat id so
            // muteObserver redraws the button from the updated flag.
            RongCallHelper.setCallMute(!RongCallHelper.callIsUnMute)
            CallMuteChangeLiveData.instance.postValue(mGroupId)
        }
        orderBinding.clVoiceCall.clickNoRepeat {
            KeyboardUtils.hideSoftInput(activity)
            showConsultAction()
        }
        // The order number is read from conversationInfo when the dialog is confirmed, not when
        // the card was built.
        orderBinding.btnEndOrder.clickNoRepeat {
            KeyboardUtils.hideSoftInput(activity)
            endOrderDialog?.setListener(object : DialogClickListener() {
                override fun onRightClick(dialog: Dialog) {
                    closeOrder(conversationInfo?.order?.orderno)
                    dialog.dismiss()
                }
            })
            endOrderDialog?.show()
        }
    }

    /**
     * 通话结束后的订单信息
     */
    private fun endCallOrder(orderNo: String?) {
        // Without a context the query is skipped and loading is never shown. The summary dialog
        // appears only when voicetimeTotal parses to a number greater than 0; "0" or a non-number
        // shows nothing.
        val context = context ?: return
        showLoading()
        ConsultGroupService.queryOrderStatus(this, orderNo)
            .subscribe(Consumer {
                hideLoading()
                if (it.dataDto.voicetimeTotal.toIntOrDefault(0) > 0) {
                    CallEndOrderDialog(context)
                        .setOrderInfo(it.dataDto.voicetime, it.dataDto.payfee, it.dataDto.paidfee)
                        .show()
                }
            }, ErrorConsumer(object : ErrorHandler {
                // On failure only the loading indicator is cleared; the handler returns false to
                // ErrorConsumer.
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /**
     * Master accounts never get the prompt. The recharge dialog opens only while the shared
     * RongYunCallHelper.isShowCallTimeOverDialog flag is false; it is set true here and never
     * reset in this class, so repeated updates do not stack dialogs.
     */
    private fun onCallOrderInfo(dto: VoiceOrderLogDto?) {
        dto ?: return
        val context = context ?: return
        LogHelper.e("RongYunCallHelper", "onCallOrderInfo->" + JsonUtil.toJson(dto))
        if (LocalUserInfoDto.isMaster()) return
        if (dto.isShowRechargeDialog) {
            if (!RongYunCallHelper.isShowCallTimeOverDialog) {
                RongYunCallHelper.isShowCallTimeOverDialog = true
                callOverDialog = VoiceOverDialog.createRechargeDialog(context) {
                    MyXbActivity.start(this@UserChatFragment.context)
                }
                callOverDialog?.setOrderNo(dto.orderno.orDefault("") + JsonUtil.toJson(dto))
                callOverDialog?.show()
            }
        }
    }

    /**
     * Disposes any previous timer first, so calling this again from a rebuilt order card does not
     * leave two timers running.
     */
    private fun startCallTimer() {
        callTimerDisposable?.dispose()
        callTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(HttpHelper.autoDisposable(this))
            .subscribe { _ ->
                activity?.runOnUiThread {
                    // Elapsed seconds come from the call session's activeTime in milliseconds, so
                    // they stay correct after a rebuild. With activeTime 65,000 ms before now the
                    // label shows 65 seconds; with no session or an activeTime of 0 it shows 0.
                    val seconds =
                        if (RongCallClient.getInstance()
                                .callSession == null || RongCallClient.getInstance()
                                .callSession.activeTime == 0L
                        ) 0L else (System.currentTimeMillis() - RongCallClient.getInstance().callSession?.activeTime.orDefault(
                            0L
                        )) / 1000
                    orderIngBinding?.tvCallTime?.text = TimeFormatUtils.formatSeconds(seconds)
                }
            }
    }

    /**
     * 打开评论
     */
    private fun openEvalPublish(orderNo: String?, expertId: String?) {
        // The order detail decides the target page: iscomment "1" opens the already-evaluated
        // page; any other value opens the publish page with the master's userid and the message's
        // id.
        showLoading()
        ConsultGroupService.queryOrderDetail(this, orderNo)
            .subscribe(Consumer {
                hideLoading()
                if (it.dataDto.iscomment == "1") {
                    PublishEvalSuccessActivity.start(context)
                } else {
                    ConsultPublishEvalActivity.start(
                        context,
                        conversationInfo?.master?.userid,
                        expertId
                    )
                }
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /**
     * 还剩余一些时间结束
     */
    private fun startOrderCountdown(b: Long) {
        // Receives the remaining seconds. A value of 0 or less ends at once, hiding the keyboard
        // and hanging up without a reload. With b = 10, the first tick (l = 0) shows 9 seconds
        // left, and the tenth tick (l = 9) reaches 0, hangs up and reloads the chat.
        countdownDisposable?.dispose()
        if (b <= 0) {
            //关闭键盘,关闭语音
            KeyboardUtils.hideSoftInput(activity)
            RongCallUtil.hangUpCallByOrderNo(mGroupId)
            return
        }
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(b)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(HttpHelper.autoDisposable(this))
            .subscribe { l ->
                remainingSeconds = b - l - 1
                // take(b) stops emission after b ticks, so the else branch runs exactly once, on
                // the final tick.
                if (remainingSeconds > 0) {
                    binding.subtitleText.text = "${TimeFormatUtils.formatSeconds(remainingSeconds)}后结束"
                } else {
                    countdownDisposable?.dispose()
                    KeyboardUtils.hideSoftInput(activity)
                    RongCallUtil.hangUpCallByOrderNo(mGroupId)
                    Logger.e("requestData:", "onServiceEndTime")
                    //刷新订单状态
                    loadChatData()
                }
            }
    }

    /**
     * 距离用户服务开始时间
     */
    private fun startServiceCountdown(b: Long) {
        // Unlike the order countdown, a value of 0 or less simply returns without a reload. With b
        // = 3, ticks l = 0 and l = 1 show 2 and 1 seconds "后开始", and l = 2 reloads so the order
        // moves to its next status.
        countdownDisposable?.dispose()
        if (b <= 0) return
        countdownDisposable = Observable.interval(
            0,
            1, TimeUnit.SECONDS,
        ).take(b)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(HttpHelper.autoDisposable(this))
            .subscribe { l ->
                if (b - l - 1 <= 0) {
                    countdownDisposable?.dispose()
                    KeyboardUtils.hideSoftInput(activity)
                    Logger.e("requestData:", "onServiceStartTime")
                    //刷新订单状态
                    loadChatData()
                } else {
                    binding.subtitleText.text = "${TimeFormatUtils.formatSeconds(b - l - 1)}后开始"
                }
            }
    }

    /**
     * 请求结束订单
     */
    private fun requestEndOrder(orderNo: String?) {
        // The order is checked again before asking: only a detail status of "3" opens the
        // confirmation; any other status shows the toast "订单已结束" (order already ended).
        showLoading()
        ConsultGroupService.queryOrderDetail(this, orderNo)
            .subscribe(Consumer {
                hideLoading()
                //确认结束订单
                if (it.dataDto.status == "3") {
                    showEndOrderDialog(orderNo)
                } else {
                    showToast("订单已结束")
                }
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /**
     * 关闭订单
     */
    private fun closeOrder(orderNo: String?) {
        // On success the chat is reloaded so the card reflects the closed order; on failure only
        // the loading indicator is cleared.
        showLoading()
        ConsultService.finishOrder(this, orderNo)
            .subscribe({
                hideLoading()
                //刷新订单状态
                loadChatData()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /**
     * 是否结束服务？
     */
    private fun showEndOrderDialog(orderNo: String?) {
        // Replaces the listener set by the end-order button, so this dialog closes the order
        // number carried by the chat message rather than the current conversation's.
        endOrderDialog?.setListener(object : DialogClickListener() {
            override fun onRightClick(dialog: Dialog) {
                closeOrder(orderNo)
                dialog.dismiss()
            }
        })
        endOrderDialog?.show()
    }

    /**
     * 获取聊天数据
     */
    private fun loadChatData() {
        // Called from initData, the refresh observers, countdown ends, closeOrder, screen-on and
        // retry. A failed load is handed to the load view, whose retry calls this again.
        binding.loadView.showLoading()
        ConsultGroupService.queryGroupMembers(this, mGroupId)
            .subscribe({ dto ->
                conversationInfo = dto.dataDto
                // groupId receives the chattype value and is not read elsewhere in this class.
                groupId = dto.dataDto.chattype
                val master = dto.dataDto.master
                when (master) {
                    null -> {}
                    else -> {
                        // The master's name and avatar are pushed into the IM user cache under
                        // this chat's id, tagged with "4".
                        RongYunImHelper.onRefreshUserInfo(
                            mGroupId,
                            master.userid,
                            master.nickname,
                            master.headpic,
                            "4"
                        )
                    }
                }
                //敏感词
                RongYunImHelper.onSendMessageFilterData(dto.dataDto.chatkeywords.orEmptyList())

                // chatkeywords is applied above, before the view is rebuilt; a missing list
                // becomes empty.
                refreshChatView()
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }

    /**
     * 咨询入口
     */
    private fun showConsultAction() {
        // Both flags are computed before the null check. With no call and the master's voice
        // online, the call dialog opens, with its consult and fallback options enabled only when
        // there is no order. Otherwise, with no order, a master who is not accepting consults
        // triggers the toast and a call-type dialog, and an accepting one opens the category
        // picker. With an order and no voice path, nothing happens.
        val notInCall = !RongCallHelper.onChatHaveCall(mGroupId)
        val noOrder = conversationInfo?.order?.orderno.isNullOrEmpty()
        KeyboardUtils.hideSoftInput(activity)
        val conversation = conversationInfo ?: return
        if (notInCall) {
            if (conversation.master?.is_voice == "1" && conversation.master?.online == "1") {
                consultDialog?.setMasterId(conversation.master?.userid)
                    ?.setConsultEnabled(conversationInfo?.order?.orderno.isNullOrEmpty())
                    ?.setFallbackEnabled(conversationInfo?.order?.orderno.isNullOrEmpty())
                    ?.show()
                return
            }
        }
        if (noOrder) {
            if (!(conversation.master?.is_consult == "1" && conversation.master?.consult_online == "1")) {
                showToast("该咨询师今日接单已满，系统为您匹配了其他优质咨询师为您服务，赶紧试试吧")
                consultDialog?.setCallType(true)
                    ?.setMasterId(conversation.master?.userid, true)
                    ?.show()
                return
            }
            categoryDialog?.open(conversation.master?.userid)
        }
    }

    /**
     * 注册监听事件-判断聊天
     */
    private fun registerSendListener() {
        // Both callbacks skip the quota when the order status or ordertype is "3", or when a call
        // is active in this chat.
        RongYunImHelper.onSendMessageListener(this, object : OnSendMessageListener {

            override fun onSendSuccess(message: Message): Boolean {
                // This path only updates the local count and hint; it returns false on every
                // branch.
                if (conversationInfo?.order?.status == "3" || conversationInfo?.ordertype == "3") {
                    return false
                }
                if (RongCallHelper.onChatHaveCall(mGroupId)) {
                    return false
                }
                activity?.runOnUiThread {
                    onSendSuccessAction()
                }
                return false
            }

            override fun onSendPreview(message: Message): Boolean {
                if (conversationInfo?.order?.status == "3" || conversationInfo?.ordertype == "3") {
                    return false
                }
                if (RongCallHelper.onChatHaveCall(mGroupId)) {
                    return false
                }
                // The quota applies only when chattype is "1". Non-numbers read as 0, so sendnum
                // "5" with max "5" blocks, and a missing max blocks the very first send because 0
                // >= 0. Only this branch returns true.
                if (conversationInfo?.chattype == "1") {
                    if (conversationInfo?.sendnum.toIntOrDefault(0) >= conversationInfo?.maxsendnum.toIntOrDefault(0)) {
                        KeyboardUtils.hideSoftInput(activity)
                        sendLimitDialog?.setAvatars(
                            conversationInfo?.member?.headpic,
                            conversationInfo?.master?.headpic,
                            conversationInfo?.matching
                        )?.show()
                        return true
                    }
                }

                return false
            }
        })
    }

    private fun onSendSuccessAction() {
        //发信息成功
        conversationInfo?.sendnum = (conversationInfo?.sendnum.toIntOrDefault(0) + 1).toString()
        conversationFragment.rongExtension?.inputEditText?.hint =
            "预沟通还可以发送 ${conversationInfo?.maxsendnum.toIntOrDefault(0) - conversationInfo?.sendnum.toIntOrDefault(0)} 条消息"
    }

    /**
     * Adds nothing to the base class; all setup is in initListener and initData.
     */
    override fun initView() {
        super.initView()
    }

    override fun initListener() {
        // The conversation fragment is attached here; until its view exists, the rongExtension
        // calls elsewhere fall through their ?. chains.
        childFragmentManager.beginTransaction().replace(R.id.container, conversationFragment)
            .commit()
        // Screen-on reloads the chat so timers restart from fresh server times.
        ScreenBroadcastReceiver.registerOnFragment(this, object : ScreenBroadcastReceiver.ScreenStateListener() {
            override fun onScreenOn() {
                loadChatData()
            }
        })

        binding.titleText.apply {
            clickNoRepeat {
                MasterDetailActivity.start(it.context, conversationInfo?.master?.userid)
            }
        }
        binding.appImageView.apply {
            clickNoRepeat {
                KeyboardUtils.hideSoftInput(activity)
                //历史咨询记录
                UserConsultHistoryActivity.start(
                    this@UserChatFragment.context,
                    conversationInfo?.master?.userid
                )
            }
        }
        binding.imageView.apply {
            clickNoRepeat {
                activity?.onBackPressed()
            }
        }
        // Retry runs the same full reload as the initial load.
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadChatData()
            }
        })
        // Only three action codes are handled, each needing the matching message content: 102 with
        // ConsultApplyCloseMessage re-checks and ends the order, 104 with ConsultCloseMessage
        // opens evaluation, and 105 opens the consult entry. Other codes and mismatched contents
        // are ignored.
        conversationFragment.setOnActionListener(object : ConversationActionListener {
            override fun onAction(type: Int, model: UiMessage?) {
                when (type) {
                    102 -> {
                        val message = model?.content as? ConsultApplyCloseMessage
                        if (message != null) {
                            requestEndOrder(message.param?.orderno)
                        }
                    }

                    104 -> {
                        val message = model?.content as? ConsultCloseMessage
                        if (message != null) {
                            openEvalPublish(
                                message.param?.orderno,
                                message.param?.id
                            )
                        }
                    }

                    105 -> {
                        showConsultAction()
                    }

                    else -> {

                    }
                }
            }
        })
        // Installs the nested listener below through RongIM's static setter, then registers the
        // send callbacks on this fragment.
        RongIM.setConversationClickListener(ConversationClickListener())
        registerSendListener()
    }

    override fun initData() {
        loadChatData()
    }

    /**
     * Portrait clicks open the master detail page only for a non-master local user whose clicked
     * user's extra parses to an IdentityBean with system "4". Empty or malformed extra is ignored,
     * and the method returns false on every path.
     */
    class ConversationClickListener : BaseConversationListener() {
        override fun onUserPortraitClick(
            context: Context?,
            conversationType: Conversation.ConversationType?,
            user: UserInfo?,
            targetId: String?,
        ): Boolean {
            conversationType ?: return false
            user ?: return false
            if (LocalUserInfoDto.isMaster()) return false
            val bean = if (user.extra.isNullOrEmpty()) null else try {
                JsonUtil.gson.fromJson(user.extra, RongYunImHelper.IdentityBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            bean ?: return false
            if (bean.system != "4") {
                return false
            }
            MasterDetailActivity.start(context, user.userId)
            return false
        }

        override fun onMessageClick(
            context: Context?,
            view: View?,
            message: Message?,
        ): Boolean {
            // Message taps are not consumed.
            return false
        }

        override fun onMessageLongClick(
            context: Context?,
            view: View?,
            message: Message?,
        ): Boolean {
            // Long-press handling is left entirely to RongYunImHelper.onMessageLongClickNo.
            return RongYunImHelper.onMessageLongClickNo(message)
        }
    }
}
