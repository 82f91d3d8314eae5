/*
 * Runs a daily sign-in screen. loadSignData fetches the sign record into signData, which
 * refreshViews renders and the day grid adapter lists. requestSign and shareSign call the server,
 * then edit the counters of that same object and re-render instead of fetching again. Several
 * click handlers and the reward dialog's dismissal act only when today_sign is "1", and the bonus
 * dialog is reached through day "7". The bottom sheet's peek height and height are worked out from
 * on-screen positions after layout and on each sheet state change.
 */
package com.solvotec.taluo.function.user.my.sign

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setGridLayoutManager
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivitySignBinding
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.livedata.RefreshHomeDataLiveData
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.widget.LoadView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import api.UserApi
import dialog.ShareRewardDialog
import dialog.SignBonusDialog
import dialog.SignRuleDialog
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import listener.ItemClickListener
import app.common.Logger
import app.router.RouterIntentHandler
import app.share.ShareListener
import util.ToastUtil
import util.orDefault
import androidutil.orEmptyList
import com.calrolor.baselib.utils.setThrottledClickListener
import util.toIntOrDefault

@SuppressLint("SetTextI18n")
class SignActivity : AppBaseActivity<UActivitySignBinding>(R.layout.u_activity_sign) {

    /**
     * Null until loadSignData succeeds, and every reader uses safe calls. Clicks before then
     * either do nothing, show the share toast, or pass null on to a dialog.
     */
    private var signData: SignDto? = null

    /**
     * Read again on each access, so it follows the coordinator's current laid-out height and is 0
     * before layout.
     */
    private val insetsHeight get() = binding.coordinatorLayout.height

    private val dayAdapter by lazy { SignDayAdapter() }

    private val rewardDialog by lazy { SignFortuneDialog(this) }

    private val ruleDialog by lazy { SignRuleDialog(this) }

    private val bonusDialog by lazy { SignBonusDialog(this) }

    /**
     * Built once. A share result of "1" calls shareSign only while isShare is "2", and shareSign
     * sets isShare to "1", so later results on the same record do not repeat the call.
     */
    private val shareDialog by lazy {
        SignShareDialog(this).setShareListener(object : ShareListener() {
            override fun onShareResult(dialog: Dialog, id: String, shareState: String) {
                if (shareState == "1" && signData?.isShare == "2") {
                    shareSign()
                }
            }
        })
    }

    /**
     * Receives whatever signData holds at first access. A later reload that assigns a new object
     * does not reach the helper through this constructor.
     */
    private val interactionHelper by lazy {
        SignInteractionTextHelper(signData).setView(binding.n)
    }

    companion object {

        /**
         * Hands the intent to RouterIntentHandler instead of starting the activity directly.
         */
        fun start(context: Context) {
            val intent = Intent(context, SignActivity::class.java)
            RouterIntentHandler.handleIntent(context, intent)
        }
    }

    /**
     * Finds the adapter item titled "今天". The bonus dialog follows the reward dialog only when
     * that item's day is "7", and nothing happens if no item has that title.
     */
    private fun onRewardDialogDismissed(di: DialogInterface) {
        val firstOrNull = dayAdapter.datas.firstOrNull { (it as SignDto.SignDayDto).title == "今天" }
        firstOrNull?.let {
            firstOrNull as SignDto.SignDayDto
            if (firstOrNull.day == "7") {
                bonusDialog.setSignData(signData).show()
            }
        }
    }

    private fun updatePeekHeight() {
        val intArray = IntArray(2)
        binding.d.getLocationOnScreen(intArray)
        // y is the top of binding.d on screen; with the sheet's parent 2000 px high and y = 600,
        // the peek height is 1400.
        val y = intArray[1]
        // Sets the peek height only when it changed, and animates the change.
        if (BottomSheetBehavior.from(binding.q).peekHeight != insetsHeight - y) {
            BottomSheetBehavior.from(binding.q).setPeekHeight(insetsHeight - y, true)
        }
    }

