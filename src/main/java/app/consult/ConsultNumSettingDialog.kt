/*
 * A non-cancelable bottom dialog takes a number from the user, caps it at a maximum, and passes
 * the entered text to the constructor callback when the cancel view is tapped. setContent sets the
 * cap and fills in the input. A text watcher then rewrites any value above the cap, and the title
 * view only dismisses.
 */
package app.consult

import util.orDefault
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MDialogConsultNumSettingBinding
import ui.dialog.BaseBottomDialog
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as setDebouncedClick
import util.toIntOrDefault

class ConsultNumSettingDialog(context: Context, val CallBack: ((CharSequence) -> Unit)?) : BaseBottomDialog<MDialogConsultNumSettingBinding>(context, R.layout.m_dialog_consult_num_setting) {

    /**
     * Stays 0 until setContent runs, so before then any positive entry is clamped to 0.
     */
    private var mMaxNum = 0

    init {
        setBackCancelable(false)
        setOutsideTouchCancelable(false)
    }

    override fun initView() {
        binding.titleView.setDebouncedClick { dismiss() }
        binding.cancelView.setDebouncedClick {
            // An empty input is reported as "0"
            val text = binding.inputEt.text?.toString()
            CallBack?.invoke(if (text.isNullOrEmpty()) "0" else text)
        }
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Example: with max 5, typing 12 shows the toast and replaces the text with "5".
                // That replacement runs this watcher again, but 5 is not above 5, so it stops.
                if (s?.toString().toIntOrDefault(0) > mMaxNum) {
                    ToastUtil.showShort("每日最多接单$mMaxNum")
                    binding.inputEt.setText(mMaxNum.toString())
                    binding.inputEt.setSelection(binding.inputEt.text?.length.orDefault(0))
                }
            }
        })
    }

    override fun initData() {
    }

    fun setContent(num: String?, max: String?): ConsultNumSettingDialog {
        mMaxNum = max.toIntOrDefault(0)
        binding.let {
            // The cap is set on the line above first because this setText also runs the watcher,
            // so a num above max is clamped right away.
            it.inputEt.setText(num.orDefault(""))
            it.inputEt.setSelection(it.inputEt.text?.length.orDefault(0))
        }
        return this
    }
}
