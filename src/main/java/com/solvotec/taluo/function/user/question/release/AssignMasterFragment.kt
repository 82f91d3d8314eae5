/*
 * Lets the user pick a master for a question written earlier, apply a coupon and submit the order.
 * setQuestionData must run before submitOrder so that category, text, visibility type and image
 * descriptions are set. openMasterPicker starts ChooseMasterActivity, whose JSON result fills the
 * master card, enables the pay button and calls loadCoupons. A coupon, picked automatically or
 * through the dialog, sets couponId and, through refreshDiscount, the amount in tvPayAmount, which
 * submitOrder reads to choose between opening the question detail and going to the cashier.
 */
package com.solvotec.taluo.function.user.question.release

import manager.ActivityTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import api.ConsultRepository
import api.UserApi
import app.common.DecimalMath
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone as visible
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.UFragmentAssignMasterBinding
import com.solvotec.taluo.dto.PayDataDto
import com.solvotec.taluo.function.user.my.dto.CouponDto
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.function.user.question.dialog.QuestionSelectCouponDialog
import com.solvotec.taluo.function.user.question.dto.TarotDTO
import com.solvotec.taluo.function.user.question.dto.UserCouponDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.launchSafely as launchActivity
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.LoadView
import errors.ErrorConsumer
import io.rong.callkit.R
import json.JsonUtil
import util.ToastUtil
import util.orDefault

