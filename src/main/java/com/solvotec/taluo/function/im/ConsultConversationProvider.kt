/*
 * Restyles the title of a group conversation row when the group is in consultation. Rows are first
 * bound by the base provider. For a group, the group info held by RongUserInfoManager has its
 * extra field parsed from JSON into RongYunImHelper.GroupExtraBean. A status of "3" rebuilds the
 * title as a span with a suffix. Every row, of any type, then has its title text size set to 14sp.
 */
package com.solvotec.taluo.function.im

import android.widget.TextView
import com.calrolor.baselib.utils.getCompatColor as getColorSafe
import com.calrolor.baselib.utils.setTextSizeSp
import com.solvotec.taluo.utils.SpanUtils
import io.rong.callkit.R
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import util.StringUtils
import json.JsonUtil

class ConsultConversationProvider : BaseConversationProvider() {
    /**
     * Defers wholly to the base provider, so this provider claims the same rows it would.
     */
    override fun isItemViewType(baseUiConversation: BaseUiConversation?): Boolean {
        return super.isItemViewType(baseUiConversation)
    }

    override fun bindViewHolder(
        holder: ViewHolder,
        data: BaseUiConversation?,
        position: Int,
        uiConversationList: MutableList<BaseUiConversation>?,
        listener: IViewProviderListener<BaseUiConversation>?
    ) {
        // Must run first: the base binding fills the title view, which the steps below then
        // overwrite or resize.
        super.bindViewHolder(holder, data, position, uiConversationList, listener)
        val conversationType = data?.mCore?.conversationType
        if (conversationType == Conversation.ConversationType.GROUP) {

            // Returns null when no group info is held for the target id, and then the row keeps
            // the base title.
            val groupInfo: Group? =
                RongUserInfoManager.getInstance().getGroupInfo(data?.mCore?.targetId)

            if (groupInfo != null) {
                val extra = groupInfo.extra
                var extraBean: RongYunImHelper.GroupExtraBean? = null
                // A null or empty extra is never parsed, so extraBean stays null and the title is
                // left alone.
                if (!extra.isNullOrEmpty()) {
                    try {
                        extraBean = JsonUtil.gson
                            .fromJson(extra, RongYunImHelper.GroupExtraBean::class.java)
                    } catch (e: Exception) {
                        // Malformed JSON is only logged; extraBean stays null and the row falls
                        // back to the base title.
                        e.printStackTrace()
                    }
                }

                if (extraBean != null) {
                    // Status "3" marks a group that is currently in consultation
                    if (extraBean.status == "3") {

                        val tvTitle = holder.getView<TextView>(R.id.rc_conversation_title)
                        tvTitle?.let {
                            val title = data?.mCore?.conversationTitle
                            // Replaces the base title with the conversation title, or an empty
                            // string if it is null, followed by the suffix. The grey colour and
                            // size 14 are set through SpanUtils after the suffix is appended.
                            SpanUtils.with(it)
                                .append(StringUtils.orDefault(title, ""))
                                .append(" · 咨询中")
                                .setForegroundColor(holder.context.getColorSafe(R.color.textGreyLight))
                                .setFontSize(14, true)
                                .create()
                        }

                    }
                }

            }


        }

        // Runs after the consultation branch, for every conversation type, so each title ends at a
        // 14sp base size.
        val tvTitle = holder.getView<TextView>(R.id.rc_conversation_title)
        tvTitle?.let {
            it.setTextSizeSp(14f)
        }


    }
}
