/*
 * Runs a checkout screen. A subclass passes a payment DTO to bindPayData, which fills in the price
 * and coin rows, starts a per-second order countdown and shows the payment methods the DTO flags
 * as available. Tapping a method row checks its icon and records a type string, and the pay button
 * passes that string to submitPayment while time remains. The countdown, the pay button and back
 * handling all share remainingSeconds. A pause or stop sets wasPaused, so the next resume calls
 * initData again and then afterResume.
 */
package com.solvotec.taluo.function.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.jalriren.libx.widget.CheckImageView
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityBaseCashierBinding
import com.solvotec.taluo.dto.PayDataDto
import com.solvotec.taluo.network.net.HttpHelper
import com.solvotec.taluo.widget.LoadView
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener
import androidutil.DimenUtils
import util.orDefault
import util.toIntOrDefault

/**
 * 支付相关的基础活动类
 */
abstract class BaseCashierActivity :
    AppBaseActivity<UActivityBaseCashierBinding>(R.layout.u_activity_base_cashier) {
    /**
     * 支付方式类型
     */
    private var payType: String? = null

    // 倒计时相关变量
    private var countdownTimer: Disposable? = null
    /**
     * This starts at 0, so until startCountdown sets it, the pay button reports a timeout and a
     * back press closes the screen without asking.
     */
    private var remainingSeconds = 0 // 用于跟踪剩余时间

    // 支付方式选择相关变量
    private var selectedCheckView: CheckImageView? = null

    /**
     * 暂停或停止过，返回后刷新
     */
    private var wasPaused = false

    override fun initView() {
        // The icons are disabled, and selection changes only through the row listeners below,
        // which keep one icon checked at a time.
        binding.wxCbIv.isEnabled = false
        binding.alipayCbIv.isEnabled = false
        binding.xbCbIv.isEnabled = false

        // 微信支付
        binding.wxLayout.setOnClickListener(View.OnClickListener { v ->
            onWechatSelected(
                v
            )
        })

        // 支付宝支付
        binding.alipayLayout.setOnClickListener(View.OnClickListener { v -> onAliwapSelected(v) })

        // 星币支付
        binding.xbLayout.setOnClickListener(View.OnClickListener { v -> onMoneySelected(v) })

        // 设置支付按钮点击事件
        binding.payBtn.setThrottledClickListener { v: View ->
            if (remainingSeconds <= 0) {
                ToastUtil.show("订单已超时")
                return@setThrottledClickListener
            }
            // The value is copied to a local because payType is a mutable property; the local
            // smart-casts to a non-null String for submitPayment.
            val currentPayType = this.payType
            if (currentPayType == null || currentPayType.isEmpty()) {
                ToastUtil.show("请选择支付方式")
                return@setThrottledClickListener
            }
            submitPayment(currentPayType)
        }

        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onReload() {
                // The load view's retry reruns the same initData that onResume uses.
                initData()
            }
        })
    }


    /**
     * 子类必须实现支付提交的具体逻辑
     */
    abstract fun submitPayment(payType: String)


    /**
     * 微信支付选择处理
     */
    private fun onWechatSelected(v: View) {
        // 取消之前的选择
        if (selectedCheckView != null) {
            // Each handler unchecks the previously selected icon before checking its own, so at
            // most one icon is checked and it matches payType.
            selectedCheckView!!.setChecked(false)
        }
        // 设置微信支付为选中
        selectedCheckView = binding.wxCbIv
        binding.wxCbIv.setChecked(true)
        // The strings "Wechat", "Aliwap" and "Money" are the values submitPayment receives.
        payType = "Wechat"
    }

    /**
     * 支付宝支付选择处理
     */
    private fun onAliwapSelected(v: View) {
        // 取消之前的选择
        if (selectedCheckView != null) {
            selectedCheckView!!.setChecked(false)
        }
        // 设置支付宝支付为选中
        selectedCheckView = binding.alipayCbIv
        binding.alipayCbIv.setChecked(true)
        payType = "Aliwap"
    }

    /**
     * 星币支付选择处理
     */
    private fun onMoneySelected(v: View) {
        // 取消之前的选择
        if (selectedCheckView != null) {
            selectedCheckView!!.setChecked(false)
        }
        // 设置星币支付为选中
        selectedCheckView = binding.xbCbIv
        binding.xbCbIv.setChecked(true)
        payType = "Money"
    }

    /**
     * Each flag shows and enables its row only when it equals "1"; null or any other value hides
     * and disables the row.
     */
    protected fun updatePaymentMethods(wechat: String?, aliwap: String?, money: String?) {
        // 微信支付
        binding.wxLayout.visibility = if (TextUtils.equals(wechat, "1")) View.VISIBLE else View.GONE
        binding.wxLayout.setEnabled(TextUtils.equals(wechat, "1"))
        // 支付宝支付
        binding.alipayLayout.visibility = if (TextUtils.equals(aliwap, "1")) View.VISIBLE else View.GONE
        binding.alipayLayout.setEnabled(TextUtils.equals(aliwap, "1"))
        // 星币支付
        binding.xbLayout.visibility = if (TextUtils.equals(money, "1")) View.VISIBLE else View.GONE
        binding.xbLayout.setEnabled(TextUtils.equals(money, "1"))
        // 微信支付可用且尚未选择时，默认选中微信支付
        if (binding.wxLayout.getVisibility() == View.VISIBLE && this.payType == null) {
            binding.wxLayout.performClick()
        }
    }


    @SuppressLint("SetTextI18n")
    protected fun updateCoinInfo(payfee: String?, total: String?, cointotal: String?) {
        // 星币相关信息
        binding.priceTv.setText(payfee.orDefault("")) // 支付金额
        binding.payPriceTv.setText(payfee.orDefault(""))
        binding.xbTitleTv.setText(if (total.isNullOrEmpty()) "星币支付" else ("星币支付（余额：" + total.orDefault(
            ""
        ) + "）"))

        // 星币不足提示
        if (cointotal.toIntOrDefault(0) > total.toIntOrDefault(0)) {
            // Both strings go through toIntOrDefault with 0 as the fallback. For example, a cost
            // of "30" against a balance of "20" takes this branch: the coin row is disabled and
            // its icon is hidden.
            binding.xbTipTv.setText("星币不足")
            binding.xbTipTv.setTextColorRes(R.color.cancel_text_color)
            binding.xbLayout.setEnabled(false)
            binding.xbCbIv.visibility = View.GONE
        } else {
            binding.xbTipTv.setText("需支付" + cointotal.orDefault("") + "个星币")
            binding.xbTipTv.setTextColorRes(R.color.assist_text_color)
            binding.xbLayout.setEnabled(true)
            binding.xbCbIv.visibility = View.VISIBLE
        }
    }


    /**
     * 启动订单倒计时
     */
    @SuppressLint("SetTextI18n")
    protected fun startCountdown(totalSeconds: String?, ispay: String?) {
        // 取消之前的倒计时
        if (countdownTimer != null) {
            // The earlier timer is disposed so that a refresh from onResume does not leave two
            // timers writing remainingSeconds.
            countdownTimer!!.dispose()
        }

        // 如果订单已支付或无剩余时间，直接返回
        if (TextUtils.equals(ispay, "1")) {
            // A paid order and a non-positive time both set remainingSeconds to 0, which blocks
            // the pay button and lets back exit without the dialog.
            this.remainingSeconds = 0
            binding.countdownTv.setText("订单已支付")
            binding.payBtn.setEnabled(false)
            binding.payLayout.setVisibility(View.GONE)
            return
        }

        val seconds = totalSeconds.toIntOrDefault(0)
        if (seconds <= 0) {
            this.remainingSeconds = 0
            binding.countdownTv.setText("订单已超时")
            binding.payBtn.setEnabled(false)
            binding.payLayout.setVisibility(View.GONE)
            return
        }

        // interval emits 0 at once and then once per second, and take stops after `seconds`
        // emissions. With seconds = 3, the ticks 0, 1 and 2 give 2, 1 and 0 remaining, and the
        // last tick shows the timeout. The autoDisposable conversion ties the subscription to this
        // activity's lifecycle.
        countdownTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(seconds.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(HttpHelper.autoDisposable(this))
            .subscribe { aLong: Long? ->
                this.remainingSeconds = (seconds - 1 - aLong!!).toInt()

                if (this.remainingSeconds <= 0) {
                    countdownTimer?.dispose()
                    binding.countdownTv.setText("订单已超时")
                    binding.payBtn.setEnabled(false)
                    binding.payLayout.setVisibility(View.GONE)
                } else {
                    var remainingStr = ""
                    if (this.remainingSeconds > 0) {
                        val minutes = this.remainingSeconds / 60
                        // This local shadows the outer seconds. For 125 remaining, the values are
                        // 125 / 60 = 2 and 125 % 60 = 5, and each is passed to padNumber with
                        // width 2 and "0".
                        val seconds = this.remainingSeconds % 60
                        remainingStr =
                            ("付款剩余时间" + DimenUtils.padNumber(minutes, 2, "0") + "分"
                                    + DimenUtils.padNumber(seconds, 2, "0") + "秒")
                    }
                    binding.countdownTv.setText(remainingStr)
                }
            }
    }

    protected fun bindPayData(dto: PayDataDto?) {
        // A null dto leaves the screen unchanged.
        if (dto == null) return
        // 获取支付信息
        val payfee = dto.payfee
        val payType = dto.pay_type

        // payfee is both the displayed amount and the coin cost, and pay_type.total is the balance
        // it is compared against.
        updateCoinInfo(payfee, payType?.total, dto.payfee)
        // The countdown length is distime minus nowtime, treated as seconds; for example, a gap of
        // 1800 gives a 30:00 countdown.
        startCountdown((dto.distime - dto.nowtime).toString(), dto.ispay)
        updatePaymentMethods(payType?.Wechat, payType?.Aliwap, payType?.Money)
    }

    override fun onBackPressed() {
        // While time remains, the dialog replaces the default back behaviour, so the activity
        // stays open unless the user confirms.
        if (this.remainingSeconds > 0) {
            // 未超时 -> 弹窗确认
            val dialog = TitleContentDialog(this)
            dialog.setTitle("确定要离开收银台？")
                .setContent("您的订单若超时未支付将被取消释放预约时间，请尽快完成支付")
                .setButtonLabels("继续支付", "确认离开")
                .setListener(object : DialogClickListener() {
                    // setButtonLabels takes the right label first: the left button ("确认离开")
                    // finishes the activity, the right one ("继续支付") only dismisses.
                    override fun onLeftClick(dialog: Dialog) {
                        dialog.dismiss()
                        finish()
                    }

                    override fun onRightClick(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                .showWithLifecycle(this)
            // 重要: 消费此事件，不执行默认的 super.onBackPressed()
        } else {
            // 已超时 -> 正常关闭
            super.onBackPressed() // 间接调用 finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is set on stop as well as on pause, so any return to the screen counts as a
        // return.
        this.wasPaused = true
    }

    override fun onResume() {
        super.onResume()

        // The first resume after creation skips this reload because the flag is still false; each
        // later resume reloads the order and its countdown before calling afterResume.
        if (this.wasPaused) {
            initData()
        }

        afterResume()
    }

    override fun onStop() {
        super.onStop()
        this.wasPaused = true
    }

    /**
     * Called at the end of every onResume; subclasses may refresh what a return from a payment app
     * changes.
     */
    protected open fun afterResume() {}
}
