/*
 * Shows a question addressed to one master and takes it through to payment. The question arrives
 * as JSON in the "data" extra written by start and is parsed lazily into bean. initData renders
 * it, then loadMasterAndCouponsData fetches the master's fee and coupons. orderFee, couponCut,
 * couponId and hasUsableCoupon are written by that fetch and by the coupon dialog, and read by
 * refreshPriceViews and submit.
 */
package com.solvotec.taluo.function.user.question.release

import android.content.Context
import android.content.Intent
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityAppointMasterQuestionBinding
import com.solvotec.taluo.dto.PayDataDto
import com.solvotec.taluo.function.user.my.dto.CouponDto
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.function.user.question.dialog.QuestionSelectCouponDialog
import com.solvotec.taluo.function.user.question.dto.UserCouponDto
import com.solvotec.taluo.livedata.RefreshHomeDataLiveData
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.utils.UserInfoViewUtils
import manager.ActivityTracker
import api.ConsultRepository
import api.UserApi
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import util.ToastUtil
import util.orDefault
import androidutil.orEmptyList
import com.calrolor.baselib.utils.setThrottledClickListener
import androidutil.DimenUtils
import json.JsonUtil
import java.math.BigDecimal
import com.calrolor.baselib.utils.getCompatColor

class AppointMasterQuestionActivity : AppBaseActivity<UActivityAppointMasterQuestionBinding>(R.layout.u_activity_appoint_master_question) {
    /**
     * Parsed once, on first access. A missing, empty or unparsable extra yields null, which
     * initData and submit handle by showing an error toast and finishing.
     */
    private val bean by lazy {
        val json = intent.getStringExtra("data")
        if (json.isNullOrEmpty()) null else {
            try {
                JsonUtil.gson.fromJson(json, AddQuestionReleaseBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * 提问费用
     */
    private var orderFee = 0f

    /**
     * 优惠卷的优惠的钱
     */
    private var couponCut = 0f

    /**
     * Stays null until the fetch preselects a usable coupon or the user picks one, and onCancel
     * sets it to an empty string. submit copies it into bean.
     */
    private var couponId: String? = null

    /**
     * True when any fetched coupon has canuse "1". It only picks the coupon field's hint.
     */
    private var hasUsableCoupon = true

    override fun initData() {
        if (bean == null) {
            ToastUtil.show("提问异常，请联系客服")
            finish()
            return
        }
        // Type "1" fills the tarot layout and type "2" fills the 90×90 image layout; any other
        // type shows neither. In both, img entries past the third are ignored and missing entries
        // leave their slot empty.
        when (bean?.type) {
            "1" -> {
                binding.layoutTarot.setVisibleOrGone(true)
                bean?.img?.getOrNull(0)?.let {
                    UserInfoViewUtils.loadAvatar(
                        binding.ivTarot1, it.imgurl, it.face
                    )
                    // For example, a card titled Sun with face "2" reads "Sun：逆位"; any other face,
                    // null included, reads "正位".
                    binding.tvTarot1.text = "${it.title.orDefault("")}：${if (it.face == "2") "逆位" else "正位"}"
                }
                bean?.img?.getOrNull(1)?.let {
                    UserInfoViewUtils.loadAvatar(
                        binding.ivTarot2, it.imgurl, it.face
                    )
                    binding.tvTarot2.text = "${it.title.orDefault("")}：${if (it.face == "2") "逆位" else "正位"}"
                }
                bean?.img?.getOrNull(2)?.let {
                    UserInfoViewUtils.loadAvatar(
                        binding.ivTarot3, it.imgurl, it.face
                    )
                    binding.tvTarot3.text = "${it.title.orDefault("")}：${if (it.face == "2") "逆位" else "正位"}"
                }
            }

            "2" -> {
                binding.layoutImages.setVisibleOrGone(true)
                bean?.img?.getOrNull(0)?.let {
                    ImageLoadUtils.loadImage(
                        binding.ivImage1, it.imgurl, 90f, 90f
                    )
                    binding.tvImageTitle1.text = it.title.orDefault("")
                }
                bean?.img?.getOrNull(1)?.let {
                    ImageLoadUtils.loadImage(
                        binding.ivImage2, it.imgurl, 90f, 90f
                    )
                    binding.tvImageTitle2.text = it.title.orDefault("")
                }
                bean?.img?.getOrNull(2)?.let {
                    ImageLoadUtils.loadImage(
                        binding.ivImage3, it.imgurl, 90f, 90f
                    )
                    binding.tvImageTitle3.text = it.title.orDefault("")
                }
            }
        }
        binding.titleBar.setTitleTxt("向${bean?.masterName.orDefault("")}发起提问")
        binding.tvContent.text = bean?.content.orDefault("")
        loadMasterAndCouponsData()
    }

    private fun loadMasterAndCouponsData() {
        UserApi.fetchAdminCategory(this, bean?.masterId, bean?.type)
            .subscribe({
                val dto = it.dataDto as UserCouponDto
                // Touching couponDialog here creates it, so it already holds the list before the
                // user opens it.
                couponDialog.setCoupons(dto.coupon.orEmptyList())
                orderFee = DimenUtils.parseFloat(dto.masterInfo?.orderfee, 0f)
                // The selection is reset because this method also reruns after a -1002 submit
                // error; without the reset, a stale coupon and cut would survive.
                couponId = null
                couponCut = 0f
                binding.tvCoupon.text = ""
                // Only the first coupon is preselected, and only when it is usable. An unusable
                // first coupon leaves no selection even if later coupons are usable.
                dto.coupon?.getOrNull(0)?.let { cp ->
                    if (cp.canuse == "1") {
                        couponId = cp.id
                        couponCut = DimenUtils.parseFloat(cp.cut, 0f)
                        SpanUtils.with(binding.tvCoupon).append(cp.title.orDefault("")).setForegroundColor(getCompatColor(R.color.font_393939)).append(" -¥${cp.cut.orDefault("")}")
                            .setForegroundColor(getCompatColor(R.color.message_success)).create()
                    }
                }
                hasUsableCoupon = false
                dto.coupon?.forEach { itt ->
                    if (itt.canuse == "1") {
                        hasUsableCoupon = true
                    }
                }
                ImageLoadUtils.loadImage(binding.ivAvatar, dto.masterInfo?.headpic, 66f, 66f, true)
                binding.tvNickname.text = dto.masterInfo?.nickname.orDefault("")
                binding.tvAnswerCount.text = dto.masterInfo?.anum_str

                refreshPriceViews()

                // Content is shown only on success; failures go to ErrorConsumer with the state
                // view.
                binding.stateView.showContent()
            }, ErrorConsumer(binding.stateView))
    }

    /**
     * Recomputes the hint, discount and final price from the shared fields. With orderFee 30 and
     * couponCut 50, the discount reads ¥30.0 and lastPrice is -20.0, shown as ¥0. With 30 and 5,
     * it reads ¥5.0 and ¥25.0.
     */
    private fun refreshPriceViews() {
        binding.tvCoupon.hint = if (hasUsableCoupon) "选择可用优惠券" else "暂无可用"

        binding.tvDiscount.setVisibleOrGone(couponCut != 0f)
        binding.tvDiscount.text = "已优惠¥${if (couponCut > orderFee) "$orderFee" else "$couponCut"}"

        // Subtracts the decimal forms of the printed float values, so the result follows the
        // amounts as displayed.
        val lastPrice = BigDecimal(orderFee.toString()).subtract(BigDecimal(couponCut.toString())).toFloat()
        binding.tvPrice.text = "¥${if (lastPrice < 0) "0" else "$lastPrice"}"
    }

    override fun initView() {
        binding.tvCoupon.setThrottledClickListener {
            couponDialog.show()
        }
        binding.btnSubmit.setThrottledClickListener {
            submit()
        }
    }

    private fun submit() {
        if (bean == null) {
            ToastUtil.show("提问异常，请联系客服")
            finish()
            return
        }
        // The coupon is written here because createQuestion receives bean, not the activity's
        // fields.
        bean?.couponId = couponId
        showLoading()
        ConsultRepository.createQuestion(this, bean).subscribe({
            hideLoading()

            // 优惠金额覆盖提问费用时无需再付款
            if (couponCut >= orderFee) {
                // No payment step follows, so the screen asks home data to refresh, opens the
                // order detail and closes AskQuestionsActivity.
                RefreshHomeDataLiveData.instance.postValue(true)

                QuestionDetailActivity.start(
                    this, (it.dataDto as PayDataDto).orderno.orDefault("")
                )
                ActivityTracker.getInstance().finishActivity(AskQuestionsActivity::class.java)
            } else {
                QuestionCashierActivity.start(this, (it.dataDto as PayDataDto).orderno.orDefault(""), "answer")
            }

            // This screen closes in both branches, so going back from the next screen skips it.
            finish()
        }, ErrorConsumer(object : ErrorHandler {
            override fun onError(throwable: ApiException): Boolean {
                hideLoading()
                // On code -1002, the fee and coupons are refetched, which drops any chosen coupon
                // and redraws the price.
                if (throwable.code == -1002) {
                    loadMasterAndCouponsData()
                }

                return false
            }
        }))
    }

    /**
     * Created on first access, either from the fetch callback or from a click on the coupon field.
     * Each listener callback updates the shared coupon fields and ends with refreshPriceViews so
     * the price stays in step.
     */
    private val couponDialog by lazy {
        QuestionSelectCouponDialog(this).apply {
            listener = object : QuestionSelectCouponDialog.CouponSelectListener {
                override fun onSelected(dto: CouponDto) {
                    couponId = dto.id

                    couponCut = DimenUtils.parseFloat(dto.cut, 0f)

                    SpanUtils.with(binding.tvCoupon).append(dto.title.orDefault("")).setForegroundColor(this@AppointMasterQuestionActivity.getCompatColor(R.color.font_393939))
                        .append(" -¥${dto.cut.orDefault("")}").setForegroundColor(this@AppointMasterQuestionActivity.getCompatColor(R.color.message_success)).create()

                    refreshPriceViews()
                }

                // Clears the discount; couponId becomes an empty string, which is what submit then
                // sends.
                override fun onCancel() {
                    couponCut = 0f
                    couponId = ""
                    binding.tvCoupon.text = ""

                    refreshPriceViews()
                }
            }
        }
    }

    companion object {
        /**
         * A null bean stores a null extra, so the opened screen shows the error toast and finishes
         * at once.
         */
        fun start(context: Context, bean: AddQuestionReleaseBean?) {
            val intent = Intent(context, AppointMasterQuestionActivity::class.java)
            intent.putExtra("data", if (bean == null) null else JsonUtil.toJson(bean))
            context.startActivity(intent)
        }
    }
}
