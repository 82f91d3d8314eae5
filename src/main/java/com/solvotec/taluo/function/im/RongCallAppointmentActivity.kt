/*
 * Runs the audio call screen for a paid consultation order on top of the RongCloud call kit.
 * onCreate inflates four detached view sets and requests audio permission. initView then picks a
 * layout from the "callAction" extra. An incoming call shows the answer screen and checks the
 * order. An outgoing call checks the order first and starts the call only when that check passes.
 * loadOrderInfo drives a one-second countdown that updates the time label, warns once near the end
 * and finishes the activity. The BaseCallActivity callbacks swap the same views and update the
 * shared fields callSession, handFreeEnabled, muted and overDialogShown. The mute icon follows
 * CallMuteChangeLiveData together with RongCallHelper.callIsUnMute.
 */
package com.solvotec.taluo.function.im

import log.logE
import util.CollectionUtil
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import api.ConsultGroupService
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.audioroute.RCAudioRouteType
import cn.rongcloud.rtc.utils.FinLog
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.module.rong.RongCallHelper
import com.calrolor.module.rong.RongCallUtil
import com.solvotec.taluo.R
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.dto.PayDataDto
import com.solvotec.taluo.livedata.CallMuteChangeLiveData
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.AppUtils
import com.solvotec.taluo.utils.loadImage
import com.gyf.immersionbar.ImmersionBar
import app.dialog2.VoiceOverDialog
import util.showToast
import util.orDefault as toDefault
import kotlin.collections.orEmpty as toDefaultList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.rong.callkit.BaseCallActivity
import io.rong.callkit.RongCallAction
import io.rong.callkit.util.BluetoothUtil
import io.rong.callkit.util.CallKitUtils
import io.rong.callkit.util.DefaultPushConfig
import io.rong.callkit.util.HeadsetInfo
import io.rong.callkit.util.RingingMode
import io.rong.callkit.util.RongCallPermissionUtil
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.calllib.message.MultiCallEndMessage
import io.rong.common.RLog
import io.rong.imkit.IMCenter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import java.util.Locale
import java.util.concurrent.TimeUnit
import errors.ErrorConsumer
import json.JsonUtil
import livedata.bindForever

class RongCallAppointmentActivity: BaseCallActivity() {

    companion object {
        /**
         * Bundle key used to carry overDialogShown through the float box save and restore, so the
         * end-of-time dialog is not shown a second time after the call screen comes back.
         */
        private const val KEY_SHOW_OVER_DIALOG = "call_show_over_dialog"
    }

    /**
     * Root container whose children are swapped between the inflated layouts below; each layout is
     * added with -1, -1 (MATCH_PARENT) after removeAllViews.
     */
    private var contentContainer: LinearLayout? = null
    private var incomingView: View? = null
    private var mainCallView: View? = null
    private var invitedView: View? = null
    private var waitingView: View? = null
    /**
     * Parsed from the intent in initView; onCallConnected rebuilds the layout only when this is
     * ACTION_INCOMING_CALL.
     */
    private var callAction: RongCallAction? = null
    /**
     * Refreshed from RongCallClient in initView, the call callbacks, onRestoreFloatBox and
     * onActivityResult; when it is null, onHangupBtnClick only finishes the activity.
     */
    private var callSession: RongCallSession? = null
    /**
     * When false, onSaveFloatBoxState returns null and writes nothing to the bundle; it is set
     * back to true after request 110 returns.
     */
    private var floatEnabled = true
    /**
     * Taken from the "checkPermissions" extra; when true, the next permission outcome is forwarded
     * to RongCallClient instead of calling initView or finish, and the flag is cleared after that
     * single use.
     */
    private var pendingPermissionCheck = false
    /**
     * Saved into the float box bundle together with muted; onHandFreeButtonClick keeps it equal to
     * the speaker button's selected state.
     */
    private var handFreeEnabled = false
    private var muted = false

    /**
     * Disposed before each new order query and in onDestroy, so at most one order request is
     * pending at a time.
     */
    private var orderSubscription: Disposable? = null

    /**
     * Ticks once a second; it is replaced on every successful order check and disposed in
     * onDestroy.
     */
    private var countdownSubscription: Disposable? = null
    /**
     * Ensures the near-end dialog is created at most once per countdown, including across a float
     * box restore.
     */
    private var overDialogShown = false
    private var overDialog: Dialog? = null

