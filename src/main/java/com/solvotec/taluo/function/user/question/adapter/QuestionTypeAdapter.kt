/*
 * Shows question categories as a single-choice list and reports the chosen QuestionTypeDTO through
 * OnTypeSelectedListener. The chosen row is tracked by selectedPosition. Until a row is chosen,
 * the first bound item whose getDefaultData() returns 1 becomes selected and is reported during
 * binding. Tapping another row restyles it at once, rebinds the previous row to drop its
 * highlight, and reports the new choice.
 */
package com.solvotec.taluo.function.user.question.adapter

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.AdapterUQuestionTypeBinding
import com.solvotec.taluo.function.user.question.dto.QuestionTypeDTO

/**
 * 问题大类
 */
class QuestionTypeAdapter(private val listener: OnTypeSelectedListener) : XRvBindingPureDataAdapter<QuestionTypeDTO>(R.layout.adapter_u_question_type) {

    interface OnTypeSelectedListener {

        fun onTypeSelected(data: QuestionTypeDTO)

    }

    /**
     * -1 means nothing is chosen yet, which is the only state in which the default check during
     * binding can pick a row.
     */
    private var selectedPosition = -1

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: QuestionTypeDTO) {
        val binding = holder.binding as AdapterUQuestionTypeBinding

        binding.setQuestionType(data)

        // This runs during binding, so the listener can fire before any tap; only the first
        // default-flagged item that gets bound becomes selected.
        if (selectedPosition == -1 && data.getDefaultData() == 1) {
            selectedPosition = position

            listener.onTypeSelected(data)
        }

        if (selectedPosition == position) {
            binding.item.setShapeBackgroundColorRes(R.color.color_fff)
            binding.item.applyBorderColor(R.color.color_3)
        } else {
            binding.item.setShapeBackgroundColorRes(R.color.color_f4f4f4)
            binding.item.applyBorderColor(R.color.color_f4f4f4)
        }

        binding.item.setOnClickListener {
            if (selectedPosition != position) {
                val lastPosition = selectedPosition

                // The previous row is rebound so the else branch clears its highlight; the tapped
                // row is styled directly below instead of being rebound.
                notifyItemChanged(lastPosition)
                selectedPosition = position

                binding.item.setShapeBackgroundColorRes(R.color.color_fff)
                binding.item.applyBorderColor(R.color.color_3)

                listener.onTypeSelected(data)
            }
        }
    }

}
