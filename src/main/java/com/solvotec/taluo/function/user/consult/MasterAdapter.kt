/*
 * Binds each MasterListDto to a consult list row: avatar, name, age and sex badge, up to three
 * divination badges, star icons, introduction, a styled stats line, a head-bottom banner and the
 * price. Each bind sets the visibility of every optional view from the current data. This means a
 * recycled row never keeps the previous master's badges or texts.
 */
package com.solvotec.taluo.function.user.consult

import androidx.lifecycle.LifecycleOwner
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.getViewColor
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemConsultContentBinding
import com.solvotec.taluo.utils.RoundBean
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.utils.loadRoundBeanImage
import util.orDefault
import util.getOrNull as safeGet
import util.toIntOrDefault

class MasterAdapter(private val owner: LifecycleOwner) :
    XRvBindingPureDataAdapter<MasterListDto>(R.layout.u_item_consult_content) {
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: MasterListDto) {
        with(holder.getBinding<UItemConsultContentBinding>()) {
            headIv.loadRoundBeanImage(data.headpic, 88f, 118f, RoundBean.of(11f))
            nicknameTv.text = data.nickname.orDefault("")
            UserInfoViewUtils.setAgeAndSexBadge(ageTv, sexIv, data.sex, data.age_info)

            // A master with no positive order count is flagged as new.
            newMasterIv.setVisibleOrGone(data.order_number.toIntOrDefault(0) <= 0)
            // The three divination slots map to list indices 0 to 2. Each badge hides when safeGet
            // returns null for its index, and entries past the third are never shown.
            divinationIv1.setVisibleOrGone(data.divination?.safeGet(0) != null)
            divinationIv1.loadImage(data.divination?.safeGet(0)?.imgurl, 46f, 18f)

            divinationIv2.setVisibleOrGone(data.divination?.safeGet(1) != null)
            divinationIv2.loadImage(data.divination?.safeGet(1)?.imgurl, 46f, 18f)

            divinationIv3.setVisibleOrGone(data.divination?.safeGet(2) != null)
            divinationIv3.loadImage(data.divination?.safeGet(2)?.imgurl, 46f, 18f)

            // The star icons appear only when there are no divination badges and the matching
            // count is positive.
            diceStarIv.setVisibleOrGone(data.divination.isNullOrEmpty() && data.dice_star.toIntOrDefault(0) > 0)
            starIv.setVisibleOrGone(data.divination.isNullOrEmpty() && data.star.toIntOrDefault(0) > 0)

            introductionTv.setVisibleOrGone(!data.introduction.isNullOrEmpty()).text = data.introduction.orDefault("")
            // Each present field adds a plain label followed by a bold, 14-size value in the
            // origin colour, and create() at the end applies the text to statsTv. For example,
            // score "4.9" with order_number "12" gives "评分 4.9  咨询人数 12".
            SpanUtils.with(statsTv).apply {
                if (!data.score.isNullOrEmpty()) {
                    append("评分 ")
                    append(data.score.orDefault(""))
                        .setFontSize(14, true)
                        .setForegroundColor(statsTv.getViewColor(R.color.origin))
                        .setBold(true)
                }

                // Labels after the first carry two leading spaces as separators. If score is
                // absent, the line therefore starts with those spaces.
                if (data.order_number.toIntOrDefault(0) > 0) {
                    append("  咨询人数 ")
                    append(data.order_number.orDefault(""))
                        .setFontSize(14, true)
                        .setForegroundColor(statsTv.getViewColor(R.color.origin))
                        .setBold(true)
                }

                if (!data.accuracy.isNullOrEmpty()) {
                    append("  准确率 ")
                    append(data.accuracy.orDefault("1"))
                        .setFontSize(14, true)
                        .setForegroundColor(statsTv.getViewColor(R.color.origin))
                        .setBold(true)
                }

                // The years show only when taluo_year is a positive number, with 年 appended; for
                // example, "3" shows 从业 3年.
                if (!data.taluo_year.isNullOrEmpty() && data.taluo_year.toIntOrDefault(0) > 0) {
                    append("  从业 ")
                    append(data.taluo_year.orDefault("") + "年")
                        .setFontSize(14, true)
                        .setForegroundColor(statsTv.getViewColor(R.color.origin))
                        .setBold(true)
                }

                if (!data.answerbili.isNullOrEmpty()) {
                    append("  应答率 ")
                    append(data.answerbili.orDefault("1"))
                        .setFontSize(14, true)
                        .setForegroundColor(statsTv.getViewColor(R.color.origin))
                        .setBold(true)
                }

                create()
            }

            // The label and its background view hide together whenever head_bottom or its title is
            // missing.
            headBottomTv.setVisibleOrGone(!data.head_bottom?.title.isNullOrEmpty()).text =
                data.head_bottom?.title.orDefault("")
            headBottomView.setVisibleOrGone(!data.head_bottom?.title.isNullOrEmpty())

            // The ¥ prefix is always shown, so a null price displays a bare ¥.
            priceTv.text = "¥" + data.price.orDefault("")
        }
    }
}
