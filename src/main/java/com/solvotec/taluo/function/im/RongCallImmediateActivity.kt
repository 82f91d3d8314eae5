/*
 * Runs an audio call screen on the RongCloud call kit. The intent's "callAction" extra decides the
 * path. An incoming call shows an answer layout, an outgoing call starts the call, and a resumed
 * call keeps the current layout. onCallConnected then switches to the in-call layout. The layouts
 * are inflated once in onCreate and moved into and out of the container, and the peer's name and
 * portrait views get tags so onUserUpdate can refill them later. initView runs only once call
 * permissions are in place, and awaitingPermission decides whether a permission result goes to the
 * call client or builds the view. Three LiveData observers feed mute state, periodic order and
 * balance data, and recharge events into the UI, and onDestroy removes them.
 * LocalUserInfoDto.isMaster splits the UI: masters see free-call flags, and other users see their
 * spending and a recharge prompt.
 */
package com.solvotec.taluo.function.im

import android.app.Dialog
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.audioroute.RCAudioRouteType
import cn.rongcloud.rtc.utils.FinLog

import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.module.rong.CallDisconnectedBean
import com.calrolor.module.rong.CallImmediateDisconnectedLiveData
import com.calrolor.module.rong.RongCallHelper
import com.calrolor.module.rong.RongCallUtil
import com.solvotec.taluo.R
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.im.call.CallHasFreeDto
import com.solvotec.taluo.function.user.consult.voice.VoiceOrderLogDto
import com.solvotec.taluo.function.user.my.xb.MyXbActivity
import com.solvotec.taluo.livedata.CallInfoIntervalLiveData
import com.solvotec.taluo.livedata.CallMuteChangeLiveData
import com.solvotec.taluo.livedata.RechargeXbStateLiveData
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader
import com.gyf.immersionbar.ImmersionBar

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
import io.rong.imlib.model.UserInfo

import java.util.ArrayList
import java.util.Locale

import master.api.MasterApi
import app.dialog2.VoiceOverDialog
import util.ToastUtil
import androidutil.orEmptyList
import com.calrolor.baselib.utils.setThrottledClickListener as setOnSingleClickListener
import util.orDefault as toDefault
import androidutil.DimenUtils
import json.JsonUtil
import app.common.Logger
import livedata.bindForever as bindNotifyObserver
import livedata.bindForever as bindObserver
import errors.ErrorConsumer

class RongCallImmediateActivity : BaseCallActivity() {
    /**
     * Holds the whole screen. initView, onCallConnected and onRestoreFloatBox clear it and add one
     * of the inflated layouts.
     */
    private var container: LinearLayout? = null
    private var connectedView: View? = null
    private var dialingView: View? = null
    private var incomingView: View? = null
    private var backgroundView: View? = null
    private var callAction: RongCallAction? = null
    /**
     * The current call, refreshed from RongCallClient in several places (initView,
     * onActivityResult, onRestoreFloatBox) and from the session passed to the call callbacks. Most
     * actions quietly do nothing or finish the screen when it is null.
     */
    private var callSession: RongCallSession? = null
    /**
     * Set from the intent's "checkPermissions" extra. When true, a permission result goes to
     * RongCallClient.onPermissionGranted or onPermissionDenied instead of building the view, and
     * the flag is cleared after one use.
     */
    private var awaitingPermission = false
    /**
     * Mirrors the selected state of the speaker toggle. It is saved into and restored from the
     * float-box bundle.
     */
    private var isHandFree: Boolean = false
    /**
     * Taken from the intent and carried through the float-box bundle. Nothing else in this class
     * reads it.
     */
    private var price: String? = null
    /**
     * The recharge dialog shown by updateOrderInfo, kept here so onDestroy can dismiss it.
     */
    private var timeOverDialog: Dialog? = null
    /**
     * Gates onSaveFloatBoxState. When false, no float-box data is written and a null action is
     * returned. A result for request code 110 sets it back to true.
     */
    private var saveFloatState = true

    /**
     * The three observers are attached through bindForever, and onDestroy removes each one with
     * removeObserver.
     */
    private var rechargeObserver = RechargeXbStateLiveData.instance.bindObserver(RechargeStateObserver())
    private val muteObserver = CallMuteChangeLiveData.instance.bindNotifyObserver(MuteChangeObserver())
    private val callInfoObserver = CallInfoIntervalLiveData.instance.bindNotifyObserver(CallInfoObserver())

