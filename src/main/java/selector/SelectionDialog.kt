/*
 * The init block overwrites the texts of the shared hint layout to ask about anonymity, so the
 * confirm button means anonymous and the cancel button means not anonymous.
 */
package selector

import android.content.Context
import android.view.ViewGroup
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.DialogHintBinding
import ui.dialog.BaseBottomDialog

/**
 * 二选一弹框: the confirm button runs [onFirst], the other one [onSecond]; both close the dialog.
 */
class SelectionDialog(context: Context, private val onFirst: () -> Unit, private val onSecond: () -> Unit) :
    BaseBottomDialog<DialogHintBinding>(context, R.layout.dialog_hint) {

    init {
        binding.contentTv.text = "是否开启匿名？"
        binding.confirmTv.text = "匿名"
        binding.cancelTv.text = "不匿名"
        // Setting layoutParams again makes each view lay out once more at full width.
        for (v in listOf(binding.contentTv, binding.cancelTv, binding.confirmTv)) {
            v.layoutParams = v.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    override fun initView() {
        binding.confirmTv.setOnClickListener {
            // dismiss comes first, so the dialog is already closing when the callback runs.
            dismiss()
            onFirst()
        }
        binding.cancelTv.setOnClickListener {
            dismiss()
            onSecond()
        }
    }

    override fun initData() {
    }
}
