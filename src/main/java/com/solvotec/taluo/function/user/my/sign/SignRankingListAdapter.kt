/*
 * Binds a two-kind list: a single head row showing the top three of a sign-in ranking, and one
 * content row per ranking entry. getViewTypeForPosition maps each item's class to a view type,
 * getItemLayout maps that type to a layout, and onBindData fills the matching binding. The head
 * row does not read its own item. It reads the separate rankingList field, so setRankingList has
 * to be called before the head row is bound. The content rows take their shown rank from the
 * adapter position.
 */
package com.solvotec.taluo.function.user.my.sign

import androidx.annotation.LayoutRes
import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemSignRankingListContentBinding
import com.solvotec.taluo.databinding.UItemSignRankingListHeadBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.utils.loadImage
import util.StringUtils
import androidutil.DimenUtils

/**
 * 签到排行榜列表 Adapter
 *
 */
class SignRankingListAdapter : XRvBindingFunAdapter<Any>() {
    /**
     * View type codes shared by getViewTypeForPosition and getItemLayout; any new row kind needs a
     * case in both.
     */
    companion object {
        const val TYPE_HEAD = 1
        const val TYPE_CONTENT = 2
    }

    /**
     * Ranking data the head row reads its top three entries from; it is kept apart from the
     * adapter items, so setting it does not by itself rebind any row.
     */
    private var rankingList: SignRankingListDto? = null

    fun setRankingList(list: SignRankingListDto?) {
        this.rankingList = list
    }

    /**
     * View types other than the two codes fall back to a generic layout.
     */
    @LayoutRes
    override fun getItemLayout(viewType: Int): Int = when (viewType) {
        TYPE_HEAD -> R.layout.u_item_sign_ranking_list_head
        TYPE_CONTENT -> R.layout.u_item_sign_ranking_list_content
        else -> R.layout.app_multi_item
    }

    /**
     * The choice depends only on the item's class: a head bean gives TYPE_HEAD, a RankingDto gives
     * TYPE_CONTENT, and anything else is left to the base adapter.
     */
    override fun getViewTypeForPosition(position: Int): Int {
        val data = getItem(position)
        return when (data) {
            is SignBean.SignRankingHeadBean -> TYPE_HEAD
            is SignRankingListDto.RankingDto -> TYPE_CONTENT
            else -> super.getViewTypeForPosition(position)
        }
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: Any) {
        when (data) {
            is SignBean.SignRankingHeadBean -> {
                // Fills the podium from indexes 0, 1 and 2 of rankingList.list; getOrNull turns a
                // short or null list into null entries, so a list of two entries leaves third null
                // and hides the third slot.
                holder.getBinding<UItemSignRankingListHeadBinding>()?.let { binding ->
                    val first = rankingList?.list?.getOrNull(0)

                    first?.let { item ->
                        binding.firstAvatar.loadImage(item.headpic, 56f, 56f, true)
                        binding.firstName.text = StringUtils.orDefault(item.nickname, "")
                        binding.firstDays.text = StringUtils.orDefault(item.count, "") + "天"
                    }
                    // A missing first place hides its avatar, name, badge and day count rather
                    // than showing empty text.
                    if (first == null) {
                        binding.firstAvatar.setVisibleOrGone(false)
                        binding.firstName.setVisibleOrGone(false)
                        binding.firstBadge.setVisibleOrGone(false)
                        binding.firstDays.setVisibleOrGone(false)
                    }

                    val second = rankingList?.list?.getOrNull(1)
                    second?.let { item ->
                        binding.secondAvatar.loadImage(item.headpic, 56f, 56f, true)
                        binding.secondName.text = StringUtils.orDefault(item.nickname, "")
                        binding.secondDays.text = StringUtils.orDefault(item.count, "") + "天"
                    }

                    if (second == null) {
                        binding.secondAvatar.setVisibleOrGone(false)
                        binding.secondName.setVisibleOrGone(false)
                        binding.secondBadge.setVisibleOrGone(false)
                        binding.secondDays.setVisibleOrGone(false)
                    }

                    val third = rankingList?.list?.getOrNull(2)
                    third?.let { item ->
                        binding.thirdAvatar.loadImage(item.headpic, 56f, 56f, true)
                        binding.thirdName.text = StringUtils.orDefault(item.nickname, "")
                        binding.thirdDays.text = StringUtils.orDefault(item.count, "") + "天"
                    }
                    if (third == null) {
                        binding.thirdAvatar.setVisibleOrGone(false)
                        binding.thirdName.setVisibleOrGone(false)
                        binding.thirdBadge.setVisibleOrGone(false)
                        binding.thirdDays.setVisibleOrGone(false)
                    }
                }
            }
            is SignRankingListDto.RankingDto -> {
                holder.getBinding<UItemSignRankingListContentBinding>()?.let { binding ->
                    binding.rankText.text = DimenUtils.padLeft(position, 2, "0")
                    binding.rankIcon.loadImage(data.headpic, 36f, 36f, true)
                    binding.nameText.text = StringUtils.orDefault(data.nickname, "")
                    binding.scoreText.text = StringUtils.orDefault(data.count, "")
                    // The same check against the local user's uid picks the highlight color for
                    // the rank, name and score, so the current user's own row stands out in all
                    // three texts.
                    binding.rankText.setTextColorRes(
                        if (data.userid == LocalUserInfoDto.getUid()) {
                            R.color.color_ff4b78
                        } else {
                            R.color.color_aab4c3
                        }
                    )

                    binding.nameText.setTextColorRes(
                        if (data.userid == LocalUserInfoDto.getUid()) {
                            R.color.color_ff4b78
                        } else {
                            R.color.color_494c52
                        }
                    )

                     binding.scoreText.setTextColorRes(
                        if (data.userid == LocalUserInfoDto.getUid()) {
                            R.color.color_ff4b78
                        } else {
                            R.color.color_75797f
                        }
                    )

                    // Positions 1 to 3 swap the rank text for a medal image; rankText becomes
                    // invisible rather than gone, so it keeps its space in the layout.
                    when (position) {
                        1 -> {
                            binding.rankText.setVisibleOrInvisible(false)
                            binding.avatarIcon.setVisibleOrGone(true)?.apply {
                                setImageResource(R.drawable.u_item_sign_ranking_list_content_one_icon)
                            }
                        }
                        2 -> {
                            binding.rankText.setVisibleOrInvisible(false)
                            binding.avatarIcon.setVisibleOrGone(true)?.apply {
                               setImageResource(R.drawable.u_item_sign_ranking_list_content_two_icon)
                            }
                        }
                        3 -> {
                            binding.rankText.setVisibleOrInvisible(false)
                            binding.avatarIcon.setVisibleOrGone(true)?.apply {
                               setImageResource(R.drawable.u_item_sign_ranking_list_content_three_icon)
                            }
                        }
                        else -> {
                            // Other positions bring the rank text back and hide the medal, which
                            // matters because a recycled holder may still carry the state set for
                            // positions 1 to 3.
                            binding.rankText.setVisibleOrGone(true)
                            binding.avatarIcon.setVisibleOrGone(false)
                        }
                    }
                }
            }
        }
    }
}
