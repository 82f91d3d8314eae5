/*
 * Shows the screen that follows account log-off and returns to the home page, either automatically
 * after a countdown or by user action. initData starts a one-second ticker that rewrites
 * countdownView and, when it runs out, clicks backHomeView in code. That click, the button itself
 * and the system back key all take one path: close every other tracked activity, start
 * UserMainActivity, then finish this one.
 */
package com.solvotec.taluo.function.user.my.setting.account

import manager.ActivityTracker
import android.content.Context
import android.content.Intent
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityAccountLogoffCompleteBinding
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.network.net.HttpHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.calrolor.baselib.utils.setThrottledClickListener as click

class AccountLogOffCompleteActivity : AppBaseActivity<UActivityAccountLogoffCompleteBinding>(R.layout.u_activity_account_logoff_complete) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountLogOffCompleteActivity::class.java))
        }
    }

    override fun initData() {

        // Counts down from 5 seconds, then goes back to the home page
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(6)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(HttpHelper.autoDisposable(this))
            .subscribe {
                // interval emits 0 through 5, so remain runs 5, 4, 3, 2, 1 and then 0. Only the
                // sixth tick, about five seconds in, jumps home.
                val remain = 5 - it
                if (remain < 1) {
                    binding.backHomeView.performClick()
                } else {
                    binding.countdownView.text = "${remain}s后将自动回首页"
                }
            }

    }


    override fun initView() {

        binding.backHomeView.click {
            // Other activities are closed before the main page starts. This one was excluded, so
            // it finishes itself last.
            ActivityTracker.getInstance().finishAllExcept(this)
            UserMainActivity.start(this)
            finish()
        }


    }

    override fun onBackPressed() {
        // Back does not just close this screen: it takes the same route home as the button.
        binding.backHomeView.performClick()
    }
}
