/*
 * A bottom dialog on the dialog_hint layout with a message line and two buttons. The constructor
 * sets a default message and stretches all three views to full width, and initView wires the
 * buttons. The setters return the dialog so calls can be chained before show, and showConfirm sets
 * the texts and shows in one step. The listener can come from the constructor or from setListener,
 * and the later one wins.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.dialog.DialogClickListener
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.DialogHintBinding
import ui.dialog.BaseBottomDialog

/**
 * 确认弹框: a message (by default a plain "are you sure") with a cancel and a confirm button. Either
 * button closes the dialog and then tells the listener which one was taken.
 */
class ConfirmDialog(context: Context, private var listener: ConfirmListener? = null) :
    BaseBottomDialog<DialogHintBinding>(context, R.layout.dialog_hint) {

    interface ConfirmListener {
        fun onConfirm()
        fun cancel()
    }

    init {
        binding.contentTv.text = "确定要执行此操作吗？"
        // Each existing layoutParams object is changed in place and set again so the new width
        // takes effect.
        for (v in listOf(binding.contentTv, binding.cancelTv, binding.confirmTv)) {
            v.layoutParams = v.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    override fun initView() {
        binding.cancelTv.setOnClickListener {
            // Dismissing first means the dialog is already closed when the listener runs.
            dismiss()
            // The listener is read at click time, so one set with setListener after initView still
            // receives clicks.
            listener?.cancel()
        }
        binding.confirmTv.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }

    override fun initData() {
    }

    /** 文字颜色(Res): message, cancel button, confirm button */
    fun setColors(@ColorRes contentColor: Int, @ColorRes cancelColor: Int, @ColorRes confirmColor: Int): ConfirmDialog {
        // The colour resources are resolved through the dialog's context when this is called.
        binding.contentTv.setTextColor(ContextCompat.getColor(context, contentColor))
        binding.cancelTv.setTextColor(ContextCompat.getColor(context, cancelColor))
        binding.confirmTv.setTextColor(ContextCompat.getColor(context, confirmColor))
        return this
    }

    /** A null or empty message hides the message line. */
    fun setTexts(content: String?, cancelText: String, confirmText: String): ConfirmDialog {
        binding.contentTv.text = content
        // An empty string hides the line just as null does.
        binding.contentTv.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.cancelTv.text = cancelText
        binding.confirmTv.text = confirmText
        return this
    }

    fun showConfirm(content: String?, cancelText: String, confirmText: String) {
        setTexts(content, cancelText, confirmText)
        show()
    }

    /** Left is cancel, right is confirm; the listener closes the dialog itself. */
    fun setListener(l: DialogClickListener): ConfirmDialog {
        // This replaces any listener passed to the constructor.
        listener = object : ConfirmListener {
            override fun onConfirm() = l.onRightClick(this@ConfirmDialog)
            override fun cancel() = l.onLeftClick(this@ConfirmDialog)
        }
        return this
    }
}
