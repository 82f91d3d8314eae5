/*
 * Draws a consult tip as a centered chat row with no bubble or portrait, showing a title, a body
 * and an order number. The message list uses this provider when isMessageViewType matches,
 * inflates item_im_consult_tip_message, and then sends binding, summary and click calls through
 * the protected helpers. Binding reads its fields from the UiMessage content, not from the typed
 * content argument. It also reaches into the parent row holder to size the content frame and hide
 * the kit's selection and edit views.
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
import com.calrolor.baselib.utils.setThrottledClickListener as setClickListener

class ConsultTipMessageProvider : BaseMessageItemProvider<ConsultTipMessage?>() {
    /**
     * Set once for each provider instance, so every consult tip row shares this layout config.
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

    protected fun bindConsultTipView(
        viewHolder: ViewHolder?,
        parentViewHolder: ViewHolder?,
        content: ConsultTipMessage?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Without the content holder there are no views to fill, so the parent row is left
        // untouched as well.
        if (viewHolder == null) return
        val tvTitle = viewHolder.getView<TextView>(R.id.tv_title)
        val tvContent = viewHolder.getView<TextView>(R.id.tv_content)
        val tvOrderno = viewHolder.getView<TextView>(R.id.tv_orderno)
        // The parent holder is the kit's shared row, and rc_content gets full width with
        // wrap-content height so the tip spans the list instead of shrinking to its text.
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
        // If the content is null or another type, the text views keep their old text, which can be
        // a recycled row's earlier message.
        if (msg is ConsultTipMessage) {
            tvTitle.text = (msg.param?.title).orEmpty()
            tvContent.text = (msg.param?.content).orEmpty()
            // A missing param or field becomes an empty string, so with no order number only the
            // fixed label prefix is shown.
            tvOrderno.text = "订单编号：" + (msg.param?.orderno).orEmpty()
        }

        // The selection and edit views come from the shared row and are hidden on every bind,
        // whatever state a recycled row had.
        if (parentViewHolder != null) {
            val selected = parentViewHolder.getView<View?>(io.rong.callkit.R.id.rc_selected)
            if (selected != null) selected.setVisibleOrGone(false)
        }
        if (parentViewHolder != null) {
            val vEdit = parentViewHolder.getView<View?>(io.rong.callkit.R.id.rc_v_edit)
            if (vEdit != null) vEdit.setVisibleOrGone(false)
        }
        val ivClose: View? = viewHolder.getView<View?>(R.id.iv_close)
        if (ivClose != null) {
            // A tap sends action code 100 together with this row's message, and with a null
            // listener it does nothing.
            ivClose.setClickListener {
                listener?.onViewClick(100, message) }
        }
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val holder = ViewHolder.createViewHolder(parent.context, parent, R.layout.item_im_consult_tip_message)
        return holder
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        parentViewHolder: ViewHolder?,
        content: ConsultTipMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage?>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindConsultTipView(viewHolder, parentViewHolder, content, message, position, list, listener)
    }

    protected fun handleItemClick(
        parentViewHolder: ViewHolder?,
        content: ConsultTipMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage?>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returning true marks the tap as handled, so the kit's default item behaviour does not
        // run.
        return true
    }

    fun buildSummary(context: Context?, content: ConsultTipMessage?): Spannable {
        // List summaries come only from desc, and null content or desc yields an empty Spannable.
        return SpannableString.valueOf(SpannableString(content?.desc.orEmpty()))
    }

    override fun getSummarySpannable(
        context: Context?,
        content: ConsultTipMessage?
    ): Spannable {
        return buildSummary(context, content)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ConsultTipMessage
    }

    override fun onItemClick(
        parentViewHolder: ViewHolder?,
        content: ConsultTipMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage?>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return handleItemClick(parentViewHolder, content, message, position, list, listener)
    }
}
