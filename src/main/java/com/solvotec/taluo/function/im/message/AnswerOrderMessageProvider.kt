/*
 * Renders an AnswerOrderMessage as a card inside a RongCloud conversation list and handles taps on
 * it. The imkit adapter calls isMessageViewType to claim the item and
 * onCreateMessageContentViewHolder to inflate the card layout. The other overrides cast the
 * generic MessageContent and hand off to renderAnswerOrder, buildSummary or openQuestionDetail.
 * Rendering reads the param from the UiMessage's own content, not from the content argument, and
 * mirrors the row for sent messages. It fills three card slots in one of two styles chosen by
 * param.type. A tap opens one of two screens for the order number, depending on whether the local
 * user is a master.
 */
package com.solvotec.taluo.function.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrolor.baselib.utils.setDimensionRatio
import com.calrolor.baselib.utils.setSizeInt
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.master.question.answer.MasterQuestionAnswerActivity
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader
import com.solvotec.taluo.utils.loadImage
import util.orDefault
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import androidutil.DimenUtils

/**
 * 解答类型融云消息渲染器，负责列表展示和点击跳转。
 */
class AnswerOrderMessageProvider : BaseMessageItemProvider<MessageContent>() {

    /**
     * Runs once per provider instance. The base class shows the sender avatar and the warning
     * indicator, suppresses the content bubble and keeps the item side-aligned rather than
     * centred.
     */
    init {
        mConfig.apply {
            showPortrait = true
            showWarning = true
            showContentBubble = false
            centerInHorizontal = false
        }
    }

    /**
     * Only AnswerOrderMessage is claimed; null or any other content returns false.
     */
    override fun isMessageViewType(content: MessageContent?): Boolean = content is AnswerOrderMessage

