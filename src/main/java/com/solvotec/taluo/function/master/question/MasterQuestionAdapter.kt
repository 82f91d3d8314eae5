/*
 * Binds each question-order row in the master's list and routes its action button by the current
 * tab status. The fragment sets status to the tab code before refreshing. onBindData reads it to
 * choose which tags show and how the action button looks. The click handler reads it again at tap
 * time: in status "0" it passes the order id to the registered ItemChangeListener, and in any
 * other status it opens MasterQuestionAnswerActivity with the order number.
 */
package com.solvotec.taluo.function.master.question

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R as AppR
import com.solvotec.taluo.databinding.MItemQuestionBinding
import com.solvotec.taluo.function.master.question.answer.MasterQuestionAnswerActivity
import com.solvotec.taluo.function.master.question.dto.MasterQuestionListDto
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.loadImage
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import util.toIntOrDefault as toIntOr
import io.rong.callkit.R
import listener.ItemChangeListener

class MasterQuestionAdapter:XRvBindingPureDataAdapter<MasterQuestionListDto>(AppR.layout.m_item_question) {
    /**
     * Set through withListener; while it is null, taps in status "0" do nothing.
     */
    private var listener: ItemChangeListener<String>? = null
    /**
     * Holds the tab code "0", "1" or "2"; any other value, null included, renders the cancelled
     * style.
     */
    var status:String? = null
    override fun onBindData(
        holder: XRvBindingHolder,
        position: Int,
        data: MasterQuestionListDto
    ) {
        val binding = holder.binding as MItemQuestionBinding
        binding.avatarIv.loadImage(data.headpic, 32f, 32f, true)
        binding.nicknameTv.text = data.nickname.orDefault("")
        UserInfoViewUtils.setAgeBadge(binding.sexAgeTv, data.sex, data.age)
        UserInfoViewUtils.setZodiacIcon(binding.starView, data.starid)
        binding.titleTv.text = data.title.orDefault("")
        // An is_appoint of "1" marks an order assigned directly to this master; any other value,
        // null included, gets the public bounty label.
        binding.sourceTv.text = if (data.is_appoint == "1") "指定我" else "公开悬赏"
        binding.sourceTv.setShapeBorderWidthRes(when(data.is_appoint){
            "1" -> AppR.color.color_xhp
            else -> AppR.color.color_e1e5e9
        })
        binding.sourceTv.setShapeBorderWidthRes(when(data.is_appoint){
            "1" -> AppR.color.color_xhp
            else -> AppR.color.color_e1e5e9
        })
        binding.sourceTv.setTextColorRes(when(data.is_appoint){
            "1" -> AppR.color.color_xhp
            else -> AppR.color.color_e1e5e9
        })
        binding.moneyTv.text = "${data.money.orDefault("")}星币"

        // The first-order and type tags appear only on the status "0" tab, and only when the row's
        // own flags match.
        binding.firstOrderTag.setVisibleOrGone(status == "0" && data.is_first == "1")
        binding.typeOneTag.setVisibleOrGone(status == "0" && data.type == "1")
        binding.typeTwoTag.setVisibleOrGone(status == "0" && data.type == "2")
        when(status){
            "0" -> {
                binding.actionTv.text = "抢单"
                binding.actionTv.setTextColorRes(R.color.color_fff)
                binding.actionTv.setShapeBackgroundColorRes(AppR.color.color_4351ED)
                binding.releaseTimeTv.setVisibleOrGone(false)
            }
            "1" -> {
                binding.actionTv.text = "解答"
                binding.actionTv.setTextColorRes(AppR.color.color_e1e5e9)
                binding.actionTv.setShapeBackgroundColorRes(AppR.color.color_EFF0FF)
                binding.releaseTimeTv.setVisibleOrGone(true)
                // Adds 60 before the integer division, so a distime of 0 shows 1, 90 shows 2 and
                // 120 shows 3. A missing or non-numeric distime counts as 0 through the passed
                // fallback.
                binding.releaseTimeTv.text = "${(data.distime.toIntOr(0) + 60)/60}分钟后释放订单"
            }
            "2" -> {
                binding.actionTv.text = "已解答"
                binding.actionTv.setTextColorRes(R.color.color_aab4c3)
                binding.actionTv.setShapeBackgroundColorRes(AppR.color.color_F0F1F5)
                binding.releaseTimeTv.setVisibleOrGone(false)
            }
            else -> {
                binding.actionTv.text = "已取消"
                binding.actionTv.setTextColorRes(R.color.color_aab4c3)
                binding.actionTv.setShapeBackgroundColorRes(AppR.color.color_F0F1F5)
                binding.releaseTimeTv.setVisibleOrGone(false)
            }
        }
        // The lambda reads status when the tap happens, not when the row was bound, so a tab
        // switch before the rebind changes what the tap does.
        binding.actionTv.setThrottledClickListener {
            when(status){
                "0" ->{
                    listener?.onItemChanged(position,data.id.orDefault(""))
                }
                else -> MasterQuestionAnswerActivity.start(it.context,data.orderno.orDefault(""))
            }
        }
    }
    /**
     * Returns this so the adapter can be created and wired in one expression.
     */
    fun withListener(l:ItemChangeListener<String>):MasterQuestionAdapter{
        listener = l
        return this
    }
}
