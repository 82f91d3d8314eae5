/*
 * Binds one evaluation item into a row: avatar, user badges, review text, star rating, up to three
 * comma-separated tags, the reply block and a slash-joined status line. The reply, recommend and
 * fold buttons take their labels and colours from the item's is_reply, top_time and is_bottom
 * fields. Each click passes the row position and the item's current state to the listener. The
 * adapter never changes the item itself, so a row shows new labels only after its item is updated
 * and rebound.
 */
package com.solvotec.taluo.function.master.my.eval

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone as setVisible
import com.solvotec.taluo.databinding.MItemMyEvalBinding
import com.solvotec.taluo.function.master.my.dto.MasterMyEvalListDto
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.calrolor.baselib.utils.setThrottledClickListener as doOnClick
import util.orDefault
import util.getOrNull as safeGet
import io.rong.callkit.R
import androidutil.removeTrailingChar as trimEndChar

class MasterMyEvalAdapter : XRvBindingPureDataAdapter<MasterMyEvalListDto.EvalListDto>(com.solvotec.taluo.R.layout.m_item_my_eval) {

    /**
     * When null, taps on the three action buttons do nothing.
     */
    var listener: EvalActionListener? = null

    override fun onBindData(holder: XRvBindingHolder, position: Int, item: MasterMyEvalListDto.EvalListDto) {
        val binding = holder.binding as MItemMyEvalBinding

        ImageLoadUtils.loadImage(binding.avatarView, item.headpic, 32f, 32f)

        binding.dateText.text = item.nickname.orDefault("")

        UserInfoViewUtils.setAgeBadge(binding.sexAgeTv, item.sex, item.age)
        UserInfoViewUtils.setZodiacIcon(binding.thumbView, item.starid)

        binding.nameText.text = item.content.orDefault("")

        // A missing or non-numeric star value shows as zero stars, e.g. "4.5" gives 4.5 and "abc"
        // gives 0.
        binding.ratingView.setStartNum(item.star?.toFloatOrNull().orDefault(0f))

        // Only the first three comma pieces are shown, and an empty piece hides its view, so
        // "a,,c" shows tags one and three and hides tag two.
        val tags = item.comment?.split(",")?.toMutableList()
        binding.tagOneView.setVisible(!tags.safeGet(0).isNullOrEmpty())
        binding.tagOneView.text = tags?.safeGet(0).orDefault("")
        binding.tagTwoView.setVisible(!tags?.safeGet(1).isNullOrEmpty())
        binding.tagTwoView.text = tags?.safeGet(1).orDefault("")
        binding.tagThreeView.setVisible(!tags?.safeGet(2).isNullOrEmpty())
        binding.tagThreeView.text = tags?.safeGet(2).orDefault("")

        binding.footerText.text = (item.addtime_str.orDefault(" · ") + " · 付费咨询")

        // The answer and reply-time views appear only for a replied item, meaning is_reply is
        // exactly "1".
        binding.timeText.setVisible(item.is_reply == "1")
        binding.priceText.setVisible(item.is_reply == "1")
        binding.contentText.setVisible(item.is_reply == "1")

        binding.priceText.text = item.answer.orDefault("")
        binding.contentText.text = item.replytime_str.orDefault("")

        // Status summary built from slash-separated parts, trailing slash removed
        var replyText = ""
        // Example: an item that is replied and folded but not recommended builds "已回复/已折叠/", which
        // is shown as "已回复/已折叠"; with no flags set the line stays empty.
        if (item.is_reply == "1") {
            replyText += "已回复/"
        }

        // Recommended means top_time is non-empty and not "0".
        if (item.top_time?.isNotEmpty() == true
                && item.top_time.orDefault("0") != "0") {
            replyText += "已推荐/"
        }

        if (item.is_bottom == "1") {
            replyText += "已折叠/"
        }
        binding.replyText.text = replyText.trimEndChar('/')

        // An empty or null answer offers the reply action in dark text on white; any answer
        // switches the button to the edit label in muted colours.
        binding.replyTv.text = if (item.answer.isNullOrEmpty()) "回复用户" else "修改回复"
        binding.replyTv.setTextColorRes(if (item.answer.isNullOrEmpty()) R.color.color_1e1e1e else R.color.color_7a7a7a)
        binding.replyTv.setShapeTextColorRes(if (item.answer.isNullOrEmpty()) R.color.color_1e1e1e else R.color.color_aab4c3)
        binding.replyTv.setShapeBackgroundColorRes(if (item.answer.isNullOrEmpty()) R.color.color_fff else R.color.color_f1f2f4)


        // True when top_time is null or "0", meaning the item is not recommended, so the button
        // offers to recommend it.
        val isTop = item.top_time.orDefault("0") == "0"

        binding.recommendTv.text = if (isTop) "推荐到首页" else "取消推荐"
        binding.recommendTv.setTextColorRes(if (isTop) R.color.color_1e1e1e else R.color.color_7a7a7a)
        binding.recommendTv.setShapeTextColorRes(if (isTop) R.color.color_1e1e1e else R.color.color_aab4c3)
        binding.recommendTv.setShapeBackgroundColorRes(if (isTop) R.color.color_fff else R.color.color_f1f2f4)


        val isBottom = item.is_bottom == "1"
        // As with the other two buttons, the muted style marks the state that is already on, which
        // here is is_bottom == "1".
        binding.foldTv.text = if (isBottom) "取消折叠" else "折叠"
        binding.foldTv.setTextColorRes(if (isBottom) R.color.color_7a7a7a else R.color.color_1e1e1e)
        binding.foldTv.setShapeTextColorRes(if (isBottom) R.color.color_aab4c3 else R.color.color_1e1e1e)
        binding.foldTv.setShapeBackgroundColorRes(if (isBottom) R.color.color_f1f2f4 else R.color.color_fff)

        // Each click reports the position captured at bind time and the state before the click,
        // and the listener decides what to toggle.
        binding.replyTv.doOnClick {
            listener?.onReplyClick(position, item.is_reply == "1")
        }

        binding.recommendTv.doOnClick {
            listener?.onRecommendClick(position, item.top_time.orDefault("0") != "0")
        }

        binding.foldTv.doOnClick {
            listener?.onFoldClick(position, item.is_bottom == "1")
        }
    }

    interface EvalActionListener {
        fun onReplyClick(position: Int, isReplied: Boolean)
        fun onRecommendClick(position: Int, isRecommended: Boolean)
        fun onFoldClick(position: Int, isFolded: Boolean)
    }
}
