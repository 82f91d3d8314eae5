/*
 * Shows the master's messages. The conversation list is placed as a child fragment in the
 * container, and the clear button wipes the unread counts with a loading dialog shown until the
 * call finishes. Turning the screen on reconnects the IM unless a connection is already in
 * progress, and refreshData reloads the list.
 */
package com.solvotec.taluo.function.master.message

import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.MFragmentMessageBinding
import com.solvotec.taluo.function.im.AppConversationListFragment
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.receiver.ScreenBroadcastReceiver
import io.rong.imlib.RongIMClient
import util.ToastUtil

/**
 * The master's message tab (route m_notice): the conversation list, clearing the unread marks, and
 * reconnecting the IM when the screen comes on.
 */
class MasterMessageFragment : AppBaseFragment<MFragmentMessageBinding>(R.layout.m_fragment_message) {

    private val conversationList: AppConversationListFragment by lazy { AppConversationListFragment() }

    override fun initView() {
        binding.tvClearUnread.setOnClickListener {
            showLoading()
            RongYunImHelper.clearUnReadMessage {
                hideLoading()
                ToastUtil.showShort("已清除消息未读提醒")
            }
        }
        // The list fragment is created lazily once and reused; replace puts it back into the
        // container if the view is rebuilt.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, conversationList)
            .commit()

        ScreenBroadcastReceiver.registerOnFragment(this, object : ScreenBroadcastReceiver.ScreenStateListener() {
            override fun onScreenOn() {
                // Skipping while CONNECTING avoids starting a second connection; any other state,
                // including connected, calls onConnect.
                if (RongIMClient.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
                    RongYunImHelper.onConnect()
                }
            }
        })
    }

    override fun refreshData() {
        conversationList.refreshConversations()
    }
}
