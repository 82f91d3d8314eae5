/*
 * Shows a list of country entries with their calling codes and returns the code of the tapped
 * entry to the caller. initView wires the adapter, divider, click handling and retry hook, and
 * initData fetches the list from ConnectRepository. A retry on the load view just calls initData
 * again. The chosen code goes back as the "response_data" extra with RESULT_OK, and the activity
 * then closes.
 */
package com.solvotec.taluo.function.main.login

import util.orDefault
import android.app.Activity
import android.content.Intent
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.databinding.UActivitySelectAreaCodeBinding
import com.solvotec.taluo.function.main.login.dto.AreaCodeDto
import com.solvotec.taluo.widget.LoadView
import app.user.api.ConnectRepository
import io.rong.callkit.R
import errors.ErrorConsumer

class SelectAreaCodeActivity : AppBaseActivity<BPublicActivitySmartRvBinding>(R.layout.b_public_activity_smart_rv) {
    private val mAdapter by lazy {
        object : XRvBindingPureDataAdapter<AreaCodeDto>(R.layout.u_activity_select_area_code) {
            override fun onBindData(
                holder: XRvBindingHolder, position: Int, data: AreaCodeDto,
            ) {
                val binding = holder.getBinding<UActivitySelectAreaCodeBinding>()
                // Both branches set colour and weight on both texts because row holders are
                // recycled, and dropping the else would leave a reused row highlighted. Only an
                // entry whose code is exactly "86" is highlighted.
                if(data.code == "86") {
                    binding.confirmText.setTextColorRes(R.color.color_00f3b8)
                    binding.confirmText.setBoldText(true)
                    binding.areaCodeText.setTextColorRes(R.color.color_00f3b8)
                    binding.areaCodeText.setBoldText(true)
                } else {
                    binding.confirmText.setTextColorRes(R.color.color_333)
                    binding.confirmText.setBoldText(false)
                    binding.areaCodeText.setTextColorRes(R.color.color_333)
                    binding.areaCodeText.setBoldText(false)
                }
                binding.confirmText.text = data.country.orDefault("")
                // The "+" is always prefixed, so code "44" shows "+44" and a null code shows just
                // "+".
                binding.areaCodeText.text = "+"+ data.code.orDefault("")
            }
        }
    }

    override fun initView() {
        binding.titleBar.setTitleTxt("选择国家和地区")
        binding.smartLayout.resetState()

        // Rows get a 0.5 thick divider, inset 12 at each end.
        binding.recyclerView.bindAdapter(mAdapter)
            .setLinearLayoutManager()
            .addDivider(0.5f, R.color.color_f4f4f4)
            .apply {
                setDividerStartMargin(12f)
                setDividerEndMargin(12f)
            }

        mAdapter.setOnItemClickListener { view, holder, position ->
            var data = mAdapter.getItemOrNull(position)
            if(data != null) {
                setResult(Activity.RESULT_OK, Intent().also {
                    it.putExtra("response_data", data.code)
                })
                finish()
            }
        }

        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                initData()
            }
        })
    }

    override fun initData() {
        // On success the list replaces the adapter data, and then showLoadState gets the adapter
        // and load view to pick the shown state. Failures go to an ErrorConsumer bound to the same
        // load view, whose retry hook leads back here.
        ConnectRepository.countryCodeList(this)
            .subscribe(
                { result ->
                    mAdapter.setDatas(result.dataDto)
                    binding.smartLayout.showLoadState(mAdapter, binding.loadView)
                },
                ErrorConsumer(binding.loadView)
            )
    }

    companion object
}
