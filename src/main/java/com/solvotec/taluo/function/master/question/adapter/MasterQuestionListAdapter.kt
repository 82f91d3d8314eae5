/*
 * Recycler adapter over MasterQuestionListDto items, built on XRvBindingPureDataAdapter, with a
 * per-row binding hook in onBindData.
 */
package com.solvotec.taluo.function.master.question.adapter

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.function.master.question.dto.MasterQuestionListDto

class MasterQuestionListAdapter : XRvBindingPureDataAdapter<MasterQuestionListDto>() {

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: MasterQuestionListDto) {
    }
}
