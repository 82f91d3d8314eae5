/*
 * Shows the user's star-coin balance and a grid of recharge packages, lets the user pick a package
 * and a payment method, and runs a recharge. loadXbData fetches the summary, pre-selects the
 * package flagged as default, fills in the balance text and hands the list to MyXbGoodsAdapter.
 * The pay button then goes createRechargeOrder → payOrder → startPayment, which passes the
 * server's payment data to WxPayHelper or AliPayHelper. The chosen package is held in the
 * adapter's selectedPosition and the payment method in paymentMethod; both must be set before an
 * order is created. A successful payment reloads the summary and posts true to
 * RechargeXbStateLiveData.
 */
package com.solvotec.taluo.function.user.my.xb

import android.content.Context
import android.content.Intent
import android.view.View
import api.UserApi
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setGridLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityMyXbBinding
import com.solvotec.taluo.dto.PaymentDataDto
import com.solvotec.taluo.function.user.my.dto.MyXbInfoListDto
import com.solvotec.taluo.livedata.RechargeXbStateLiveData
import com.solvotec.taluo.utils.AliPayHelper
import com.solvotec.taluo.widget.LoadView
import com.solvotec.taluo.wxapi.WxPayHelper
import androidutil.toFloatOrDefault
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.reactivex.functions.Consumer
import listener.OnItemClickListener
import app.router.handleIntent
import util.ToastUtil
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import util.toIntOrDefault

/**
 * 我的星币
 */

class MyXbActivity : AppBaseActivity<UActivityMyXbBinding>(R.layout.u_activity_my_xb) {

    /** 充值支付类型 */
    private var paymentMethod: String? = null

    /** 充值商品列表Adapter */
    private val goodsAdapter: MyXbGoodsAdapter by lazy {
        MyXbGoodsAdapter()
    }

    /** 启动参数：下标 */
    private val index: Int by lazy {
        // Reads the "index" extra as a string, as openWithIndex stores it, and turns it into an
        // Int, falling back to -1 when it is missing or not a number.
        intent.getStringExtra("index").toIntOrDefault(-1)
    }

    /** 启动参数：金额 */
    private val money: Float by lazy {
        // openWithMoney also stores the "money" extra as a string, so it is parsed here, with 0f
        // as the fallback.
        toFloatOrDefault(intent.getStringExtra("money"), 0f)
    }

    /** 启动参数：id */
    private val id: String? by lazy {
        intent.getStringExtra("id")
    }

    /** 拉取星币数据 */
    private fun loadXbData() {
        // The load view stays in its loading state until the request succeeds or ErrorConsumer
        // takes over; its retry listener calls this method again.
        binding.loadView.showLoading()
        UserApi.instance.fetchSummary(this).subscribe(Consumer {
            val dataDto = it.dataDto!!
            // The default package is chosen before setDatas, so the first bind of the grid already
            // draws the highlighted item.
            selectDefaultGoodsData(dataDto.listDto)
            // A missing balance shows as 0 rather than as an empty field.
            binding.textViewAlt2.text = dataDto.money.orDefault("0")
            goodsAdapter.setDatas(dataDto.listDto.orEmpty())
            binding.loadView.showContent()
        }, ErrorConsumer(binding.loadView))
    }

    override fun initData() {
        // Simulates a tap on the option bound in initView, so the screen starts with paymentMethod
        // "Wechat" and its check box ticked; this works only if initView has already attached the
        // listener.
        binding.textViewAlt.performClick()
        loadXbData()
    }

