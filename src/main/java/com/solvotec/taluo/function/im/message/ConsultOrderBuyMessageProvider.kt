/*
 * Renders a purchase card for a consultation order inside the chat and turns a tap on its buy
 * button into a listener event or a toast. Unlike a centered notice, the init block keeps the item
 * aligned by sender with portrait and warning shown but no bubble. Binding mirrors the card for
 * sent messages and fills title, content and the freetime text from the UiMessage's content. The
 * buy tap checks LocalUserInfoDto at click time: a master user gets a toast, and anyone else is
 * reported to the listener with code 105. Summary text is desc, and item-body taps are consumed
 * without action.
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
import com.solvotec.taluo.R
import com.solvotec.taluo.dto.LocalUserInfoDto
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import util.ToastUtil
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as setDebouncedClick

/**
 * 订单购买消息提供者
 */
class ConsultOrderBuyMessageProvider : BaseMessageItemProvider<ConsultOrderBuyMessage>() {

    /**
     * Set at construction, before any bind, because the base class reads these flags from mConfig
     * when laying out the row.
     */
    init {
        mConfig.apply {
            centerInHorizontal = false
            showContentBubble = false
            showPortrait = true
            showWarning = true
        }
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.createViewHolder(
            parent.context,
            parent,
            R.layout.item_im_consult_order_buy_message
        )
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: ConsultOrderBuyMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindOrderBuyView(holder, parentHolder, content, message, position, payloads, listener)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: ConsultOrderBuyMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return handleItemClick(holder, content, message, position, payloads, listener)
    }

    override fun getSummarySpannable(
        context: Context?,
        content: ConsultOrderBuyMessage?
    ): Spannable? {
        return buildSummarySpannable(context, content)
    }

    /**
     * 判断是否支持该消息类型
     * @return true, 支持; false, 不支持
     */
    override fun isMessageViewType(content: MessageContent?): Boolean {
        // False for any other content type and for null.
        return content is ConsultOrderBuyMessage
    }

    /**
     * 绑定布局控件
     */
    protected fun bindOrderBuyView(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: ConsultOrderBuyMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // No holder means no views to fill, so binding ends here.
        if (holder == null) {
            return
        }
        val llCard = holder.getView<ViewGroup>(R.id.ll_card)
        // Sent messages get right-to-left layout so the card's children are mirrored toward the
        // sender's side; received ones are reset to left-to-right, which also clears a direction
        // left over from a recycled holder.
        if (message?.messageDirection == Message.MessageDirection.SEND) {
            llCard.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            llCard.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvType = holder.getView<TextView>(R.id.tv_type)

        // Widens the parent row's rc_content frame to full width with wrapped height so the card
        // is not held to bubble width.
        parentHolder?.getView<FrameLayout>(io.rong.callkit.R.id.rc_content)?.apply {
            setSizeInt(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams::class.java
            )
        }

        // Fields come from message.content, not the content parameter; if the cast yields null,
        // the text views keep what they already show.
        val contentMessage = message?.content as? ConsultOrderBuyMessage
        contentMessage?.apply {
            tvTitle.text = param?.title.orDefault("")
            tvContent.text = param?.content.orDefault("")
            // tv_type shows freetime, or orDefault's empty default when it is null.
            tvType.text = param?.freetime.orDefault("")
        }
        // Hides the parent row's rc_selected and rc_v_edit views for this card.
        parentHolder?.getView<View>(io.rong.callkit.R.id.rc_selected)?.apply {
            setVisibleOrGone(false)
        }
        parentHolder?.getView<View>(io.rong.callkit.R.id.rc_v_edit)?.apply {
            setVisibleOrGone(false)
        }
        holder.getView<View>(R.id.tv_buy)?.apply {
            setDebouncedClick {
                // The role is read when the button is tapped, not when the card is bound, so it
                // reflects the current user; a master user only sees a toast and the listener is
                // not called.
                if (!LocalUserInfoDto.isMaster()) {
                    listener?.onViewClick(105, message)
                } else {
                    ToastUtil.show("您是咨询师身份哦")
                }
            }
        }
    }

    /**
     * 构建通知内容
     */
    fun buildSummarySpannable(
        context: Context?, content: ConsultOrderBuyMessage?
    ): Spannable {
        // desc is wrapped, with the empty default for a null content or desc; valueOf returns the
        // already-built SpannableString unchanged.
        return SpannableString.valueOf(SpannableString(content?.desc.orDefault("")))
    }

    /**
     * 处理点击事件
     */
    protected fun handleItemClick(
        holder: ViewHolder?,
        content: ConsultOrderBuyMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Consumes every tap on the item body without acting on it; only tv_buy, bound in
        // bindOrderBuyView, triggers anything.
        return true
    }
}
