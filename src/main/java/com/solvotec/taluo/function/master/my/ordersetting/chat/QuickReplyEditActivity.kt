/*
 * Lets the user write a quick reply and saves it through MasterApi, either as a new entry or as an
 * update to an existing one. createIntent passes an optional id and content as extras, which are
 * read lazily, and initData preloads that content into the input. A text watcher keeps the
 * character counter and the submit button in step with the input, and the submit click checks the
 * text before calling submit. A non-empty id selects updateReply, otherwise addReply runs; on
 * success the screen returns RESULT_OK and closes, and on error it hides the loading indicator.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.databinding.MActivityQuickReplyEditBinding
import com.solvotec.taluo.network.net.BaseResDto
import io.reactivex.functions.Consumer
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import master.api.MasterApi
import util.ToastUtil
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as singleClick

class QuickReplyEditActivity : AppBaseActivity<MActivityQuickReplyEditBinding>(R.layout.m_activity_quick_reply_edit) {

    companion object {
        /**
         * Returns null when context is null, so callers must handle a null Intent; id and content
         * may each be null.
         */
        fun createIntent(context: Context?, id: String? = null, content: String? = null): Intent? {
            return if (context != null) {
                Intent(context, QuickReplyEditActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("content", content)
                }
            } else {
                null
            }
        }
    }

    /**
     * Lazy, so the intent extra is read only on first use rather than when the activity is
     * constructed.
     */
    private val initialContent: String? by lazy { intent?.getStringExtra("content") }
    private val initialId: String? by lazy { intent?.getStringExtra("id") }

    override fun initView() {
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) return
                binding.countTv.text = "${editable.toString().length}/1000字"
                // Empty input disables the button and dims it to half opacity; typing "ab" shows
                // "2/1000字" with the button enabled at full opacity.
                binding.submitBtn.isEnabled = editable.toString().length > 0
                binding.submitBtn.alpha = if (editable.toString().length > 0) 1F else 0.5F
            }
        })
        binding.submitBtn.singleClick {
            KeyboardUtils.hideKeyboard(this)
            val len = binding.inputEt.text.toString().length
            if (len == 0) {
                ToastUtil.show("请输入内容")
                return@singleClick
            }
            // Catches input made only of whitespace: three spaces have length 3 but trim to length
            // 0.
            if (binding.inputEt.text.toString().trim().length == 0) {
                ToastUtil.show("内容过少")
                return@singleClick
            }
            submit()
        }
    }

    override fun initData() {
        binding.inputEt.setText(initialContent.orDefault(""))
        // Moves the cursor to the end of the preloaded text; the call is skipped when there is no
        // text.
        if (binding.inputEt.text.toString().length > 0) {
            binding.inputEt.setSelection(binding.inputEt.text.toString().length)
        }
    }

    private fun submit() {
        // An empty id counts as absent, so the reply is added rather than updated.
        if (initialId.isNullOrEmpty()) {
            addReply()
        } else {
            updateReply()
        }
    }

    private fun addReply() {
        showLoading()
        // Sends the untrimmed text, so leading and trailing spaces are kept.
        MasterApi.sendContent(this, binding.inputEt.text.toString())
            .subscribe(Consumer<BaseResDto<Any>> { res ->
                hideLoading()
                ToastUtil.show("添加完成")
                setResult(Activity.RESULT_OK)
                finish()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    private fun updateReply() {
        showLoading()
        // Sends initialId with the new text; submit only routes here when initialId is non-empty.
        MasterApi.submitComment(this, initialId, binding.inputEt.text.toString())
            .subscribe(Consumer<BaseResDto<Any>> { res ->
                hideLoading()
                ToastUtil.show("修改完成")
                setResult(Activity.RESULT_OK)
                finish()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }
}
