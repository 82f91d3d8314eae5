/*
 * Bottom dialog whose two texts are filled by setExplain and that closes on its confirm button.
 */
package dialog

import android.content.Context
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MDialogChatReplayExplainBinding
import ui.dialog.BaseBottomDialog

/**
 * 说明弹框: the explanations of the two reply types.
 */
class ExplainDialog(context: Context) :
    BaseBottomDialog<MDialogChatReplayExplainBinding>(context, R.layout.m_dialog_chat_replay_explain) {

    override fun initView() {
        binding.confirmTv.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }

    /**
     * Null texts show as empty; it returns this so the call can be chained.
     */
    fun setExplain(type1: String?, type2: String?): ExplainDialog {
        binding.type1Tv.text = type1.orEmpty()
        binding.type2Tv.text = type2.orEmpty()
        return this
    }
}
