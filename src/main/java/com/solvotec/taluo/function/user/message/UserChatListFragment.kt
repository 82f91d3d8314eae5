/*
 * Shows the user's conversations by embedding AppConversationListFragment in R.id.container during
 * initView. It also offers a button that clears unread markers behind a loading indicator. On each
 * screen-on it asks RongYunImHelper to reconnect unless a connection is already in progress.
 * refreshData forwards to the embedded list on the UI thread.
 */
package com.solvotec.taluo.function.user.message

import app.common.Logger
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.UFragmentChatListBinding
import com.solvotec.taluo.function.im.AppConversationListFragment
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.receiver.ScreenBroadcastReceiver
import io.reactivex.functions.Consumer
import io.rong.imlib.RongIMClient
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as onSafeClick
import androidutil.DimenUtils

class UserChatListFragment : AppBaseFragment<UFragmentChatListBinding>(R.layout.u_fragment_chat_list) {

    companion object

    /**
     * Lazy, so a single instance serves both the transaction in initView and every later
     * refreshData call.
     */
    private val conversationList: AppConversationListFragment by lazy { AppConversationListFragment() }

    override fun onCloseFragment() {
        super.onCloseFragment()
        Logger.e("onSetConversation", "user_onCloseFragment")
    }

    override fun initView() {
        binding.imageView.onSafeClick {
            //移除消息未读提醒
            showLoading()
            RongYunImHelper.clearUnReadMessage {
                // Inside the clear callback, the loading indicator is hidden and the toast shown
                // 1000 ms later rather than at once.
                DimenUtils.runDelayed(this, Consumer {
                    hideLoading()
                    ToastUtil.show("已清除消息未读提醒")
                }, 1000)
            }
        }

        val fragmentTransaction = childFragmentManager.beginTransaction()
        Logger.e("onSetConversation", "master_commit")
        // replace drops whatever is already in the container. The plain commit, unlike the
        // parent's commitAllowingStateLoss, expects state not yet saved.
        fragmentTransaction.replace(
            io.rong.callkit.R.id.container,
            conversationList
        )
        fragmentTransaction.commit()

        //每次亮屏时判断是否有重新连接
        ScreenBroadcastReceiver.registerOnFragment(this, object : ScreenBroadcastReceiver.ScreenStateListener() {
            override fun onScreenOn() {
                Logger.logDebug(
                    "ScreenBroadcastReceiver",
                    RongIMClient.getInstance().currentConnectionStatus.toString()
                )
                // Only CONNECTING is skipped, so any other status, CONNECTED included, triggers
                // onConnect.
                if (RongIMClient.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
                    Logger.logDebug("ScreenBroadcastReceiver", "重新连接")
                    RongYunImHelper.onConnect()
                }
            }
        })
    }

    override fun refreshData() {
        // No refresh happens while the fragment has no activity.
        activity?.runOnUiThread {
            conversationList.refreshConversations()
        }
    }



}
