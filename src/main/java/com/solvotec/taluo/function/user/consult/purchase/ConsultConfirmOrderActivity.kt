/*
 * Shows the confirmation screen for a consult order, then submits it for payment. initData blocks
 * teen mode and master accounts, then loadConfirmOrder fetches the order from ConsultService.
 * bindOrderDetail fills in the master's profile, skills, tags and stats, and picks a default
 * coupon. updateCouponText then works out the amount to pay. The coupon dialog's callbacks change
 * selectedCoupon and re-run updateCouponText. submitOrder sends the order number and the chosen
 * coupon id, then opens the success or cashier screen and finishes.
 */
package com.solvotec.taluo.function.user.consult.purchase

import android.content.Context
import android.content.Intent
import api.ConsultService
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.getCompatColor as getColorSafe
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityConsultConfirmOrderBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.dto.TaLuoLabelDto
import com.solvotec.taluo.function.main.login.LoginAgreementHelper
import com.solvotec.taluo.function.user.consult.adapter.MasterTagAdapter
import com.solvotec.taluo.function.user.consult.dto.ConsultCouponDto
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.utils.PrivacySettings
import com.solvotec.taluo.utils.SpanUtils
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as onSingleClick
import util.orDefault
import androidutil.DimenUtils
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import app.router.RouterIntentHandler
import java.math.BigDecimal

class ConsultConfirmOrderActivity : AppBaseActivity<UActivityConsultConfirmOrderBinding>(R.layout.u_activity_consult_confirm_order) {

    companion object {
        /**
         * A null context returns silently. The same two checks as initData run here, so blocked
         * users get only a toast and the screen never opens. orderNo may be null and travels as
         * the "order_no" extra.
         */
        fun start(context: Context?, orderNo: String?) {
            if (context == null) return
            if (PrivacySettings.hasTeenagersPassword()) {
                ToastUtil.show("青少年模式下，不能咨询!")
                return
            }
            if (LocalUserInfoDto.isMaster()) {
                ToastUtil.show("您是咨询师身份哦~")
                return
            }
            val intent = Intent(context, ConsultConfirmOrderActivity::class.java)
            intent.putExtra("order_no", orderNo)
            RouterIntentHandler.handleIntent(context, intent)
        }
    }

    /**
     * A missing extra becomes "", which is then sent to both service calls and to the coupon
     * dialog.
     */
    private val orderNo: String by lazy {
        intent.getStringExtra("order_no").orDefault("")
    }

    /**
     * Null means no coupon, so submitOrder sends a null coupon id.
     */
    private var selectedCoupon: ConsultCouponDto.ListDto? = null
    private var orderFee: String? = null
    /**
     * Null until loadConfirmOrder succeeds. Every check reads it with ?., so before loading the
     * order counts as neither half-price nor needing agreement.
     */
    private var confirmOrder: ConsultConfirmOrderDto? = null

    /**
     * Chooses the coupon row's hint text. bindOrderDetail recomputes it from the loaded coupons,
     * and picking a coupon in the dialog sets it back to true.
     */
    private var couponAvailable = true

    /**
     * The first callback takes the picked coupon. The second clears the selection. Both then
     * refresh the coupon text and the amount to pay.
     */
    private val couponDialog: ConsultSelectCouponDialog by lazy {
        ConsultSelectCouponDialog(this,
            { selected ->
                couponAvailable = true
                selectedCoupon = selected
                updateCouponText()
            },
            {
                selectedCoupon = null
                updateCouponText()
            }
        )
    }

    private val tagAdapter by lazy { MasterTagAdapter() }

    /**
     * These checks repeat those in start, so if either holds the screen closes before any request
     * is made.
     */
    override fun initData() {
        if (PrivacySettings.hasTeenagersPassword()) {
            ToastUtil.show("青少年模式下，不能咨询!")
            finish()
            return
        }
        if (LocalUserInfoDto.isMaster()) {
            ToastUtil.show("您是咨询师身份哦~")
            finish()
            return
        }
        loadConfirmOrder()
    }

    override fun initView() {
        binding.itemList.bindAdapter(tagAdapter).setLinearLayoutManager(0)
        // Half-price orders refuse coupons with a toast. Otherwise the dialog is pointed at this
        // order number and shown.
        binding.totalText.onSingleClick {
            if (confirmOrder?.half_price == "1") {
                ToastUtil.show("已参与半价活动，无法与其他优惠券叠加使用")
            } else {
                couponDialog.setConsultId(orderNo).show()
            }
        }
        binding.payTimeText.onSingleClick {
            submitOrder()
        }
    }

