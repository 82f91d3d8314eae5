/*
 * Collects a written answer and an optional note for a question order, joins them with the
 * question text held by MasterQuestionAnswerActivity, and sends the result through
 * MasterApi.sendOrderMessage. The host activity supplies the order number and the detail DTO, so
 * outside that activity orderNo is null and the prefix and suffix are empty. After a successful
 * send, a ReplySucceedDialog either finishes the activity or asks it to reload its detail.
 */
package com.solvotec.taluo.function.master.question.answer

import util.orDefault as ifNull
import android.text.Editable
import android.text.TextWatcher
import master.api.MasterApi
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.MFragmentAnswerTextBinding
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import app.reply.ReplySucceedDialog
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as onSingleClick

class AnswerTextFragment : AppBaseFragment<MFragmentAnswerTextBinding>(R.layout.m_fragment_answer_text) {

    companion object {
    }

    /**
     * Kotlin lazy caches its first result, so if context is null when first read, the dialog stays
     * null and later show calls do nothing.
     */
    private val exitDialog: ReplySucceedDialog? by lazy {
        context?.let { ReplySucceedDialog(it, object : ReplySucceedDialog.ReplySucceedListener {
            override fun onConfirm() {
                activity?.finish()
            }

            override fun onCancel() {
                (activity as? MasterQuestionAnswerActivity)?.loadDetail()
            }

            override fun close() {
                (activity as? MasterQuestionAnswerActivity)?.loadDetail()
            }
        }) }
    }

    private fun submitAnswer() {
        val answer = binding.answerEt.text.toString()
        // Length counts UTF-16 chars of the raw text: 79 is rejected and 80 passes.
        if (answer.length < 80) {
            ToastUtil.show("问题解答内容至少80个字")
            return
        }

        val masterQuestionAnswerActivity = activity as? MasterQuestionAnswerActivity
        val orderNo = masterQuestionAnswerActivity?.getOrderNo()
        val question = masterQuestionAnswerActivity?.detail?.startContent.ifNull("")
        val note = binding.recommendationEt.text.toString()
        val do_ = masterQuestionAnswerActivity?.detail?.endContent.ifNull("")

        // Parts are joined with a space plus newline, e.g. question "Q", answer "A…", note "N" and
        // end "D" give "Q \nA… \nN \nD"; an empty note still leaves its separator.
        val content = question + " \n" + answer + " \n" + note  + " \n" + do_

        showLoading()
        MasterApi.sendOrderMessage(this, orderNo, content, 0).subscribe({
            hideLoading()
            //提交成功后弹框
            ToastUtil.show("回答成功")
            exitDialog?.show()
        }, ErrorConsumer(object : ErrorHandler {
            // Only clears the loading indicator; the false return is handed back to ErrorConsumer.
            override fun onError(throwable: ApiException): Boolean {
                hideLoading()
                return false
            }
        }))
    }

    override fun initViews() {
        binding.submitButton.onSingleClick { submitAnswer() }

        binding.answerEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the live count, e.g. 37 characters give "37/1000字"; a null Editable counts
                // as 0.
                binding.titleText.text = "${s?.length.ifNull(0)}/1000字"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding.recommendationEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.actionText.text = "${s?.length.ifNull(0)}/1000字"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
    }

    override fun initData() {
        val masterQuestionAnswerActivity = activity as? MasterQuestionAnswerActivity
        val dto = masterQuestionAnswerActivity?.detail
        dto?.let {
            binding.statusText.text = it.startContent.ifNull("")
            binding.countText.text = it.endContent.ifNull("")

            // Reading exitDialog here creates it early and fills in the reward amount before any
            // successful submit shows it.
            exitDialog?.showCoinText(dto.detail?.money.ifNull(""))
        }
    }
}
