/*
 * Collects the answer type for a question and creates the question order, either spending a coupon
 * card or sending the user to QuestionCashierActivity to pay. The host passes question text,
 * source ids and tarot images through setQuestionInfo, and the list of types through setTypeList.
 * Tapping a grid item stores selectedType and enables the confirm button. submitAnswer and the
 * coupon dialog's confirm both send these stored fields to
 * ConsultRepository.createQuestionWithFields, so setQuestionInfo must run first; otherwise source
 * type 1, source id 2 and empty content are sent.
 */
package com.solvotec.taluo.function.user.question.release

import json.JsonUtil
import manager.ActivityTracker
import android.app.Dialog
import android.view.View
import api.ConsultRepository
import api.UserApi
import app.common.Logger
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setGridLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.UFragmentCommonQuestionBinding
import com.solvotec.taluo.function.user.question.adapter.QuestionTypeAdapter
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.function.user.question.dto.QuestionTypeDTO
import com.solvotec.taluo.function.user.question.dto.TarotDTO
import com.solvotec.taluo.livedata.RefreshHomeDataLiveData
import com.solvotec.taluo.utils.tool.GradDivider
import io.rong.callkit.R
import util.ToastUtil
import util.StringUtils

class CommonQuestionFragment : AppBaseFragment<UFragmentCommonQuestionBinding>(R.layout.u_fragment_common_question) {
    /**
     * Lazy, so the adapter exists when initView binds it. The selection callback makes the confirm
     * button look and act enabled, shows the chosen type's price and records the type for
     * submitAnswer.
     */
    val typeAdapter: QuestionTypeAdapter by lazy {
        QuestionTypeAdapter(object : QuestionTypeAdapter.OnTypeSelectedListener {
            override fun onTypeSelected(data: QuestionTypeDTO) {
                binding.confirmButton.setShapeBackgroundColorRes(R.color.color_00f3b8)
                binding.confirmButton.setTextColorRes(R.color.color_333)
                binding.priceText.text = data.price
                binding.confirmButton.isEnabled = true
                setSelectedType(data)
            }
        })
    }
    /**
     * Null until a grid item is chosen; submitAnswer refuses to run while it is null.
     */
    var selectedType: QuestionTypeDTO? = null
        private set
    /**
     * Holds what TarotDTO.toImgDesc returns for the cards given to setQuestionInfo, and is sent as
     * JSON with both create-question requests.
     */
    var imgDescList: List<Any>? = null
        private set
    var content: String? = null
        private set
    var sourceId: Int? = null
        private set
    var sourceType: Int? = null
        private set
    companion object {
        fun newInstance(): CommonQuestionFragment {
            return CommonQuestionFragment()
        }
    }

    /**
     * Requires a selected type; otherwise it shows a toast and returns. The loading indicator
     * stays up until one of the request's callbacks hides it.
     */
    fun submitAnswer() {
        if (selectedType == null) {
            ToastUtil.show("请选择解答类型")
            return
        }
        showLoading()
        // Payment is Coupon only when both the type id and the price resolve to "0"; otherwise it
        // is Wechat. For example, id "0" with price "0" gives Coupon, while id "0" with price
        // "9.9", or id "5" with price "0", gives Wechat.
        ConsultRepository.createQuestionWithFields(
            this,
            StringUtils.orDefault(sourceType, 1).toString(),
            StringUtils.orDefault(content, ""),
            StringUtils.orDefault(selectedType?.id, "0"),
            "",
            if (StringUtils.orDefault(selectedType?.id, "0") == "0")
                if (StringUtils.orDefault(selectedType?.price, "0") == "0")
                    "Coupon"
                else
                    "Wechat"
            else
                "Wechat",// 付款方式，星币支付 ：Money，优惠券：Coupon，微信支付：Wechat
            StringUtils.orDefault(sourceId, 2).toString(),
            JsonUtil.toJson(imgDescList),
            ""
        )
            .subscribe({ it ->
                if (StringUtils.orDefault(selectedType?.price, "0") == "0") {
                    // A zero-price type needs no payment, so the detail screen for the returned
                    // order number opens at once and the choose-type and ask-question screens are
                    // closed.
                    hideLoading()
                    QuestionDetailActivity.start(binding.recyclerView.context, StringUtils.orDefault(it.dataDto.orderno, ""))
                    ActivityTracker.getInstance().finishActivity(ChooseTypeActivity::class.java)
                    ActivityTracker.getInstance().finishActivity(AskQuestionsActivity::class.java)
                } else {
                    hideLoading()
                    // Any other price hands the order number to the cashier in "answer" mode; that
                    // screen's paySuccess closes the earlier screens later.
                    QuestionCashierActivity.start(context, StringUtils.orDefault(it.dataDto.orderno, ""), "answer")
                }
            }, {
                hideLoading()
                ToastUtil.show(it.message)
            })
    }

