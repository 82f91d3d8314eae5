/*
 * Bottom-anchored comment input dialog, set up through chainable with* calls before show(). Its
 * binding is inflated at construction, so those calls can set text, hint and filters before
 * onCreate attaches the view. A text watcher keeps inputText in step with the field and enables
 * the send button only at minLength characters or more. The button then checks that the text is
 * not blank, closes the dialog and hands the text to the confirm listener. inputText is saved and
 * restored under one key.
 */
package com.solvotec.taluo.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.BDialogEvalInputBinding
import util.ToastUtil

class EvalInputDialog(context: Context) : AlertDialog(context, R.style.B_Dialog_FullScreen) {
    private val binding: BDialogEvalInputBinding = DataBindingUtil.inflate(layoutInflater, R.layout.b_dialog_eval_input,
            null, false)
    private val saveKey = "comment_data"
    /**
     * The default of 1 keeps the send button disabled while the field is empty.
     */
    private var minLength: Int = 1
    private var inputText: String? = null
    private var confirmListener: OnConfirmListener? = null

    /**
     * Null or empty text is ignored; otherwise the caret is placed at the end.
     */
    fun withText(text: String?): EvalInputDialog {
        if (text != null && text.isNotEmpty()) {
            inputText = text
            binding.inputEt.setText(inputText)
            binding.inputEt.setSelection(inputText!!.length)
        }
        return this
    }

    fun withHint(hintStr: String?): EvalInputDialog {
        binding.inputEt.hint = hintStr
        return this
    }

    /**
     * The surrogate filter is appended only when false is passed; passing true leaves the filters
     * as they are.
     */
    fun setControlCharFilterEnabled(isEnable: Boolean): EvalInputDialog {
        if (!isEnable) {
            val filters = binding.inputEt.filters
            binding.inputEt.filters = (filters + controlCharFilter) as Array<InputFilter>
        }
        return this
    }

    fun withConfirmListener(l: OnConfirmListener?): EvalInputDialog {
        confirmListener = l
        return this
    }

    fun withMaxLength(num: Int): EvalInputDialog {
        // Appends rather than replaces, so repeated calls stack length filters and the smallest
        // limit wins.
        val filters = binding.inputEt.filters
        binding.inputEt.filters = (filters + InputFilter.LengthFilter(num)) as Array<InputFilter>
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Registered before the setText below, so that setText runs the watcher and sets the
        // button's initial color and enabled state.
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                inputText = s.toString()
                // Example: with minLength 5, "abc" has length 3 < 5, so the button turns grey and
                // is disabled.
                if ((inputText ?: "").length < minLength) {
                    binding.textView.setTextColorRes(R.color.color_999)
                    binding.textView.setShapeBackgroundColorRes(R.color.color_e0e0e0)
                    binding.textView.isEnabled = false
                } else {
                    binding.textView.setTextColorRes(io.rong.callkit.R.color.color_333)
                    binding.textView.setShapeBackgroundColorRes(io.rong.callkit.R.color.color_00f3b8)
                    binding.textView.isEnabled = true
                }
            }
        })

        binding.textView.setOnClickListener {
            onConfirmClick(it)
        }

        binding.inputEt.setText(inputText ?: "")

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val savedStr = savedInstanceState.getString(saveKey)
        binding.inputEt.setText(savedStr)
    }

    override fun onSaveInstanceState(): Bundle {
        val bundle = super.onSaveInstanceState()
        bundle.putString(saveKey, inputText)
        return bundle

    }

    /**
     * Only the watcher reads this, so a new value takes effect at the next text change.
     */
    public fun withMinLength(num: Int): EvalInputDialog {
        minLength = num
        return this
    }

    fun withSubmitText(str: String?): EvalInputDialog {
        binding.textView.text = str ?: "发送"
        return this
    }

    override fun show() {
        // super.show() comes first so the window and content exist before their flags and
        // attributes are changed.
        super.show()
        if (window == null) {
            //java.lang.NullPointerException: Attempt to invoke virtual method 'void android.view.Window.clearFlags(int)' on a null object reference
            return
        }
        // Clearing these flags lets the field take focus and the soft keyboard appear.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val imm = binding.inputEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }.let { window?.attributes = it }
        binding.inputEt.requestFocus()
    }

    //隐藏键盘
    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.inputEt.windowToken, 0)

    }

    //点击确认按钮要处理事件
    private fun onConfirmClick(view: View) {
        // Only spaces are stripped, so "   " is refused while text made only of tabs or line
        // breaks passes.
        if (binding.inputEt.text.toString().replace(" ", "").isEmpty()) {
            ToastUtil.show("评论不能全是空格")
            return
        }
        // The keyboard is hidden before dismiss() and the listener gets the text before the field
        // is cleared. Clearing also resets inputText through the watcher.
        hideKeyboard()
        dismiss()
        confirmListener?.onConfirm(binding.inputEt.text.toString())
        binding.inputEt.setText("")
    }

    /**
     * Initialized during construction, so it exists before any builder call can add it.
     */
    private val controlCharFilter = InputFilter { source, start, end, dest, dstart, dend -> filterControlChars(source, start, end, dest, dstart, dend) }

    // rejects input that contains surrogate chars (e.g. emoji)
    private fun filterControlChars(
            source: CharSequence,
            _start: Int, _end: Int,
            _dest: Spanned?,
            _dstart: Int, _dend: Int): CharSequence? {
        // One surrogate anywhere drops the whole inserted chunk, so pasting "ab" plus an emoji
        // inserts nothing; returning null keeps the source as typed.
        for (i in _start until _end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt()) {
                return ""
            }
        }
        return null
    }

    interface OnConfirmListener {
        fun onConfirm(text: String)
    }

}
