/*
 * Lets the user evaluate a question order. The base class gathers the rating inputs and calls
 * submitEval, which sends them with the order_id extra through ConsultRepository. On success,
 * onEvalSubmitted updates the follow state and opens the success screen. It then returns RESULT_OK
 * with response_key "1", so the launching detail page reloads, and finishes.
 */
package com.solvotec.taluo.function.user.question.detail

import android.content.Context
import android.content.Intent
import api.ConsultRepository
import com.solvotec.taluo.function.multi.eval.BasePublishEvalActivity
import com.solvotec.taluo.function.multi.eval.PublishEvalSuccessActivity
import com.solvotec.taluo.function.multi.eval.PublishTagDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.widget.follow.FollowHelper
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler

class QuestionDetailEvalActivity : BasePublishEvalActivity() {

    private val orderId by lazy { intent.getStringExtra("order_id") }

    companion object EvalNavigator {
        /**
         * Returns null when context is null; id and orderId go under the id and order_id extras,
         * and only order_id is read in this class.
         */
        fun createIntent(context: Context?, id: String?, orderId: String?): Intent? {
            if (context == null) return null
            val intent = Intent(context, QuestionDetailEvalActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("order_id", orderId)
            return intent
        }
    }


    override fun submitEval(
        accuracy: String,
        starNum: String,
        tags: List<PublishTagDto.StarTagDto>,
        content: String,
        isShowName: Boolean
    ) {
        // The loading indicator shown here is hidden on both the success path and the error path.
        showLoading()
        ConsultRepository.submitEvaluation(
            this,
            orderId,
            accuracy,
            starNum,
            tags.toMutableList(),
            content,
            isShowName
        ).subscribe(
            { baseResDto -> onEvalSubmitted(isShowName, baseResDto) },
            ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            })
        )
    }

    private fun onEvalSubmitted(isShowName: Boolean, baseResDto: BaseResDto<Any>?) {
        hideLoading()

        if (isShowName) {
            // Follow state is refreshed only when the evaluation is posted with the user's name
            // shown.
            FollowHelper.refreshState(evalId, "1")
        }

        PublishEvalSuccessActivity.start(this)
        val resultIntent = Intent()
        resultIntent.putExtra("response_key", "1")
        resultIntent.putExtra("response_order_id", orderId)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