    /**
     * Both submitAnswer and the dialog confirm read these fields. The tarot list is converted to
     * image descriptions here, not at submit time.
     */
    fun setQuestionInfo(content: String, sourceId: Int, sourceType: Int, img: List<TarotDTO>) {
        this.content = content
        this.sourceId = sourceId
        this.sourceType = sourceType
        this.imgDescList = TarotDTO().toImgDesc(img)
    }


    /**
     * The coupon lookup reads sourceType, so a sourceType set after this runs is not reflected in
     * the shown count.
     */
    override fun initData() {
        loadCouponInfo()
    }

    override fun initView() {
        binding.setFragment(this)
        context?.let {
            // Lays the types out in a three-column grid bound to typeAdapter; nothing is set up
            // when context is null.
            binding.recyclerView.setGridLayoutManager(3)
                .bindAdapter(typeAdapter).addItemDecoration(
                    GradDivider(
                        it,
                        8F,
                        3
                    )
                )
        }

    }

    /**
     * Removes only the first type whose price resolves to "0", changing the caller's own list,
     * before handing it to the adapter. The break right after remove ends the for-each loop, so
     * iteration never continues over the changed list. Example: prices ["0","9.9","0"] become
     * ["9.9","0"]. A null list leaves the adapter as it was.
     */
    fun setTypeList(data: MutableList<QuestionTypeDTO>?) {
        if (data != null) {
            Logger.log("setData==", JsonUtil.toJson(data))
            for (type in data) {
                if (StringUtils.orDefault(type.price, "0") == "0") {
                    data.remove(type)
                    break
                }
            }
            Logger.log("setData==", JsonUtil.toJson(data))
            typeAdapter.setDatas(data)
        }
    }

    fun setSelectedType(selectedType: QuestionTypeDTO?) {
        this.selectedType = selectedType
    }

    /**
     * Does nothing when the dialog could not be built for lack of a context.
     */
    fun showConfirmDialog() {
        confirmDialog?.show()
    }

    /**
     * Fetches category info for the current source type (1 when unset) to show how many free
     * answer cards the user holds. The error callback is empty, so a failure leaves the views
     * unchanged.
     */
    private fun loadCouponInfo() {
        UserApi
            .fetchAdminCategory(this, "", StringUtils.orDefault(sourceType, 1).toString())
            .subscribe({
                binding.couponCountText.text =
                    "已有${StringUtils.orDefault(it.dataDto.answerFree, 0)}张"
                // The coupon tip shows only for a positive count; a null count is treated as 0 and
                // hides it.
                if (StringUtils.orDefault(it.dataDto.answerFree, 0) > 0) {
                    binding.couponTip.visibility = View.VISIBLE
                } else {
                    binding.couponTip.visibility = View.GONE
                }
            }, {
            })

    }

    /**
     * Built on first access. If context was null at that moment, the lazy value stays null for the
     * fragment's lifetime.
     */
    val confirmDialog: TitleContentDialog? by lazy {
        context?.let { context ->
            TitleContentDialog(context)
                .setTitle("将消耗1张提问卡")
                .setContent("使用后可获得资深达人免费解答")
                .setButtons { positiveView, negativeView ->
                    positiveView.text = "确定使用"
                    positiveView.setBoldText(true)
                    negativeView.text = "暂不使用"
                    negativeView.setBoldText(false)
                }
                .setListener(object : DialogClickListener() {
                    // Confirming creates the order with an empty type id and Coupon payment. The
                    // dialog is dismissed as soon as the request is started, not when it finishes.
                    override fun onRightClick(mDialog: Dialog) {
                        showLoading()
                        ConsultRepository.createQuestionWithFields(
                            this@CommonQuestionFragment,
                            StringUtils.orDefault(sourceType, 1).toString(),
                            StringUtils.orDefault(content, ""),
                            "",
                            "",
                            "Coupon",// 付款方式，星币支付 ：Money，优惠券：Coupon，微信支付：Wechat
                            StringUtils.orDefault(sourceId, 2).toString(),
                            JsonUtil.toJson(imgDescList),
                            ""
                        )
                            .subscribe({
                                hideLoading()
                                // Posts true so RefreshHomeDataLiveData observers reload; the
                                // cashier's paySuccess posts the same after payment.
                                RefreshHomeDataLiveData.instance.postValue(true)
                                QuestionDetailActivity.start(
                                    binding.recyclerView.context,
                                    StringUtils.orDefault(it.dataDto.orderno, "")
                                )
                                ActivityTracker.getInstance()
                                    .finishActivity(ChooseTypeActivity::class.java)
                                ActivityTracker.getInstance()
                                    .finishActivity(AskQuestionsActivity::class.java)
                            }, {
                                hideLoading()
                                ToastUtil.show(it.message)
                            })
                        mDialog.dismiss()
                    }
                })
                .also { it.attachLifecycle(this) }
        }
    }

}
