/*
 * Central wrapper around the RongCloud IM and call kits. onInit must run once with the
 * Application. It registers quick replies, custom message types and their providers, info
 * providers, the portrait engine, the send interceptor, the command listener and routes, and then
 * starts connecting. The object also holds shared mutable state: the sensitive-word list and
 * send-listener slot read by MessageInterceptorImpl, the quick-reply list, and a connected flag
 * written by ImConnectCallback. Its other methods open group conversations or calls once
 * ConsultService.createGroup returns a group id, and keep RongUserInfoManager's caches in step
 * with server data.
 */
package com.solvotec.taluo.function.im

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.calrolor.baselib.utils.LogHelper
import com.calrolor.module.rong.RongCallUtil
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.im.message.AnswerOrderMessage
import com.solvotec.taluo.function.im.message.AnswerOrderMessageProvider
import com.solvotec.taluo.function.im.message.CallTransformConsultMessage
import com.solvotec.taluo.function.im.message.ConsultApplyCloseMessage
import com.solvotec.taluo.function.im.message.ConsultApplyCloseMessageProvider
import com.solvotec.taluo.function.im.message.ConsultCloseMessage
import com.solvotec.taluo.function.im.message.ConsultCloseMessageProvider
import com.solvotec.taluo.function.im.message.ConsultOrderBuyMessage
import com.solvotec.taluo.function.im.message.ConsultOrderBuyMessageProvider
import com.solvotec.taluo.function.im.message.ConsultTipMessage
import com.solvotec.taluo.function.im.message.ConsultTipMessageProvider
import com.solvotec.taluo.function.im.message.ImmediateCallMessage
import com.solvotec.taluo.function.im.message.SystemRemindMessage
import com.solvotec.taluo.function.im.message.SystemRemindMessageProvider
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.function.master.my.ordersetting.dto.QuickReplyDto
import com.solvotec.taluo.livedata.ImStateLiveData
import com.solvotec.taluo.utils.PermissionRequester as PermissionHelper

import callback.ValueConsumer
import androidutil.AppInfoUtil
import api.ConsultService
import app.gifdialog.GifLoadingDialog
import extension.CustomerServicePlugin
import extension.ExtensionConfigProvider
import extension.ImagePlugin
import api.ImApiRepository
import listener.AppConversationListBehaviorListener
import app.common.Logger
import master.api.MasterApi
import errors.ErrorConsumer
import util.ToastUtil
import app.user.api.ConnectRepository

import io.rong.callkit.CallFloatBoxView
import io.rong.callkit.RongCallAction
import io.rong.callkit.RongCallKit
import io.rong.calllib.RongCallClient
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectionStatusListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.InformationNotificationMessage

import java.util.ArrayList
import java.util.Locale
import json.JsonUtil

/**
 *  融云IM工具
 */
@SuppressLint("CheckResult")
@Keep
object RongYunImHelper {

    /**
     * Log tag; the callback classes in this package that log use the same literal.
     */
    private const val TAG = "RongYunImHelper"

    private const val RONG_KEY_TEST = "YOUR_RONG_TEST_APP_KEY"
    private const val RONG_KEY_RELEASE = "YOUR_RONG_RELEASE_APP_KEY"

    /**
     * Resolved on first access, which is the RongIM.init call in onInit; it always yields the
     * release key constant.
     */
    private val rongAppKey by lazy {
        RONG_KEY_RELEASE
    }

