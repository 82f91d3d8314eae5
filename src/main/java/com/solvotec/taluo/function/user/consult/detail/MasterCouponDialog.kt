/*
 * Shows a bottom dialog with a master's avatar, a random tip line and a list of coupons, and
 * reports the coupon a logged-in user chooses to use. Callers chain setListener and bindData, then
 * show: bindData loads the avatar and fills the adapter, and show picks the title each time it
 * opens. Each row's use button passes the coupon id to the adapter's clickListener. initView wires
 * that listener to forward the id to the CouponSelectListener. Each row's rule button opens a
 * separate dialog with that coupon's rule text.
 */
package com.solvotec.taluo.function.user.consult.detail

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ui.dialog.BaseBottomDialog
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogMasterDetailCouponBinding
import com.solvotec.taluo.databinding.UItemMasterDetailCouponBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.utils.loadImage
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import listener.ItemChangeListener
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener

class MasterCouponDialog(
    private val activity: AppCompatActivity, private val masterId: String?,
) : BaseBottomDialog<UDialogMasterDetailCouponBinding>(activity, R.layout.u_dialog_master_detail_coupon) {
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this runs
        // before tipTexts and listener are assigned; adapter is lazy and is built on first use.
        super.initBottomDialog(false)
    }

    /**
     * Holds exactly four entries, matching the 0..3 range that show draws from.
     */
    private val tipTexts: Array<String> = arrayOf(
        "领了我的券，你就是我的人了~~~",
        "再不来我就要被抢走啦~",
        "我已等候多时，快来领走吧~",
        "优惠券已备好，赶紧来下单吧！"
    )
    /**
     * While this is null, taps on a coupon are dropped without notice.
     */
    private var listener: CouponSelectListener? = null

    interface CouponSelectListener {
        /**
         * Receives the dialog itself so the caller can dismiss it after handling the chosen coupon
         * id.
         */
        fun onCouponSelected(dialog: Dialog, couponId: String)
    }

    override fun initData() {
        initLayout()
    }

    override fun initView() {
        binding.backIcon.setOnClickListener(this::dismissOnClick)
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)
            .addDivider(12f)
        adapter.clickListener = object : ItemChangeListener<String> {
            override fun onItemChanged(position: Int, item: String) {
                // A user who is not logged in can tap use and nothing is reported.
                if (LocalUserInfoDto.isLogin()) {
                    listener?.onCouponSelected(this@MasterCouponDialog, item)
                }
            }
        }
    }

    private fun initLayout() {
    }

    /**
     * Returns this so setListener, bindData and show can be chained.
     */
    fun setListener(listener: CouponSelectListener?): MasterCouponDialog {
        this.listener = listener
        return this
    }

    /**
     * A null masterDto passes a null url to loadImage; the list replaces the adapter's rows.
     */
    fun bindData(
        masterDto: MasterDetailDto?,
        list: List<MasterCouponDto>
    ): MasterCouponDialog {
        binding.avatarImage.loadImage(
            url = masterDto?.headpic,
            holderW = 64f,
            holderH = 64f,
            isCircle = true
        )
        adapter.setDatas(list)
        return this
    }

    private val adapter: CouponAdapter by lazy { CouponAdapter() }

    override fun show() {
        super.show()
        // The range is inclusive, so a draw of 2 shows the third tip; getOrNull plus orDefault
        // gives an empty title if the index ever falls outside the array.
        binding.titleText.text = tipTexts.getOrNull((0..3).random()).orDefault("")
    }

    private class CouponAdapter : XRvBindingPureDataAdapter<MasterCouponDto>(
        R.layout.u_item_master_detail_coupon,
    ) {
        /**
         * Set by the dialog in initView; it gets the coupon id, not the whole dto.
         */
        var clickListener: ItemChangeListener<String>? = null
        override fun onBindData(holder: XRvBindingHolder, position: Int, data: MasterCouponDto) {
            val binding = holder.getBinding<UItemMasterDetailCouponBinding>()
            binding.modelText.text = data.model_str.orDefault("")
            binding.titleText.text = data.title.orDefault("")
            binding.cutText.text = data.cut.orDefault("")
            binding.endText.text = data.end_str.orDefault("")
            // The rule dialog is built from the clicked view's context each time, with the
            // coupon's ctitle as its content.
            binding.ruleButton.setThrottledClickListener {
                val context = it.context
                TitleContentDialog(context).setTitle("使用规则")
                    .setContent(data.ctitle.orDefault(""))
                    .configureRightButtonOnly {
                        it.text = "我知道了"
                        it.setShapeBackgroundColorRes(io.rong.callkit.R.color.transparent)
                        // border resource and width
                        it.setShapeBorderWidthRes(R.color.color_e3e3e3, .5f)
                    }.setListener(object : DialogClickListener() {}).show()
            }
            binding.useButton.setThrottledClickListener {
                // A coupon whose id is null cannot be selected.
                data.id?.let {
                    clickListener?.onItemChanged(position, it)
                }
            }
        }
    }

    /**
     * Takes a View so it fits the method reference used for backIcon's click listener.
     */
    private fun dismissOnClick(view: View) {
        dismiss()
    }
}