    private fun requestSign() {
        // Skips the request once today is already marked signed.
        if (signData?.today_sign == "1") return
        showLoading()
        UserApi.submitSignIn(this)
            .subscribe({
                hideLoading()
                // Updates the counters locally rather than reloading. For example, sign_day "3"
                // becomes "4", and a null or non-numeric value counts as 0, so it becomes "1".
                signData?.card = it.dataDto
                signData?.today_sign = "1"
                signData?.sign_day = (signData?.sign_day.toIntOrDefault(0) + 1).toString()
                signData?.sign_count = (signData?.sign_count.toIntOrDefault(0) + 1).toString()
                refreshViews()
                RefreshHomeDataLiveData.instance.setValue(true)
                // Marks only the first "今天" cell as signed and redraws just that row. The non-null
                // payload makes it a partial update.
                for ((index, any) in dayAdapter.datas.withIndex()) {
                    if ((any as SignDto.SignDayDto).title == "今天") {
                        any.issign = "1"
                        dayAdapter.notifyItemChanged(index, "")
                        break
                    }
                }
                // Shown after the views are refreshed. Its dismissal runs onRewardDialogDismissed,
                // which may chain the bonus dialog.
                rewardDialog.setSignData(signData).show()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    // Hides the loading indicator on failure; the local state is left untouched.
                    hideLoading()
                    return false
                }
            }))
    }

    private fun loadSignData() {
        UserApi.getSignInfo(this)
            .subscribe({
                // signData is assigned before refreshViews, the adapter and the first
                // interactionHelper access, because all three read it.
                signData = it.dataDto
                refreshViews()
                dayAdapter.setSignDto(it.dataDto)
                dayAdapter.setDatas(it.dataDto.week.orEmptyList())
                interactionHelper.onPlay()
                binding.k.showContent()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    // The error is shown in binding.k, whose retry callback from initView calls
                    // loadSignData again.
                    binding.k.showError(throwable)
                    return false
                }
            }))
    }

    private fun shareSign() {
        showLoading()
        UserApi.signShare(this)
            .subscribe({
                signData?.isShare = "1"
                // For example, shareDay "2" becomes "3", and with shareDayNum "3" the reward
                // dialog opens. With both missing, 1 is compared to 0 and no dialog opens.
                signData?.shareDay = (signData?.shareDay.toIntOrDefault(0) + 1).toString()
                refreshViews()
                if (signData?.shareDay.toIntOrDefault(0) == signData?.shareDayNum.toIntOrDefault(0)) {
                    ShareRewardDialog(this).show()
                }
                hideLoading()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    private fun refreshViews() {
        signData?.let {
            // After signing, the labels show count-1, count and count+1, so sign_count "5" gives
            // 第4天, 第5天 and 第6天, and f is hidden for counts up to 1. Before signing they shift by
            // one: "5" gives 第5天, 第6天 and 第7天, and f shows for any count above 0.
            when (it.today_sign) {
                "1" -> {
                    binding.f.text = "第${(it.sign_count.toIntOrDefault(0) - 1).orDefault("")}天"
                    binding.g.text = "第${it.sign_count.orDefault("")}天"
                    binding.h.text = "第${(it.sign_count.toIntOrDefault(0) + 1).orDefault("")}天"
                    binding.f.setVisibleOrGone(it.sign_count.toIntOrDefault(0) > 1)
                }
                else -> {
                    binding.f.text = "第${it.sign_count.orDefault("0")}天"
                    binding.g.text = "第" + "${(it.sign_count.toIntOrDefault(0) + 1).orDefault("")}天"
                    binding.h.text = "第" + "${(it.sign_count.toIntOrDefault(0) + 2).orDefault("")}天"
                    binding.f.setVisibleOrGone((it.sign_count.toIntOrDefault(0) + 1) > 1)
                }
            }
            binding.o.text = it.nickname.orDefault("")
            ImageLoadUtils.loadWithActivity(binding.i, this, it.headpic, 44f, 44f, true)
            // t becomes invisible and keeps its space, while l is removed from layout unless today
            // is signed.
            binding.t.setVisibleOrInvisible(it.today_sign == "2")
            binding.l.setVisibleOrGone(it.today_sign == "1")
            // 免费提问卡
            binding.y.text = "免费提问卡(" + it.shareDay.orDefault(0) + " / " + it.shareDayNum.orDefault("") + ")"
            // 领取条件
            binding.v.text = "连续分享${it.shareDayNum.orDefault("")}天可获得"
        }
    }

    override fun initData() {
        loadSignData()
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.c.setThrottledClickListener {
            onBackPressed()
        }
        // 签到列表相关
        binding.r.setGridLayoutManager(7).bindAdapter(dayAdapter)
        dayAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, item: Int) {
                dayAdapter.getItemOrNull(item)?.let {
                    // Opening the bonus dialog from day "7" does not depend on whether today is
                    // signed.
                    if ((it as SignDto.SignDayDto).day == "7") {
                        bonusDialog.setSignData(signData).show()
                    }
                }
            }
        })
        // 签到
        binding.t.setThrottledClickListener {
            requestSign()
        }
        // 领奖
        binding.l.setThrottledClickListener {
            if (signData?.today_sign == "1") {
                rewardDialog.setSignData(signData).show()
            }
        }
        // 分享
        binding.x.setThrottledClickListener {
            if (signData?.today_sign == "1") {
                shareDialog.setSignData(signData).show()
            } else {
                ToastUtil.show("签到了再来分享吧")
            }
        }
        // 规则
        binding.s.setThrottledClickListener {
            ruleDialog.setRule(signData?.rule).show()
        }
        binding.a.setThrottledClickListener {
            interactionHelper.onNextAndVibrator(this)
        }
        // 排行榜
        binding.p.setThrottledClickListener {
            SignRankingListActivity.start(this)
        }
        // 抽奖页面
        binding.m.setThrottledClickListener {
            if (!signData?.drawurl.isNullOrEmpty()) {
                WebActivity.launch(this, signData?.drawurl)
            }
        }
        // DialogDismissListener
        rewardDialog.setOnDismissListener {
            onRewardDialogDismissed(it)
        }
        // sheet拉伸状态监听
        BottomSheetBehavior.from(binding.q).addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // On every state change, the sheet is sized to insetsHeight minus the top of
            // binding.i; for example, 2000 - 300 gives 1700. Layout params are reassigned only
            // when the height differs, which avoids a needless layout pass.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 执行伸缩操作
                val updateSize: Int = insetsHeight - binding.i.top

                if (bottomSheet.height != updateSize) {
                    Logger.log("update---", "${bottomSheet.height}")
                    val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
                    layoutParams.height = updateSize
                    bottomSheet.layoutParams = layoutParams
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // 布局完成后按位置设置peekHeight
        binding.d.post { updatePeekHeight() }
        binding.k.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                // Reloads the whole record and replaces signData.
                loadSignData()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        binding.u.pauseAnimation()
        binding.a.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.u.startAnimation()
        binding.a.startAnimation()
    }

    /**
     * Repeats the pause from onPause. onResume is what restarts both animations.
     */
    override fun onStop() {
        super.onStop()
        binding.u.pauseAnimation()
        binding.a.pauseAnimation()
    }

}
