/*
 * Binds one master entry per recycler row from a QuestionSelectMasterDto: the headpic image,
 * nickname, age and sex badge, up to three divination images, a title or label line, a styled
 * stats line, a bottom tag, an online-state button and the price. All work happens in onBindData,
 * which reads only the item passed in. Visibility is set on every bind for the optional views it
 * toggles, so a recycled row does not keep an earlier item's state.
 */
package com.solvotec.taluo.function.user.question.release

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.getViewColor
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.databinding.UItemQuestionSelectMasterBinding
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader
import com.solvotec.taluo.utils.RoundBean
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.utils.UserInfoViewUtils as UserTextFormatter
import util.getOrNull as jsGetOrNull
import util.toIntOrDefault as toIntOrZero
import util.orDefault as valueOrDefault
import androidutil.removeTrailingChar as trimEnd

import io.rong.callkit.R

class QuestionSelectMasterAdapter : XRvBindingPureDataAdapter<QuestionSelectMasterDto>(R.layout.u_item_question_select_master) {

    override fun onBindData(holder: XRvBindingHolder, position: Int, item: QuestionSelectMasterDto) {
        holder.getBinding<UItemQuestionSelectMasterBinding>().apply {
            ImageLoader.loadRoundBeanImage(
                k,
                item.headpic,
                72f,
                72f,
                RoundBean.of(11f)
            )
            l.text = item.nickname.valueOrDefault("")
            UserTextFormatter.setAgeAndSexBadge(a, o, item.sex, item.age_info)
            // m is shown only when order_number, read as an int with 0 as the fallback, is 0 or
            // less; the stats line below shows the count in the opposite case.
            m.setVisibleOrGone(item.order_number.toIntOrZero(0) <= 0)
            // Slots c, d and e map to divination indices 0, 1 and 2, so a two-entry list shows c
            // and d and hides e, and entries past index 2 are never shown.
            c.setVisibleOrGone(item.divination?.jsGetOrNull(0) != null)
            ImageLoader.loadImage(
                c,
                item.divination?.jsGetOrNull(0)?.imgurl,
                46f,
                18f
            )
            d.setVisibleOrGone(item.divination?.jsGetOrNull(1) != null)
            ImageLoader.loadImage(
                d,
                item.divination?.jsGetOrNull(1)?.imgurl,
                46f,
                18f
            )
            e.setVisibleOrGone(item.divination?.jsGetOrNull(2) != null)
            ImageLoader.loadImage(
                e,
                item.divination?.jsGetOrNull(2)?.imgurl,
                46f,
                18f
            )
            // f and g appear only when there are no divination entries; for example, a null
            // divination with dice_star "3" and star "0" shows f and hides g.
            f.setVisibleOrGone(item.divination.isNullOrEmpty() && item.dice_star.toIntOrZero(0) > 0)
            g.setVisibleOrGone(item.divination.isNullOrEmpty() && item.star.toIntOrZero(0) > 0)
            // A non-empty taluo_title takes priority, and the labels are used only when there is
            // no title.
            if (!item.taluo_title.isNullOrEmpty()) {
                b.setVisibleOrGone(true)
                b.text = item.taluo_title.valueOrDefault("")
            } else if (!item.taluo_label.isNullOrEmpty()) {
                b.setVisibleOrGone(true)
                // Each label title is followed by a comma and the last comma is then stripped, so
                // labels "A" and "B" give "A,B".
                var str = ""
                item.taluo_label?.forEach {
                    str += "${it.title.valueOrDefault("")},"
                }
                b.text = str.trimEnd(',')
            } else {
                b.setVisibleOrGone(false)
            }
            // Each stat after the first is prefixed with two spaces, so when score is empty the
            // line starts with those spaces; each value is drawn at 14 in bold orange after its
            // plain label.
            SpanUtils.with(p).apply {
                if (!item.score.isNullOrEmpty()) {
                    append("评分 ")
                    append(item.score.valueOrDefault("")).setFontSize(14, true)
                        .setForegroundColor(p.getViewColor(R.color.color_ff9500)).setBold(true)
                }
                if (item.order_number.toIntOrZero(0) > 0) {
                    append("  咨询人数 ")
                    append(item.order_number.valueOrDefault("")).setFontSize(14, true)
                        .setForegroundColor(p.getViewColor(R.color.color_ff9500)).setBold(true)
                }
                if (!item.accuracy.isNullOrEmpty()) {
                    append("  准确率 ")
                    append(item.accuracy.valueOrDefault("1")).setFontSize(14, true)
                        .setForegroundColor(p.getViewColor(R.color.color_ff9500)).setBold(true)
                }
                // The years count is shown only when it parses above 0, so "5" renders as "从业 5年"
                // and "0" is dropped.
                if (!item.taluo_year.isNullOrEmpty() && item.taluo_year.toIntOrZero(0) > 0) {
                    append("  从业 ")
                    append("${item.taluo_year.valueOrDefault("")}年").setFontSize(14, true)
                        .setForegroundColor(p.getViewColor(R.color.color_ff9500)).setBold(true)
                }
                if (!item.answerbili.isNullOrEmpty()) {
                    append("  应答率 ")
                    append(item.answerbili.valueOrDefault("1")).setFontSize(14, true)
                        .setForegroundColor(p.getViewColor(R.color.color_ff9500)).setBold(true)
                }
                create()
            }
            // q and r share one condition: both are shown only when head_bottom has a non-empty
            // title.
            q.setVisibleOrGone(!item.head_bottom?.title.isNullOrEmpty()).text =
                item.head_bottom?.title.valueOrDefault("")
            r.setVisibleOrGone(!item.head_bottom?.title.isNullOrEmpty())
            // 1在线
            if (item.answer_online == "1") {
                j.text = "指定TA"
                j.setTextColorRes(R.color.color_1e1e1e)
                j.setShapeBackgroundColorRes(R.color.color_00f3b8)
            } else {
                j.text = "休息中"
                j.setTextColorRes(R.color.color_aab4c3)
                j.setShapeBackgroundColorRes(R.color.color_f1f2f4)
            }
            i.apply {
                text = item.order_appoint.valueOrDefault("")
                setVisibleOrGone(!item.order_appoint.isNullOrEmpty())
            }
            // The price is prefixed with the yuan sign, so a null price renders as the sign alone.
            n.text = "¥${item.price.valueOrDefault("")}"
        }
    }
}
