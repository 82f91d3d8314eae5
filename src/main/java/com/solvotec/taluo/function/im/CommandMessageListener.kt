/*
 * Turns incoming command messages into app events. Anything that is not a received command message
 * with a name is dropped; the rest branches on the name. An invite-call payload is parsed and
 * posted to MasterInviteCallLiveData for non-masters. An order refresh is posted to
 * ConsultRefreshOrderLiveData and also updates the group's pin state and cached extra. A delete
 * command removes a group conversation. IMCenter work is moved onto the UI thread through
 * AppInfoUtil.runOnUiThread, while LiveData updates use postValue.
 */
package com.solvotec.taluo.function.im

import com.calrolor.baselib.utils.LogHelper
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.im.bean.ConsultRefreshOrderBean
import com.solvotec.taluo.function.im.bean.MasterInviteCallBean
import com.solvotec.taluo.livedata.ConsultRefreshOrderLiveData
import com.solvotec.taluo.livedata.MasterInviteCallLiveData

import io.rong.imkit.IMCenter
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.CommandMessage

import androidutil.AppInfoUtil
import json.JsonUtil

class CommandMessageListener : OnReceiveMessageWrapperListener() {
    override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
        LogHelper.e("onReceivedMessage",message?.toString() + "---" + JsonUtil.toJson(profile))
        if (message == null) {
            return
        }
        if (profile == null) {
            return
        }
        // Both this object name check and the CommandMessage cast below must pass; copies this
        // user sent are filtered out by direction next.
        if (message.objectName != "RC:CmdMsg") {
            return
        }
        if (message.messageDirection != Message.MessageDirection.RECEIVE) {
            return
        }
        (message.content as? CommandMessage)?.apply {
            LogHelper.e("CommandMessage: ", JsonUtil.toJson(this))
            // A command without a name ends the handler here, and unknown names fall into the
            // empty else branch.
            when (name ?: return) {
                "inviteCall" -> {
                    // Masters skip this branch entirely; for everyone else a null value is posted
                    // when the payload is empty or is not valid MasterInviteCallBean JSON.
                    if (!LocalUserInfoDto.isMaster()) {
                        MasterInviteCallLiveData.instance.postValue(
                            data.takeIf {
                                !it.isNullOrEmpty()
                            }?.let {
                                try {
                                    JsonUtil.gson.fromJson(it, MasterInviteCallBean::class.java)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                        )
                        return
                    }
                }
                "consultRefreshOrder" -> {
                    // Observers get the conversation's target id and the raw, unparsed payload
                    // before any pin or cache change below.
                    ConsultRefreshOrderLiveData.instance.postValue(
                        ConsultRefreshOrderBean(
                            message.targetId,
                            data
                        )
                    )
                    //设置置顶消息
                    data.takeIf {
                        !it.isNullOrEmpty()
                    }?.let {
                        try {
                            JsonUtil.gson.fromJson(it, RongYunImHelper.GroupExtraBean::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }.let {
                        // Pinning happens only when the payload parses; setGroupTop then pins for
                        // status "3" and unpins for any other status.
                        if (it != null) {
                            AppInfoUtil.runOnUiThread {
                                setGroupTop(message, it)
                            }
                        }
                    }
                    // The payload is parsed a second time for the cache update;
                    // onUpdateConversionListTop returns at once on a null bean, so an empty or
                    // broken payload changes nothing there.
                    RongYunImHelper.onUpdateConversionListTop(
                        message.targetId,
                        data.takeIf {
                            !it.isNullOrEmpty()
                        }?.let {
                            try {
                                JsonUtil.gson.fromJson(it, RongYunImHelper.GroupExtraBean::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                    )
                }
                "deleteGroup" -> {
                    AppInfoUtil.runOnUiThread {
                        removeGroupConversation(this@apply)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The command's data field is used directly as the target id of the group conversation to
     * remove.
     */
    private fun removeGroupConversation(commandMessage: CommandMessage) {
        IMCenter
            .getInstance()
            .removeConversation(Conversation.ConversationType.GROUP, commandMessage.data, null)
    }

    /**
     * The conversation is identified from the received message itself, so the group that gets
     * pinned is the one the command arrived in.
     */
    private fun setGroupTop(message: Message?, extra : RongYunImHelper.GroupExtraBean) {
        IMCenter.getInstance().setConversationToTop(
            ConversationIdentifier.obtain(message),
            extra.status == "3",
            null
        )
    }
}
