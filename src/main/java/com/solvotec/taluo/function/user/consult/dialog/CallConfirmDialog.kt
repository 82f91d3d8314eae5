/*
 * A bottom dialog that confirms a live voice call with a master. Each show() loads confirmation
 * data for the current masterId and consultType, then binds the master's profile, skills, stats,
 * balance and price. On submit it checks whether the master can take a call, creates an order and
 * hands off to the call helper. When the call cannot go ahead, it either opens a recharge dialog
 * for a balance shortfall, swaps to a consult-category dialog, or reloads with type "1" to fetch
 * another master. show() binds three observers once per show cycle, and the dismiss listener set
 * in initView() removes them, so setters chained before show() decide the first request.
 */
package com.solvotec.taluo.function.user.consult.dialog

import livedata.bind
import livedata.bindForever
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setStrikeThrough
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.module.rong.CallDisconnectedBean
import com.calrolor.module.rong.CallImmediateDisconnectedLiveData
import com.calrolor.module.rong.CallStateLiveData
import com.calrolor.module.rong.RongCallHelper
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogCallConfirmBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.dto.TaLuoLabelDto
import com.solvotec.taluo.function.im.RongCallStateBean
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.main.login.LoginAgreementHelper
import com.solvotec.taluo.function.user.consult.adapter.MasterTagAdapter
import com.solvotec.taluo.function.user.consult.voice.VoiceMasterStateDto
import com.solvotec.taluo.function.user.consult.voice.VoiceOrderDto
import com.solvotec.taluo.function.user.my.xb.MyXbActivity
import com.solvotec.taluo.livedata.RechargeXbStateLiveData
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader
import com.solvotec.taluo.utils.SpanUtils
import ui.dialog.BaseBottomDialog
import app.gifdialog.GifLoadingDialog
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import app.dialog2.RechargeDialog
import errors.ErrorConsumer
import errors.ErrorHandler
import api.ConsultService
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener
import androidutil.DimenUtils
import json.JsonUtil
import com.calrolor.baselib.utils.getCompatColor
import util.orDefault

/**
 * contextReal is kept apart from the dialog's own context because submitCall resolves the Activity
 * from it when starting the call.
 */
