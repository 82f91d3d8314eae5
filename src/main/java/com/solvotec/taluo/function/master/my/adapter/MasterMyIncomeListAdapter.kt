/*
 * Binds each income item to its row layout and shades the row's content layout according to the
 * item's isreward value.
 */
package com.solvotec.taluo.function.master.my.adapter

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.databinding.AdapterMMasterMyIncomeListBinding
import com.solvotec.taluo.function.master.my.dto.IncomeListDTO
import io.rong.callkit.R

class MasterMyIncomeListAdapter :
    XRvBindingPureDataAdapter<IncomeListDTO.IncomeItemDTO>(com.solvotec.taluo.R.layout.adapter_m_master_my_income_list) {
    override fun onBindData(
        holder: XRvBindingHolder,
        position: Int,
        data: IncomeListDTO.IncomeItemDTO
    ) {
        val binding = holder.binding as AdapterMMasterMyIncomeListBinding
        binding.setItem(data)
        // Only isreward equal to 1 selects color_fff, and every other value selects color_f7f8fa.
        // Both colors come from io.rong.callkit's R, while the layout comes from the app's R.
        when (data.isreward) {
            1 -> binding.contentLayout.setBackgroundResource(R.color.color_fff)
            else -> binding.contentLayout.setBackgroundResource(R.color.color_f7f8fa)
        }
    }
}