    /**
     * Bound with bindForever, so it outlives lifecycle stops and must be removed in onDestroy. It
     * ignores the posted targetId and redraws from the global RongCallHelper.callIsUnMute. A
     * selected mute button means the microphone is off.
     */
    private val muteObserver = CallMuteChangeLiveData.instance.bindForever { targetId ->
        runOnUiThread {
            findViewById<View>(R.id.rc_voip_mute)?.isSelected = !RongCallHelper.callIsUnMute
            findViewById<TextView>(R.id.rc_voip_mute_tip)?.text = if (RongCallHelper.callIsUnMute) "麦克风已开" else "麦克风已关"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar setup runs before super.onCreate so the transparent bar applies from the
        // first frame.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        super.onCreate(savedInstanceState)
        // A state restore with no call client means there is no call left to show, so the activity
        // closes before inflating anything.
        if(savedInstanceState != null && RongCallClient.getInstance() == null) {
            finish()
            return
        }
        setContentView(R.layout.call_multi_audio_activity)
        contentContainer = findViewById(R.id.rc_voip_call_large_preview)
        // Inflated with a null parent so each view can later be attached to contentContainer or to
        // a member FrameLayout as the call state changes.
        incomingView = LayoutInflater.from(this).inflate(R.layout.call_pre_multi_call_activity, null)
        mainCallView = LayoutInflater.from(this).inflate(R.layout.call_multi_audio_call_layout, null)
        invitedView = LayoutInflater.from(this).inflate(R.layout.call_active_as_sponsor_layout, null)
        invitedView?.findViewById<ImageView>(R.id.rc_voip_mute)?.isEnabled = true
        waitingView = LayoutInflater.from(this).inflate(R.layout.call_pre_outginging_layout, null)
        // Read before the permission request, so the result handlers know whether to notify
        // RongCallClient or to build the view.
        pendingPermissionCheck = intent.getBooleanExtra("checkPermissions", false)
        // Request code 100 matches onRequestPermissionsResult and onActivityResult. initView runs
        // here only when the permissions are already held; otherwise it waits for the result.
        if(requestCallPermissions(RongCallCommon.CallMediaType.AUDIO, 100)) {
            initView()
        }
    }

    private fun initView() {
        // valueOf needs an exact constant name; a missing extra becomes an empty string, which
        // valueOf rejects by throwing.
        callAction = RongCallAction.valueOf(intent.getStringExtra("callAction").toDefault(""))
        val action = callAction
        // ACTION_RESUME_CALL skips every layout branch and the pickup detector, and only reveals
        // the answer controls at the end.
        if (action != null && action != RongCallAction.ACTION_RESUME_CALL) {
            when (action) {
                RongCallAction.ACTION_INCOMING_CALL -> {
                    contentContainer?.removeAllViews()
                    // The incoming layout uses whatever session the client currently holds; with
                    // none, or when finishing, onHangupBtnClick sees a null session and just
                    // finishes.
                    val session = RongCallClient.getInstance().callSession
                    this.callSession = session
                    if (session == null || isFinishing) {
                        onHangupBtnClick(null)
                        return
                    }
                    val callerUserId = session.callerUserId.toDefault("")
                    contentContainer?.addView(incomingView, -1, -1)
                    (contentContainer?.findViewById<View>(R.id.rc_voip_call_member_content_layout) as? FrameLayout)?.let {
                        it.removeAllViews()
                        it.addView(waitingView)
                    }
                    (waitingView?.findViewById<View>(R.id.rc_voip_call_answer_btn) as? ImageView)?.background =
                        CallKitUtils.BackgroundDrawable(R.drawable.rc_voip_audio_answer_selector, this)
                    val header = findViewById<ImageView>(R.id.rc_voip_header)
                    val userName = findViewById<TextView>(R.id.rc_voip_user_name)
                    // The tag is the caller id plus a suffix, so onUserUpdate can find these views
                    // once user info arrives later.
                    header?.tag = this.callSession?.callerUserId.toDefault("") + "callerName_head"
                    userName?.tag = this.callSession?.callerUserId.toDefault("") + "callerName"
                    // When the info is not cached this returns null and the header and name stay
                    // blank until onUserUpdate fills them by tag.
                    val userInfo = RongUserInfoManager.getInstance().getUserInfo(this.callSession?.callerUserId)
                    if (userInfo != null) {
                        header.loadImage(userInfo.portraitUri?.toString(), 80f, 80f, true)
                        userName?.text = userInfo.name.toDefault("")
                    }
                    // The session extra is parsed as CallAudioBean; malformed JSON is caught and
                    // gives null, so the order number becomes an empty string and loadOrderInfo
                    // does nothing.
                    val extra = this.callSession?.extra
                    val bean = if (!extra.isNullOrEmpty()) {
                        try {
                            JsonUtil.gson.fromJson(extra, RongCallUtil.CallAudioBean::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    // No consumer is passed because the call already exists; the check can only
                    // hang up or start the countdown.
                    loadOrderInfo(bean?.orderno.toDefault(""))
                    onIncomingCallRinging(this.callSession)
                }
                RongCallAction.ACTION_OUTGOING_CALL -> {
                    contentContainer?.removeAllViews()
                    // Uppercased with Locale.ROOT so that, for example, "private" maps to PRIVATE
                    // whatever the device locale is.
                    val conversationType = Conversation.ConversationType.valueOf(
                        intent.getStringExtra("conversationType")?.uppercase(Locale.ROOT).toDefault("")
                    )
                    val targetId = intent.getStringExtra("targetId")
                    val userIds = CollectionUtil.orEmpty(intent.getStringArrayListExtra("invitedUsers"))
                    val observers = intent.getStringArrayListExtra("observers")
                    contentContainer?.addView(mainCallView, -1, -1)
                    mainCallView?.findViewById<View>(R.id.rc_answer_control)?.visibility = View.VISIBLE
                    (contentContainer?.findViewById<View>(R.id.rc_voip_call_member_content_layout) as? FrameLayout)?.let {
                        it.removeAllViews()
                        it.addView(invitedView)
                    }
                    (waitingView?.findViewById<View>(R.id.rc_voip_call_answer_btn) as? ImageView)?.background =
                        CallKitUtils.BackgroundDrawable(R.drawable.rc_voip_audio_answer_selector, this)
                    invitedView?.findViewById<ImageView>(R.id.rc_voip_mute)?.isEnabled = true
                    // Every invited user except the current user is drawn into the same header and
                    // name views, so the last one with cached info is what is shown.
                    for (userId in userIds) {
                        if (userId != RongIMClient.getInstance().currentUserId) {
                            val userInfo = RongUserInfoManager.getInstance().getUserInfo(userId)
                            if (userInfo != null) {
                                findViewById<ImageView>(R.id.rc_voip_header).loadImage(userInfo.portraitUri?.toString(), 80f, 80f, true)
                                findViewById<TextView>(R.id.rc_voip_user_name)?.text = userInfo.name.toDefault("")
                            }
                        }
                    }
                    // A missing group or an empty name gives an empty groupName for both push
                    // configs.
                    val group: Group? = RongUserInfoManager.getInstance().getGroupInfo(targetId)
                    val groupName = if (group != null && !TextUtils.isEmpty(group.name)) group.name else ""
                    RongCallClient.setPushConfig(
                        DefaultPushConfig.getInviteConfig(this, true, false, groupName),
                        DefaultPushConfig.getHangupConfig(this, false, groupName)
                    )
                    logE("RongCallAppointmentActivity", intent.getStringExtra("extra").toDefault(""))
                    // 订单有效后再发起通话
                    loadOrderInfo(intent.getStringExtra("order_no").toDefault(""), Consumer {
                        // Runs only inside the order callback, so the call starts after the status
                        // check passes. If "order_no" is empty, loadOrderInfo returns at once and
                        // startCall is never reached.
                        RongCallClient.getInstance().startCall(
                            conversationType, targetId, userIds, observers,
                            RongCallCommon.CallMediaType.AUDIO, intent.getStringExtra("extra")
                        )
                    })
                }
                else -> {
                    // Other actions read the session this field already holds, which can still be
                    // null here; then no order lookup happens.
                    val extra = this.callSession?.extra
                    val bean = if (!extra.isNullOrEmpty()) {
                        try {
                            JsonUtil.gson.fromJson(extra, RongCallUtil.CallAudioBean::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    loadOrderInfo(bean?.orderno.toDefault(""))
                }
            }
            // Created for every non-resume action; onResume creates it too if it is still missing,
            // then registers it.
            createPickupDetector()
            return
        }
        // Resume path: the existing call is shown by revealing the answer controls on
        // mainCallView.
        mainCallView?.findViewById<View>(R.id.rc_answer_control)?.visibility = View.VISIBLE
    }

    override fun onNewIntent(intent: Intent) {
        // This reads the new intent passed in; it then replaces the old one, so initView reads the
        // new call's extras.
        pendingPermissionCheck = intent.getBooleanExtra("checkPermissions", false)
        // initView runs again only when no call is connected, so a new intent during a live call
        // does not rebuild the layout.
        super.onNewIntent(intent)
        setIntent(intent)
        if(requestCallPermissions(RongCallCommon.CallMediaType.AUDIO, 100) && !CallKitUtils.callConnected) {
            initView()
        }
    }

    override fun onDestroy() {
        // The dialog and both subscriptions are released before super.onDestroy, so no countdown
        // tick can touch views or finish the activity after teardown.
        overDialog?.dismiss()
        countdownSubscription?.dispose()
        orderSubscription?.dispose()
        CallMuteChangeLiveData.instance.removeObserver(muteObserver)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if(requestCode == 100) {
            // The actual permission state is checked rather than grantResults, so the decision
            // matches what the call client will see.
            if(RongCallPermissionUtil.checkAudioCallNeedPermission(this)) {
                if(pendingPermissionCheck) {
                    pendingPermissionCheck = false
                    RongCallClient.getInstance().onPermissionGranted()
                } else {
                    initView()
                }
            } else if(pendingPermissionCheck) {
                pendingPermissionCheck = false
                // The toast is shown only on this forwarded-denial path; a plain denial without
                // pendingPermissionCheck just closes the screen.
                Toast.makeText(this, this.getString(R.string.rc_permission_request), Toast.LENGTH_SHORT).show()
                RongCallClient.getInstance().onPermissionDenied()
            } else {
                finish()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        // The detector is registered only while the activity is resumed and unregistered in
        // onPause, so it never stays active in the background.
        if(pickupDetector == null) {
            createPickupDetector()
        }
        if(pickupDetector != null) {
            pickupDetector.register(this)
        }
        super.onResume()
    }

    override fun onPause() {
        if(pickupDetector != null) {
            pickupDetector.unRegister()
        }
        super.onPause()
    }

    /**
     * Queries the order and enforces its time window. An empty order number returns before any
     * request is made, and the consumer is never called. On a successful reply, a status other
     * than "3" hangs up and finishes. Otherwise the consumer runs and a countdown of
     * endtime_difference seconds begins.
     */
    private fun loadOrderInfo(order: String, consumer: Consumer<BaseResDto<PayDataDto>>? = null) {
        logE("onGetOrderInfo", callSession?.callId)
        if(order.isEmpty()) {
            return
        }
        orderSubscription?.dispose()
        orderSubscription = ConsultGroupService.queryOrderPayLog(order).subscribe({
            // 状态不为3时不在咨询时间内
            if((it.dataDto.status != "3")) {
                showToast("咨询未到预约时间")
                RongCallClient.getInstance().hangUpCall(callSession?.callId)
                finish()
                return@subscribe
            }
            // For example "600" gives 600, while a null or non-numeric value gives 0.
            val second = it.dataDto.endtime_difference?.toLongOrNull().toDefault(0L)
            if((it.dataDto.status != "3") && second == 0L) {
                showToast("订单已结束")
                RongCallClient.getInstance().hangUpCall(callSession?.callId)
                finish()
                return@subscribe
            }
            // The consumer runs before the countdown starts, which is how the outgoing call is
            // held back until the status check passes.
            consumer?.accept(it)
            countdownSubscription?.dispose()
            // interval(0, 1s).take(second) emits 0 through second-1. With second = 0 nothing is
            // emitted, so the countdown never calls finish.
            countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(second)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { time ->
                    val endTime = second - time - 1
                    if(endTime > 0) {
                        // 倒计时
                        findViewById<ShapeTextView>(R.id.tv_appointment_time)?.text = "此咨询将在${AppUtils.formatSeconds(endTime)}后结束"
                        // The dialog opens on the first tick with 180 or fewer seconds left; the
                        // flag keeps later ticks from reopening it.
                        if(endTime <= 180 && !overDialogShown) {
                            overDialogShown = true
                            overDialog = VoiceOverDialog.createTimeDialog(this@RongCallAppointmentActivity)
                            overDialog?.show()
                        }
                    } else {
                        // 结束
                        countdownSubscription?.dispose()
                        finish()
                    }
                }
        }, ErrorConsumer(true))
    }

    /**
     * Matches the tags set in initView and onCallConnected, so only views tagged for this user id
     * are updated.
     */
    override fun onUserUpdate(info: UserInfo?) {
        if (isFinishing() || info == null) {
            return
        }
        (contentContainer?.findViewWithTag<View>(info.userId + "callerName") as? TextView)?.text =
            info.name.toDefault("")
        val imageView = contentContainer?.findViewWithTag<View>(info.userId + "callerName_head") as? ImageView
        imageView?.let {
            it.loadImage(info.portraitUri?.toString(), 80f, 80f, true)
        }
    }

    override fun onRemoteUserRinging(userId: String) {
    }

    /**
     * Outgoing ringing is started here and the float box is disabled while the call is still
     * dialing.
     */
    override fun onCallOutgoing(callSession: RongCallSession, localVideo: SurfaceView?) {
        super.onCallOutgoing(callSession, localVideo)
        this.callSession = callSession
        callRinging(RingingMode.Outgoing)
        setShouldShowFloat(false)
    }

    override fun onCallConnected(callSession: RongCallSession, localVideo: SurfaceView?) {
        super.onCallConnected(callSession, localVideo)
        this.callSession = callSession
        // Only the incoming path needs a rebuild: it still shows the answer screen, while the
        // outgoing path already has mainCallView in place.
        if (this.callAction == RongCallAction.ACTION_INCOMING_CALL) {
            this.contentContainer?.removeAllViews()
            val layout = (this.mainCallView?.findViewById<View>(R.id.rc_voip_call_member_content_layout) as? FrameLayout)
            // invitedView goes into mainCallView's member slot before mainCallView is attached, so
            // the header lookups below find views inside the new tree.
            layout?.addView(this.invitedView)
            this.contentContainer?.addView(this.mainCallView, -1, -1)
            val header = findViewById<ImageView>(R.id.rc_voip_header)
            val info = findViewById<TextView>(R.id.rc_voip_user_name)
            header?.tag = callSession.callerUserId.toDefault("") + "callerName_head"
            info?.tag = callSession.callerUserId.toDefault("") + "callerName"
            val currentUserInfo = RongUserInfoManager.getInstance().getUserInfo(callSession.callerUserId)
            if (currentUserInfo != null) {
                header?.visibility = View.VISIBLE
                header.loadImage(currentUserInfo.portraitUri?.toString(), 80f, 80f, true)
                info?.text = currentUserInfo.name.toDefault("")
            }
        }
        this.mainCallView?.findViewById<View>(R.id.rc_answer_control)?.visibility = View.GONE
        this.mainCallView?.findViewById<View>(R.id.rc_voip_multi_control)?.visibility = View.VISIBLE
        this.invitedView?.findViewById<ImageView>(R.id.rc_voip_mute)?.isEnabled = true
        this.mainCallView?.findViewById<View>(R.id.rc_voip_video_connecting_layout)?.visibility = View.VISIBLE
        this.mainCallView?.findViewById<View>(R.id.rc_answer_control)?.visibility = View.GONE
        this.findViewById<View>(R.id.tv_appointment_time)?.visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.tv_tip2)?.visibility = View.VISIBLE
        // One of two fixed notices, chosen by LocalUserInfoDto.isMaster().
        this.findViewById<TextView>(R.id.tv_tip2)?.text = if (LocalUserInfoDto.isMaster()) "请勿透露个人信息或线下与用户方式交易行为，一经发现，按《云帆违规管理办法》处理" else "欢迎连麦，请勿与达人私下联系，私下联系造成损失本平台概不负责 \n如咨询师出现欺诈、辱骂等违规行为,及时与客服联系处理"
        val muteView = this.mainCallView?.findViewById<View>(R.id.rc_voip_mute)
        if (muteView != null) {
            muteView.visibility = View.VISIBLE
            muteView.setOnClickListener { v -> this.onMuteButtonClick(v) }
        }
        this.mainCallView?.findViewById<View>(R.id.rc_voip_handfree)?.also {
            it.visibility = View.VISIBLE
            it.setOnClickListener { v -> this.onHandFreeButtonClick(v) }
        }
        val callTime = this.mainCallView?.findViewById<TextView>(R.id.rc_voip_call_time)
        callTime?.visibility = View.VISIBLE
        // setupTime from the base class drives the elapsed call time into this label.
        setupTime(callTime)
        this.mainCallView?.findViewById<View>(R.id.rc_voip_float_box)?.also {
            it.visibility = View.VISIBLE
            // The float box click goes straight to the base minimize behaviour.
            it.setOnClickListener { v -> super.onMinimizeClick(v) }
        }
        findViewById<View>(R.id.rc_1v1_chat)?.also {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                // Opening the chat needs the overlay permission, so the call can keep running
                // outside this screen. Without it, only a toast is shown and the screen stays.
                if(checkDrawOverlaysPermission(true)) {
                    finish()
                    RongYunImHelper.startConversionActivity(this, callSession.targetId)
                } else {
                    showToast("请打开悬浮窗权限")
                }
            }
        }
        if (muteView != null) {
            // Posting the target id triggers muteObserver, so the mute icon and tip match the
            // current microphone state right after connecting.
            CallMuteChangeLiveData.instance.postValue(callSession.targetId)
        }
        // The call starts on the earpiece, and the ringtone is stopped once connected.
        RCRTCEngine.getInstance().enableSpeaker(false)
        stopRing()
    }

    /**
     * Adds only ids not already in the call. For example, with list [a, b] and participants [a],
     * only [b] is added; with list [a], nothing is sent. Participants come from the client's live
     * session, while the callId comes from this field.
     */
    override fun onAddMember(list: MutableList<String>?) {
        if (list.isNullOrEmpty()) {
            return
        }

        val userIds = mutableListOf<String>()
        val currentUserIds = mutableListOf<String>()

        for (profile in RongCallClient.getInstance().callSession.participantProfileList) {
            currentUserIds.add(profile.userId)
        }

        for (userId in list) {
            if(currentUserIds.contains(userId)) {
                continue
            }
            userIds.add(userId)
        }
        if(userIds.isEmpty()) {
            return
        }
        RongCallClient.getInstance().addParticipants(callSession?.callId, userIds, null)
    }

    override fun onCallDisconnected(session: RongCallSession?, reason: RongCallCommon.CallDisconnectedReason?) {
        super.onCallDisconnected(session, reason)
        isFinishing = true
        if(reason != null && session != null) {
            val message = MultiCallEndMessage()
            message.reason = reason
            message.mediaType = IRongCoreEnum.MediaType.AUDIO
            // Timestamp is the local clock minus RongIMClient's delta time.
            val currentTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime()
            // Records a call-end message in the conversation, with a received status derived from
            // the disconnect reason.
            IMCenter.getInstance().insertIncomingMessage(session.conversationType, session.targetId, session.callerUserId, CallKitUtils.getReceivedStatus(reason), message, currentTime, null)
            cancelTime()
            stopRing()
            // The finish is posted with a delay through the base class rather than run at once.
            postRunnableDelay {
                finish()
            }
            // setPackage limits the "call_disconnect" broadcast to this app's own receivers.
            sendBroadcast(Intent("call_disconnect").setPackage(packageName))
            return
        }
        // With no reason or no session, no end message or broadcast is produced; only the delayed
        // finish runs.
        RLog.e("RongCallAppointmentActivity", "onCallDisconnected. callSession is null!")
        postRunnableDelay {
            finish()
        }
    }

    override fun onCallIncoming(callSession: RongCallSession?, localVideo: SurfaceView?) {
        super.onCallIncoming(callSession, localVideo)
        // The float box stays off while an incoming call is still ringing.
        setShouldShowFloat(false)
    }

    /**
     * Back is swallowed, so the screen can only be left through hang up, the float box or the chat
     * button.
     */
    override fun onBackPressed() {
    }

    override fun onSaveFloatBoxState(bundle: Bundle): String? {
        super.onSaveFloatBoxState(bundle)
        // A non-null return (the intent action) asks the base class to keep a float box; the keys
        // written here are read back in onRestoreFloatBox.
        return (if(floatEnabled) {
            bundle.putInt("mediaType", RongCallCommon.CallMediaType.AUDIO.value)
            bundle.putBoolean("handFree", handFreeEnabled)
            bundle.putBoolean("muted", muted)
            bundle.putBoolean(KEY_SHOW_OVER_DIALOG, overDialogShown)
            intent.action
        } else {
            null
        })
    }

    override fun onRestoreFloatBox(bundle: Bundle?) {
        super.onRestoreFloatBox(bundle)
        if(bundle != null) {
            // overDialogShown is restored before loadOrderInfo restarts the countdown below, so
            // the warning dialog does not reappear.
            overDialogShown = bundle.getBoolean(KEY_SHOW_OVER_DIALOG)
            handFreeEnabled = bundle.getBoolean("handFree")
            muted = bundle.getBoolean("muted")
            contentContainer?.removeAllViews()
            contentContainer?.addView(this.mainCallView, -1, -1)
            val layout = (this.contentContainer?.findViewById<View>(R.id.rc_voip_call_member_content_layout) as? FrameLayout)
            if (layout != null) {
                layout.removeAllViews()
                layout.addView(this.invitedView)
            }
            this.callSession = RongCallClient.getInstance().callSession
            // Without a live session the float box is turned off and the hang-up path, which then
            // only finishes, closes the screen.
            if(this.callSession == null) {
                logE("RongCallAppointmentActivity", "onRestoreFloatBox-callseesion:null")
                setShouldShowFloat(false)
                onHangupBtnClick(null)
            } else {
                // The self user is skipped; each other participant with cached info overwrites the
                // same header, so the last one wins.
                for (profile in this.callSession?.participantProfileList.toDefaultList()) {
                    if(profile.userId != this.callSession?.selfUserId) {
                        val info = RongUserInfoManager.getInstance().getUserInfo(profile.userId) ?: continue
                        this.findViewById<ImageView>(R.id.rc_voip_header).loadImage(info.portraitUri?.toString(), 80f, 80f, true)
                        findViewById<TextView>(R.id.rc_voip_user_name)?.text = info.name.toDefault("")
                    }
                }
                callSession?.let {
                    // Read with a default of false, so when the key is absent the connected layout
                    // is rebuilt.
                    if(bundle.getBoolean("isDial", false)) {
                        onCallOutgoing(it, null)
                    } else {
                        onCallConnected(it, null)
                    }
                }
                val extra = callSession?.extra
                val bean = if (!extra.isNullOrEmpty()) {
                    try {
                        JsonUtil.gson.fromJson(extra, RongCallUtil.CallAudioBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                // The order is queried again, which restarts the countdown from the server's
                // remaining time.
                loadOrderInfo(bean?.orderno.toDefault(""))
            }
        }
    }

    override fun onMinimizeClick(view: View) {
        super.onMinimizeClick(view)
    }

    override fun onHeadsetPlugUpdate(headsetInfo: HeadsetInfo?) {
        // Headset changes are ignored when the app is not in the foreground.
        if(headsetInfo == null || !BluetoothUtil.isForground(this)) {
            FinLog.v("bugtags", "MultiAudioCallActivity 不在前台！")
            return
        }
        var speaker: ImageView?
        try {
            // While a headset is plugged in, the speaker is forced off and its button locked.
            // Bluetooth A2DP also switches the AudioManager to communication mode over SCO.
            if(headsetInfo.isInsert) {
                RongCallClient.getInstance().setEnableSpeakerphone(false)
                speaker = this.mainCallView?.findViewById<ImageView>(R.id.rc_voip_handfree)
                if(speaker != null) {
                    speaker.isSelected = false
                    speaker.isEnabled = false
                    speaker.isClickable = false
                }
                if(headsetInfo.type == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    audioManager.startBluetoothSco()
                    audioManager.isBluetoothScoOn = true
                    audioManager.isSpeakerphoneOn = false
                }
            } else {
                // Unplugging a wired headset while Bluetooth A2DP is still connected leaves
                // routing unchanged.
                if(headsetInfo.type == HeadsetInfo.HeadsetType.WiredHeadset && BluetoothUtil.hasBluetoothA2dpConnected()) {
                    return
                }
                // Otherwise the speaker is switched on and its button is re-enabled and shown as
                // selected.
                RongCallClient.getInstance().setEnableSpeakerphone(true)
                speaker = this.mainCallView?.findViewById<ImageView>(R.id.rc_voip_handfree)
                if(speaker != null) {
                    speaker.isSelected = true
                    speaker.isEnabled = true
                    speaker.isClickable = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun resetHandFreeStatus(type: RCAudioRouteType) {
        val smallViewSpeakerBtn = this.mainCallView?.findViewById<ImageView>(R.id.rc_voip_handfree)
        // Headset routes leave the button untouched; any other route marks it selected only for
        // SPEAKER_PHONE.
        if(smallViewSpeakerBtn != null && type != RCAudioRouteType.HEADSET && type != RCAudioRouteType.HEADSET_BLUETOOTH) {
            smallViewSpeakerBtn.isSelected = type == RCAudioRouteType.SPEAKER_PHONE
        }
    }

    fun onHangupBtnClick(view: View?) {
        // initView and onRestoreFloatBox call this with null to close the screen when no session
        // exists.
        if ((this.callSession == null) || isFinishing) {
            FinLog.e("RongCallAppointmentActivity", "_挂断多人语音出错 callSession=" + (this.callSession == null) + ",isFinishing=" + this.isFinishing)
            finish()
        } else {
            RongCallClient.getInstance().hangUpCall(this.callSession?.callId)
        }
    }

    fun onReceiveBtnClick(view: View?) {
        if (this.callSession == null || isFinishing) {
            FinLog.e("RongCallAppointmentActivity", "_接听多人语音出错 callSession=" + (this.callSession == null) + ",isFinishing=" + this.isFinishing)
            // With no session, nothing is sent to the client and only an error toast appears.
            showToast("接听失败，请联系客服")
        } else {
            RongCallClient.getInstance().acceptCall(this.callSession?.callId)
        }
    }

    fun onMuteButtonClick(view: View) {
        // The audio switch is the inverse of the current global flag: when callIsUnMute is true,
        // local audio is disabled. Posting then lets muteObserver redraw the icon.
        RongCallClient.getInstance().setEnableLocalAudio(!RongCallHelper.callIsUnMute)
        CallMuteChangeLiveData.instance.postValue(callSession?.targetId)
    }

    fun onHandFreeButtonClick(view: View) {
        // The speaker follows the button's selected state. For example, an unselected button
        // enables the speaker, becomes selected and shows the "on" tip.
        RongCallClient.getInstance().setEnableSpeakerphone(!view.isSelected)
        view.isSelected = !view.isSelected
        handFreeEnabled = view.isSelected
        val handfreeTip = findViewById<TextView>(R.id.rc_voip_handfree_tip)
        handfreeTip?.text = if (view.isSelected) "扬声器已开" else "扬声器已关"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The session is refreshed from the client before any branch, so all paths below use the
        // live call.
        val session = RongCallClient.getInstance().callSession
        this.callSession = session
        // Same handling as onRequestPermissionsResult, except that a forwarded denial shows no
        // toast.
        if(requestCode == 100) {
            if(RongCallPermissionUtil.checkAudioCallNeedPermission(this)) {
                if(pendingPermissionCheck) {
                    pendingPermissionCheck = false
                    RongCallClient.getInstance().onPermissionGranted()
                } else {
                    initView()
                }
            } else if(pendingPermissionCheck) {
                pendingPermissionCheck = false
                RongCallClient.getInstance().onPermissionDenied()
            } else {
                finish()
            }
        } else if (requestCode == 110) {
            // -1 is Activity.RESULT_OK; a remote hang-up flag returns without finishing.
            if (resultCode == -1 && data?.getBooleanExtra("remote_hangup", false).toDefault(false)) {
                RLog.d("RongCallAppointmentActivity", "Remote exit, end the call.")
                return
            }
            // When endTime is not 0, the activity finishes; this includes a null callSession,
            // since null is not equal to 0L.
            if (callSession?.endTime != 0L) {
                finish()
                return
            }
            floatEnabled = true
            if (resultCode == -1) {
                val invited = CollectionUtil.orEmpty(data?.getStringArrayListExtra("invited"))
                val returnedObserverUsers = data?.getStringArrayListExtra("observers")
                val temParticipantProfileList = callSession?.participantProfileList.toDefaultList()
                // 去掉已在通话中的用户
                val iterator = invited.iterator()
                while (iterator.hasNext()) {
                    val inviteUserId = iterator.next()
                    for (profile in temParticipantProfileList) {
                        if(profile.userId == inviteUserId) {
                            iterator.remove()
                        }
                    }
                }
                RongCallClient.getInstance().addParticipants(callSession?.callId, invited, returnedObserverUsers)
            }
        } else if(requestCode == REQUEST_CODE_ADD_MEMBER_NONE) {
            try {
                if(session?.endTime != 0L) {
                    finish()
                    return
                }
                setShouldShowFloat(true)
                if (resultCode == -1) {
                    val InvitedNewUsers = data?.getStringArrayListExtra("pickedIds")
                    RongCallClient.getInstance().addParticipants(callSession?.callId, InvitedNewUsers, null)
                }
            } catch (ex: Exception){
                ex.printStackTrace()
            }
        }
    }

}