class CallConfirmDialog
/**
 * @param contextReal 当前 Activity 的 Context
 * @param owner 用来监听网络请求数据变更
 * @param pageTag Rong消息跟踪id
 */
    ( private val contextReal: Context,  private val owner: LifecycleOwner,
    private val pageTag: String = "") : BaseBottomDialog<UDialogCallConfirmBinding>(contextReal, R.layout.u_dialog_call_confirm) {

    /** 大师ID */
    private var masterId: String? = null
    /**接口返回的数据*/
    private var callConfirm: CallConfirmDto? = null
    /**请求确认信息时传给接口的类型，"1" 或 "2" */
    private var consultType = "2"
    /**@see [setConsultEnabled] */
    private var consultEnabled: Boolean = true
    /**@see [setFallbackEnabled] */
    private var fallbackEnabled = true
    /** 当前弹窗的ViewBinding */
    private val dialogBinding: UDialogCallConfirmBinding
        get() = binding as UDialogCallConfirmBinding

    // Both observer fields stay null until show() binds them. This lets show() skip rebinding on a
    // repeat call and lets the dismiss listener remove exactly what was bound.
    private var rechargeObserver: Observer<Boolean>? = null
    private var disconnectObserver: Observer<CallDisconnectedBean?>? = null

    init {
        setTopOffsetRatio(0.7f)
        initBottomDialog(true)
    }

    // The loading and tag views are created lazily, only when first used, so a dialog that never
    // submits never builds the loading dialog.
    private val loadingDialog: GifLoadingDialog by lazy { GifLoadingDialog(context) }
    private val tagAdapter: MasterTagAdapter by lazy { MasterTagAdapter() }

    /** 这里是余额不足时候显示的充值弹窗 */
    private val categoryDialog: RechargeDialog by lazy {
        // When RechargeDialog invokes this lambda, there are two outcomes. With loaded data whose
        // is_consult is "1" and consulting enabled, it replaces this dialog with a
        // consult-category dialog. Otherwise it resets the type to "2" and reloads, which also
        // refreshes the shown balance.
        RechargeDialog(context) {
            val dto = callConfirm
            if ("1"  == dto?.is_consult && consultEnabled) {
                ToastUtil.show("充值遇到问题？试试直接下单咨询，现在下单，1v1私密咨询，畅聊24小时")
                dismiss()
                ConsultCategoryDialog(context, getOwner())
                    .setTitle("充值遇到问题？选择下方测算项目，无需充值，与咨询师一对一私密咨询")
                    .open(masterId)
            } else {
                setCallType(false)
                reloadConfirm()
            }
        }
    }

    override fun initView() {
        /*技能标签列表*/
        dialogBinding.recommendGoodsList.bindAdapter(tagAdapter).setLinearLayoutManager(0)

        dialogBinding.accountTopUpText.setThrottledClickListener { MyXbActivity.start(it.context) }
        // The cancel button is only visible after setLoadingVisible(true) or the fallback path. It
        // requests type "1", which reloadConfirm resets to "2" after one successful response.
        dialogBinding.cancelButton.setThrottledClickListener {
            dialogBinding.loadingView.showLoading()
            setCallType(true)
            reloadConfirm()
        }
        dialogBinding.actionButton.setThrottledClickListener { submitCall() }
        // Retry from the loading view's error state repeats the request with whatever consultType
        // is current, including a "1" left by a failed request.
        dialogBinding.loadingView.setOnStateListener { reloadConfirm() }

        // callStateObserver is bound with bindForever, so unlike the two owner-bound observers it
        // is released only here.
        setOnDismissListener {
            /*弹窗隐藏移除生命周期监听，避免发生泄露*/
            rechargeObserver?.let {
                RechargeXbStateLiveData.instance.removeObserver(it)
                rechargeObserver = null
            }
            disconnectObserver?.let {
                CallImmediateDisconnectedLiveData.getInstance().removeObserver(it)
                disconnectObserver = null
            }
            callStateObserver?.let {
                CallStateLiveData.getInstance().removeObserver(it)
                callStateObserver = null
            }
        }
    }

    // Nothing is loaded up front because show() triggers reloadConfirm on every display.
    override fun initData() = Unit

    // Toggles the cancel button, the control that asks the server for type "1".
    fun setLoadingVisible(visible: Boolean): CallConfirmDialog {
        dialogBinding.cancelButton.setVisibleOrGone(visible)
        return this
    }

    fun setConsultEnabled(enable: Boolean): CallConfirmDialog {
        consultEnabled = enable
        return this
    }

    fun setFallbackEnabled(enable: Boolean): CallConfirmDialog {
        fallbackEnabled = enable
        return this
    }

    fun getOwner() = owner

    // true maps to "1" and false to "2". The value is only read by the next queryMasterVoiceInfo
    // request.
    fun setCallType(isLive: Boolean): CallConfirmDialog {
        consultType = if (isLive) "1" else "2"
        return this
    }

    /**
     * @param masterId 大师ID
     */
    fun setMasterId(masterId: String?, isLive: Boolean = false): CallConfirmDialog {
        // isLive also sets cancel button visibility through setLoadingVisible.
        this.masterId = masterId
        setLoadingVisible(isLive)
        return this
    }

    private fun submitCall() {
        // Proceeds when the agreement box is selected or agreement is not required. This includes
        // callConfirm being null, because null isagree is not "1".
        if (dialogBinding.payCheckIcon.isSelected || callConfirm?.isagree != "1") {
            loadingDialog.show()
            ConsultService.queryLiveCallMasterStatus(owner, masterId)
                .subscribe(
                    Consumer { baseRes ->
                        val stateDto: VoiceMasterStateDto? = baseRes.dataDto as VoiceMasterStateDto
                        // Only can_live_call "1" leads to order creation. Any other value,
                        // including a null dto, falls to the shortfall or unavailable branch.
                        if ("1" == stateDto?.can_live_call) {
                            ConsultService.createLiveCallOrder(owner, masterId)
                                .subscribe(
                                    Consumer { orderBaseRes ->
                                        loadingDialog.dismissIfShowing()
                                        val orderDto = orderBaseRes.dataDto as VoiceOrderDto
                                        if ("1" == stateDto?.can_live_call && orderDto.voice_call != null) {
                                            // The tag passed is pageTag plus masterId, the same
                                            // key the disconnect observer in show() compares
                                            // against.
                                            RongYunImHelper.onCallImmediateToMaster(DimenUtils.getActivity(contextReal), masterId, orderDto.orderno, orderDto.voice_call?.price, pageTag + masterId)
                                        } else {
                                            showUnavailableTip(orderDto.tips.orDefault("咨询师正在连麦中，选择下方测算项目，无需等待，一对一私密咨询"))
                                        }
                                    },
                                    ErrorConsumer(ErrorHandler {
                                        loadingDialog.dismissIfShowing()
                                        false
                                    })
                                )
                        } else {
                            loadingDialog.dismissIfShowing()
                            // A null or unparsable difference_money becomes 0. For example, "12.5"
                            // opens the recharge prompt with that amount, while "0" or null shows
                            // the unavailable tip.
                            if (DimenUtils.parseFloat(stateDto?.difference_money, 0f) > 0) {
                                categoryDialog.bindPrompt(stateDto?.tips, stateDto?.difference_money).show()
                            } else {
                                loadingDialog.dismissIfShowing()
                                showUnavailableTip(stateDto?.tips.orDefault("咨询师正在连麦中，选择下方测算项目，无需等待，一对一私密咨询"))
                            }
                        }
                    },
                    ErrorConsumer(ErrorHandler {
                        loadingDialog.dismissIfShowing()
                        false
                    })
                )
        } else {
            ToastUtil.show("请先同意《在线服务协议》")
        }
    }

    /*此处主要提示咨询已经关闭或者老师正在连麦中*/
    private fun showUnavailableTip(tip: String) {
        // With is_consult "1", the user is moved to a consult-category dialog or told to switch
        // masters. Otherwise the fallback reloads for another master.
        val dto = callConfirm
        if ("1" == dto?.is_consult) {
            if (consultEnabled) {
                dismiss()
                ToastUtil.show(tip)
                ConsultCategoryDialog(context, owner)
                    .setTitle(tip)
                    .open(masterId)
            } else {
                ToastUtil.show("咨询师休息中，请更换咨询师")
            }
        } else {
            if (fallbackEnabled) {
                ToastUtil.show("连麦未接通，系统为您匹配了其他优质咨询师为您服务，赶紧试试吧")
                // The fallback shows the cancel button and switches to type "1". It keeps the
                // loading view up and reloads after a 1000 ms delay tied to owner, so the toast is
                // visible before new data arrives.
                dialogBinding.cancelButton.setVisibleOrGone(true)
                setCallType(true)
                dialogBinding.loadingView.showLoading()
                DimenUtils.delay(owner, Consumer<Long> { reloadConfirm() }, 1000)
            } else {
                ToastUtil.show("咨询师休息中，请更换咨询师")
            }
        }
    }

    /*加载接口数据*/
    private fun reloadConfirm() {
        dialogBinding.loadingView.showLoading()
        ConsultService.queryMasterVoiceInfo(owner, masterId, consultType)
            .subscribe(Consumer { baseRes ->
                setCallType(false)
                val confirmDto: CallConfirmDto? = baseRes.dataDto as CallConfirmDto
                // An empty masterid means no master is available. Clearing callConfirm makes later
                // submits skip the agreement check and showUnavailableTip take the non-consult
                // branch.
                if (confirmDto?.masterid.isNullOrEmpty()) {
                    callConfirm = null
                    dialogBinding.loadingView.showError(false, "暂无可连麦老师")
                } else {
                    callConfirm = baseRes.dataDto as CallConfirmDto
                    // masterId is replaced by the server's value, since a type "1" request can
                    // return a different master. Later submits, pageTag matching and category
                    // dialogs then use the new id.
                    masterId = confirmDto?.masterid
                    bindConfirmInfo(baseRes.dataDto as CallConfirmDto)
                    dialogBinding.loadingView.showContent()
                }
            },
                ErrorConsumer(ErrorHandler {
                    // Code 400 shows the server message as text. Other errors go to the loading
                    // view's generic error handling.
                    if (it.code == 400) {
                        dialogBinding.loadingView.showError(false, it.message)
                    } else {
                        dialogBinding.loadingView.showError(it)
                    }
                    false
                })
            )
    }

    override fun show() {
        if (!LocalUserInfoDto.isLoginOrLogin(context)) {
            return
        }
        // Refuses to open while a call is already running, leaving any observers unbound.
        if (RongCallHelper.isRunCall) {
            ToastUtil.show("正在连麦中...")
            return
        }
        super.show()
        // A recharge success reported as true resets the type to "2" and reloads, so the balance
        // and data shown are refreshed.
        if (rechargeObserver == null) {
            rechargeObserver = RechargeXbStateLiveData.instance.bind(owner) {
                if (it == true) {
                    setCallType(false)
                    reloadConfirm()
                }
            }
        }

        // Bound only when pageTag is non-empty because matching relies on it. For example, pageTag
        // "home_" with masterId "88" matches events tagged "home_88".
        if (disconnectObserver == null && pageTag.isNotEmpty()) {
            disconnectObserver = CallImmediateDisconnectedLiveData.getInstance().bind(owner) {
                if (it == null) {
                    return@bind
                }
                if (it.pageTag == pageTag + masterId) {
                    val dto = callConfirm
                    if ("1" == dto?.is_consult) {
                        if (consultEnabled) {
                            ToastUtil.show("连麦未接通，向你推荐与咨询师1v1私密咨询，现在下单，畅聊24小时")
                            dismiss()
                            ConsultCategoryDialog(context, getOwner())
                                .setTitle("连麦未接通，选择下方测算项目，无需等待，一对一私密咨询")
                                .open(masterId)
                        }
                    } else {
                        if (fallbackEnabled) {
                            ToastUtil.show("连麦未接通，系统为您匹配了其他优质咨询师为您服务，赶紧试试吧")
                            setCallType(true).setLoadingVisible(true).reloadConfirm()
                        }
                    }
                }
            }
        }
        // 收起电话会话确认弹窗
        if (callStateObserver == null) {
            // Each call-state string is parsed as RongCallStateBean. Empty or malformed JSON is
            // ignored, and orderState "3" closes this dialog.
            callStateObserver = CallStateLiveData.getInstance().bindForever {
                val stateBean = try {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        JsonUtil.gson.fromJson(it, RongCallStateBean::class.java)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: return@bindForever
                if ("3" == stateBean.orderState) {
                    dismiss()
                }
            }
        }
        // Runs on every successful show, so reopening always refetches data for the current
        // masterId and consultType.
        reloadConfirm()
    }

    private var callStateObserver: Observer<String?>? = null

    private fun bindConfirmInfo( data: CallConfirmDto) {
        // Sets up the agreement controls from isagree, whose value submitCall later checks against
        // "1".
        LoginAgreementHelper.setupOrderAgreement(dialogBinding.payCheckText, dialogBinding.payCheckIcon, data.isagree, "voice")
        RongYunImHelper.onRefreshUserInfoCache(data.masterid, data.nickname, data.head_pic)
        ImageLoader.loadImage(dialogBinding.goodsImage, data.head_pic, 56f, 56f, true)
        dialogBinding.nameText.text = data.nickname.orDefault("")
        tagAdapter.setDatas(TaLuoLabelDto.createLabels(null, data.taluo_label))
        dialogBinding.recommendGoodsList.setVisibleOrGone(!data.taluo_label.isNullOrEmpty())
        val skillStr = mutableListOf<String>()
        // star 0 不展示Tarot
        data.star?.let {
            // star must be numeric, and only values above 0 add "Tarot"; dice_star below follows
            // the same rule for its skill.
            if (Integer.parseInt(it) > 0) {
                skillStr.add("Tarot")
            }
        }
        if ("1" == data.is_astrolabe) {
            skillStr.add("星盘")
        }
        // dice_star 0 不显示星骰
        data.dice_star?.let {
            if (Integer.parseInt(it) > 0) {
                skillStr.add("星骰")
            }
        }
        if ("1" == data.is_sinology) {
            skillStr.add("国学")
        }
        if ("1" == data.is_psychology) {
            skillStr.add("心理咨询")
        }
        // Skills are joined with two spaces, e.g. star "3" and is_astrolabe "1" give "技能：Tarot
        // 星盘". The line is hidden when no skill applies.
        dialogBinding.priceServiceText.setVisibleOrGone(skillStr.isNotEmpty())
        if (skillStr.isNotEmpty()) {
            dialogBinding.priceServiceText.text = "技能：" + skillStr.joinToString("  ")
        }
        // 专长
        dialogBinding.priceServiceIievel.text = "擅长领域：" + data.expeitise.orDefault("")
            .replace(",", "/")
        // Hidden when expeitise is empty. The text above replaces commas with slashes, so "情感,事业"
        // shows as "情感/事业".
        dialogBinding.priceServiceIievel.setVisibleOrGone(!data.expeitise.isNullOrEmpty())
        // 数据
        val span = SpanUtils.with(dialogBinding.accountText)
        // Each stat is skipped when empty or "0", and " · " is added only after existing text. For
        // example, anum "120", taluo_year "0" and comment_num "35" give "120人咨询 · 35次好评推荐".
        if (!data.anum.isNullOrEmpty() && (data.anum != "0")) {
            span.append(data.anum.orDefault(""))
                .setForegroundColor(context.getCompatColor(R.color.color_text_main))
                .append("人咨询")
        }
        if (!data.taluo_year.isNullOrEmpty() && (data.taluo_year != "0")) {
            if (span.get().isNotEmpty()){
                span.append(" · ")
            }
            span.append("从业").append(data.taluo_year.orDefault(""))
                .setForegroundColor(context.getCompatColor(R.color.color_text_main))
                .append("年")
        }
        if (!data.comment_num.isNullOrEmpty() && (data.comment_num != "0")) {
            if (span.get().isNotEmpty()){
                span.append(" · ")
            }
            span.append(data.comment_num.orDefault(""))
                .setForegroundColor(context.getCompatColor(R.color.color_text_main))
                .append("次好评推荐")
        }
        span.create()
        //星币值
        SpanUtils.with(dialogBinding.balanceText).apply {
            // The balance defaults to "0" when user_money is null, and the number alone is styled
            // in the accent color and larger size.
            append("当前星币余额：")
            append(data.user_money.orDefault("0"))
                .setForegroundColor(context.getCompatColor(R.color.color_arrow_orange)).setFontSize(18, true)
            append(" 星币")
        }.create()
        // Half price applies only when data.user is present and half_price is "1".
        val isHalfPrice = data.user?.half_price == "1"
        if (isHalfPrice) {
            dialogBinding.costValueText.setVisibleOrGone(true)
            dialogBinding.costValueText.setStrikeThrough()
            // The original price is shown struck through, and the line below halves it. For
            // example, price "10" shows "10星币/分钟" crossed out and "5.0星币/分钟" as the charge,
            // because the BigDecimal result goes through toFloat.
            dialogBinding.costValueText.text = data.price.orDefault("") + "星币/分钟"
            //原价除以2
            dialogBinding.priceNumberText.text = BigDecimal(data.price).let { it.divide(BigDecimal("2")) }.toFloat().toString() + "星币/分钟"
        } else {
            dialogBinding.costValueText.setVisibleOrGone(false)
            dialogBinding.priceNumberText.text = data.price.orDefault("") + "星币/分钟"
        }
        dialogBinding.durationValueText.text = data.text.orDefault("")
        // The advice icon appears only when user.minutes is "1".
        dialogBinding.adviceIcon.setVisibleOrGone(data.user?.minutes == "1")
        // Both active views share one condition, so they are shown or hidden together.
        dialogBinding.everydayText.setVisibleOrGone(!data.active.isNullOrEmpty())
        dialogBinding.nameEverydayText.setVisibleOrGone(!data.active.isNullOrEmpty())
        dialogBinding.everydayText.text = data.active.orDefault("")
    }
}
