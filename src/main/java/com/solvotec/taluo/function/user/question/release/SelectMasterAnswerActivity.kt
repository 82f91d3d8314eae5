/*
 * Lets the user pay for a question in one of two ways, either with a priced reward option or by
 * choosing a specific master, and then submits it. initData loads the price options, and their
 * response then loads the paged master list. The two lists are mutually exclusive: picking an item
 * in one clears the selection in the other. Picking a master fetches that master's coupons. The
 * fields price, couponId, couponCut and hasUsableCoupon hold the current choice, and
 * applyPriceLabels redraws the labels from them. submitQuestion copies the choice into releaseBean
 * and opens either the question detail screen or the cashier.
 */
package com.solvotec.taluo.function.user.question.release

import androidutil.toFloatOr
import util.orDefault
import util.toIntOrDefault as toIntOr
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.addDivider as addVerticalDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.getCompatColor as getResColor
import com.calrolor.baselib.utils.setLinearLayoutManager as linear
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setImageTintRes as setTintRes
import com.calrolor.baselib.utils.setVisibleOrGone as visibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible as visibleOrInvisible
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivitySelectMasterAnswerBinding
import com.solvotec.taluo.databinding.UItemSelectMasterAnswerRewardBinding
import com.solvotec.taluo.databinding.UItemSelectMasterAnswerSelectBinding
import com.solvotec.taluo.dto.PayDataDto
import com.solvotec.taluo.function.user.my.dto.CouponDto
import com.solvotec.taluo.function.user.question.detail.QuestionDetailActivity
import com.solvotec.taluo.function.user.question.dialog.QuestionSelectCouponDialog
import com.solvotec.taluo.function.user.question.dto.AskQuestionPriceDto
import com.solvotec.taluo.function.user.question.dto.QuestionTypeDTO
import com.solvotec.taluo.livedata.RefreshHomeDataLiveData
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.utils.UserInfoViewUtils as UserLevelUtils
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.LoadView
import com.solvotec.taluo.widget.smart.AppLoadLayout
import com.solvotec.taluo.widget.smart.AppRefreshLayout

import io.reactivex.disposables.Disposable

import io.rong.callkit.R

import listener.ItemClickListener

import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler

import api.ConsultRepository

import manager.ActivityTracker

import util.ToastUtil
import androidutil.orEmptyList
import com.calrolor.baselib.utils.setThrottledClickListener as singleClick

import json.JsonUtil

import java.math.BigDecimal

