/*
 * Shows the screen after an evaluation is published; its only action routes to the square page and
 * then opens the user main activity.
 */
package com.solvotec.taluo.function.multi.eval

import android.content.Context
import android.content.Intent
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityPublishEvalSuccessBinding
import com.solvotec.taluo.function.main.UserMainActivity
import app.router.AppRouter

/**
 * 发布评价成功
 */
class PublishEvalSuccessActivity :
    AppBaseActivity<UActivityPublishEvalSuccessBinding>(R.layout.u_activity_publish_eval_success) {

    companion object {
        /**
         * A null context is skipped by the safe call, so nothing starts.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, PublishEvalSuccessActivity::class.java))
        }
    }

    override fun initView() {
        // The "u_square" route is issued before UserMainActivity.start, and initData does nothing.
        binding.shapeTextView.setOnClickListener {
            AppRouter.route(this@PublishEvalSuccessActivity, "u_square")
            UserMainActivity.start(this@PublishEvalSuccessActivity)
        }
    }

    override fun initData() {
    }

}
