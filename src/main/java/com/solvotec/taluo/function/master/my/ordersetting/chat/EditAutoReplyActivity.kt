/*
 * Edits a single auto-reply identified by the id and title passed in through the intent. Opening
 * the screen and saving both go through loadDetail, which fills the input box and shows a status
 * tip that depends on the reply's model and review state. The loaded result is kept in data so the
 * reset button can restore the default content. Saving checks the text and then calls
 * submitContent, and on success the screen closes.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

import util.orDefault
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import api.UserApi
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.databinding.MActivityEditAutoReplyBinding
import com.solvotec.taluo.widget.LoadView
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.reactivex.functions.Consumer
import app.router.RouterIntentHandler
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener

class EditAutoReplyActivity :
    AppBaseActivity<MActivityEditAutoReplyBinding>(R.layout.m_activity_edit_auto_reply) {

    /**
     * These extras are the ones written by start. Both values are null if the screen was launched
     * without them.
     */
    private val replyId by lazy { intent?.getStringExtra("id") }
    private val replyTitle by lazy { intent?.getStringExtra("title") }
    private var data: EditAutoReplyDataDto? = null

    override fun initData() {
        binding.titleBar.setTitleTxt(replyTitle)
        loadDetail()
    }

    override fun initView() {
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Updates the counter as "length/1000" and keeps save disabled and at half opacity
            // while the text is empty.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    binding.textCount.text = "${it.toString().length}/1000字"
                    binding.saveButton.isEnabled = it.toString().isNotEmpty()
                    binding.saveButton.alpha = if (it.toString().isNotEmpty()) 1f else 0.5f
                }
            }
        })

        binding.resetButton.setOnClickListener {
            // Before the detail has loaded, data is null and the box is cleared.
            binding.inputEt.setText(data?.defaultContent.orDefault(""))
            // Puts the cursor after the last character of the restored text.
            if (binding.inputEt.text.toString().isNotEmpty()) {
                binding.inputEt.setSelection(binding.inputEt.text.toString().length)
            }
        }
        binding.saveButton.setThrottledClickListener {
            KeyboardUtils.hideKeyboard(this)
            val textLen = binding.inputEt.text.toString().length
            // Empty input is rejected first. Whitespace-only input such as "   " has length 3 and
            // passes this check, but it fails the trim check below.
            if (textLen == 0) {
                ToastUtil.showToast("请输入内容")
                return@setThrottledClickListener
            }
            if (binding.inputEt.text.toString().trim().isEmpty()) {
                ToastUtil.showToast("内容过少")
                return@setThrottledClickListener
            }
            save()
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadDetail()
            }
        })
    }

    private fun save() {
        showLoading()
        // The text is sent untrimmed, exactly as typed.
        UserApi.instance.submitContent(this, replyId, binding.inputEt.text.toString())
            .subscribe(Consumer { res ->
                loadDetail()
                ToastUtil.showToast("自动回复已提交审核")
                hideLoading()
                finish()
            }, ErrorConsumer(object : ErrorHandler {
                override fun handleError(e: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    private fun loadDetail() {
        UserApi.instance.fetchMeta(this, replyId)
            .subscribe(Consumer { res ->
                data = res.dataDto
                // For the "custom" model, the tip depends on isdel: "1", "2" and "3" each have
                // their own text. Any other isdel value leaves the previous tip unchanged. Every
                // other model shows the default-content tip.
                when (res.dataDto.model) {
                    "custom" -> {
                        when (res.dataDto.isdel) {
                            "1" -> binding.tipText.text = "您提交的自定义内容未通过审核,请重新调整保存提交"
                            "2" -> binding.tipText.text = "您编辑的自定义内容已通过审核，已生效"
                            "3" -> binding.tipText.text = "您编辑的自定义内容正在审核中"
                        }
                    }

                    else -> {
                        binding.tipText.text = "当前正在使用系统默认的自动回复内容，您可以进行编辑。"
                    }
                }
                // Shows the custom content if there is any. Otherwise it falls back through
                // orDefault to defaultContent, and then to an empty string.
                binding.inputEt.setText(
                    res.dataDto.content.orDefault(res.dataDto.defaultContent.orDefault(""))
                )
                if (binding.inputEt.text.toString().isNotEmpty()) {
                    binding.inputEt.setSelection(binding.inputEt.text.toString().length)
                }
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }

    companion object {
        /**
         * Launches this screen through RouterIntentHandler rather than starting the activity
         * directly. The extra keys must match the ones read by replyId and replyTitle.
         */
        fun start(context: Context, id: String?, title: String?) {
            val intent = Intent(context, EditAutoReplyActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            RouterIntentHandler.handleIntent(context, intent)
        }
    }
}