class SelectMasterAnswerActivity :
    AppBaseActivity<UActivitySelectMasterAnswerBinding>(R.layout.u_activity_select_master_answer) {

    companion object {
        /**
         * Serializes the bean to JSON under the "data" extra, which releaseBean parses back. A
         * null bean puts a null extra, and submitQuestion then refuses to submit.
         */
        fun go(context: Context, bean: AddQuestionReleaseBean?) {
            val intent = Intent(context, SelectMasterAnswerActivity::class.java)
            intent.putExtra("data", bean?.let { JsonUtil.toJson(it) })
            context.startActivity(intent)
        }
    }

    private val rewardAdapter by lazy { RewardAdapter() }

    private val masterAdapter by lazy { MasterAdapter() }

    /**
     * Both callbacks update couponId and couponCut and then call applyPriceLabels, so the shown
     * price always reflects the coupon choice. On select, the label shows the title in the normal
     * colour and " -¥cut" in the error colour. On cancel, couponId becomes an empty string rather
     * than null.
     */
    private val couponDialog by lazy {
        QuestionSelectCouponDialog(this).apply {
            listener = object : QuestionSelectCouponDialog.CouponSelectListener {
                override fun onSelected(dto: CouponDto) {
                    couponId = dto.id
                    couponCut = dto.cut.toFloatOr(0f)
                    SpanUtils.with(binding.couponText).append(dto.title.orDefault(""))
                        .setForegroundColor(this@SelectMasterAnswerActivity.getResColor(R.color.color_222))
                        .append(" -¥${dto.cut.orDefault("")}")
                        .setForegroundColor(this@SelectMasterAnswerActivity.getResColor(R.color.color_error))
                        .create()
                    applyPriceLabels()
                }

                override fun onCancel() {
                    couponCut = 0f
                    couponId = ""
                    binding.couponText.setText("")
                    applyPriceLabels()
                }

            }
        }
    }

    /**
     * Parsed once on first access. It is null when the extra is missing, empty or not valid JSON
     * for AddQuestionReleaseBean.
     */
    private val releaseBean: AddQuestionReleaseBean? by lazy {
        val beanJson = intent.getStringExtra("data")
        if (beanJson.isNullOrEmpty()) {
            null
        } else {
            try {
                JsonUtil.gson.fromJson(beanJson, AddQuestionReleaseBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Coupon sent with the question. It is reset whenever the selection changes.
     */
    private var couponId: String? = null

    /**
     * Price of the selected reward option or master, parsed from its string with 0 as the
     * fallback.
     */
    private var price = 0f

    /**
     * Discount of the applied coupon. It is subtracted from price for display and compared with
     * price after submission.
     */
    private var couponCut = 0f

    /**
     * Holds only the latest coupon request, so it can be disposed when another master is picked.
     */
    private var requestDisposable: Disposable? = null

    /**
     * Drives only the hint text of the coupon field.
     */
    private var hasUsableCoupon: Boolean = true

    override fun initView() {
        // Recolours the refresh header and footer after 500 ms, and only if they are the app's own
        // header and footer layouts.
        binding.smartLayout.postDelayed({
            applyRefreshBackground()
        }, 500)
        binding.rewardRecyclerView.linear(RecyclerView.HORIZONTAL).bindAdapter(rewardAdapter)
        binding.selectRecyclerView.linear().bindAdapter(masterAdapter).addVerticalDivider(1f, R.color.color_f4f4f4).apply {
            setDividerStartMargin(76f)
            setDividerEndMargin(12f)
        }
        // Both pull-to-refresh and load-more go through loadMasterList, which reads the page index
        // from smartLayout.
        binding.smartLayout.setOnRefreshLoadMore {
            loadMasterList()
        }
        // Picking a reward option deselects any master and drops all coupon state. The coupon
        // field then shows the "none available" hint and the price is the option's own.
        rewardAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                rewardAdapter.selectedPosition = position
                if (masterAdapter.selectedPosition >= 0) {
                    masterAdapter.selectedPosition = -1
                    binding.confirmButton.setShapeBackgroundColorRes(R.color.color_00d9a5)
                }
                hasUsableCoupon = false
                price = rewardAdapter.getItemOrNull(rewardAdapter.selectedPosition)?.price.toFloatOr(0f)
                couponId = null
                couponCut = 0f
                couponDialog.setCoupons(null)
                applyPriceLabels()
            }
        })
        // Tapping the master that is already selected only shows a toast, so a master cannot be
        // deselected by tapping it again.
        masterAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                if (position == masterAdapter.selectedPosition) {
                    ToastUtil.showShort("至少选择一位咨询师")
                    return
                }
                if (rewardAdapter.selectedPosition >= 0) {
                    binding.confirmButton.setShapeBackgroundColorRes(R.color.color_cfd3d8)
                    rewardAdapter.selectedPosition = -1
                }
                // The selection is set before loadCoupons runs, because the coupon response is
                // checked against the currently selected master.
                masterAdapter.selectedPosition = position
                masterAdapter.getItemOrNull(position)?.let {
                    loadCoupons(it.userid)
                }
                // The label is redrawn right away with the coupon already cleared by loadCoupons.
                // The coupon discount appears only after the response arrives.
                price = masterAdapter.getItemOrNull(masterAdapter.selectedPosition)?.price.toFloatOr(0f)
                applyPriceLabels()
            }
        })
        binding.couponText.singleClick {
            couponDialog.show()
        }
        binding.confirmButton.singleClick {
            submitQuestion()
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onReload() {
                loadPriceOptions()
            }
        })
    }

    private fun applyRefreshBackground() {
        (binding.smartLayout.refreshHeader?.view as? AppRefreshLayout)?.setLoadBackgroundColor(R.color.bg)
        (binding.smartLayout.refreshFooter?.view as? AppLoadLayout)?.setLoadBackgroundColor(R.color.bg)
    }

    /**
     * Subtracts through BigDecimal built from the decimal strings, so 9.9 minus 3.3 gives exactly
     * 6.6 before converting back to Float. A negative result, such as a price of 5 with a cut of
     * 8, is shown as "0".
     */
    private fun applyPriceLabels() {
        binding.couponText.setHint(if (hasUsableCoupon) "选择可用优惠券" else "暂无可用")
        val finalPrice = BigDecimal(price.toString()).subtract(BigDecimal(couponCut.toString())).toFloat()
        binding.priceText.setText(if (finalPrice < 0) "0" else finalPrice.toString())
    }

    override fun initData() {
        loadPriceOptions()
    }

    /**
     * Requires a parsed bean and exactly one active selection. Because the lists are mutually
     * exclusive, one of pid and masterId comes from a position of -1.
     */
    private fun submitQuestion() {
        if (releaseBean == null) {
            ToastUtil.showShort("提问异常，请联系客服")
            finish()
            return
        }
        if (rewardAdapter.selectedPosition == -1 && masterAdapter.selectedPosition == -1) {
            ToastUtil.showShort("至少选择一位咨询师")
            return
        }
        releaseBean?.pid = rewardAdapter.getItemOrNull(rewardAdapter.selectedPosition)?.id
        // An id of "0" is the free-question option that loadPriceOptions inserts, and it is paid
        // with "Coupon".
        releaseBean?.payment = if (rewardAdapter.getItemOrNull(rewardAdapter.selectedPosition)?.id == "0") "Coupon" else ""
        releaseBean?.masterId = masterAdapter.getItemOrNull(masterAdapter.selectedPosition)?.userid
        showLoading()
        releaseBean?.couponId = couponId
        // showLoading runs before the request, and both the success and error paths call
        // hideLoading.
        ConsultRepository.instance.createQuestion(this, releaseBean)
            .subscribe({
                hideLoading()
                val orderNo = (it.dataDto as PayDataDto).orderno.orDefault("")
                // When nothing is left to pay (the coupon covers the whole price, or the free
                // option was used), the home data is refreshed and the detail screen opens.
                // Otherwise the cashier opens for the order with "answer". In both cases
                // AskQuestionsActivity and this screen are closed.
                if (couponCut >= price || releaseBean?.pid == "0") {
                    RefreshHomeDataLiveData.instance.postValue(true)
                    QuestionDetailActivity.start(this, orderNo)
                    ActivityTracker.getInstance().finishActivity(AskQuestionsActivity::class.java)
                } else {
                    ActivityTracker.getInstance().finishActivity(AskQuestionsActivity::class.java)
                    QuestionCashierActivity.start(this, orderNo, "answer")
                }
                finish()
            }, ErrorConsumer(object : ErrorHandler {
                override fun handleError(e: ApiException): Boolean {
                    hideLoading()
                    // On error code -1002, the price options are reloaded, which also resets every
                    // selection and coupon.
                    if (e.code == -1002) {
                        loadPriceOptions()
                    }
                    return false
                }
            }))
    }

    /**
     * Clears the coupon state before the request, so a coupon from the previously chosen master is
     * never submitted with this one.
     */
    private fun loadCoupons(adminId: String?) {
        couponId = null
        couponCut = 0f
        binding.couponText.setText("")
        requestDisposable?.dispose()
        requestDisposable = ConsultRepository.instance.getUserCouponByAdmin(this, adminId, releaseBean?.type)
            .subscribe({
                val coupons = (it.dataDto as SelectMasterAnswerCouponDto).coupon
                val nowMasterId =
                    masterAdapter.getItemOrNull(masterAdapter.selectedPosition)?.userid
                // Ignore coupons of a master that is no longer selected
                if ((it.dataDto as SelectMasterAnswerCouponDto).adminid != nowMasterId) {
                    return@subscribe
                }
                couponDialog.setCoupons((it.dataDto as SelectMasterAnswerCouponDto).coupon.orEmptyList())
                // Only the first coupon is applied automatically, and only when its canuse is "1".
                // Usable coupons further down the list stay available in the dialog but are not
                // applied.
                if (coupons != null && coupons.getOrNull(0)?.canuse == "1") {
                    coupons[0].apply {
                        couponId = this.id
                        this@SelectMasterAnswerActivity.couponCut = this.cut.toFloatOr(0f)
                        SpanUtils.with(binding.couponText).append(title.orDefault(""))
                            .setForegroundColor(this@SelectMasterAnswerActivity.getResColor(R.color.color_222))
                            .append(" -¥${cut.orDefault("")}")
                            .setForegroundColor(this@SelectMasterAnswerActivity.getResColor(R.color.color_error))
                            .create()
                    }
                }
                // Becomes true if any coupon has canuse "1". The return@forEach only ends that
                // iteration, so the remaining coupons are still visited with no further effect.
                hasUsableCoupon = false
                (it.dataDto as SelectMasterAnswerCouponDto).coupon?.forEach {
                    if (it.canuse == "1") {
                        hasUsableCoupon = true
                        return@forEach
                    }
                }
                applyPriceLabels()
            }, ErrorConsumer(object : ErrorHandler {
                override fun handleError(e: ApiException): Boolean {
                    return false
                }
            }))
    }

    /**
     * The page count from the response lets smartLayout judge whether more pages exist. The
     * isRefresh flag decides whether setDatas treats the page as a refresh or a later page.
     */
    private fun loadMasterList() {
        ConsultRepository.instance.getMasterChatInfoByCate(
            this, binding.smartLayout.pageIndex, releaseBean?.type
        ).subscribe({
            binding.smartLayout.pageCount = (it.dataDto as BaseResPageDto<QuestionSelectMasterDto>).maxPage
            masterAdapter.setDatas(
                binding.smartLayout.isRefresh,
                (it.dataDto as BaseResPageDto<QuestionSelectMasterDto>).listDto
            )
            binding.smartLayout.showLoadState(
                masterAdapter,
                binding.loadView
            )
        }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    /**
     * Entry point of the data flow. It runs from initData, from the LoadView reload button and
     * after a -1002 submission error, and it finishes by loading the master list.
     */
    private fun loadPriceOptions() {
        ConsultRepository.instance.getQuestionListByCate(this, releaseBean?.type)
            .subscribe({
                val types = mutableListOf<QuestionTypeDTO>()
                // The free option, with id "0" and price "0", is listed first when the coupon
                // count parses to more than 0.
                if ((it.dataDto as AskQuestionPriceDto).coupon.toIntOr(0) > 0) {
                    types.add(
                        QuestionTypeDTO(
                            "0",
                            "免费问",
                            "0",
                            "使用免费提问卡\n星级达人免费解答"
                        )
                    )
                }
                // cateid "1" appends the card prices and "2" the dice prices. Any other cateid
                // leaves only the free option, if there is one.
                if ((it.dataDto as AskQuestionPriceDto).cateid == "1") {
                    types.addAll((it.dataDto as AskQuestionPriceDto).price?.card.orEmptyList())
                } else if ((it.dataDto as AskQuestionPriceDto).cateid == "2") {
                    types.addAll((it.dataDto as AskQuestionPriceDto).price?.dice.orEmptyList())
                }
                rewardAdapter.setDatas(true, types)
                // Every reload selects the first option and repeats the same reset as a reward
                // click. If the list is empty, price falls back to 0.
                rewardAdapter.selectedPosition = 0
                if (masterAdapter.selectedPosition >= 0) {
                    masterAdapter.selectedPosition = -1
                    binding.confirmButton.setShapeBackgroundColorRes(R.color.color_00d9a5)
                }
                hasUsableCoupon = false
                price = rewardAdapter.getItemOrNull(rewardAdapter.selectedPosition)?.price.toFloatOr(0f)
                couponId = null
                couponCut = 0f
                couponDialog.setCoupons(null)
                applyPriceLabels()
                loadMasterList()
            }, ErrorConsumer(binding.loadView))
    }

    /**
     * Highlights the item at selectedPosition, which starts at 0 through
     * setSelectedPositionSilently.
     */
    private class RewardAdapter : XRvBindingFunAdapter<QuestionTypeDTO>(R.layout.u_item_select_master_answer_reward) {

        init {
            setSelectedPositionSilently(0)
        }

        override fun onBindData(holder: XRvBindingHolder, position: Int, data: QuestionTypeDTO) {
            holder.getBinding<UItemSelectMasterAnswerRewardBinding>().apply {
                data.let { bean ->
                    rewardCount.setText(bean.title.orDefault(""))
                    rewardTitle.setText(bean.desc.orDefault(""))
                    // default is read through a string template, so the badge is shown for a value
                    // whose text is "1" whatever its type. Other items keep their space with an
                    // invisible badge.
                    rewardBadge.visibleOrInvisible("${bean.default}" == "1")
                    rewardIcon.visibleOrGone(position == selectedPosition)
                    if (position == selectedPosition) {
                        rewardTitle.setTextColorRes(R.color.color_ff8a00)
                        bgView.setShapeBackgroundColorRes(R.color.color_fff4e5)
                        bgView.setGradientColors(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            R.color.color_red_1,
                            R.color.color_f86B6B
                        )
                    } else {
                        rewardTitle.setTextColorRes(R.color.text)
                        bgView.setShapeBackgroundColorRes(R.color.color_fff)
                        bgView.setGradientColors(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            R.color.color_fff,
                            R.color.color_fff
                        )
                    }
                }
            }
        }

    }

    /**
     * Lists the masters. Only the item at selectedPosition gets the selected icon and the primary
     * tint.
     */
    private class MasterAdapter : XRvBindingFunAdapter<QuestionSelectMasterDto>(R.layout.u_item_select_master_answer_select) {

        override fun onBindData(holder: XRvBindingHolder, position: Int, data: QuestionSelectMasterDto) {
            holder.getBinding<UItemSelectMasterAnswerSelectBinding>().apply {
                data.let { bean ->
                    headPic.loadImage(bean.headpic, 64f, 64f, true)
                    nickname.setText(bean.nickname.orDefault(""))
                    levelIcon.setImageResource(UserLevelUtils.getLevelIconRes(bean.level))
                    introduction.setText(bean.introduction.orDefault(""))
                    // The introduction line is removed from the layout when the introduction is
                    // null or empty.
                    introduction.visibleOrGone(!bean.introduction.isNullOrEmpty())
                    anum.setText(bean.anum.orDefault(""))
                    selectIcon.setImageResource(if (position == selectedPosition) R.drawable.icon_select_read else R.drawable.icon_select_unread)
                    selectIcon.setTintRes(if (position == selectedPosition) R.color.primary else R.color.color_aaa)
                }
            }
        }
    }

}
