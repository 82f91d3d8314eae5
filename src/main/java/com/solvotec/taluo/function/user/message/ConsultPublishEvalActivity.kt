/*
 * Screen that submits the user's evaluation of a consultation order, launched through start or
 * createIntent with "id" and "order_id" extras. The base class gathers the rating, tags, text and
 * secrecy choice and calls submitEval, which posts them for orderId. On success it opens the
 * success screen, returns the order id to the caller and closes.
 */
package com.solvotec.taluo.function.user.message

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.solvotec.taluo.function.multi.eval.BasePublishEvalActivity
import com.solvotec.taluo.function.multi.eval.PublishEvalSuccessActivity
import com.solvotec.taluo.function.multi.eval.PublishTagDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.widget.follow.FollowHelper

import io.reactivex.functions.Consumer

import api.ImApiRepository
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler

class ConsultPublishEvalActivity : BasePublishEvalActivity() {

    companion object {

        /**
         * A null context does nothing; otherwise the screen opens directly, so no result reaches
         * the caller.
         */
        fun start(context: Context?, id: String?, orderId: String?) {
            context?.let { c ->
                c.startActivity(Intent(c, ConsultPublishEvalActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("order_id", orderId)
                })
            }
        }

        /**
         * Returns null for a null context; the intent suits launching for a result.
         */
        fun createIntent(context: Context?, id: String?, orderId: String?): Intent? {
            return if (context == null) {
                null
            } else {
                Intent(context, ConsultPublishEvalActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("order_id", orderId)
                }
            }
        }
    }

    /**
     * Read lazily, once the activity has its intent; null when the extra is absent.
     */
    private val orderId by lazy {
        intent.getStringExtra("order_id")
    }

    override fun submitEval(
        accuracy: String,
        starNum: String,
        tags: List<PublishTagDto.StarTagDto>,
        content: String,
        isSecret: Boolean
    ) {
        showLoading()
        ImApiRepository.publishConsultEval(
            this,
            orderId,
            accuracy,
            starNum,
            tags.map { it.title.orEmpty() },
            content,
            isSecret
        )
            .subscribe(Consumer<BaseResDto<*>> {
                hideLoading()
                // Only secret evaluations refresh the follow state of evalId to "1".
                if (isSecret) {
                    FollowHelper.refreshState(evalId, "1")
                }
                PublishEvalSuccessActivity.start(this)
                // The caller gets RESULT_OK with "response_key" set to "1" and the order id, so it
                // can tell which order was evaluated.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("response_key", "1")
                    putExtra("response_order_id", orderId)
                })
                finish()
            }, ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    hideLoading()
                    // Returning false leaves the error to ErrorConsumer's default handling.
                    return false
                }
            }))
    }
}