    private fun submitOrder() {
        // The arrowIcon's selected state, wired up by setupOrderAgreement, acts as the consent
        // tick. It is only required when isagree is "1".
        if (!binding.arrowIcon.isSelected && confirmOrder?.isagree == "1") {
            ToastUtil.show("请先同意《在线服务协议》")
            return
        }
        // The loading indicator is hidden again in both the success path and the error path.
        showLoading()
        ConsultService.submitOrder(this, orderNo, selectedCoupon?.id)
            .subscribe(
                {
                    hideLoading()
                    // An ispay of "1" goes to the success screen with adminid. Any other value
                    // opens the cashier with the returned order number. In both cases this screen
                    // finishes afterwards.
                    if (it.dataDto.ispay == "1") {
                        ConsultPaySuccessActivity.start(this, it.dataDto.adminid)
                    } else {
                        ConsultCashierActivity.launch(this, it.dataDto.orderno)
                    }
                    finish()
                },
                ErrorConsumer(object : ErrorHandler {
                    override fun onError(throwable: ApiException): Boolean {
                        hideLoading()
                        return false
                    }
                })
            )
    }

    private fun loadConfirmOrder() {
        // On success the data is stored, bound and the content view is shown. Failures are handed
        // to loadView through ErrorConsumer.
        ConsultService.queryConfirmData(this, orderNo)
            .subscribe(
                {
                    confirmOrder = it.dataDto
                    bindOrderDetail()
                    binding.loadView.showContent()
                },
                ErrorConsumer(binding.loadView)
            )
    }

    /**
     * Refreshes the hint, the coupon label and the amount to pay. The label is cleared when there
     * is no coupon or the order is half-price. Otherwise it shows the title in black followed by "
     * -¥cut" in red.
     */
    private fun updateCouponText() {
        binding.totalText.hint = if (couponAvailable) {
            "选择可用优惠券"
        } else {
            "暂无可用"
        }
        if (selectedCoupon == null) {
            binding.totalText.text = ""
        } else if (confirmOrder?.half_price == "1") {
            binding.totalText.text = ""
        } else {
            SpanUtils.with(binding.totalText)
                .append(selectedCoupon?.title.orDefault(""))
                .setForegroundColor(this.getColorSafe(R.color.text_black_22))
                .append(" -¥${selectedCoupon?.cut.orDefault("")}")
                .setForegroundColor(this.getColorSafe(R.color.text_red_ff))
                .create()
        }
        // orderFee is null before loading and "" when the order has no fee. In both cases the
        // amount label keeps its current text.
        if (orderFee.isNullOrEmpty()) return

        // A fee or cut that cannot be parsed counts as 0.
        val fee = DimenUtils.parseFloat(orderFee, 0f)
        val cut = DimenUtils.parseFloat(selectedCoupon?.cut, 0f)
        // Half-price orders ignore the coupon and pay half of the fee
        val payFee1: BigDecimal = if (confirmOrder?.half_price == "1") {
            // The fee goes through its Float string so BigDecimal takes the shown decimal, not the
            // binary expansion. Halving is exact. Example: 9.9 / 2 = 4.95.
            BigDecimal(fee.toString())
                .divide(BigDecimal("2"))
        } else {
            // Example: fee "30" with cut "5" gives 25, which is shown as "25.0".
            BigDecimal(fee.toString()).subtract(BigDecimal(cut.toString()))
        }
        // A negative result is shown as "0". Example: fee 30 with cut 50 gives -20, so the label
        // reads "0". Positive values go through Float.toString, so they always carry a decimal
        // part.
        binding.refundText.text = if (payFee1.toFloat() < 0) "0" else payFee1.toFloat().toString()
    }

