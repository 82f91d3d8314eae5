/*
 * Lets a user file an after-sale request for one order and sends it to the server. The order
 * number comes in through the start intent. initData calls loadData, which stores the response in
 * aftercareDto. If an after-sale record already exists, loadData jumps to the success screen.
 * Otherwise onDataLoaded fills the order card, the type grid and an empty image picker. On submit,
 * submitFeedback checks the inputs, uploads the images, posts the request and then opens the
 * success screen, passing aftercareDto's contact to it.
 */
package com.solvotec.taluo.function.user.my.aftercare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.code.XRvCodeHolder
import com.jalriren.libx.adapter.code.XRvCodePurePureDataAdapter
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.*
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityApplyAftercareBinding
import com.solvotec.taluo.function.main.adapter.SelectMoreImageAdapter
import com.solvotec.taluo.utils.ImageLoadUtils
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.functions.Consumer
import io.rong.callkit.R
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import errors.ErrorConsumer
import api.UserApi
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener
import androidutil.DimenUtils

class ApplyAftercareActivity : AppBaseActivity<UActivityApplyAftercareBinding>(R.layout.u_activity_apply_aftercare) {
    companion object {
        /**
         * orderNo may be null. A missing extra is later read back as an empty string.
         */
        fun start(context: Context, orderNo: String?) {
            val intent = Intent(context, ApplyAftercareActivity::class.java)
            intent.putExtra("order_no", orderNo)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read on first use rather than at construction. A null extra becomes
     * "", and that empty value is still passed to both API calls.
     */
    private val orderNo by lazy {
        intent.getStringExtra("order_no") ?: ""
    }
    /**
     * Stays null until loadData succeeds. onDataLoaded returns early while it is null, and the
     * success screen then receives a null contact.
     */
    private var aftercareDto: ApplyAftercareDto? = null
    private val typeAdapter by lazy { TypeAdapter() }
    private val imageAdapter by lazy { SelectMoreImageAdapter(9, 8f, 8f) }


    /**
     * Checks type, reason, phone and images in that order. The first failed check shows a toast
     * and returns before any upload or network call.
     */
    private fun submitFeedback() {
        // selectIndex starts at 0, so the first type is preselected. getOrNull yields null when
        // the list is empty or the index is out of range, and the next check rejects that.
        val cateId = typeAdapter.getItems().getOrNull(typeAdapter.selectIndex)?.id
        val reason = binding.reasonInputEt.text?.toString()
        val phone = binding.etPhone.text?.toString()
        if (cateId.isNullOrEmpty()) {
            ToastUtil.show("请选择售后类型")
            return
        }
        if (reason.isNullOrEmpty()) {
            ToastUtil.show("请输入原因")
            return
        }
        if (phone.isNullOrEmpty()) {
            ToastUtil.show("请输入联系方式")
            return
        }
        // Rejects the request when the image adapter reports a count of zero.
        if (imageAdapter.getSelectableCount() == 0) {
            ToastUtil.show("请上传凭证")
            return
        }
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // Turns the upload callback into a suspend call. Empty URLs are dropped and the rest
            // are comma-joined, so ["a","","b"] becomes "a,b". If the callback never fires, the
            // coroutine stays suspended.
            val imgUrls = suspendCoroutine { tarsk ->
                imageAdapter.uploadImages(this@ApplyAftercareActivity, this@ApplyAftercareActivity) {
                    tarsk.resume(it.filter { it.isNotEmpty() }.joinToString(","))
                }
            }
            // The loading indicator appears only after the upload callback has returned.
            showLoading()
            UserApi.submitFeedback(this@ApplyAftercareActivity, cateId, reason, orderNo, imgUrls, phone)
                .subscribe(Consumer{
                    hideLoading()
                    ToastUtil.show("提交成功")
                    ApplyAftercareSubmitSuccessActivity.start(this@ApplyAftercareActivity, aftercareDto?.contact)
                    finish()
                }, ErrorConsumer {
                    hideLoading()
                    false
                })
        }
    }

    /**
     * Called from initData and again from the multi-state view's retry listener.
     */
    private fun loadData() {
        UserApi.queryOrderStatus(this, orderNo)
            .subscribe(Consumer{
                aftercareDto = it.getDataDto()
                // A non-null afterSale means a request was already filed, so this screen is
                // replaced by the result screen.
                if(it.dataDto.afterSale != null) {
                    // 已经提交过了
                    ApplyAftercareSubmitSuccessActivity.start(this, aftercareDto?.contact)
                    finish()
                } else {
                    // 显示状态
                    onDataLoaded()
                    // Only the success path switches to content. Errors go to the ErrorConsumer
                    // bound to the state view.
                    binding.mMultiStateView.showContent()
                }
            }, ErrorConsumer(binding.mMultiStateView))
    }

    private fun onDataLoaded() {
        // Copies the field into a local val so the rest of the method can use it without null
        // checks.
        val aftercareDto = aftercareDto ?: return
        ImageLoadUtils.loadWithActivity(binding.ivHeader,
            this,
            aftercareDto.order?.headpic,
            18f,
            18f,
            true,
            null)
        binding.tvName.text = aftercareDto.order?.nickname ?: ""
        // Maps the status code to a label. Any other code, or null, shows an empty label.
        binding.tvStatus.text = when(aftercareDto.order?.status) {
            "-1" -> "已取消"
            "1" -> "待支付"
            "2" -> "已支付"
            "3" -> "进行中"
            "4" -> "已完成"
            else -> ""
        }
        // Title and audio time are joined with no separator. A null audio_time adds a single
        // space, so title "X" gives "X ".
        binding.tvOrderContent.text = "${aftercareDto.order?.item_title ?: ""}${aftercareDto.order?.audio_time ?: " "}"
        binding.tvExtraContent.text = aftercareDto.order?.pid_title ?: ""
        // Payment "Money" shows the fee with a 星币 suffix. Every other payment type shows a ¥
        // prefix.
        if (aftercareDto.order?.payment == "Money") {
            binding.tvMoney.text = "${aftercareDto.order?.orderfee ?: ""}星币"
        } else {
            binding.tvMoney.text = "¥${aftercareDto.order?.orderfee ?: ""}"
        }
        binding.tvPayMoney.text = "¥${aftercareDto.order?.payfee ?: ""}"
        binding.tvOrderNo.text = "订单编号：${aftercareDto.order?.orderno ?: ""}"
        binding.tvOrderTime.text = aftercareDto.order?.addtime_str ?: ""
        // A null category list shows an empty grid. selectIndex is not reset here.
        typeAdapter.setDatas(aftercareDto.cate ?: listOf())
        // Starts the picker with no images.
        imageAdapter.setDatas(arrayListOf())

    }
    override fun initData() {
        loadData()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        // The type grid has 3 columns and the voucher grid has 4.
        binding.typeRecyclerView.bindAdapter(typeAdapter).setGridLayoutManager(3)
        binding.voucherRecyclerView.bindAdapter(imageAdapter).setGridLayoutManager(4)
        imageAdapter.initActions(this)

        // Assigning selectIndex triggers its setter, which redraws the old and new cells.
        typeAdapter.setOnItemClickListener(object : XRvCodePurePureDataAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                typeAdapter.selectIndex = position
            }
        })