    /**
     * Reads the call extras from the current intent and builds the layout for that action. It runs
     * from onCreate, onNewIntent and the permission callbacks, so it clears the container before
     * adding views. Only the incoming and outgoing branches reach createPickupDetector at the end.
     */
    private fun initView() {
        price = intent.getStringExtra("price")

        // The extra must name a RongCallAction constant. Enum.valueOf throws for any other string,
        // including the empty default.
        callAction = RongCallAction.valueOf(intent.getStringExtra("callAction").toDefault(""))

        // When resuming, the screen only shows the ringing indicator and returns. Nothing in the
        // layout is rebuilt here.
        if (callAction == RongCallAction.ACTION_RESUME_CALL) {
            connectedView?.findViewById<View>(R.id.rl_float_ring)?.setVisibility(View.VISIBLE)
            return
        }

        val userIds: MutableList<String> = ArrayList()

        if (callAction == RongCallAction.ACTION_INCOMING_CALL) {
            // An incoming call needs a live session in RongCallClient. Without one, the screen
            // closes before any view is touched.
            if (RongCallClient.getInstance() == null || RongCallClient.getInstance().getCallSession() == null) {
                finish()
                return
            }

            container?.removeAllViews()
            callSession = RongCallClient.getInstance().getCallSession()
            // isFinishing is checked as well, so a screen already marked as finishing hangs up
            // instead of showing the answer layout.
            if (callSession == null || isFinishing) {
                onHangupBtnClick(null)
                return
            }

            val callerId = callSession?.getCallerUserId().toDefault("")
            // The answer layout goes into the container first, so the fl_background lookup below
            // finds its frame and fills it with the shared background view.
            container?.addView(incomingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val flBackground = container?.findViewById<View?>(R.id.fl_background) as? FrameLayout
            if (flBackground != null) {
                flBackground.removeAllViews()
                flBackground.addView(backgroundView)
            }
            val background = backgroundView?.findViewById<View?>(R.id.iv_backgroundImage) as? ImageView
            if (background != null) {
                background.setBackground(CallKitUtils.BackgroundDrawable(R.drawable.rc_ic_bg, this))
            }

            val peerPortraitImg = findViewById<View?>(R.id.mini_peerPortImg) as ImageView?
            val peerName = findViewById<View?>(R.id.mini_peerName) as TextView?

            if (peerPortraitImg != null) {
                // The tags are the caller id plus a suffix. onUserUpdate uses findViewWithTag with
                // the same keys to refresh name and portrait when user info arrives later. For
                // example, caller "u1" gives the tags "u1callerName_head" and "u1callerName".
                peerPortraitImg.setTag(callSession?.getCallerUserId().toDefault("") + "callerName_head")
            }
            if (peerName != null) {
                peerName.setTag(callSession?.getCallerUserId().toDefault("") + "callerName")
            }
            // Cached user info may be null here. If so, the tagged views stay empty until
            // onUserUpdate fills them.
            val userInfo = RongUserInfoManager.getInstance().getUserInfo(callSession?.getCallerUserId())

            if (userInfo != null) {
                ImageLoader.loadImage(peerPortraitImg, if (userInfo.getPortraitUri() == null) null else userInfo.getPortraitUri().toString(), 80f, 80f, true)
                if (peerName != null) {
                    peerName.setText(userInfo.getName().toDefault(""))
                }
            }

            // Starts the incoming ring through the base class. loadCallOrderInfo then fetches
            // order details, but only for masters.
            onIncomingCallRinging(callSession)

            loadCallOrderInfo()
        } else if (callAction == RongCallAction.ACTION_OUTGOING_CALL) {
            container?.removeAllViews()
            // The conversation type extra is uppercased with Locale.ROOT before valueOf. For
            // example, "private" becomes "PRIVATE" whatever the device locale is.
            val conversationType = Conversation.ConversationType.valueOf(
                intent.getStringExtra("conversationType")?.uppercase(Locale.ROOT).toDefault("")
            )
            val targetId = intent.getStringExtra("targetId")
            // invitedUsers may include the current user. The loop below drops that id before it is
            // passed to startCall.
            val rawList = DimenUtils.toArrayList(intent.getStringArrayListExtra("invitedUsers"))
            val observerIds = intent.getStringArrayListExtra("observers")

            // Outgoing calls reuse the in-call layout, with the dialing layout placed inside its
            // fl_background frame, so onCallConnected only needs to toggle visibility.
            container?.addView(connectedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            connectedView?.findViewById<View?>(R.id.rl_float_ring)?.setVisibility(View.VISIBLE)

            (container?.findViewById<View?>(R.id.fl_background) as? FrameLayout)?.apply {
                removeAllViews()
                addView(dialingView)
            }
            (backgroundView?.findViewById<View?>(R.id.iv_backgroundImage) as? ImageView)?.apply {
                setBackground(CallKitUtils.BackgroundDrawable(R.drawable.rc_ic_bg, this@RongCallImmediateActivity))
            }

            val muteBtn = dialingView?.findViewById<ImageView>(R.id.ll_call_microphone)
            muteBtn?.setEnabled(true)

            // Each remaining invitee overwrites the same mini portrait and name views, so when
            // several are invited the last one with cached info is shown.
            for (id in rawList) {
                if (id != RongIMClient.getInstance().getCurrentUserId()) {
                    userIds.add(id)

                    val userInfo = RongUserInfoManager.getInstance().getUserInfo(id)
                    if (userInfo != null) {
                        ImageLoader.loadImage(findViewById<ImageView?>(R.id.mini_peerPortImg), if (userInfo.getPortraitUri() == null) null else userInfo.getPortraitUri().toString(), 80f, 80f, true)
                        (findViewById<View?>(R.id.mini_peerName) as? TextView)?.apply {
                            setText(userInfo.getName().toDefault(""))
                        }
                    }
                }
            }

            // Without group info or a group name, an empty name is passed to the invite and
            // hang-up push configs.
            val groupInfo = RongUserInfoManager.getInstance().getGroupInfo(targetId)
            val groupName = if ((groupInfo == null) || TextUtils.isEmpty(groupInfo.getName())) "" else groupInfo.getName()
            // The push configs are set before startCall so they apply to the invitation this call
            // sends.
            RongCallClient.setPushConfig(
                DefaultPushConfig.getInviteConfig(this, true, false, groupName),
                DefaultPushConfig.getHangupConfig(this, false, groupName)
            )
            Logger.logMessage("RongCallImmediateActivity", intent.getStringExtra("extra").toDefault(""))
            // Starts an audio-only call. Progress comes back through onCallOutgoing,
            // onCallConnected and onCallDisconnected.
            RongCallClient.getInstance().startCall(conversationType, targetId, userIds, observerIds, RongCallCommon.CallMediaType.AUDIO, intent.getStringExtra("extra"))
        }

        createPickupDetector()
    }

    /**
     * Opening the chat needs the overlay permission, checked through
     * checkDrawOverlaysPermission(true). With it, this screen finishes and the conversation for
     * the session's target opens. Without it, a toast asks the user to grant it.
     */
    private fun openConversation(session: RongCallSession, view: View?) {
        if (checkDrawOverlaysPermission(true)) {
            this@RongCallImmediateActivity.finish()
            Logger.logMessage("RongCallImmediateActivity", "finish609")
            RongYunImHelper.startConversionActivity(this@RongCallImmediateActivity, session.getTargetId())
        } else {
            ToastUtil.show("请打开悬浮窗权限")
        }
    }

    /**
     * Used as the delayed step in onCallDisconnected when the reason or the session is missing.
     */
    private fun finishCallIfNeeded() {
        this@RongCallImmediateActivity.finish()
        Logger.logMessage("RongCallImmediateActivity", "finish670")
    }

    /**
     * Used as the delayed step in onCallDisconnected after the end-of-call message is stored.
     */
    private fun finishCallActivity() {
        this@RongCallImmediateActivity.finish()
        Logger.logMessage("RongCallImmediateActivity", "finish691")
    }

    /**
     * Only masters take this path. The session extra is parsed as JSON into a CallAudioBean. If it
     * parses and carries an order number, MasterApi.getOrderInfo runs, and the result goes to
     * applyFreeCallState.
     */
    private fun loadCallOrderInfo() {
        if (!LocalUserInfoDto.isMaster()) {
            return
        }

        var callAudioBean: RongCallUtil.CallAudioBean? = null

        val callExtra = callSession?.getExtra()
        if (callExtra != null && !callExtra.isEmpty()) {
            try {
                // A malformed extra is logged and leaves callAudioBean null, so no request is
                // made.
                callAudioBean = JsonUtil.gson.fromJson(callExtra, RongCallUtil.CallAudioBean::class.java) as RongCallUtil.CallAudioBean?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (callAudioBean != null) {
            val orderNo = callAudioBean.orderno
            if (orderNo != null) {
                MasterApi.getOrderInfo(this, orderNo).subscribe(Consumer { resDto: BaseResDto<*> ->
                    applyFreeCallState(
                        resDto
                    )
                }, ErrorConsumer(false))
            }
        }
    }

    /**
     * Assumes the response's dataDto is a CallHasFreeDto. Both free-call labels are shown only
     * when voicecallOn.has_free equals "1". Any other value, or a null voicecallOn, hides them.
     */
    private fun applyFreeCallState(resDto: BaseResDto<*>) {
        val findViewById: View? = findViewById<View?>(R.id.tvCallFreeFlag)
        findViewById?.setVisibleOrGone((resDto.dataDto as CallHasFreeDto).voicecallOn?.has_free == "1")

        val findViewById2: View? = findViewById<View?>(R.id.tvCallFreeTimeFlag)
        findViewById2?.setVisibleOrGone((resDto.dataDto as CallHasFreeDto).voicecallOn?.has_free == "1")
    }

    /** 刷新通话中的订单信息  */
    private fun updateOrderInfo(dto: VoiceOrderLogDto?) {
        // Reached both from CallInfoObserver and directly from onCallConnected with the LiveData's
        // current value. Null data, a missing session or a master user all end it without changes.
        if (dto == null) {
            return
        }

        val session: RongCallSession = this.callSession ?: return
        Logger.logMessage("onGetOrderInfo", session.getCallId())

        if (LocalUserInfoDto.isMaster()) {
            return
        }

        // The call-info group and the balance text are for non-master users only, matching the
        // visibility set in onCallConnected.
        val callInfoLayout: androidx.constraintlayout.widget.Group? = findViewById<androidx.constraintlayout.widget.Group?>(R.id.cl_call_info)
        callInfoLayout?.setVisibility(View.VISIBLE)

        val tipView: TextView? = findViewById<TextView?>(R.id.tv_money_tip)
        if (tipView != null) {
            // A missing fee or balance shows as "0". For example, payfee 12 and a null user_money
            // give a line reporting 12 spent and 0 left.
            val payFee = dto.payfee.toDefault("0")
            val userMoney = dto.user_money.toDefault("0")
            tipView.setText("已消耗 " + payFee + "星币，还剩 " + userMoney + "星币")
        }

        if (dto.isShowRechargeDialog) {
            // RongYunCallHelper.isShowCallTimeOverDialog is a shared flag. Once any screen sets
            // it, later updates with isShowRechargeDialog do not open a second dialog.
            if (!RongYunCallHelper.isShowCallTimeOverDialog) {
                RongYunCallHelper.isShowCallTimeOverDialog = true
                timeOverDialog = VoiceOverDialog.createRechargeDialog(this, RechargeDialogAction())
                timeOverDialog?.show()
            }
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The session is re-read first, because the branches below check its end time and call id.
        callSession = RongCallClient.getInstance().getCallSession()

        // Request code 100 is the code passed to requestCallPermissions. The result is handled the
        // same way as in onRequestPermissionsResult, except that no toast is shown on denial.
        if (requestCode == 100) {
            if (RongCallPermissionUtil.checkAudioCallNeedPermission(this)) {
                if (awaitingPermission) {
                    awaitingPermission = false
                    RongCallClient.getInstance().onPermissionGranted()
                } else {
                    initView()
                }
            } else if (awaitingPermission) {
                awaitingPermission = false
                RongCallClient.getInstance().onPermissionDenied()
            } else {
                finish()
                Logger.logMessage("RongCallImmediateActivity", "finish712")
            }
        } else if (requestCode == 110) {
            // A true "remote_hangup" flag in a successful result means the call already ended
            // remotely, so nothing more is done here.
            if (resultCode == RESULT_OK && data?.getBooleanExtra("remote_hangup", false).toDefault(false)) {
                RLog.d("RongCallImmediateActivity", "Remote exit, end the call.")
                return
            }

            // A null session or a non-zero end time means the call is over, so the screen closes
            // instead of adding anyone.
            if (this.callSession == null || this.callSession?.getEndTime() != 0L) {
                finish()
                Logger.logMessage("RongCallImmediateActivity", "finish724")
                return
            }

            saveFloatState = true

            if (resultCode == RESULT_OK) {
                // Ids from "invited" that already belong to a participant are removed before
                // addParticipants. For example, invited [a, b, c] with participants [b] leaves [a,
                // c]. The "observers" list is passed on unfiltered.
                val removeIdList = DimenUtils.toArrayList(data?.getStringArrayListExtra("invited"))
                val addNonIdList = data?.getStringArrayListExtra("observers")

                val profileList = callSession?.getParticipantProfileList().orEmptyList()

                val iterator = removeIdList.iterator()
                while (iterator.hasNext()) {
                    val targetId = iterator.next()
                    for (callUserProfile in profileList) {
                        if (callUserProfile.getUserId() == targetId) {
                            iterator.remove()
                        }
                    }
                }
                RongCallClient.getInstance().addParticipants(callSession?.getCallId(), removeIdList, addNonIdList)
            }
        } else if (requestCode == REQUEST_CODE_ADD_MEMBER_NONE) {
            try {
                if (callSession == null || callSession?.getEndTime() != 0L) {
                    finish()
                    return
                }

                // After a member-picker result, the float window is allowed again. The picked ids
                // are added without filtering out existing participants.
                setShouldShowFloat(true)

                if (resultCode == RESULT_OK) {
                    val pickedUserIds = data?.getStringArrayListExtra("pickedIds")
                    RongCallClient.getInstance().addParticipants(callSession?.getCallId(), pickedUserIds, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds only targets that are not yet in the call. Existing ids come from RongCallClient's
     * current session, while the call id comes from the stored callSession. An empty or null list,
     * or one made only of existing members, sends nothing.
     */
    override fun onAddMember(addTargets: MutableList<String>?) {
        if (addTargets == null || addTargets.isEmpty()) {
            return
        }

        val finalAddList: MutableList<String> = ArrayList()
        val existIds: MutableList<String> = ArrayList()

        val participantList = RongCallClient.getInstance().getCallSession().getParticipantProfileList()

        for (userProfile in participantList) {
            val userId = userProfile.userId
            existIds.add(userId)
        }

        for (targetId in addTargets) {
            if (existIds.contains(targetId)) {
                continue
            }
            finalAddList.add(targetId)
        }

        if (finalAddList.isEmpty()) {
            return
        }

        RongCallClient.getInstance().addParticipants(callSession?.getCallId(), finalAddList, null)
    }

    /**
     * Remote ringing is ignored, so this screen shows no per-user ringing state.
     */
    override fun onRemoteUserRinging(userId: String) {}

    /**
     * Switches the UI to the in-call state. Incoming calls get their layout swapped here, while
     * outgoing calls already show the in-call layout. The shared steps below then show the
     * controls, start the timer, load order data and stop ringing. onRestoreFloatBox also calls
     * it, with a null local video view.
     */
    override fun onCallConnected(session: RongCallSession, localVideo: SurfaceView?) {
        super.onCallConnected(session, localVideo)
        callSession = session

        if (callAction === RongCallAction.ACTION_INCOMING_CALL) {
            container?.removeAllViews()
            // The dialing layout goes into the in-call layout's background frame before the
            // in-call layout is added to the container.
            val flOutFocusWindow = connectedView?.findViewById<View?>(R.id.fl_background)
            if (flOutFocusWindow != null) {
                (flOutFocusWindow as? FrameLayout)?.addView(dialingView)
            }
            container?.addView(connectedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val peerPortraitImg = findViewById<View?>(R.id.mini_peerPortImg) as ImageView?
            val peerName = findViewById<View?>(R.id.mini_peerName) as TextView?

            if (peerPortraitImg != null) {
                peerPortraitImg.setTag(session.getCallerUserId().toDefault("") + "callerName_head")
            }
            if (peerName != null) {
                peerName.setTag(session.getCallerUserId().toDefault("") + "callerName")
            }
            val userInfo = RongUserInfoManager.getInstance().getUserInfo(session.getCallerUserId())
            if (userInfo != null) {
                if (peerPortraitImg != null) {
                    peerPortraitImg.setVisibility(View.VISIBLE)
                }
                ImageLoader.loadImage(peerPortraitImg, if (userInfo.getPortraitUri() == null) null else userInfo.getPortraitUri().toString(), 80f, 80f, true)
                if (peerName != null) {
                    peerName.setText(userInfo.getName().toDefault(""))
                }
            }
        }

        // The ringing indicator is hidden and the action row, network hint and enabled mic button
        // are shown.
        connectedView?.findViewById<View?>(R.id.rl_float_ring)?.setVisibility(View.GONE)
        connectedView?.findViewById<View?>(R.id.fl_network_connect_hint)?.setVisibility(View.VISIBLE)
        dialingView?.findViewById<ImageView?>(R.id.ll_call_microphone)?.setEnabled(true)
        connectedView?.findViewById<View?>(R.id.ll_call_action)?.setVisibility(View.VISIBLE)
        connectedView?.findViewById<View?>(R.id.rl_float_ring)?.setVisibility(View.GONE)

        // Shown for non-master users and hidden for masters, so only the paying side sees spending
        // data.
        val callInfoLayout = findViewById<View?>(R.id.cl_call_info)
        if (callInfoLayout != null) {
            callInfoLayout.setVisibleOrGone(!LocalUserInfoDto.isMaster())
        }

        // The tip text differs by role: one message for masters and another for other users.
        val tipLayout: TextView? = findViewById<TextView?>(R.id.tv_call_scent_tips)
        if (tipLayout != null) {
            tipLayout.setVisibility(View.VISIBLE)
            tipLayout.setText(if (LocalUserInfoDto.isMaster()) "请勿透露个人信息或线下与用户方式交易行为，一经发现，按《口袋星罗违规管理办法》处理" else "欢迎连麦，请勿与咨询师私下联系，私下联系造成损失本平台概不负责；如咨询师出现欺诈、辱骂等违规行为,及时与客服联系处理。")
        }

        val muteButton = connectedView?.findViewById<View?>(R.id.ll_call_microphone)
        if (muteButton != null) {
            muteButton.setVisibility(View.VISIBLE)
            muteButton.setOnClickListener { v -> onMuteButtonClick(v) }
        }

        val handFreeButton = connectedView?.findViewById<View?>(R.id.iv_handfree)
        if (handFreeButton != null) {
            handFreeButton.setVisibility(View.VISIBLE)
            handFreeButton.setOnClickListener { v -> onHandFreeButtonClick(v) }
        }

        // setupTime from the base class drives the call timer in this TextView.
        val timeView = connectedView?.findViewById<TextView?>(R.id.tv_call_time)
        timeView?.setVisibility(View.VISIBLE)
        setupTime(timeView)
        // Applies whatever order data the LiveData already holds, so the balance line does not
        // wait for the next interval update.
        updateOrderInfo(CallInfoIntervalLiveData.instance.value)
        loadCallOrderInfo()

        val floatButton = connectedView?.findViewById<View?>(R.id.min)
        if (floatButton != null) {
            floatButton.setVisibility(View.VISIBLE)
            floatButton.setOnClickListener { v -> super.onMinimizeClick(v) }
        }

        // Despite the recharge id, this button opens the chat with the session's target through
        // openConversation.
        val conversationButton = findViewById<View?>(R.id.fl_recharge)
        if (conversationButton != null) {
            conversationButton.setVisibility(View.VISIBLE)
            conversationButton.setOnClickListener { v -> openConversation(session, v) }
        }

        // The click is throttled. With the overlay permission it finishes this screen and opens
        // MyXbActivity, and without it a toast asks for the permission.
        val scanButton = connectedView?.findViewById<View?>(R.id.bt_scan_kb)
        if (scanButton != null) {
            scanButton.setOnSingleClickListener {
                if (checkDrawOverlaysPermission(true)) {
                    this@RongCallImmediateActivity.finish()
                    Logger.logMessage("RongCallImmediateActivity", "finish621")
                    MyXbActivity.start(this@RongCallImmediateActivity)
                } else {
                    ToastUtil.show("请打开悬浮窗权限")
                }
            }
        }

        // Posting the target id makes MuteChangeObserver redraw the mic button from the current
        // mute state.
        CallMuteChangeLiveData.instance.postValue(session.getTargetId())

        // Calls start on the earpiece. The speaker toggle or headset handling changes this later.
        RCRTCEngine.getInstance().enableSpeaker(false)
        stopRing()
    }

    /**
     * Finds the name and portrait views by the tags set in initView and onCallConnected. Updates
     * for users without tagged views, or arriving after finishing, change nothing.
     */
    override fun onUserUpdate(userInfo: UserInfo?) {
        if (this.isFinishing()) {
            return
        }
        if (userInfo == null) {
            return
        }
        if (container == null) {
            return
        }

        val userName = container?.findViewWithTag<View?>(userInfo.getUserId() + "callerName") as? TextView
        if (userName != null) {
            userName.setText(userInfo.getName().toDefault(""))
        }

        val portraitImg = container?.findViewWithTag<View?>(userInfo.getUserId() + "callerName_head") as? ImageView
        if (portraitImg != null) {
            ImageLoader.loadImage(portraitImg, if (userInfo.getPortraitUri() == null) null else userInfo.getPortraitUri().toString(), 80f, 80f, true)
        }
    }

    /**
     * Headset routes leave the toggle as it is. Any other route selects it only for the
     * speakerphone, so the earpiece route clears it.
     */
    protected override fun resetHandFreeStatus(type: RCAudioRouteType) {
        val handFreeToggle = connectedView?.findViewById<ImageView>(R.id.iv_handfree)
        if (handFreeToggle == null) {
            return
        }

        if (type !== RCAudioRouteType.HEADSET && type !== RCAudioRouteType.HEADSET_BLUETOOTH) {
            handFreeToggle.setSelected(type === RCAudioRouteType.SPEAKER_PHONE)
        }
    }

    override fun onMinimizeClick(view: View) {
        super.onMinimizeClick(view)
    }

    /**
     * Starts the outgoing ring tone and hides the float window while dialing.
     */
    override fun onCallOutgoing(session: RongCallSession, localVideo: SurfaceView?) {
        super.onCallOutgoing(session, localVideo)
        callSession = session

        callRinging(RingingMode.Outgoing)

        setShouldShowFloat(false)
    }

    override fun onCallIncoming(session: RongCallSession?, localVideo: SurfaceView?) {
        super.onCallIncoming(session, localVideo)
        setShouldShowFloat(false)
    }

    /**
     * Publishes the disconnect reason with the intent's "call_disconnected_page_tag" extra, then
     * marks the activity as finishing. With both reason and session, it also stores a call-end
     * message, stops the timer and ringing, schedules finishCallActivity and broadcasts
     * "call_disconnect". Otherwise it only schedules finishCallIfNeeded.
     */
    override fun onCallDisconnected(session: RongCallSession?, reason: RongCallCommon.CallDisconnectedReason?) {
        super.onCallDisconnected(session, reason)

        CallImmediateDisconnectedLiveData.getInstance().postValue(CallDisconnectedBean(reason, intent.getStringExtra("call_disconnected_page_tag")))

        // After this, onReceiveBtnClick refuses to answer and onHangupBtnClick just closes the
        // screen.
        isFinishing = true

        if (reason != null && session != null) {
            val callEndMessage: MultiCallEndMessage = MultiCallEndMessage()
            callEndMessage.setReason(reason)
            callEndMessage.setMediaType(IRongCoreEnum.MediaType.AUDIO)

            // Subtracts RongIMClient's delta time from the local clock to get the timestamp for
            // the inserted message.
            val sendTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime()

            // Stores a MultiCallEndMessage in the conversation as an incoming message from the
            // caller. Its received status comes from the disconnect reason.
            IMCenter.getInstance().insertIncomingMessage(session.getConversationType(), session.getTargetId(), session.getCallerUserId(), CallKitUtils.getReceivedStatus(reason), callEndMessage, sendTime, null)

            cancelTime()
            stopRing()

            postRunnableDelay { finishCallActivity() }

            // setPackage limits the "call_disconnect" broadcast to receivers in this app.
            sendBroadcast(Intent("call_disconnect").setPackage(packageName))
        } else {
            RLog.e("RongCallImmediateActivity", "onCallDisconnected. callSession is null!")
            postRunnableDelay { finishCallIfNeeded() }
        }
    }

    /**
     * Ignores null info and any update while the screen is not in the foreground. A plugged
     * headset turns the speaker off and locks the speaker toggle off. An unplugged headset turns
     * the speaker on and unlocks the toggle.
     */
    override fun onHeadsetPlugUpdate(headsetInfo: HeadsetInfo?) {
        if (headsetInfo == null) {
            FinLog.v("bugtags", "MultiAudioCallActivity 不在前台！")
            return
        }
        if (BluetoothUtil.isForground(this) == false) {
            FinLog.v("bugtags", "MultiAudioCallActivity 不在前台！")
            return
        }

        try {
            if (headsetInfo.isInsert()) {
                RongCallClient.getInstance().setEnableSpeakerphone(false)

                val handfree: ImageView? = connectedView?.findViewById<ImageView>(R.id.iv_handfree)
                if (handfree != null) {
                    handfree.setSelected(false)
                    handfree.setEnabled(false)
                    handfree.setClickable(false)
                }

                // A Bluetooth A2DP headset also puts audio into communication mode and routes it
                // over SCO, with the speaker off.
                if (headsetInfo.getType() === HeadsetInfo.HeadsetType.BluetoothA2dp) {
                    val am = getSystemService(AUDIO_SERVICE) as AudioManager
                    am.setMode(AudioManager.MODE_IN_COMMUNICATION)
                    am.startBluetoothSco()
                    am.setBluetoothScoOn(true)
                    am.setSpeakerphoneOn(false)
                }
            } else {
                // Unplugging a wired headset while a Bluetooth A2DP device is still connected
                // leaves the routing unchanged.
                if (headsetInfo.getType() === HeadsetInfo.HeadsetType.WiredHeadset && BluetoothUtil.hasBluetoothA2dpConnected()) {
                    return
                }

                RongCallClient.getInstance().setEnableSpeakerphone(true)

                val handfree: ImageView? = connectedView?.findViewById<ImageView>(R.id.iv_handfree)
                if (handfree != null) {
                    handfree.setSelected(true)
                    handfree.setEnabled(true)
                    handfree.setClickable(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The back key is ignored. The screen is left by hanging up, minimizing, or one of the buttons
     * that finish it.
     */
    override fun onBackPressed() {
    }

    /**
     * The pickup detector is unregistered before the superclass pause and registered again in
     * onResume.
     */
    override fun onPause() {
        if (pickupDetector != null) {
            pickupDetector.unRegister()
        }
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        // The flag is read from the new Intent passed in, before the superclass handles it; the new
        // Intent then replaces the old one, so initView reads the new call's extras.
        awaitingPermission = intent.getBooleanExtra("checkPermissions", false)
        super.onNewIntent(intent)
        setIntent(intent)
        // A call that is already connected does not rebuild its views from the new intent.
        if (requestCallPermissions(RongCallCommon.CallMediaType.AUDIO, 100)) {
            if (!CallKitUtils.callConnected) {
                initView()
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // The transparent status bar is set up before the superclass onCreate runs.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        super<BaseCallActivity>.onCreate(savedInstanceState)

        // A screen recreated from saved state while RongCallClient has no instance closes at once.
        if (savedInstanceState != null && RongCallClient.getInstance() == null) {
            Logger.logMessage("RongCallImmediateActivity", "finish169")
            this@RongCallImmediateActivity.finish()
            return
        }

        setContentView(R.layout.rc_voip_activity_audio_multi_call)

        container = findViewById<LinearLayout?>(R.id.rc_voip_local_audiomulticall)
        // The answer, in-call, dialing and background layouts are each inflated once here. The
        // other methods only move these instances between parents.
        incomingView = LayoutInflater.from(this).inflate(R.layout.rc_voip_call_multi_audio_incoming, null)
        connectedView = LayoutInflater.from(this).inflate(R.layout.rc_voip_call_multi_audio_connected, null)
        dialingView = LayoutInflater.from(this).inflate(R.layout.rc_voip_call_multi_audio_outgoing, null)
        (dialingView?.findViewById<View?>(R.id.ll_call_microphone) as? ImageView)?.apply { isEnabled = true }
        backgroundView = LayoutInflater.from(this).inflate(R.layout.rc_voip_call_background, null)

        awaitingPermission = getIntent().getBooleanExtra("checkPermissions", false)
        // initView runs here only when requestCallPermissions returns true. Otherwise it waits for
        // onRequestPermissionsResult or onActivityResult with code 100.
        if (requestCallPermissions(RongCallCommon.CallMediaType.AUDIO, 100)) {
            initView()
        }
    }

    /**
     * The dialog is dismissed and the three observers removed before the superclass teardown.
     */
    override fun onDestroy() {
        timeOverDialog?.dismiss()
        RechargeXbStateLiveData.instance.removeObserver(rechargeObserver)
        CallMuteChangeLiveData.instance.removeObserver(muteObserver)
        CallInfoIntervalLiveData.instance.removeObserver(callInfoObserver)
        super.onDestroy()
    }

    /**
     * For code 100, granted permissions go to the call client when it is waiting and otherwise
     * build the view. A denial is reported with a toast when the client is waiting, and otherwise
     * closes the screen. Other codes go to the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 100) {
            if (RongCallPermissionUtil.checkAudioCallNeedPermission(this)) {
                if (awaitingPermission) {
                    awaitingPermission = false
                    RongCallClient.getInstance().onPermissionGranted()
                } else {
                    initView()
                }
            } else if (awaitingPermission) {
                awaitingPermission = false
                Toast.makeText(this, getString(R.string.rc_permission_grant_needed), Toast.LENGTH_SHORT).show()
                RongCallClient.getInstance().onPermissionDenied()
            } else {
                finish()
                Logger.logMessage("RongCallImmediateActivity", "finish230")
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Creates the pickup detector if none exists yet, for example on a resumed call where initView
     * returned early, and then registers it.
     */
    override fun onResume() {
        if (pickupDetector == null) {
            createPickupDetector()
        }
        if (pickupDetector != null) {
            pickupDetector.register(this)
        }
        super.onResume()
    }

    /**
     * Saves media type, price and speaker state for the float box only when saveFloatState is set.
     * It returns the intent's action then, and null otherwise.
     */
    override fun onSaveFloatBoxState(bundle: Bundle): String? {
        super.onSaveFloatBoxState(bundle)
        var action: String? = null
        if (saveFloatState) {
            action = getIntent().action
            bundle.putInt("mediaType", RongCallCommon.CallMediaType.AUDIO.value)
            bundle.putString("price", price)
            bundle.putBoolean("handFree", isHandFree)
        }
        return action
    }

    /**
     * Rebuilds the in-call layout from a float-box bundle. A missing session hangs up without
     * showing the float window. A session that exists shows the other participants' info and then
     * replays either the connected or the outgoing callback, depending on the bundle's "isDial"
     * flag.
     */
    override fun onRestoreFloatBox(bundle: Bundle?) {
        super.onRestoreFloatBox(bundle)

        if (bundle != null) {
            price = bundle.getString("price")
            isHandFree = bundle.getBoolean("handFree")
            container?.removeAllViews()
            container?.addView(connectedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            (container?.findViewById<View?>(R.id.fl_background) as? FrameLayout)?.apply {
                removeAllViews()
                addView(dialingView)
            }

            callSession = RongCallClient.getInstance().getCallSession()
            if (callSession == null) {
                Logger.logMessage("RongCallImmediateActivity", "onRestoreFloatBox-callseesion:null")
                setShouldShowFloat(false)
                onHangupBtnClick(null)
                return
            }

            val participantProfileList = callSession?.getParticipantProfileList().orEmptyList()

            // The self user is skipped, and each other participant overwrites the same mini views
            // in turn.
            for (callUserProfile in participantProfileList) {
                if (callUserProfile.getUserId() != callSession?.getSelfUserId()) {
                    val userInfo = RongUserInfoManager.getInstance().getUserInfo(callUserProfile.getUserId())
                    if (userInfo != null) {
                        ImageLoader.loadImage(findViewById<ImageView?>(R.id.mini_peerPortImg), if (userInfo.getPortraitUri() == null) null else userInfo.getPortraitUri().toString(), 80f, 80f, true)
                        (findViewById<View?>(R.id.mini_peerName) as? TextView)?.apply {
                            setText(userInfo.getName().toDefault(""))
                        }
                    }
                }
            }

            callSession?.let {
                if (!bundle.getBoolean("isDial", false)) {
                    onCallConnected(it, null)
                } else {
                    onCallOutgoing(it, null)
                }
            }
        }
    }

    /**
     * Answers only with a session while not finishing. Otherwise it logs both conditions and shows
     * a failure toast.
     */
    fun onReceiveBtnClick(v: View?) {
        if (callSession != null && !isFinishing) {
            RongCallClient.getInstance().acceptCall(callSession?.getCallId())
        } else {
            FinLog.e("RongCallImmediateActivity", "_接听多人语音出错 callSession=" + (callSession == null).toString() + ",isFinishing=" + isFinishing)
            ToastUtil.show("接听失败，请联系客服")
        }
    }

    /**
     * With no session, or once finishing, the screen simply closes. Otherwise hangUpCall starts
     * the hang-up, and onCallDisconnected then finishes the screen.
     */
    fun onHangupBtnClick(v: View?) {
        if (this.callSession == null || isFinishing) {
            FinLog.e("RongCallImmediateActivity", "_挂断多人语音出错 callSession=" + (this.callSession == null).toString() + ",isFinishing=" + isFinishing)
            this@RongCallImmediateActivity.finish()
            Logger.logMessage("RongCallImmediateActivity", "finish462")
            return
        }
        RongCallClient.getInstance().hangUpCall(this.callSession?.getCallId())
    }

    fun onMuteButtonClick(v: View) {
        // Sets local audio to the inverse of RongCallHelper.callIsUnMute, so an unmuted call
        // becomes muted. Posting the target id then makes MuteChangeObserver redraw the button.
        RongCallClient.getInstance().setEnableLocalAudio(!RongCallHelper.callIsUnMute)

        CallMuteChangeLiveData.instance.postValue(callSession?.getTargetId())
    }

    /**
     * Ignores the posted value and redraws from RongCallHelper.callIsUnMute on the UI thread. The
     * mic button is selected while muted, and the label shows the matching on or off text.
     */
    private inner class MuteChangeObserver : (String?) -> Unit {
        override fun invoke(p1: String?) {
            onMuteChanged(p1)
        }

        fun onMuteChanged(s: String?) {
            runOnUiThread {
                findViewById<View?>(R.id.ll_call_microphone)?.apply {
                    isSelected = !RongCallHelper.callIsUnMute
                }
                (findViewById<View?>(R.id.tv_call_microphone) as? TextView)?.apply {
                    text = if (RongCallHelper.callIsUnMute) {
                        "麦克风已开"
                    } else {
                        "麦克风已关"
                    }
                }
            }
        }
    }

    /**
     * Forwards non-null order data from CallInfoIntervalLiveData to updateOrderInfo.
     */
    private inner class CallInfoObserver : (VoiceOrderLogDto?) -> Unit {
        override fun invoke(p1: VoiceOrderLogDto?) {
            onCallInfoChanged(p1)
        }

        fun onCallInfoChanged(dto: VoiceOrderLogDto?) {
            if (dto == null) {
                return
            }
            updateOrderInfo(dto)
        }
    }

    fun onHandFreeButtonClick(view: View) {
        runOnUiThread {
            toggleHandFree(view)
        }
    }

    /**
     * The toggle's selected state means the speaker is on. The speaker is set to the inverse of
     * the old state, then the toggle, isHandFree and the label follow. For example, an unselected
     * toggle turns the speaker on and leaves isHandFree true.
     */
    private fun toggleHandFree(view: View) {
        Logger.logMessage("onHandFreeButtonClick", view.isSelected.toString())
        RongCallClient.getInstance().setEnableSpeakerphone(!view.isSelected)
        view.isSelected = !view.isSelected
        isHandFree = view.isSelected
        (findViewById<View?>(R.id.tv_call_handfree) as? TextView)?.apply {
            text = if (view.isSelected) "扬声器已开" else "扬声器已关"
        }
    }

    /**
     * Runs when the recharge dialog's action fires. With the overlay permission it closes the call
     * screen and opens MyXbActivity. Without it, a toast asks for the permission.
     */
    private inner class RechargeDialogAction : () -> Unit {
        override fun invoke() {
            showRechargeDialog2()
        }

        private fun showRechargeDialog2() {
            if (checkDrawOverlaysPermission(true)) {
                this@RongCallImmediateActivity.finish()
                MyXbActivity.start(this@RongCallImmediateActivity)
            } else {
                ToastUtil.show("请打开悬浮窗权限")
            }
        }
    }

    /**
     * A true value re-parses the session extra and asks RongYunCallHelper.requestOrderInfo for
     * fresh order data. A missing or unparseable order number is sent as an empty string.
     */
    private inner class RechargeStateObserver : (Boolean?) -> Unit {
        override fun invoke(p1: Boolean?) {
            onRechargeStateChanged(p1)
        }

        fun onRechargeStateChanged(isRecharge: Boolean?) {
            if (isRecharge == true) {
                val callExtra = callSession?.getExtra()
                var callAudioBean: RongCallUtil.CallAudioBean? = null
                if (callExtra != null && !callExtra.isEmpty()) {
                    try {
                        callAudioBean = JsonUtil.gson.fromJson(callExtra, RongCallUtil.CallAudioBean::class.java) as RongCallUtil.CallAudioBean?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val orderNo = callAudioBean?.orderno.toDefault("")
                RongYunCallHelper.requestOrderInfo(orderNo, callSession?.getTargetId())
            }
        }
    }

    companion object
}
