/*
 * Adapter for QuestionListDto rows, used as the nested grid inside QuestionSquareAdapter;
 * onBindData only casts the holder's binding and sets no views from the data.
 */
package com.solvotec.taluo.function.user.question.adapter

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.AdapterUSquareListBinding
import com.solvotec.taluo.function.user.question.dto.QuestionListDto

/**
 * 广场列表
 */
class SquareListAdapter : XRvBindingPureDataAdapter<QuestionListDto>(R.layout.adapter_u_square_list) {

    private var selectedPosition = -1

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: QuestionListDto) {
        val binding = holder.binding as AdapterUSquareListBinding
    }

}