        binding.llBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvSubmit.setThrottledClickListener {
            submitFeedback()
        }
        binding.reasonInputEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the typed length against 500. This listener only shows the count and does
                // not limit input.
                binding.tvCount.text = "${p0?.length ?: 0}/500"
            }
        })
        // Reloads the order when the state view asks for a retry.
        binding.mMultiStateView.setOnStateListener {
            loadData()
        }
    }

    /**
     * 选择问题
     */
    private class TypeAdapter : XRvCodePurePureDataAdapter<ApplyAftercareDto.CateDto, XRvCodeHolder>() {
        /**
         * Each assignment rebinds the old and new positions, and the old one is skipped when it is
         * NO_POSITION (-1). Changing from 0 to 2 rebinds items 0 and 2.
         */
        var selectIndex = 0
            set(value) {
                val old = field
                field = value
                if (old != RecyclerView.NO_POSITION) {
                    notifyItemChanged(old)
                }
                notifyItemChanged(field)
            }

        class ThisHolder(val tv: ShapeTextView) : XRvCodeHolder(tv)

        /**
         * Builds the cell in code with rounded corners, a 40dp minimum height and 7dp right and
         * bottom margins that space out the grid.
         */
        override fun createViewHolder(context: Context, viewType: Int): ThisHolder {
            val textView = ShapeTextView(context).also {
                it.setShapeCorners(8f)
                it.setShapeBackgroundColorRes(R.color.color_fff)

                it.setTextColorRes(R.color.color_333)
                it.setTextSizeSp(15f)

                it.gravity = Gravity.CENTER
                it.minHeight = DimenUtils.dp2px(context, 40f)
                it.setPaddingRelative(DimenUtils.dp2px(it.context, 5f),
                    DimenUtils.dp2px(it.context, 2f),
                    DimenUtils.dp2px(it.context, 5f),
                    DimenUtils.dp2px(it.context, 2f))

                // 设置间距
                val lp = it.layoutParams ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // A new view has no layout params yet, so the RecyclerView.LayoutParams created
                // above are used. They are MarginLayoutParams, so the cast succeeds.
                val mLp = lp as? ViewGroup.MarginLayoutParams ?: return@also
                val left = DimenUtils.dp2px(it.context, 0f)
                val top = DimenUtils.dp2px(it.context, 0f)
                val right = DimenUtils.dp2px(it.context, 7f)
                val bottom = DimenUtils.dp2px(it.context, 7f)
                mLp.setMargins(left, top, right, bottom);
                mLp.marginStart = left
                mLp.marginEnd = right
                it.layoutParams = mLp
            }
            return ThisHolder(textView)
        }

        /**
         * The selected cell gets main_color text on a color_00f3b8 background. Every other cell
         * gets color_333 text on white.
         */
        fun onBindViewHolder(holder: ThisHolder, position: Int) {
            holder.tv.text = getItems().getOrNull(position)?.title ?: ""

            holder.tv.setTextColorRes(if (position == selectIndex) {
                R.color.main_color
            } else {
                R.color.color_333
            })
            holder.tv.setShapeBackgroundColorRes(if (position == selectIndex) {
                R.color.color_00f3b8
            } else {
                R.color.color_fff
            })
        }

        override fun onBindViewHolder(viewHolder: XRvCodeHolder, position: Int) {
            // The cast holds because createViewHolder returns a ThisHolder for every view type.
            onBindViewHolder(viewHolder as ThisHolder, position)
        }

    }

    /**
     * Applies the same status bar setup that initView also applies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
}