    override fun initView() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.subtitleTextView.setThrottledClickListener {
            MyXbHistoryActivity.open(it.context)
        }
        binding.recyclerView.setGridLayoutManager(3).bindAdapter(goodsAdapter)
        // The two payment options exclude each other: each tap ticks one check box, clears the
        // other and records the string that payOrder receives.
        binding.textViewAlt.setOnClickListener {
            binding.checkImageView.isChecked = false
            binding.checkImageViewAlt.isChecked = true
            paymentMethod = "Wechat"
        }
        binding.titleTextView.setOnClickListener {
            binding.checkImageView.isChecked = true
            binding.checkImageViewAlt.isChecked = false
            paymentMethod = "Aliwap"
        }
        binding.shapeTextView.setThrottledClickListener {
            createRechargeOrder()
        }
        goodsAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // Stores the tapped index in the adapter, which compares it with each position in
                // onBindData to draw the highlight, and repeats that package's pay fee in the
                // button text.
                goodsAdapter.selectedPosition = position
                val dataDto = goodsAdapter.getItemOrNull(position)
                binding.shapeTextView.text = "立即支付${dataDto?.payfee.orDefault("")}元"
            }
        })
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadXbData()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading indicator left by a payment flow whenever the screen returns to the
        // foreground, even if no payment callback has fired.
        hideLoading()
    }

    /** 规格默认选中 */
    private fun selectDefaultGoodsData(listDto: List<MyXbInfoListDto.MyXbInfoDto>) {
        // 只选中第一个默认项
        run selecting@{
            // Walks the list until the first item whose default is "1"; return@selecting leaves
            // the whole run block, so later defaults are ignored. Example: flags "0","1","1"
            // select position 1. With no match, selectedPosition and the button text stay
            // unchanged.
            listDto.forEachIndexed { index, dto ->
                if (dto.default == "1") {
                    goodsAdapter.selectedPosition = index
                    binding.shapeTextView.text = "立即支付${dto.payfee.orDefault("")}元"
                    return@selecting
                }
            }
        }
    }

    /** 创建充值订单 */
    private fun createRechargeOrder() {

        // getItemOrNull yields null for a position with no item, so an unselected or stale index
        // ends in the "choose an amount" toast rather than a request.
        val itemDto = goodsAdapter.getItemOrNull(goodsAdapter.selectedPosition)
        val pid = itemDto?.pid
        if (pid.isNullOrEmpty()) {
            ToastUtil.show("请选择充值金额")
            return
        }
        val payMethod = paymentMethod
        if (payMethod.isNullOrEmpty()) {
            ToastUtil.show("请选择支付方式")
            return
        }

        // The indicator shown here is hidden on both outcomes of payOrder; on success,
        // startPayment shows it again for the payment step.
        showLoading()
        UserApi.instance.payOrder(this@MyXbActivity, pid, payMethod)
            .subscribe(Consumer {
                hideLoading()
                startPayment(it.dataDto as PaymentDataDto)
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    // Returns false after hiding the indicator; what ErrorConsumer does with that
                    // result is decided inside it.
                    hideLoading()
                    return false
                }
            }))
    }

    /** 开启支付 */
    private fun startPayment(dto: PaymentDataDto) {
        showLoading()
        // Branches on the payment string returned by the server, not on the local paymentMethod.
        when (dto.payment) {
            "Wechat" -> {
                // 微信支付
                WxPayHelper.get(this).setCallback(object : WxPayHelper.WxPayCallback {
                    override fun onError(prepayId: String, throwable: Throwable) {
                        hideLoading()
                        ToastUtil.show(throwable.message.orDefault(""))
                    }

                    // Success reloads the balance and package list, and posts true to
                    // RechargeXbStateLiveData for its observers.
                    override fun onSuccess(prepayId: String) {
                        hideLoading()
                        loadXbData()
                        RechargeXbStateLiveData.instance.value = true
                    }
                }).onPay(dto.wechatdata)
            }

            "Aliwap" -> {
                // 支付宝支付
                AliPayHelper.onPay(this, dto.alipaydata, dto.orderno, object : AliPayHelper.AliPayCallback(this) {
                    override fun onError(prepayId: String, throwable: Throwable) {
                        hideLoading()
                        ToastUtil.show(throwable.message.orDefault(""))
                    }

                    // Same success handling as the Wechat branch.
                    override fun onSuccess(prepayId: String) {
                        hideLoading()
                        loadXbData()
                        RechargeXbStateLiveData.instance.value = true
                    }

                })
            }

            else -> {
                // For any other payment value nothing is launched, so only the indicator is
                // hidden.
                hideLoading()
            }
        }
    }

    /**
     * Each entry point returns silently on a null context and passes its value as a string extra
     * under the key that the matching lazy property reads.
     */
    companion object Navigator {

        /** Opens the wallet; id goes to the "id" extra. */
        fun start(context: Context?, id: String? = null) {
            if (context == null) return

            val intent = Intent(context, MyXbActivity::class.java)
            intent.putExtra("id", id)
            context.handleIntent(intent)
        }

        fun openWithIndex(context: Context?, index: String? = null) {
            if (context == null) return

            val intent = Intent(context, MyXbActivity::class.java)
            intent.putExtra("index", index)
            context.handleIntent(intent)
        }

        fun openWithMoney(context: Context?, money: String?) {
            if (context == null) return

            val intent = Intent(context, MyXbActivity::class.java)
            intent.putExtra("money", money)
            context.handleIntent(intent)
        }
    }
}