    /**
     * One-time setup. RongIM.init follows the quick-reply hook and comes before every other kit
     * setting. onConnect runs only after the receive listener, interceptor and info providers are
     * in place, so messages and profile lookups on the new connection already reach them.
     */
    fun onInit(application: Application) {
        /*****************设置 融云quick reply*****************/
        RongConfigCenter.featureConfig().enableQuickReply {
            //返回自定义的quick reply内容列表
            if (LocalUserInfoDto.isMaster()) mQuickReply else mutableListOf()
        }
        // The quick-reply lambda above hands masters the live mQuickReply list, so entries loaded
        // later by onInitQuickReply appear without registering again; other users get a new empty
        // list.
        RongIM.init(application, rongAppKey, true)

        /*****************设置 连接/token过期*****************/
        RongIM.setConnectionStatusListener { status ->
            ImStateLiveData.instance.value = status
            // Every status is first published to ImStateLiveData. Only TIMEOUT and TOKEN_INCORRECT
            // trigger work here, and being kicked offline does nothing beyond that.
            when (status) {
                ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {}
                ConnectionStatusListener.ConnectionStatus.TIMEOUT -> onConnect()
                ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT -> {
                    // Clears the token stored on the local user info before reconnecting with
                    // isCloseLogin true; onConnect forwards that flag to getChatToken only when it
                    // finds no cached token.
                    LocalUserInfoDto.getLocalUserInfo()?.rongtoken = null
                    onConnect(true)
                }
                else -> {}
            }
        }

        //注册自定义消息
        val list = mutableListOf<Class<out MessageContent>>().apply {
            add(ConsultTipMessage::class.java)
            add(ConsultCloseMessage::class.java)
            add(ConsultApplyCloseMessage::class.java)
            add(SystemRemindMessage::class.java)
            add(ConsultOrderBuyMessage::class.java)
            add(AnswerOrderMessage::class.java)
        }
        // The six content classes are registered with the IM client before their view providers
        // are added, and each registered type gets its matching provider in the next block.
        RongIMClient.registerMessageType(list)

        //设置自定义消息
        RongConfigCenter.conversationConfig().run {
            addMessageProvider(ConsultTipMessageProvider())
            addMessageProvider(SystemRemindMessageProvider())
            addMessageProvider(ConsultCloseMessageProvider())
            addMessageProvider(ConsultApplyCloseMessageProvider())
            addMessageProvider(ConsultOrderBuyMessageProvider())
            addMessageProvider(AnswerOrderMessageProvider())
        }

        // Notifications pass through NotificationInterceptor, built with the Application.
        RongConfigCenter.notificationConfig().interceptor =
            NotificationInterceptor(application)

        RongConfigCenter.conversationConfig()
            .setShowMoreClickAction(false)

        RongConfigCenter.conversationConfig()
            .setNeedDeleteRemoteMessage(true)

        initUserInfoProvider()

        updateConversationUI()

        onMessageInterceptor()

        //扩展功能
        RongExtensionManager
            .getInstance()
            .setExtensionConfig(ExtensionConfigProvider())

        // Kit navigation to a conversation opens the app's ConversationActivity, and navigation to
        // the conversation list opens UserMainActivity.
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationActivity,
            ConversationActivity::class.java
        )

        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationListActivity,
            UserMainActivity::class.java
        )

        //设置私聊支持已读回执
        RongConfigCenter.conversationConfig()
            .setSupportReadReceiptConversationType(Conversation.ConversationType.PRIVATE)

        //接收自定义命令消息
        initReceiveMessage()

        onConnect()

        onPermission()

        // Private conversations in the list are drawn by ConsultConversationProvider in place of
        // the kit's PrivateConversationProvider.
        RongConfigCenter.conversationListConfig()
            .providerManager
            .replaceProvider(
                PrivateConversationProvider::class.java,
                ConsultConversationProvider()
            )

        //初始化通话
        RongYunCallHelper.init()

        RongIM.setConversationListBehaviorListener(AppConversationListBehaviorListener())

    }

    /**
     * [list] 不为空，初始化；为空，请求服务初始化
     */
    fun onInitQuickReply(list: MutableList<QuickReplyDto>? = null) {
        if (list != null) {
            mQuickReply.clear()
            list.forEach {
                // A null content is stored as an empty string, so the list keeps one entry per
                // item: items with contents a, null and c give [a, "", c].
                mQuickReply.add(it.content ?: "")
            }
        } else {
            // This branch is asynchronous. mQuickReply keeps its old contents until the response
            // arrives, and a failed request leaves them as they were.
            MasterApi
                .observeList()
                .subscribe({
                    mQuickReply.clear()
                    it.dataDto.forEach {
                        mQuickReply.add(it.content ?: "")
                    }
                }, ErrorConsumer(false))
        }
    }

    private fun initReceiveMessage() {
        // Command messages are handled by CommandMessageListener, which is added before onConnect
        // starts the connection.
        RongCoreClient.addOnReceiveMessageListener(CommandMessageListener())
    }

    private fun updateConversationUI() {
        // List and conversation portraits go through ConversationPortraitEngine's url rule.
        RongConfigCenter.featureConfig().setKitImageEngine(ConversationPortraitEngine())
    }

    /**
     * Installs the hook PermissionCheckUtil calls before asking for permissions. Only the first
     * requested permission picks the text, so a request for [RECORD_AUDIO, CAMERA] shows the
     * microphone text. An empty list, or a first permission other than camera, microphone or read
     * storage, is confirmed with no dialog. The positive button confirms through grantListener and
     * the negative button cancels.
     */
    private fun onPermission() {
        PermissionCheckUtil.setRequestPermissionListListener { activity, permissionList, grantListener ->
            if (permissionList.isNullOrEmpty()) {
                grantListener.confirmed()
                return@setRequestPermissionListListener
            }
            val text = when (permissionList.getOrNull(0)) {
                android.Manifest.permission.CAMERA -> "发送图片消息需要“拍照权限”"
                android.Manifest.permission.RECORD_AUDIO -> "发送语音消息需要“麦克风权限”"
                android.Manifest.permission.READ_EXTERNAL_STORAGE -> "发送图片消息需要“文件储存权限”"
                else -> ""
            }
            //没有对应提示文案时默认同意
            if (text.isEmpty()) {
                grantListener.confirmed()
                return@setRequestPermissionListListener
            }
            AlertDialog
                .Builder(activity)
                .setTitle("提示")
                .setMessage(text)
                .setPositiveButton("去申请") { dialog, which ->
                    dialog.dismiss()
                    grantListener.confirmed()
                }
                .setNegativeButton("取消") { dialog, which ->
                    dialog.dismiss()
                    grantListener.cancelled()
                }
                .show()
        }
    }

    /**
     * Supplies user, group and group-member info on demand. Each provider starts an asynchronous
     * fetch and returns null at once, so the first lookup of an id gets nothing. When the response
     * arrives, the result is pushed into the kit cache. ErrorConsumer(false) drops failed fetches.
     */
    private fun initUserInfoProvider() {
        RongUserInfoManager.getInstance().setUserInfoProvider({ userId ->
            Logger.logDebug(TAG, "setUserInfoProvider：$userId")
            ImApiRepository
                .getUserInfo(userId)
                .subscribe({
                    Logger.logDebug(TAG, "setUserInfoProvider：$userId->${JsonUtil.toJson(it.dataDto)}")
                    // The user extra is the JSON of IdentityBean(system). The refresh methods
                    // below compare against that same JSON string, so its format must stay
                    // identical. A null headpic becomes an empty Uri.
                    RongUserInfoManager.getInstance().refreshUserInfoCache(
                        UserInfo(userId, it.dataDto.nickname, (it.dataDto.headpic ?: "").toUri()).apply {
                            extra = JsonUtil.toJson(IdentityBean(it.dataDto.system))
                        })
                }, ErrorConsumer(false))
            return@setUserInfoProvider null
        }, true)

        RongUserInfoManager.getInstance().setGroupInfoProvider({ groupId ->
            Logger.logDebug(TAG, "setGroupInfoProvider：$groupId")
            // Group info comes from getGroupInfo, which also sets the group's pin state as a side
            // effect.
            getGroupInfo(groupId)
            return@setGroupInfoProvider null
        }, true)

        RongUserInfoManager.getInstance().setGroupUserInfoProvider({ groupId, userId ->
            Logger.logDebug(TAG, "setGroupUserInfoProvider：$groupId")
            ImApiRepository
                .getUserInfo(userId)
                .subscribe({
                    Logger.logDebug(TAG, "setGroupUserInfoProvider：$groupId-${JsonUtil.toJson(it.dataDto)}")
                    // Only the nickname is cached for each group member.
                    RongUserInfoManager.getInstance()
                        .refreshGroupUserInfoCache(
                            GroupUserInfo(
                                groupId,
                                userId,
                                it.dataDto.nickname
                            )
                        )
                }, ErrorConsumer(false))
            return@setGroupUserInfoProvider null
        }, true)
    }

    private fun onMessageInterceptor() {
        IMCenter.getInstance().setMessageInterceptor(MessageInterceptorImpl())
    }

    /**
     * Connects only when a local user id exists. A cached rong token is used directly. Otherwise a
     * token is requested, stored with updateRongToken so later calls reuse it, and then used.
     * isCloseLogin matters only on the request path. A failed request is only logged by
     * TokenErrorHandler, and the connected flag stays as it was.
     */
    fun onConnect(isCloseLogin: Boolean = false) {
        //判断是不是本地已经登录
        if (LocalUserInfoDto.getUid().isNullOrEmpty()) {
            return
        }
        //是已经登录，再次判断是否有token
        if (!LocalUserInfoDto.getRongToken().isNullOrEmpty()) {
            Logger.logDebug(TAG, "token:")
            onConnectIm(LocalUserInfoDto.getRongToken() ?: "")
            return
        }
        //没有token请求token
        ConnectRepository
            .getChatToken(isCloseLogin)
            .subscribe({
                Logger.logDebug(TAG, "token_get")
                LocalUserInfoDto.updateRongToken(it.dataDto)
                onConnectIm(it.dataDto)
            }, ErrorConsumer(TokenErrorHandler()))
    }

    private fun onConnectIm(token: String) {
        //连接IM
        Logger.logDebug(TAG, "token:")
        // The outcome lands in ImConnectCallback, which sets the connected flag and handles an
        // expired token.
        RongIM.connect(token, ImConnectCallback())
    }

    /**
     * Sensitive words that MessageInterceptorImpl masks in every outgoing text; an empty list
     * means no masking.
     */
    val mInterceptorMessage = mutableListOf<String>()

    const val isRunCall = false
    /**
     * A single slot, so a new registration replaces the previous listener. MessageInterceptorImpl
     * reads it before and after each send, and SendListenerObserver clears it when the owner that
     * registered it is destroyed.
     */
    var mOnSendMessageListener: OnSendMessageListener? = null

    /**
     * Quick replies for masters. It is shared with the quick-reply lambda in onInit, so it is
     * edited in place and never reassigned.
     */
    private val mQuickReply = mutableListOf<String>()

    /**
     * Reflects the last ImConnectCallback result or logout, not later status changes;
     * callCheckEnvironment reads the client's current connection status instead.
     */
    private var isConnect = false

    fun isConnect() = isConnect

    fun setConnect(connect: Boolean) {
        this.isConnect = connect
    }

    /**
     * 断开IM连接
     */
    fun logout() {
        // The flag is cleared first, so isConnect reports false even before the disconnect
        // completes.
        isConnect = false
        Logger.logDebug(TAG, "im close")
        RongIM.getInstance().logout()
        RongIM.getInstance().disconnect()
    }

    /**
     * Serialized to JSON as the UserInfo extra; the cache refreshes decide whether to update by
     * comparing these JSON strings.
     */
    data class IdentityBean(
        var system: String? = null
    )

    /**
     * Stored as JSON in the cached Group extra. A status of "3" is what pins the conversation in
     * setGroupTop, GroupTopSyncCallback and getGroupInfo.
     */
    data class GroupExtraBean(
        var userid: String? = null,
        var masterid: String? = null,
        var status: String? = null
    )

    /**
     * Holds the original text of a masked message, written as JSON into the TextMessage extra.
     */
    data class SensitiveBean(
        var oldContent: String? = null
    )

    /**
     * Replaces the word list wholesale, so passing an empty list turns masking off.
     */
    fun onSendMessageFilterData(list: List<String>) {
        mInterceptorMessage.clear()
        mInterceptorMessage.addAll(list)
    }

    /**
     * A null listener empties the slot; otherwise the listener replaces any previous one. With a
     * null owner no observer is added, so that listener stays until it is replaced or cleared.
     */
    fun onSendMessageListener(owner: LifecycleOwner?, listener: OnSendMessageListener?) {
        if (listener == null) {
            this.mOnSendMessageListener = null
            return
        }
        owner?.lifecycle?.addObserver(SendListenerObserver())
        this.mOnSendMessageListener = listener
    }

    /**
     * Starts an immediate audio call in the group named by orderNo and invites masterId and the
     * current user. It returns silently on a null context, order number or master id, or when
     * callCheckEnvironment fails, and masters get a toast instead of a call. The package-scoped
     * intent carries the price, the page tag and the user name encoded by
     * RongCallUtil.encodeImmediateCall.
     */
    fun onCallImmediateToContext(
        activity: Context?,
        orderNo: String?,
        userName: String?,
        masterId: String?,
        price: String?,
        pageTag: String? = null
    ) {
        if (activity == null || orderNo == null || masterId == null) {
            return
        }
        if (LocalUserInfoDto.isMaster()) {
            ToastUtil.showLong("您当前身份不能拨打连麦电话")
            return
        }
        val mediaType = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO
        val invitedUsers = ArrayList<String?>()
        invitedUsers.add(masterId)
        //检测是否已在通话中以及IM是否在线
        if (!callCheckEnvironment(activity)) {
            return
        }
        val intent = Intent("io.rong.intent.action.voip.call.immediate")
        invitedUsers.add(RongIMClient.getInstance().currentUserId)
        intent.putExtra(
            "conversationType",
            Conversation.ConversationType.GROUP.getName().lowercase(Locale.getDefault())
        )
        intent.putExtra("targetId", orderNo)
        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
        intent.putExtra("extra", RongCallUtil.encodeImmediateCall(userName))
        intent.putExtra("price", price)
        intent.putExtra("call_disconnected_page_tag", pageTag)
        intent.setPackage(activity.packageName)
        intent.putStringArrayListExtra("invitedUsers", invitedUsers)
        // Needed because activity may be any Context, and starting an activity from a non-Activity
        // context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /**
     * Activity entry for an immediate call to a master. Masters and users who are not logged in
     * stop before any request. A loading dialog stays up while ConsultService.createGroup runs. On
     * success the dialog is dismissed, the microphone permission is requested, and CallContextTask
     * places the call in the returned group. On failure LoadingErrorHandler dismisses the dialog
     * and no call starts.
     */
    fun onCallImmediateToMaster(
        activity: AppCompatActivity?,
        masterId: String?,
        userName: String?,
        price: String?,
        pageTag: String? = null
    ) {
        if (activity == null) {
            ToastUtil.showLong("页面错误")
            return
        }
        if (masterId.isNullOrEmpty()) {
            ToastUtil.showLong("跳转私聊失败，请联系客服")
            return
        }
        if (!LocalUserInfoDto.isLoginOrLogin(activity)) {
            return
        }
        if (LocalUserInfoDto.isMaster()) {
            ToastUtil.showLong("您是咨询师身份哦~")
            return
        }
        val gifLoadingDialog = GifLoadingDialog(activity)
        gifLoadingDialog.showIfHidden()
        ConsultService
            .createGroup(
                activity,
                masterId
            )
            .subscribe({
                gifLoadingDialog.dismissIfShowing()
                PermissionHelper.requestRecordAudio(
                    activity,
                    CallContextTask(
                        activity,
                        it,
                        userName,
                        masterId,
                        price,
                        pageTag
                    )
                )
            }, ErrorConsumer(LoadingErrorHandler(gifLoadingDialog)))
    }

    /**
     * Fragment twin of the method above. A fragment without a context returns silently, the
     * permission request goes through the fragment, and no page tag is passed; the dialog and
     * error handling are the same.
     */
    fun onCallImmediateToMaster(
        fragment: Fragment,
        masterId: String?,
        userName: String?,
        price: String?
    ) {
        val context = fragment.context ?: return
        if (masterId.isNullOrEmpty()) {
            ToastUtil.showLong("跳转私聊失败，请联系客服")
            return
        }
        if (!LocalUserInfoDto.isLoginOrLogin(context)) {
            return
        }
        if (LocalUserInfoDto.isMaster()) {
            ToastUtil.showLong("您是咨询师身份哦~")
            return
        }
        val gifLoadingDialog = GifLoadingDialog(context)
        gifLoadingDialog.showIfHidden()
        ConsultService
            .createGroup(
                fragment,
                masterId
            )
            .subscribe({
                gifLoadingDialog.dismissIfShowing()
                PermissionHelper.requestRecordAudioForFragment(
                    fragment,
                    FragmentCallTask(
                        fragment,
                        it,
                        userName,
                        masterId,
                        price
                    )
                )
            }, ErrorConsumer(FragmentErrorHandler(gifLoadingDialog)))
    }

    /**
     * Starts an appointment call in group targetId and invites userId and the current user.
     * orderNo may be null; it is passed both as is and encoded by encodeAppointmentCall.
     */
    fun onCallAppointment(
        activity: Context?,
        targetId: String?,
        orderNo: String?,
        userId: String?
    ) {
        if (activity == null) {
            return
        }
        if (targetId == null) {
            return
        }
        if (userId == null) {
            return
        }
        val invitedUsers = ArrayList<String?>()
        invitedUsers.add(userId)
        val session = RongCallClient.getInstance().callSession
        // 是否已有通话
        if (session != null && session.startTime > 0 && session.targetId == targetId) {
            // A call already running in the same group is resumed from the floating box instead of
            // starting a new one. This check comes before callCheckEnvironment, which returns
            // false whenever a VoIP call is active and would otherwise block the resume.
            CallFloatBoxView.onClickToResume()
            return
        }
        //检测是否已在通话中以及IM是否在线
        if (!callCheckEnvironment(activity)) {
            return
        }
        val appointIntent = Intent("io.rong.intent.action.voip.call.appointment")
        invitedUsers.add(RongIMClient.getInstance().currentUserId)
        appointIntent.putExtra(
            "conversationType",
            Conversation.ConversationType.GROUP.getName().lowercase(Locale.getDefault())
        )
        appointIntent.putExtra("targetId", targetId)
        appointIntent.putExtra("order_no", orderNo)
        appointIntent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
        appointIntent.putExtra("extra", RongCallUtil.encodeAppointmentCall(orderNo))
        appointIntent.setPackage(activity.packageName)
        appointIntent.putStringArrayListExtra("invitedUsers", invitedUsers)
        appointIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(appointIntent)
    }

    /**
     * Convenience overload that opens the conversation without extras by passing a null bundle.
     */
    fun startConversionActivity(
        context: Context?,
        owner: LifecycleOwner?,
        orderNo: String?,
        onResult: ValueConsumer<Boolean>? = null
    ) {
        startConversionActivity(context, owner, orderNo, null, onResult)
    }

    /**
     * Calls ConsultService.createGroup for orderNo, then routes to the conversation of the group
     * id it returns, which need not equal orderNo. onResult gets true after routing, or false
     * through StartConversionErrorHandler when the request fails. The early returns (null context
     * or owner, empty id, not logged in, master) never call onResult.
     */
    fun startConversionActivity(
        context: Context?,
        owner: LifecycleOwner?,
        orderNo: String?,
        bundle: Bundle? = null,
        onResult: ValueConsumer<Boolean>? = null
    ) {
        if (context == null) {
            return
        }
        if (owner == null) {
            return
        }
        if (orderNo.isNullOrEmpty()) {
            ToastUtil.showLong("跳转私聊失败，请联系客服")
            return
        }
        if (!LocalUserInfoDto.isLoginOrLogin(context)) {
            return
        }
        if (LocalUserInfoDto.isMaster()) {
            ToastUtil.showLong("您是咨询师身份哦~")
            return
        }
        val gifLoadingDialog = GifLoadingDialog(context)
        gifLoadingDialog.showIfHidden()
        ConsultService
            .createGroup(
                owner,
                orderNo
            )
            .subscribe({
                gifLoadingDialog.dismissIfShowing()
                startConversionActivity(context, it.dataDto.id, bundle)
                onResult?.accept(true)
            }, ErrorConsumer(StartConversionErrorHandler(gifLoadingDialog, onResult)))
    }

    /**
     * Writes the JSON of extra into the cached Group on the UI thread and refreshes it, so later
     * reads see the new status. Groups not already cached are left alone, and no pinning happens
     * here.
     */
    fun onUpdateConversionListTop(targetId: String?, extra: GroupExtraBean?) {
        if (targetId == null) {
            return
        }
        if (extra == null) {
            return
        }
        LogHelper.e(TAG, "onUpdateConversionListTop  targetId ${targetId}   ${JsonUtil.toJson(extra) ?: ""}")
        AppInfoUtil.runOnUiThread {
            RongUserInfoManager.getInstance().getGroupInfo(targetId)?.apply {
                setExtra(JsonUtil.toJson(extra))
            }?.let {
                RongUserInfoManager.getInstance().refreshGroupInfoCache(it)
            }
        }
    }

    /**
     * Returns false with no message while a VoIP call is in progress, and false with a toast when
     * the client is not currently CONNECTED.
     */
    private fun callCheckEnvironment(activity: Context?): Boolean {
        if (RongCallKit.isInVoipCall(activity)) {
            return false
        }
        if (RongIMClient.getInstance().currentConnectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            ToastUtil.showShort("当前网络不可用,请检查你的网络设置")
            return false
        }
        return true
    }

    /**
     * Routes straight to the group conversation with orderNo as the target id, with no server
     * request; an empty id shows a toast.
     */
    fun startConversionActivity(
        context: Context?,
        orderNo: String?,
        bundle: Bundle? = null
    ) {
        if (context == null) {
            return
        }
        if (orderNo.isNullOrEmpty()) {
            ToastUtil.showLong("订单出现错误，请联系客服")
            return
        }
        RouteUtils.routeToConversationActivity(
            context,
            Conversation.ConversationType.GROUP,
            orderNo,
            bundle
        )
    }

    /**
     * Updates the caches for an already known user only. All four text arguments must be
     * non-empty; identity may be null. The user entry is replaced when the name, portrait string
     * or IdentityBean JSON differ, and the group-member entry when the nickname differs. Ids
     * missing from either cache are not added.
     */
    fun onRefreshUserInfo(
        orderNo: String?,
        userId: String?,
        nickName: String?,
        UserIcon: String?,
        identity: String?
    ) {
        if (userId.isNullOrEmpty()) {
            return
        }
        if (orderNo.isNullOrEmpty()) {
            return
        }
        if (nickName.isNullOrEmpty()) {
            return
        }
        if (UserIcon.isNullOrEmpty()) {
            return
        }
        //缓存判断 头像 昵称 是否变更
        RongUserInfoManager
            .getInstance()
            .getUserInfo(userId)
            ?.apply {
                if (name != nickName || portraitUri.toString() != UserIcon || extra != JsonUtil.toJson(IdentityBean(
                        identity
                    ))
                ) {
                    val newValue = UserInfo(userId, nickName ?: "", UserIcon.toUri())
                    newValue.extra = JsonUtil.toJson(IdentityBean(identity))
                    RongUserInfoManager.getInstance().refreshUserInfoCache(
                        newValue
                    )
                }
            }
        RongUserInfoManager
            .getInstance()
            .getGroupUserInfo(orderNo, userId)
            ?.apply {
                if (nickName != nickname) {
                    RongUserInfoManager
                        .getInstance()
                        .refreshGroupUserInfoCache(
                            GroupUserInfo(
                                orderNo,
                                userId,
                                nickName
                            )
                        )
                }
            }
    }

    /**
     * Unlike the other refresh methods, this one adds a user missing from the cache, turning a
     * null name or portrait into an empty value. For a cached user it compares only name and
     * portrait, so a change to extra alone does not trigger a refresh. Example: a cached name A
     * with an empty portrait, called with (id, null, null), compares A with an empty string, so
     * the entry is replaced.
     */
    fun onRefreshUserInfoCache(userId: String?, userName: String?, userIcon: String?) {
        if (userId == null) {
            return
        }
        RongUserInfoManager
            .getInstance()
            .getUserInfo(userId)
            .also {
                if (it == null) {
                    RongUserInfoManager
                        .getInstance()
                        .refreshUserInfoCache(
                            UserInfo(
                                userId,
                                userName ?: "",
                                (userIcon ?: "").toUri()
                            )
                        )
                } else {
                    if (it.name != (userName ?: "") || it.portraitUri.toString() != (userIcon
                            ?: "")
                    ) {
                        RongUserInfoManager.getInstance().refreshUserInfoCache(
                            UserInfo(userId, userName, (userIcon ?: "").toUri())
                        )
                    }
                }
            }
    }

    /**
     * Mirrors the local login user into the cache: it adds the user when missing and otherwise
     * replaces the entry when nickname, portrait or IdentityBean JSON differ. It does nothing when
     * there is no local user info.
     */
    fun onRefreshLoginUserInfo() {
        val userInfo = LocalUserInfoDto.getLocalUserInfo() ?: return
        RongUserInfoManager
            .getInstance()
            .getUserInfo(userInfo.userid)
            .also {
                if (it == null) {
                    RongUserInfoManager
                        .getInstance()
                        .refreshUserInfoCache(
                            UserInfo(
                                userInfo.userid,
                                userInfo.nickname ?: "",
                                (userInfo.headpic ?: "").toUri()
                            ).apply {
                                this.extra = JsonUtil.toJson(IdentityBean(userInfo.system))
                            }
                        )
                } else {
                    if (it.name != userInfo.nickname
                        || it.portraitUri.toString() != userInfo.headpic
                        || it.extra != JsonUtil.toJson(IdentityBean(userInfo.system))
                    ) {
                        RongUserInfoManager
                            .getInstance()
                            .refreshUserInfoCache(
                                UserInfo(
                                    userInfo.userid,
                                    userInfo.nickname ?: "",
                                    (userInfo.headpic ?: "").toUri()
                                ).apply {
                                    this.extra = JsonUtil.toJson(IdentityBean(userInfo.system))
                                }
                            )
                    }
                }
            }
    }

    /**
     * Fetches the user from the server and applies the same comparisons as the five-argument
     * onRefreshUserInfo. A response with an empty nickname or portrait changes nothing, and users
     * absent from the caches are not added.
     */
    fun onRefreshUserInfo(owner: LifecycleOwner, orderNo: String?, userId: String?) {
        if (userId.isNullOrEmpty()) {
            return
        }
        if (orderNo.isNullOrEmpty()) {
            return
        }
        ImApiRepository
            .getUserInfo(owner, userId)
            .subscribe({
                val nickName = it.dataDto.nickname
                if (nickName.isNullOrEmpty()) {
                    return@subscribe
                }
                val headPic = it.dataDto.headpic
                if (headPic.isNullOrEmpty()) {
                    return@subscribe
                }
                //缓存判断 头像 昵称 是否变更
                RongUserInfoManager
                    .getInstance()
                    .getUserInfo(userId)
                    ?.apply {
                        if (name != it.dataDto.nickname || portraitUri.toString() != it.dataDto.headpic || extra != JsonUtil.toJson(IdentityBean(
                                it.dataDto.system
                            ))
                        ) {
                            val newValue = UserInfo(
                                it.dataDto.userid,
                                it.dataDto.nickname ?: "",
                                (it.dataDto.headpic ?: "").toUri()
                            )
                            newValue.extra = JsonUtil.toJson(IdentityBean(it.dataDto.system))
                            RongUserInfoManager.getInstance().refreshUserInfoCache(
                                newValue
                            )
                        }
                    }
                RongUserInfoManager
                    .getInstance()
                    .getGroupUserInfo(orderNo, userId)
                    ?.apply {
                        if (nickName != nickname) {
                            RongUserInfoManager
                                .getInstance()
                                .refreshGroupUserInfoCache(
                                    GroupUserInfo(
                                        orderNo,
                                        userId,
                                        it.dataDto.nickname
                                    )
                                )
                        }
                    }
            }, ErrorConsumer(false))
    }

    /**
     * 清除未读消息
     * [onComplete]完成回调
     */
    fun clearUnReadMessage(onComplete: () -> Unit) {
        // Collects unread private, group and system conversations. ClearUnreadCallback clears each
        // one and then calls onComplete, which also runs on error.
        RongCoreClient
            .getInstance()
            .getUnreadConversationList(
                ClearUnreadCallback(onComplete),
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM
            )
    }

    /**
     * Finds the first CustomerServicePlugin on the fragment's plugin board. It returns null when
     * the fragment, extension, board or such a plugin is missing.
     */
    fun getCustomerServicePlugin(pager: AppConversationFragment?): CustomerServicePlugin? {
        if (pager == null) {
            return null
        }
        return pager
            .rongExtension
            ?.pluginBoard
            ?.pluginModules
            ?.find {
                it is CustomerServicePlugin
            } as? CustomerServicePlugin?
    }

    /**
     * Same lookup, for ImagePlugin.
     */
    fun getImagePlugin(pager: AppConversationFragment?): ImagePlugin? {
        if (pager == null) {
            return null
        }
        return pager
            .rongExtension
            ?.pluginBoard
            ?.pluginModules
            ?.find {
                it is ImagePlugin
            } as? ImagePlugin?
    }

    /**
     * True only when the content is one of the eight custom message types checked here; false for
     * any other content and for a null message.
     */
    fun onMessageLongClickNo(message: Message?): Boolean {
        val content = message?.content
        return content is ConsultApplyCloseMessage || content is ConsultCloseMessage
                || content is ConsultTipMessage || content is SystemRemindMessage
                || content is ImmediateCallMessage || content is ConsultOrderBuyMessage
                || content is AnswerOrderMessage || content is CallTransformConsultMessage
    }

    /**
     * Loads up to 100 group, private and system conversations in one page starting at timestamp 0.
     * GroupTopSyncCallback then fetches again each cached group whose stored status is "3".
     */
    fun onConversationListConsultStatus() {
        RongIMClient
            .getInstance()
            .getConversationListByPage(
                GroupTopSyncCallback(),
                0L,
                100,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.SYSTEM
            )
    }

    /**
     * Adds a local information notification to group conversation orderNo, marked as incoming from
     * the current user at the current time; SendTipCallback ignores the result.
     */
    fun onSendTipMessage(orderNo: String, tip: String) {
        RongIM
            .getInstance()
            .insertIncomingMessage(
                Conversation.ConversationType.GROUP,
                orderNo,
                LocalUserInfoDto.getUid(),
                Message.ReceivedStatus(1),
                InformationNotificationMessage.obtain(tip),
                System.currentTimeMillis(),
                SendTipCallback()
            )
    }

    fun getLastTopIdentity(
        masterId: String?,
        adminId: String?,
        lastMessageSendId: String?,
        lastMessage: Message?,
        onResult: ValueConsumer<Boolean>?
    ) {
        // A missing masterId or lastMessage reports false and skips the history query.
        if (masterId.isNullOrEmpty()) {
            onResult?.accept(false)
            return
        }
        if (lastMessage == null) {
            onResult?.accept(false)
            return
        }
        // Reads up to 50 messages of group masterId, starting from lastMessage's id.
        // LastTopMessageCallback then reports whether lastMessageSendId, rather than adminId, sent
        // the first of their messages in that page. Example: a page whose senders come in the
        // order X, adminId, lastMessageSendId reports false.
        RongIMClient
            .getInstance()
            .getHistoryMessages(
                Conversation.ConversationType.GROUP,
                masterId,
                (lastMessage?.messageId
                    ?: 0), 50,
                LastTopMessageCallback(
                    onResult,
                    lastMessageSendId,
                    adminId
                )
            )
    }

    //检测消息未读个数
    fun onUnReadListener(owner: LifecycleOwner, onResult: ValueConsumer<Int>) {
        // Each call registers a new observer with UnReadMessageManager, and it stays registered
        // until UnReadObserver removes it on the owner's ON_DESTROY. onResult receives the count
        // UnReadMessageManager reports for group, private and system conversations.
        val observer = UnReadMessageManager.IUnReadMessageObserver {
            onResult.accept(it)
        }
        owner.lifecycle.addObserver(UnReadObserver(observer))
        UnReadMessageManager
            .getInstance()
            .addForeverObserver(
                arrayOf(
                    Conversation.ConversationType.GROUP,
                    Conversation.ConversationType.PRIVATE,
                    Conversation.ConversationType.SYSTEM
                ),
                observer
            )
    }

    /**
     * Fetches group details and updates the kit in two ways. The conversation is pinned when
     * order_status is "3" and unpinned otherwise. The cached Group shows the member's name and
     * picture to masters and the master's name and picture to everyone else, with the JSON of
     * GroupExtraBean(userid, adminid, order_status) as its extra. An empty id or a failed request
     * changes nothing.
     */
    fun getGroupInfo(groupId: String?) {
        if (groupId.isNullOrEmpty()) {
            return
        }
        ImApiRepository
            .getGroupInfo(groupId)
            .subscribe({
                Logger.logDebug(
                    TAG,
                    "setGroupInfoProvider：${groupId}_>${JsonUtil.toJson(it.dataDto)}"
                )
                val adminExtraInfo = JsonUtil.toJson(GroupExtraBean(
                    it.dataDto.userid,
                    it.dataDto.adminid,
                    it.dataDto.order_status
                ))
                IMCenter.getInstance().setConversationToTop(
                    ConversationIdentifier.obtainGroup(groupId),
                    it.dataDto.order_status == "3",
                    null
                )
                if (LocalUserInfoDto.isMaster()) {
                    RongUserInfoManager.getInstance().refreshGroupInfoCache(
                        Group(
                            groupId,
                            it.dataDto.membername ?: "",
                            (it.dataDto.memberpic ?: "").toUri(),
                            adminExtraInfo
                        )
                    )
                } else {
                    RongUserInfoManager
                        .getInstance()
                        .refreshGroupInfoCache(
                            Group(
                                groupId,
                                it.dataDto.mastername ?: "",
                                (it.dataDto.masterpic ?: "").toUri(),
                                adminExtraInfo
                            )
                        )
                }
            }, ErrorConsumer(false))
    }
}