@SuppressLint("SetTextI18n")
class AssignMasterFragment :
    AppBaseFragment<UFragmentAssignMasterBinding>(com.solvotec.taluo.R.layout.u_fragment_assign_master) {

    private var question: String? = null
    private var orderType: Int? = null
    private var category: Int? = null
    private var imageDescriptions: List<TarotDTO.ImgDescDTO>? = null
    private var selectedMaster: QuestionSelectMasterDto? = null
    /**
     * An empty string means no coupon and is sent as is with the order.
     */
    private var couponId: String? = ""

    /**
     * Built on first use, and null if the fragment has no context at that moment; lazy keeps that
     * null, so the dialog stays absent for this fragment.
     */
    private val couponDialog by lazy {
        context?.let { ctx ->
            QuestionSelectCouponDialog(ctx).apply {
                listener = object : QuestionSelectCouponDialog.CouponSelectListener {
                    override fun onSelected(coupon: CouponDto) {
                        couponId = coupon.id
                        binding.tvCoupon.text = coupon.title + " -¥" + coupon.cut
                        binding.tvCoupon.setTextAndImgColor(R.color.color_333)
                        // The payable amount is worked out again from the master's price, or "0"
                        // if no master is set.
                        refreshDiscount(selectedMaster?.price.orDefault("0"), coupon.cut)
                    }

                    override fun onCancel() {
                        couponId = ""
                        binding.tvCoupon.text = "选择可用优惠券"
                        binding.tvCoupon.setTextAndImgColor(R.color.color_999)
                        // With coupon "0" and a positive price, the full price stays as the
                        // amount, e.g. price "30" gives 30 minus 0.
                        refreshDiscount(selectedMaster?.price.orDefault("0"), "0")
                        // refreshDiscount has just made tvDiscount visible, so it is hidden again
                        // here.
                        binding.tvDiscount.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Receives the master picked in ChooseMasterActivity as JSON
    private val masterPickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data == null || result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        // let runs on null too: a missing or empty extra, or JSON Gson cannot parse, yields null,
        // and the next let then skips the update, keeping any earlier master.
        result.data?.getStringExtra("res_data").let {
            if (it.isNullOrEmpty()) {
                return@let null
            }
            try {
                return@let JsonUtil.gson.fromJson(it, QuestionSelectMasterDto::class.java)
            } catch (error: Exception) {
                error.printStackTrace()
            }
            return@let null
        }?.let {
            selectedMaster = it
            binding.loadView.showContent()
            binding.ivHead.loadImage(it.headpic, 48f, 48f, true)
            binding.tvNickname.text = it.nickname.orDefault("")
            binding.tvDiceStarTitle.visible(!it.dice_star_title.isNullOrEmpty())
            binding.tvDiceStarTitle.text = it.dice_star_title.orDefault("")
            binding.tvStarTitle.visible(!it.star_title.isNullOrEmpty())
            binding.tvStarTitle.text = it.star_title.orDefault("")
            binding.tvPrice.text = "¥" + it.price.orDefault("")
            binding.payButton.setShapeBackgroundColorRes(R.color.color_00f3b8)
            binding.payButton.setTextColorRes(R.color.color_333)
            // The full price is shown until loadCoupons applies a discount.
            binding.tvPayAmount.text = it.price
            binding.payButton.isEnabled = true
            // Coupons are queried for the chosen master's userid, with "0" when absent.
            loadCoupons(it.userid.orDefault("0"))

        }
    }

    private fun loadCoupons(user: String) {
        // category falls back to 1 if it was never set; the error callback does nothing, so a
        // failed load leaves the coupon row unchanged.
        UserApi.instance.fetchAdminCategory(this, user, category.orDefault(1).toString()).subscribe(
            {
                val response = it as BaseResDto<UserCouponDto>
                // The dialog gets the whole list even when none is usable; if the dialog is null
                // this is skipped.
                couponDialog?.setCoupons(response.dataDto.coupon.orDefault(ArrayList()))
                // A reload (another master, or error -1002) first drops the earlier coupon and its
                // discount.
                couponId = ""
                binding.tvPayAmount.text = selectedMaster?.price.orDefault("0")
                if (response.dataDto.coupon.orDefault(ArrayList()).size > 0) {
                    val data = response.dataDto.coupon.orDefault(ArrayList()).get(0)
                    // Only the first coupon is tried for automatic use, and only when its canuse
                    // flag is "1".
                    if (data.canuse == "1") {
                        couponId = data.id
                        binding.tvCoupon.text = data.title + " -¥" + data.cut
                        binding.tvCoupon.setTextAndImgColor(R.color.color_333)
                        binding.tvPayAmount.text = selectedMaster?.price.orDefault("0")
                        refreshDiscount(selectedMaster?.price.orDefault("0"), data.cut)
                    } else {
                        binding.tvCoupon.text = "暂无可用"
                        binding.tvCoupon.setTextAndImgColor(R.color.color_999)
                        binding.tvDiscount.visibility = View.GONE
                    }
                } else {
                    binding.tvCoupon.text = "暂无可用"
                    binding.tvCoupon.setTextAndImgColor(R.color.color_999)
                    binding.tvDiscount.visibility = View.GONE
                }
            }, {}
        )

    }

    // Shows the coupon discount and the amount left to pay
    private fun refreshDiscount(price: String, coupon: String) {
        binding.tvDiscount.visibility = View.VISIBLE
        // Both strings go through toFloat, which throws NumberFormatException on text that is not
        // a number. Example: price "30", coupon "5" shows 已优惠￥5 and pays the subtract2 difference
        // of 30 and 5.
        if (price.toFloat().orDefault(0f) > coupon.toFloat().orDefault(0f)) {
            binding.tvDiscount.text = "已优惠￥$coupon"
            binding.tvPayAmount.text = DecimalMath.INSTANCE.subtract2(
                price.toFloat().orDefault(0f).toString(),
                coupon.toFloat().orDefault(0f).toString()
            ).toString()
        } else {
            // A coupon equal to or above the price caps the discount at the price, e.g. price 10
            // with coupon 15 shows 已优惠￥10 and an amount of "0", which submitOrder treats as free.
            binding.tvDiscount.text = "已优惠￥$price"
            binding.tvPayAmount.text = "0"
        }

    }

    override fun initData() {
    }

    override fun initView() {
        binding.setFragment(this)
        // The empty state stays until a master is picked; its retry action opens the picker.
        binding.loadView.showEmpty(false, "还没有选择老师哦，\n快去选择你心仪的达人吧", "")
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                openMasterPicker()
            }
        })
    }

    override fun initListener() {
    }

    fun openMasterPicker() {
        masterPickLauncher.launchActivity(
            this,
            ChooseMasterActivity.createIntent(context, category?.toString())
        )
    }

    fun submitOrder() {
        if (selectedMaster == null) {
            ToastUtil.show("请选择老师")
            return
        }
        // Every branch of the result, success or error, calls hideLoading.
        showLoading()
        // payment is fixed to Wechat; isShow falls back to 2, adminId to "0" and cateId to 1.
        ConsultRepository.instance.createQuestionWithFields(
            this,
            cateId = category.orDefault(1).toString(),
            title = question.orDefault(""),
            pid = "",
            adminId = selectedMaster?.userid.orDefault("0"),
            payment = "Wechat",
            isShow = orderType.orDefault(2).toString(),
            imgDesc = JsonUtil.toJson(imageDescriptions),
            couponId = couponId
        ).subscribe(
            {
                val response = it as BaseResDto<PayDataDto>
                // Compares the text on screen, so the free path is taken when the price is "0" or
                // refreshDiscount set the amount to exactly "0".
                if (selectedMaster?.price.orDefault("0") == "0" || binding.tvPayAmount.text == "0") {
                    hideLoading()
                    QuestionDetailActivity.start(binding.tvPayAmount.context, response.dataDto.orderno.orDefault(""))
                    // ChooseTypeActivity and AskQuestionsActivity are closed once the order goes
                    // straight to its detail page.
                    ActivityTracker.getInstance().finishActivity(ChooseTypeActivity::class.java)
                    ActivityTracker.getInstance().finishActivity(AskQuestionsActivity::class.java)
                } else {
                    hideLoading()
                    QuestionCashierActivity.start(
                        context,
                        response.dataDto.orderno.orDefault(""),
                        "answer"
                    )
                }


            }, ErrorConsumer {
                hideLoading()
                ToastUtil.show(it.message)
                // On -1002 the coupons are loaded again, which also resets couponId and the shown
                // amount before the user retries.
                if (it.code.orDefault(0) == -1002) {
                    loadCoupons(selectedMaster?.userid.orDefault("0"))
                }
                false
            }
        )
    }

    fun setQuestionData(question: String, orderType: Int, category: Int, imageDescriptions: List<TarotDTO>) {
        this.question = question
        this.orderType = orderType
        this.category = category
        // Turns the cards into image descriptions at once; they are serialized to JSON only when
        // the order is submitted.
        this.imageDescriptions = TarotDTO().toImgDesc(imageDescriptions)
    }

    fun showCouponDialog() {
        // Does nothing when the dialog could not be built for lack of a context.
        couponDialog?.show()
    }

    companion object Factory {
        fun create(): AssignMasterFragment {
            return AssignMasterFragment()
        }
    }
}
