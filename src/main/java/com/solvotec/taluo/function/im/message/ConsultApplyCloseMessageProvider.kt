/*
 * Renders the chat card for a request to close a consultation order and forwards its button taps
 * to the conversation's view listener. The init block sets the base provider's mConfig to a
 * centered row with no bubble, portrait or warning. onCreateMessageContentViewHolder inflates the
 * card layout. bindMessageContentViewHolder, onItemClick and getSummarySpannable hand their work
 * to bindApplyCloseView, handleItemClick and buildSummarySpannable. All text comes from the bound
 * UiMessage's content, and the center button is hidden when LocalUserInfoDto reports a master
 * user.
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
import com.jalriren.libx.widget.shape.ShapeTextView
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
 * 申请关闭订单会话消息提供者
 */
class ConsultApplyCloseMessageProvider : BaseMessageItemProvider<ConsultApplyCloseMessage>() {

    /**
     * Set once at construction, before the list binds any item of this type, because the base
     * class reads these flags from mConfig.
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
            R.layout.item_im_consult_apply_close_message
        )
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: ConsultApplyCloseMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindApplyCloseView(holder, parentHolder, content, message, position, payloads, listener)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: ConsultApplyCloseMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return handleItemClick(holder, content, message, position, payloads, listener)
    }

    override fun getSummarySpannable(
        context: Context?,
        content: ConsultApplyCloseMessage?
    ): Spannable? {
        return buildSummarySpannable(context, content)
    }

    /**
     * 判断是否支持该消息类型
     * @return true, 支持; false, 不支持
     */
    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Returns false for every other content type, null included.
        return content is ConsultApplyCloseMessage
    }

    /**
     * 绑定布局控件
     */
    protected fun bindApplyCloseView(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: ConsultApplyCloseMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Without a holder there are no views to fill, so binding stops before any lookup.
        if (holder == null) {
            return
        }
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val stvCenter = holder.getView<ShapeTextView>(R.id.stv_center)
        val tvSn = holder.getView<TextView>(R.id.tv_sn)
        // Widens the parent row's rc_content frame to full width with wrapped height, so the card
        // is not held to bubble width; the LinearLayout params class is passed along with the new
        // size.
        parentHolder?.getView<FrameLayout>(io.rong.callkit.R.id.rc_content)?.apply {
            setSizeInt(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams::class.java
            )
        }

        // Fields are read from message.content rather than the content parameter; if message is
        // null or holds another type, the cast yields null, the apply block is skipped and the
        // text views are left as they are.
        val contentMessage = message?.content as? ConsultApplyCloseMessage
        contentMessage?.apply {
            tvTitle.text = param?.title.orDefault("")
            tvContent.text = param?.content.orDefault("")
            // For example, orderno "A1" shows as 订单编号：A1; a null orderno falls back to the empty
            // default given to orDefault, leaving only the label.
            tvSn.text = "订单编号：${param?.orderno.orDefault("")}"
            // Decided from the global LocalUserInfoDto at bind time, so a master user never sees
            // the center button, and a role change shows only on the next bind.
            stvCenter.setVisibleOrGone(!LocalUserInfoDto.isMaster())
        }

        // Hides the parent row's rc_selected and rc_v_edit views so neither appears beside this
        // card.
        parentHolder?.getView<View>(io.rong.callkit.R.id.rc_selected)?.apply {
            setVisibleOrGone(false)
        }
        parentHolder?.getView<View>(io.rong.callkit.R.id.rc_v_edit)?.apply {
            setVisibleOrGone(false)
        }

        holder.getView<View>(R.id.tv_left)?.apply {
            // Each button reports to the listener with its own code, 101 for tv_left and 102 for
            // stv_center, together with the UiMessage captured at this bind; taps go through the
            // throttled click helper.
            setDebouncedClick {
                listener?.onViewClick(101, message)
            }
        }
        holder.getView<View>(R.id.stv_center)?.apply {
            setDebouncedClick {
                listener?.onViewClick(102, message)
            }
        }
    }

    /**
     * 构建通知内容
     */
    fun buildSummarySpannable(
        context: Context?, content: ConsultApplyCloseMessage?
    ): Spannable {
        // The inner SpannableString wraps desc, or the empty default when content or desc is null;
        // valueOf returns that same instance because it is already a SpannableString.
        return SpannableString.valueOf(SpannableString(content?.desc.orDefault("")))
    }

    /**
     * 处理点击事件
     */
    protected fun handleItemClick(
        holder: ViewHolder?,
        content: ConsultApplyCloseMessage?,
        message: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Reports every tap on the item itself as handled without acting on it; only the buttons
        // bound in bindApplyCloseView carry actions.
        return true
    }
}