    /**
     * Both card styles share this one inflated layout; renderAnswerOrder reshapes it per type on
     * every bind.
     */
    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(parent.context, parent, R.layout.item_answer_order_tarot_message)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        itemClickListener: IViewProviderListener<UiMessage?>?
    ) {
        // The nullable cast lets null through, but non-null content of another type would throw
        // ClassCastException. renderAnswerOrder takes its data from message.content rather than
        // this argument.
        renderAnswerOrder(holder, parentHolder, content as AnswerOrderMessage?, message, position, list, itemClickListener)
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable? {
        // The summary is just the message's desc text; see buildSummary.
        return buildSummary(context, content as AnswerOrderMessage?)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        itemClickListener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // Always returns true, so the click counts as handled whether or not a screen was opened.
        return openQuestionDetail(holder, content as AnswerOrderMessage?, message, position, list, itemClickListener)
    }

    protected fun renderAnswerOrder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: AnswerOrderMessage?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        itemClickListener: IViewProviderListener<UiMessage?>?
    ) {
        // Without a holder there is no view to fill, so binding stops.
        val view = holder ?: return
        // 1. 方向
        val ll = view.getView<ViewGroup>(R.id.ll_item_order_answer)
        // Sent messages use RTL so the row's children are laid out mirrored; received messages and
        // a null message use LTR. Both branches must assign because holders are recycled across
        // directions.
        if (message?.messageDirection == Message.MessageDirection.SEND) {
            ll.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            ll.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // 2. 获取 View
        val tvTitle = view.getView<TextView>(R.id.tv_title)
        val tvContent = view.getView<TextView>(R.id.tv_content)

        // Slots 1 to 3 show imgdesc entries 0 to 2 in that order.
        val cardView1 = view.getView<View>(R.id.cl_card_view_1)
        val cardView2 = view.getView<View>(R.id.cl_card_view_2)
        val cardView3 = view.getView<View>(R.id.cl_card_view_3)

        val iv1 = view.getView<ImageView>(R.id.iv_card_view_1)
        val iv2 = view.getView<ImageView>(R.id.iv_card_view_2)
        val iv3 = view.getView<ImageView>(R.id.iv_card_view_3)

        val title1 = view.getView<TextView>(R.id.tv_card_view_1)
        val title2 = view.getView<TextView>(R.id.tv_card_view_2)
        val title3 = view.getView<TextView>(R.id.tv_card_view_3)
        val subtitle1 = view.getView<TextView>(R.id.tv_card_view_content_1)
        val subtitle2 = view.getView<TextView>(R.id.tv_card_view_content_2)
        val subtitle3 = view.getView<TextView>(R.id.tv_card_view_content_3)

        val tvType = view.getView<TextView>(R.id.tv_type)
        val ivType = view.getView<ImageView>(R.id.iv_type)
        // 内容区宽度撑满，高度自适应
        parentHolder?.getView<FrameLayout>(io.rong.callkit.R.id.rc_content)?.let { contentView ->
            contentView.setSizeInt(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams::class.java
            )
        }
        // 提前解包
        val param = (message?.content as? AnswerOrderMessage)?.param

        /*
         * 加载核心数据
         */
        if (param != null) {
            // 标题
            tvTitle.text = param.title.orDefault("")
            // 内容
            tvContent.text = param.content.orDefault("")

            // Only "1" and "2" are handled. Any other value, or null, still sets title and content
            // above but leaves ratios, images and captions as the recycled view last had them.
            // When param itself is null, nothing in the card is updated.
            when (param.type) {
                // 1 塔罗
                "1" -> {
                    // 设置宽高比例
                    cardView1.setDimensionRatio("H,65:98")
                    // The "H," prefix makes the ConstraintLayout ratio derive height from width. A
                    // 130 px wide card gets 130 × 98 / 65 = 196 px of height.
                    cardView2.setDimensionRatio("H,65:98")
                    cardView3.setDimensionRatio("H,65:98")
                    // The card image keeps a 33:51 shape; at 66 px wide it is 66 × 51 / 33 = 102
                    // px tall.
                    iv1.setDimensionRatio("H,33:51")
                    iv2.setDimensionRatio("H,33:51")
                    iv3.setDimensionRatio("H,33:51")

                    // 设置间距
                    if (iv1 != null) {
                        // If the view has no params yet, a fresh 0×0 ConstraintLayout.LayoutParams
                        // is used. Because that class is a MarginLayoutParams, the cast below
                        // succeeds.
                        val layoutParams1 = iv1.layoutParams ?: ConstraintLayout.LayoutParams(0, 0)
                        (layoutParams1 as? ViewGroup.MarginLayoutParams)?.apply {
                            // At density 2.0, 16 dp becomes 32 px for the sides and 8 dp becomes
                            // 16 px for the top; the bottom is always 0.
                            val marginPx = DimenUtils.dp2px(iv1.context, 16f)
                            val marginTopPx = DimenUtils.dp2px(iv1.context, 8f)
                            val marginBottomPx = DimenUtils.dp2px(iv1.context, 0f)
                            setMargins(marginPx, marginTopPx, marginPx, marginBottomPx)
                            // Start and end margins are set as well so the relative margins equal
                            // the left and right margins under either layout direction chosen
                            // above.
                            marginStart = marginPx
                            marginEnd = marginPx
                            // Reassigning the params is what applies the new margins; editing the
                            // object alone does not trigger a relayout.
                            iv1.layoutParams = this
                        }
                    }

                    // Same margins as slot 1. Each slot is checked on its own because its params
                    // might not be MarginLayoutParams.
                    if (iv2 != null) {
                        val layoutParams2 = iv2.layoutParams ?: ConstraintLayout.LayoutParams(0, 0)
                        (layoutParams2 as? ViewGroup.MarginLayoutParams)?.apply {
                            val marginPx = DimenUtils.dp2px(iv2.context, 16f)
                            val marginTopPx = DimenUtils.dp2px(iv2.context, 8f)
                            val marginBottomPx = DimenUtils.dp2px(iv2.context, 0f)
                            setMargins(marginPx, marginTopPx, marginPx, marginBottomPx)
                            marginStart = marginPx
                            marginEnd = marginPx
                            iv2.layoutParams = this
                        }
                    }

                    // Same margins as slot 1, applied to the third image.
                    if (iv3 != null) {
                        val layoutParams3 = iv3.layoutParams ?: ConstraintLayout.LayoutParams(0, 0)
                        (layoutParams3 as? ViewGroup.MarginLayoutParams)?.apply {
                            val marginPx = DimenUtils.dp2px(iv3.context, 16f)
                            val marginTopPx = DimenUtils.dp2px(iv3.context, 8f)
                            val marginBottomPx = DimenUtils.dp2px(iv3.context, 0f)
                            setMargins(marginPx, marginTopPx, marginPx, marginBottomPx)
                            marginStart = marginPx
                            marginEnd = marginPx
                            iv3.layoutParams = this
                        }
                    }

                    // 副标题
                    subtitle1.setVisibleOrGone(true)
                    // Tarot shows the subtitle lines. The astrology branch hides them, so each
                    // branch must set visibility itself.
                    subtitle2.setVisibleOrGone(true)
                    subtitle3.setVisibleOrGone(true)
                    // 卡片类型
                    tvType.text = "Tarot提问"
                    // The type label and icon are replaced on every bind, overwriting whatever a
                    // recycled holder showed.
                    ivType.setImageResource(R.drawable.ic_chat_card_view_type_1)
                    // 卡片
                    param.imgdesc?.getOrNull(0)?.let {
                        // The card's face value is passed along with the image URL to the
                        // card-specific loader.
                        ImageLoader.setCardImage(iv1, it.img, it.face)
                        // face "2" picks 逆位; any other value, null included, picks 正位. A null
                        // title becomes an empty prefix before the full-width colon.
                        subtitle1.text = "${it.title.orDefault("")}：${if (it.face == "2") "逆位" else "正位"}"
                    } ?: run {
                        // This runs when imgdesc is null or has no entry at this index. For
                        // example, with two entries, slot 3 gets no image and an empty subtitle,
                        // so stale content from a recycled holder is cleared.
                        iv1.setImageDrawable(null)
                        subtitle1.text = ""
                    }
                    param.imgdesc?.getOrNull(1)?.let {
                        ImageLoader.setCardImage(iv2, it.img, it.face)
                        subtitle2.text = "${it.title.orDefault("")}：${if (it.face == "2") "逆位" else "正位"}"
                    } ?: run {
                        iv2.setImageDrawable(null)
                        subtitle2.text = ""
                    }
                    param.imgdesc?.getOrNull(2)?.let {
                        ImageLoader.setCardImage(iv3, it.img, it.face)
                        subtitle3.text = "${it.title.orDefault("")}：${if (it.face == "2") "逆位" else "正位"}"
                    } ?: run {
                        iv3.setImageDrawable(null)
                        subtitle3.text = ""
                    }
                }
                // 2 占星
                "2" -> {
                    // 设置宽高比例
                    cardView1.setDimensionRatio("H,65:75")
                    // Astrology cards are shorter. At 130 px wide the height is 130 × 75 / 65 =
                    // 150 px.
                    cardView2.setDimensionRatio("H,65:75")
                    cardView3.setDimensionRatio("H,65:75")
                    // The image is square, so its height equals its width.
                    iv1.setDimensionRatio("H,1:1")
                    iv2.setDimensionRatio("H,1:1")
                    iv3.setDimensionRatio("H,1:1")

                    // 设置间距
                    if (iv1 != null) {
                        val layoutParams1 = iv1.layoutParams ?: ConstraintLayout.LayoutParams(0, 0)
                        (layoutParams1 as? ViewGroup.MarginLayoutParams)?.apply {
                            val marginPx = DimenUtils.dp2px(iv1.context, 16f)
                            // The astrology style uses a 12 dp top margin instead of 8 dp; the
                            // side and bottom margins match tarot.
                            val marginTopPx = DimenUtils.dp2px(iv1.context, 12f)
                            val marginBottomPx = DimenUtils.dp2px(iv1.context, 0f)
                            setMargins(marginPx, marginTopPx, marginPx, marginBottomPx)
                            marginStart = marginPx
                            marginEnd = marginPx
                            iv1.layoutParams = this
                        }
                    }

                    if (iv2 != null) {
                        val layoutParams2 = iv2.layoutParams ?: ConstraintLayout.LayoutParams(0, 0)
                        (layoutParams2 as? ViewGroup.MarginLayoutParams)?.apply {
                            val marginPx = DimenUtils.dp2px(iv2.context, 16f)
                            val marginTopPx = DimenUtils.dp2px(iv2.context, 12f)
                            val marginBottomPx = DimenUtils.dp2px(iv2.context, 0f)
                            setMargins(marginPx, marginTopPx, marginPx, marginBottomPx)
                            marginStart = marginPx
                            marginEnd = marginPx
                            iv2.layoutParams = this
                        }
                    }

                    if (iv3 != null) {
                        val layoutParams3 = iv3.layoutParams ?: ConstraintLayout.LayoutParams(0, 0)
                        (layoutParams3 as? ViewGroup.MarginLayoutParams)?.apply {
                            val marginPx = DimenUtils.dp2px(iv3.context, 16f)
                            val marginTopPx = DimenUtils.dp2px(iv3.context, 12f)
                            val marginBottomPx = DimenUtils.dp2px(iv3.context, 0f)
                            setMargins(marginPx, marginTopPx, marginPx, marginBottomPx)
                            marginStart = marginPx
                            marginEnd = marginPx
                            iv3.layoutParams = this
                        }
                    }

                    // 副标题
                    subtitle1.setVisibleOrGone(false)
                    // The subtitles are hidden here, and the slot's title line carries the text
                    // instead. The tarot branch never writes these titles.
                    subtitle2.setVisibleOrGone(false)
                    subtitle3.setVisibleOrGone(false)
                    // 卡片类型
                    tvType.text = "占星提问"
                    ivType.setImageResource(R.drawable.ic_chat_card_view_type_2)
                    // 卡片
                    param.imgdesc?.getOrNull(0)?.let {
                        // Astrology images go through the generic loadImage extension with no face
                        // value, unlike the tarot card loader.
                        iv1.loadImage(it.img, 90f, 90f)
                        title1.text = it.title.orDefault("")
                    } ?: run {
                        // A missing entry clears both the image and the title so no stale data
                        // from a recycled holder remains.
                        iv1.setImageDrawable(null)
                        title1.text = ""
                    }
                    param.imgdesc?.getOrNull(1)?.let {
                        iv2.loadImage(it.img, 90f, 90f)
                        title2.text = it.title.orDefault("")
                    } ?: run {
                        iv2.setImageDrawable(null)
                        title2.text = ""
                    }
                    param.imgdesc?.getOrNull(2)?.let {
                        iv3.loadImage(it.img, 90f, 90f)
                        title3.text = it.title.orDefault("")
                    } ?: run {
                        iv3.setImageDrawable(null)
                        title3.text = ""
                    }
                }
            }
        }

        /*
         * 关闭会话编辑状态（取消会话类型选中状态）
         */
        parentHolder?.getView<View>(io.rong.callkit.R.id.rc_selected)?.apply { setVisibleOrGone(false) }
        // The selection checkbox and edit overlay are hidden on every bind, so this item never
        // shows multi-select state.
        parentHolder?.getView<View>(io.rong.callkit.R.id.rc_v_edit)?.apply { setVisibleOrGone(false) }
    }

    /**
     * The result is never null: a missing content or desc produces an empty spannable.
     */
    fun buildSummary(context: Context?, content: AnswerOrderMessage?): Spannable {
        // A null content and a null desc both become "", which is then wrapped as a
        // SpannableString.
        val text = content?.desc.orDefault("")
        return SpannableString.valueOf(SpannableString(text))
    }

    /**
     * Reads the order number from message.content rather than the content argument. If either the
     * message or its param is missing, nothing is started.
     */
    protected fun openQuestionDetail(
        holder: ViewHolder?,
        content: AnswerOrderMessage?,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        itemClickListener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        (message?.content as? AnswerOrderMessage)?.param?.let {
            // Masters open the answering screen for the order; every other user opens the question
            // detail for the same order number.
            if (LocalUserInfoDto.isMaster()) {
                MasterQuestionAnswerActivity.start(holder?.context, it.orderno)
            } else {
                QuestionDetailActivity.start(holder?.context, it.orderno)
            }
        }
        // Returns true even when no activity was started.
        return true
    }
}