    private fun bindOrderDetail() {
        // Nothing is bound until the query has filled confirmOrder.
        val order = confirmOrder ?: return
        LoginAgreementHelper.setupOrderAgreement(binding.statusText, binding.arrowIcon, order.isagree, "consult")
        orderFee = order.orderfee.orDefault("")
        // Coupons count as available if any coupon has canuse "1". A half-price order always turns
        // them off. When they are available, the default pick is simply the first coupon in the
        // list.
        couponAvailable = false
        order.coupon?.forEach { coupon ->
            if (coupon.canuse == "1") {
                couponAvailable = true
            }
        }
        if (order.half_price == "1") {
            couponAvailable = false
        }
        selectedCoupon = if (couponAvailable) {
            order.coupon?.getOrNull(0)
        } else {
            null
        }
        updateCouponText()
        // Loads the master's avatar at 56 by 56.
        ImageLoadUtils.loadWithActivity(binding.doctorImage, this, order.masterpic, 56f, 56f, true)
        binding.couponText.text = order.mastername.orDefault("")

        val skills = mutableListOf<String>()
        // The star and dice_star counts add their skill only when above zero.
        order.star?.let {
            if (it.toInt() > 0) {
                skills.add("Tarot")
            }
        }
        if (order.is_astrolabe == "1") {
            skills.add("星盘")
        }
        order.dice_star?.let {
            if (it.toInt() > 0) {
                skills.add("星骰")
            }
        }
        if (order.is_sinology == "1") {
            skills.add("国学")
        }
        if (order.is_psychology == "1") {
            skills.add("心理咨询")
        }
        // The skills line is hidden when the list is empty. Otherwise it reads, for example,
        // "技能：Tarot  星盘", with two spaces between skills.
        binding.payButton.setVisibleOrGone(skills.isNotEmpty())
        if (skills.isNotEmpty()) {
            binding.payButton.text = "技能：" + skills.joinToString("  ")
        }

        tagAdapter.setDatas(TaLuoLabelDto.createLabels(null, order.taluo_label))
        // The tag list is hidden when taluo_label is null or empty.
        binding.itemList.setVisibleOrGone(!order.taluo_label.isNullOrEmpty())
        // Commas become slashes, so "a,b" is shown as "擅长领域：a/b". The line is hidden when the
        // expertise is empty.
        binding.createTimeText.text = "擅长领域：" + order.expeitise.orDefault("").replace(",", "/")
        binding.createTimeText.setVisibleOrGone(!order.expeitise.isNullOrEmpty())
        // Builds the stats line from up to three segments, skipping any that is empty or "0". For
        // example, consultnum 12, year 0 and commentnum 3 give "12人咨询 · 3次好评推荐", with the numbers
        // in the main color.
        val performanceSpanUtils = SpanUtils.with(binding.remarkText)
        if (!order.consultnum.isNullOrEmpty() && order.consultnum != "0") {
            performanceSpanUtils.append(order.consultnum.orDefault(""))
                .setForegroundColor(this.getColorSafe(R.color.color_main))
                .append("人咨询")
        }
        if (!order.year.isNullOrEmpty() && order.year != "0") {
            // A separator is only needed after an earlier segment
            if (performanceSpanUtils.get().isNotEmpty()) {
                performanceSpanUtils.append(" · ")
            }
            performanceSpanUtils.append("从业")
                .append(order.year.orDefault(""))
                .setForegroundColor(this.getColorSafe(R.color.color_main))
                .append("年")
        }
        if (!order.commentnum.isNullOrEmpty() && order.commentnum != "0") {
            if (performanceSpanUtils.get().isNotEmpty()) {
                performanceSpanUtils.append(" · ")
            }
            performanceSpanUtils.append(order.commentnum.orDefault(""))
                .setForegroundColor(this.getColorSafe(R.color.color_main))
                .append("次好评推荐")
        }
        // The built spans are only applied to remarkText at this point.
        performanceSpanUtils.create()
        binding.phoneText.text = order.columntitle.orDefault("")
        binding.nameText.text = order.ordertime.orDefault("")
        binding.feeText.text = "¥${order.orderfee.orDefault("")}"
        binding.countText.text = order.description.orDefault("")
        binding.timeText.text = order.consulttime.orDefault("")
        // The separator, the active button and the title are shown together, and only when active
        // has text.
        binding.separatorTop.setVisibleOrGone(!order.active.isNullOrEmpty())
        binding.actionButton.setVisibleOrGone(!order.active.isNullOrEmpty())
        binding.titleText.setVisibleOrGone(!order.active.isNullOrEmpty())
        binding.actionButton.text = order.active.orDefault("")
    }
}
