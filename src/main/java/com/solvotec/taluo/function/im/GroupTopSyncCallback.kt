/*
 * Rechecks pinned groups after a page of conversations loads. For each group conversation whose
 * group info is already cached, it parses the cached extra as GroupExtraBean. When the status is
 * "3" it calls RongYunImHelper.getGroupInfo, which fetches the group again, refreshes its cache
 * and resets its pin. Private and system conversations, uncached groups and unreadable extras are
 * skipped.
 */
package com.solvotec.taluo.function.im

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

import app.common.Logger
import json.JsonUtil


class GroupTopSyncCallback : RongIMClient.ResultCallback<List<Conversation>?>() {
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        // A null error code is logged as 0.
        Logger.logDebug("RongYunImHelper", (errorCode ?: 0).toString())
    }

    override fun onSuccess(conversationList: List<Conversation>?) {
        conversationList?.forEach {
            if (it.conversationType == Conversation.ConversationType.GROUP) {
                val group = RongUserInfoManager.getInstance().getGroupInfo(it.targetId)
                if (group != null) {
                    val status = group.extra.takeIf { extra ->
                        !extra.isNullOrEmpty()
                    }?.let { extra ->
                        try {
                            JsonUtil.gson.fromJson(extra, RongYunImHelper.GroupExtraBean::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }?.status
                    // Only status "3" triggers a refetch; groups with any other stored status keep
                    // their current pin and cache.
                    if (status == "3") {
                        RongYunImHelper.getGroupInfo(group.id)
                    }
                }
            }
        }
    }
}
