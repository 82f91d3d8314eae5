/*
 * Renders the chat card announcing that a consultation order was closed, and routes its three
 * buttons to the conversation's view listener. The init block sets mConfig to a centered row
 * without bubble, portrait or warning, and the card layout is inflated once per holder. The
 * overridden callbacks hand their work to bindConsultCloseView, handleItemClick and
 * buildSummarySpannable. Binding fills title, content and order number from the UiMessage's
 * content. It hides the center and right buttons for a master user, so such a user sees only the
 * left one.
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
import io.rong.imlib.model.MessageContent
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as setDebouncedClick

/**
 * 会话关闭消息提供者
 */
class ConsultCloseMessageProvider : BaseMessageItemProvider<ConsultCloseMessage>() {

    /**
     * Applied at construction, before any item of this type is bound, because the base class reads
     * these flags from mConfig.
     */
    init {
        mConfig.apply {
            centerInHorizontal = true
            showContentBubble = false
            showPortrait = false
            showWarning = false
            showContentBubble = false
        }
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.createViewHolder(
            parent.context,
            parent,
            R.layout.item_im_consult_close_message
        )
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: ConsultCloseMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindConsultCloseView(holder, parentHolder, content, message, position, payloads, listener)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: ConsultCloseMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return handleItemClick(holder, content, message, position, payloads, listener)
    }

    override fun getSummarySpannable(
        context: Context?,
        content: ConsultCloseMessage?
    ): Spannable? {
        return buildSummarySpannable(context, content)
    }

    /**
     * 判断是否支持该消息类型
     * @return true, 支持; false, 不支持
     */
    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Any other content, or null, yields false.
        return content is ConsultCloseMessage
    }

    /**
     * 绑定布局控件
     */
    protected fun bindConsultCloseView(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: ConsultCloseMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // A null holder means there are no views to fill, so nothing below runs.
        if (holder == null) {
            return
        }
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvSn = holder.getView<TextView>(R.id.tv_sn)
        val tvCenter = holder.getView<TextView>(R.id.tv_center)
        val tvRight = holder.getView<TextView>(R.id.tv_right)
        // Stretches the parent row's rc_content frame to full width and wrapped height so the card
        // spans the row instead of bubble width.
        parentHolder?.getView<FrameLayout>(io.rong.callkit.R.id.rc_content)?.apply {
            setSizeInt(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams::class.java
            )
        }

        // Data comes from message.content, not the content parameter; when message is null or of
        // another type, the cast gives null and the views keep their current text and visibility.
        val contentMessage = message?.content as? ConsultCloseMessage
        contentMessage?.apply {
            tvTitle.text = param?.title.orDefault("")
            tvContent.text = param?.content.orDefault("")
            // For example, orderno "B7" renders as 订单编号：B7; a null orderno falls back to
            // orDefault's empty default.
            tvSn.text = "订单编号：${param?.orderno.orDefault("")}"
            // Both buttons follow the same rule, read from LocalUserInfoDto when the item is
            // bound: hidden for a master user, shown otherwise, so a role change appears only
            // after a rebind.
            tvCenter.setVisibleOrGone(!LocalUserInfoDto.isMaster())
            tvRight.setVisibleOrGone(!LocalUserInfoDto.isMaster())
        }

        // Keeps the parent row's rc_selected and rc_v_edit views hidden next to this card.
        parentHolder?.getView<View>(io.rong.callkit.R.id.rc_selected)?.apply {
            setVisibleOrGone(false)
        }
        parentHolder?.getView<View>(io.rong.callkit.R.id.rc_v_edit)?.apply {
            setVisibleOrGone(false)
        }

        holder.getView<View>(R.id.tv_left)?.apply {
            // Codes 103, 104 and 105 tell the listener whether tv_left, tv_center or tv_right was
            // tapped; each lambda captures the UiMessage of this bind and passes it on, and taps
            // are throttled by the aliased helper.
            setDebouncedClick {
                listener?.onViewClick(103, message)
            }
        }
        holder.getView<View>(R.id.tv_center)?.apply {
            setDebouncedClick {
                listener?.onViewClick(104, message)
            }
        }
        holder.getView<View>(R.id.tv_right)?.apply {
            setDebouncedClick {
                listener?.onViewClick(105, message)
            }
        }
    }

    /**
     * 构建通知内容
     */
    fun buildSummarySpannable(
        context: Context?, content: ConsultCloseMessage?
    ): Spannable {
        // Wraps desc in a SpannableString, with the empty default when content or desc is null;
        // valueOf then returns that same object because it is already a SpannableString.
        return SpannableString.valueOf(SpannableString(content?.desc.orDefault("")))
    }

    /**
     * 处理点击事件
     */
    protected fun handleItemClick(
        holder: ViewHolder?,
        content: ConsultCloseMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Every tap on the item body counts as handled with no action; the button listeners set in
        // bindConsultCloseView do the actual work.
        return true
    }
}
