/*
 * Draws a system reminder as a centered chat row with no bubble, showing its send time and its
 * text. The message list uses this provider when isMessageViewType matches, inflates
 * item_im_system_remind_message, and then delegates binding, summary and clicks to the protected
 * helpers. Binding takes its text from the UiMessage content and the time from the message's
 * sentTime. A tap on the row logs the reminder and hands its param to AppRouter, which picks where
 * to go.
 */
package com.solvotec.taluo.function.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.calrolor.baselib.utils.setSizeInt
import com.calrolor.baselib.utils.setVisibleOrGone
import io.rong.callkit.R
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import app.common.Logger
import app.router.AppRouter
import util.DateFormatter
import json.JsonUtil

class SystemRemindMessageProvider : BaseMessageItemProvider<SystemRemindMessage?>() {
    /**
     * Set once for each provider instance, so every reminder row uses this centered layout with no
     * portrait.
     */
    init {
        with(mConfig) {
            centerInHorizontal = true
            showContentBubble = false
            showPortrait = false
            showWarning = false
            showContentBubble = false
        }
    }

    protected fun bindSystemRemindView(
        viewHolder: ViewHolder?,
        parentViewHolder: ViewHolder?,
        model: SystemRemindMessage?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Without the content holder nothing is bound, and the parent row is left as it was.
        if (viewHolder == null) return
        val tvTitle = viewHolder.getView<TextView>(R.id.tv_title)
        val tvTime = viewHolder.getView<TextView>(R.id.tv_time)
        val tvContent = viewHolder.getView<TextView>(R.id.tv_content)
        // The content frame in the shared parent row gets full width with wrap-content height, so
        // the reminder spans the list.
        if (parentViewHolder != null) {
            val rcContent = parentViewHolder.getView<FrameLayout?>(io.rong.callkit.R.id.rc_content)
            if (rcContent != null) {
                rcContent.setSizeInt(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams::class.java
                )
            }
        }
        val msg = message?.content
        // For content that is null or of another type, the time and text keep whatever a recycled
        // row showed before.
        if (msg is SystemRemindMessage) {
            // The pattern gives date and time to the minute, with no seconds.
            tvTime.text = DateFormatter.formatDate(message!!.sentTime, "yyyy-MM-dd HH:mm")
            tvContent.text = (msg.param?.content).orEmpty()
        }

        // The selection and edit views of the shared row are hidden on every bind so recycled rows
        // never show them.
        if (parentViewHolder != null) {
            val selected = parentViewHolder.getView<View?>(io.rong.callkit.R.id.rc_selected)
            if (selected != null) selected.setVisibleOrGone(false)
        }
        if (parentViewHolder != null) {
            val vEdit = parentViewHolder.getView<View?>(io.rong.callkit.R.id.rc_v_edit)
            if (vEdit != null) vEdit.setVisibleOrGone(false)
        }
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val holder = ViewHolder.createViewHolder(parent.context, parent, R.layout.item_im_system_remind_message)
        return holder
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        parentViewHolder: ViewHolder?,
        model: SystemRemindMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage?>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindSystemRemindView(viewHolder, parentViewHolder, model, message, position, list, listener)
    }

    protected fun handleItemClick(
        parentViewHolder: ViewHolder?,
        model: SystemRemindMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage?>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // With no parent holder or item view there is no Context to navigate from, so false
        // reports the tap as unhandled.
        val context = parentViewHolder?.itemView?.context ?: return false

        // The whole model is serialized to JSON and logged before navigation.
        Logger.log("BaseMessageItemProvider", JsonUtil.toJson(model))
        // A null model or param is passed to the router unchanged.
        AppRouter.navigate(context, model?.param)
        return true
    }

    fun buildSummary(context: Context?, content: SystemRemindMessage?): Spannable {
        // List summaries come only from desc, and null content or desc gives an empty Spannable.
        return SpannableString.valueOf(SpannableString(content?.desc.orEmpty()))
    }

    override fun getSummarySpannable(
        context: Context?,
        content: SystemRemindMessage?
    ): Spannable {
        return buildSummary(context, content)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is SystemRemindMessage
    }

    override fun onItemClick(
        parentViewHolder: ViewHolder?,
        content: SystemRemindMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage?>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return handleItemClick(parentViewHolder, content, message, position, list, listener)
    }
}
