/*
 * Binds question records into one of two row layouts, chosen per item by its type field: "1" gives
 * a card row and "2" a dice row. getViewTypeForPosition turns the type into a view type,
 * getItemLayout turns that into a layout, and onBindData branches on the binding class it gets
 * back. Both rows fill the same profile, time, title, three-slot picture strip and unlock-time
 * fields, and differ only in how each slot's image is set. Each bind also sets two click handlers
 * tied to that row's item.
 */
package com.solvotec.taluo.function.user.my.look

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemLookOnCardBinding
import com.solvotec.taluo.databinding.UItemLookOnDiceBinding
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.function.user.question.dto.QuestionListDto
import com.solvotec.taluo.function.user.question.release.AskQuestionsActivity
import com.solvotec.taluo.utils.UserInfoViewUtils as UserTextFormatter
import com.solvotec.taluo.utils.loadImage
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as singleClick

/**
 * The layout passed here is the card layout. getItemLayout below maps each view type to its own
 * layout.
 */
class LookOnAdapter : XRvBindingPureDataAdapter<QuestionListDto>(R.layout.u_item_look_on_card) {

    companion object {}

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: QuestionListDto) {
        with(holder.binding) {
            // Branches on the binding's class, not on the view type. A binding of any other class
            // leaves the row unbound.
            when (this) {
                is UItemLookOnCardBinding -> {
                    //头像、性别、资料
                    with(data) {
                        //头像
                        headIv.loadImage(headpic, 40F, 40F, true)
                        //昵称
                        nicknameTv.text = nickname.orDefault("")
                        //性别、年龄
                        UserTextFormatter.setAgeAndSexBadge(
                            ageView = ageTv,
                            sexView = sexIv,
                            sex = sex,
                            age = age,
                            isOpen = isshow
                        )
                        //星座
                        UserTextFormatter.setZodiacIcon(
                            view = starView,
                            zodiacSign = starid,
                            https = isshow
                        )

                    }
                    //时间
                    timeTv.text = data.addtime_str.orDefault("")
                    //标题
                    titleTv.text = data.title.orDefault("")
                    //卡牌
                    val firstCard = data.imgarr?.getOrNull(0)
                    // imgarr may be null or hold fewer than three entries. getOrNull gives null
                    // for a slot that has no entry instead of throwing, and that slot is cleared.
                    firstCard?.run {
                        firstCardTv.text = title.orDefault("")
                        // A face of "2" selects u_icon_fm_wu, and any other value, null included,
                        // selects u_icon_fm_you. Example: an imgarr of two entries with faces "2"
                        // and "1" gives wu, then you, then a cleared third slot.
                        firstCardIv.setImageResource(if (face == "2") R.drawable.u_icon_fm_wu else R.drawable.u_icon_fm_you)
                    } ?: run {
                        // Both the text and the drawable are cleared because holders are reused.
                        // Without this, an empty slot would keep the previous row's card.
                        firstCardTv.text = ""
                        firstCardIv.setImageDrawable(null)
                    }
                    val secondCard = data.imgarr?.getOrNull(1)
                    secondCard?.run {
                        secondCardTv.text = title.orDefault("")
                        secondCardIv.setImageResource(if (face == "2") R.drawable.u_icon_fm_wu else R.drawable.u_icon_fm_you)
                    } ?: run {
                        secondCardTv.text = ""
                        secondCardIv.setImageDrawable(null)
                    }
                    val thirdCard = data.imgarr?.getOrNull(2)
                    thirdCard?.run {
                        thirdCardTv.text = title.orDefault("")
                        thirdCardIv.setImageResource(if (face == "2") R.drawable.u_icon_fm_wu else R.drawable.u_icon_fm_you)
                    } ?: run {
                        thirdCardTv.text = ""
                        thirdCardIv.setImageDrawable(null)
                    }
                    //解锁时间
                    unblockTimeTv.text = data.unblocktime_str.orDefault("")
                    //我也有意
                    askBtn.singleClick {
                        // The listener is set again on every bind, so a reused row opens the
                        // question form with this row's title, not an older one.
                        AskQuestionsActivity.start(it.context, data.title)
                    }
                    //item
                    holder.itemView.singleClick {
                        // Tapping the row opens the detail screen keyed by this item's orderno.
                        QuestionDetailActivity.start(it.context, data.orderno)
                    }
                }
                is UItemLookOnDiceBinding -> {
                    //头像、性别、资料
                    with(data) {
                        //头像
                        headIv.loadImage(headpic, 40F, 40F, true)
                        //昵称
                        nicknameTv.text = nickname.orDefault("")
                        //性别、年龄
                        UserTextFormatter.setAgeAndSexBadge(
                            ageView = ageTv,
                            sexView = sexIv,
                            sex = sex,
                            age = age,
                            isOpen = isshow
                        )
                        //星座
                        UserTextFormatter.setZodiacIcon(
                            view = starView,
                            zodiacSign = starid,
                            https = isshow
                        )

                    }
                    //时间
                    timeTv.text = data.addtime_str.orDefault("")
                    //标题
                    titleTv.text = data.title.orDefault("")
                    //卡牌
                    val firstCard = data.imgarr?.getOrNull(0)
                    firstCard?.run {
                        // Dice slots load the entry's img at 90 by 90 instead of picking a face
                        // icon. The title is set the same way as on card rows.
                        firstCardIv.loadImage(img, 90F, 90F)
                        firstCardTv.text = title.orDefault("")
                    } ?: run {
                        // Clears the slot as in the card row, for slots past the end of imgarr or
                        // when imgarr is null.
                        firstCardTv.text = ""
                        firstCardIv.setImageDrawable(null)
                    }
                    val secondCard = data.imgarr?.getOrNull(1)
                    secondCard?.run {
                        secondCardIv.loadImage(img, 90F, 90F)
                        secondCardTv.text = title.orDefault("")
                    } ?: run {
                        secondCardTv.text = ""
                        secondCardIv.setImageDrawable(null)
                    }
                    val thirdCard = data.imgarr?.getOrNull(2)
                    thirdCard?.run {
                        thirdCardIv.loadImage(img, 90F, 90F)
                        thirdCardTv.text = title.orDefault("")
                    } ?: run {
                        thirdCardTv.text = ""
                        thirdCardIv.setImageDrawable(null)
                    }
                    //解锁时间
                    unblockTimeTv.text = data.unblocktime_str.orDefault("")
                    //我也有意
                    askBtn.singleClick {
                        AskQuestionsActivity.start(it.context, data.title)
                    }
                    //item
                    holder.itemView.singleClick {
                        QuestionDetailActivity.start(it.context, data.orderno)
                    }
                }

            }
        }
    }

    /**
     * getItemOrNull keeps an out-of-range position from throwing. A missing item, or a type other
     * than "1" or "2", falls back to the base class's view type.
     */
    override fun getViewTypeForPosition(position: Int): Int =
        when(getItemOrNull(position)?.type){
            "1" -> 1
            "2" -> 2
            else -> super.getViewTypeForPosition(position)
        }

    /**
     * Example: type "2" gives view type 2 and u_item_look_on_dice. Any view type other than 1 or 2
     * gets b_view_empty.
     */
    override fun getItemLayout(viewType: Int): Int =
        when(viewType){
            1 -> R.layout.u_item_look_on_card
            2 -> R.layout.u_item_look_on_dice
            else -> R.layout.b_view_empty
        }
}
