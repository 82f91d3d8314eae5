/*
 * Runs the app's launch screen. It drops an extra launcher copy of itself, goes straight to
 * UserMainActivity when one already exists, and otherwise holds startup until the user agreement
 * has been accepted. Startup then races a 4-second timer against the show-all request, and
 * whichever finishes first disposes the other. Right after a fresh agreement the flow ends in
 * enterMain. On other launches it fetches the app config, takes the first run ad as the banner and
 * shows it behind a 6-second skip countdown. jumpToMain and enterMain are the exits: both finish
 * this activity, and each first disposes the timers it tracks.
 */
package com.solvotec.taluo.function.main.launcher

import android.content.Intent
import android.os.Bundle
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.app.MyApplication
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.ActivityLauncherBinding
import com.solvotec.taluo.dto.BannerDto
import com.solvotec.taluo.function.main.AppConfigDto
import com.solvotec.taluo.function.main.UserMainActivity
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.HttpHelper
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.utils.PrefsUtils
import com.solvotec.taluo.utils.loadImage
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import q4.AppRequests
import manager.ActivityTracker
import com.calrolor.baselib.utils.setThrottledClickListener as setOnClick
import app.common.Logger
import androidutil.DimenUtils

class LauncherActivity :
    AppBaseActivity<ActivityLauncherBinding>(R.layout.activity_launcher) {

    /**
     * Handle of the 4-second fallback timer; the success paths dispose it so a late tick cannot
     * start a second navigation.
     */
    private var launchTimeoutDisposable: Disposable? = null
    private var countdownDisposable: Disposable? = null
    private var showAllDisposable: Disposable? = null

    /**
     * First run ad from the app config. It stays null until onConfigLoaded runs, and also when the
     * config has no ads.
     */
    private var banner: BannerDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and hidden bars are applied before super.onCreate, because Android needs the
        // theme set before views are created.
        setTheme(R.style.SplashTheme)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {

    }

    override fun initView() {
        Logger.e(TAG, "initView")
        // When the app is already running and the launcher icon starts another copy of this
        // activity on top of the task, that copy finishes and the existing screen stays in front.
        if (!isTaskRoot) {
            Logger.e(TAG, "!isTaskRoot")
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.action != null && intent.action == Intent.ACTION_MAIN
            ) {
                finish()
                return
            }
        }
        // If the main screen is already alive, the agreement and ad steps are skipped entirely.
        if (ActivityTracker.getInstance().hasActivity(UserMainActivity::class.java)) {
            Logger.e(TAG, "onJump")
            jumpToMain()
            return
        }
        binding.tvSkip.setOnClick { jumpToMain() }
        binding.ivAd.setOnClick { jumpToMain(banner) }
        checkUserAgreement()
    }

    /**
     * splash is true only on the call made right after the user accepts the agreement. It routes
     * to enterMain instead of the config and ad steps.
     */
    private fun startSplash(splash: Boolean = false) {
        // Falls back after 4 seconds if the request has not answered yet
        launchTimeoutDisposable = DimenUtils.timer(
            this, { tick -> this.onCountdownTick(splash, tick) }, 4_000
        )
        showAllDisposable = AppRequests.getShowAll(this)
            .subscribe(
                { resDto -> onSplashConfigLoaded(splash, resDto) },
                ErrorConsumer(false).apply { setErrorHandler(LauncherErrorHandler(splash)) }
            )
    }

    /**
     * Runs when the timer wins. The show-all request is disposed so its result is ignored, and the
     * flow continues without updating APP_SHOW_ALL.
     */
    private fun onCountdownTick(splash: Boolean, tick: Long) {
        showAllDisposable?.dispose()
        if (splash) {
            enterMain()
        } else {
            fetchAppConfig()
        }
    }

    private fun onSplashConfigLoaded(splash: Boolean, resDto: BaseResDto<*>) {
        launchTimeoutDisposable?.dispose()
        // The response data is cast to String?, and each successful response replaces the cached
        // value.
        KvCache.putString("APP_SHOW_ALL", resDto.data as String?)
        if (splash) {
            enterMain()
        } else {
            fetchAppConfig()
        }
    }

    private fun fetchAppConfig() {
        AppRequests.getAppConfig(this)
            .subscribe(
                { resDto -> onConfigLoaded(resDto) },
                ErrorConsumer(object : ErrorHandler {
                    override fun onError(e: ApiException): Boolean {
                        jumpToMain()
                        return true
                    }
                })
            )
    }

    private fun onConfigLoaded(resDto: BaseResDto<*>) {
        launchTimeoutDisposable?.dispose()

        // The data field supplies the app_gray value, while the first element of dataDto's
        // appRunAd becomes the banner. With a missing or empty ad list the banner is null, and
        // showSplashAd goes straight to jumpToMain.
        val cfg = resDto.data as AppConfigDto?
        KvCache.putString("app_gray", cfg?.isShowGray)

        val fullResDto = resDto.dataDto as AppConfigDto
        banner = fullResDto.appRunAd?.getOrNull(0)

        showSplashAd()
    }

    private fun checkUserAgreement() {
        if (KvCache.getBoolean(
                "user_agreement_look",
                false
            )
        ) {
            startSplash()
        } else {
            AgreementDialog.show2(
                this,
                object :
                    AgreementDialog.OnAgreeListener {
                    override fun onAgree() {
                        MyApplication.initAfterAgreement()
                        startSplash(true)
                    }
                })
        }
    }


    fun jumpToMain(banner: BannerDto? = null) {
        countdownDisposable?.dispose()
        launchTimeoutDisposable?.dispose()
        // A VIEW intent's URI takes priority over the banner, so a deep-link launch ignores a
        // tapped ad. The banner argument is non-null only when it comes from the ad click
        // listener.
        if (Intent.ACTION_VIEW == intent?.action) {
            UserMainActivity.startWithUri(this, intent.data)
        } else if (banner != null) {
            UserMainActivity.startWithBanner(this, banner)
        } else {
            UserMainActivity.start(this)
        }
        finish()
    }

    private fun enterMain() {
        launchTimeoutDisposable?.dispose()
        // Both preference keys are set to 1, and only on this first-run path.
        PrefsUtils.putInt2(PrefsUtils.showSignTipsKey, 1)
        PrefsUtils.putInt2(PrefsUtils.firstIndexKey, 1)
        UserMainActivity.start(this)
        finish()
    }

    private fun showSplashAd() {
        val imgUrl = banner?.imgurl
        if (banner == null || imgUrl.isNullOrEmpty()) {
            jumpToMain()
            return
        }
        binding.adLayout.setVisibleOrGone(true)
        binding.defaultContent.setVisibleOrGone(false)
        binding.defaultFooter.setVisibleOrGone(false)
        binding.ivAd.loadImage(banner?.imgurl, -1f)
        val tick = SkipCountdownConsumer(6L)
        // autoDisposable ties the countdown to this activity's lifecycle, and observeOn keeps the
        // skip-text updates on the main thread.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(6)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(HttpHelper.autoDisposable(this))
            .subscribe(tick)
    }

    private inner class LauncherErrorHandler(
        private val splash: Boolean
    ) : ErrorHandler {

        /**
         * Mirrors the success branching, so a failed show-all request follows the same route as a
         * timeout; it returns true for every ApiException.
         */
        override fun onError(e: ApiException): Boolean {
            if (splash) {
                enterMain()
            } else {
                fetchAppConfig()
            }
            return true
        }
    }

    companion object {
        private const val TAG = "LauncherActivity"
    }

    private inner class SkipCountdownConsumer(
        private val total: Long
    ) : Consumer<Long> {

        override fun accept(tick: Long) {
            // Example: interval emits 0 to 5 with total 6. At tick 0 remaining is 6-0-1=5 and the
            // text shows 5s; it reaches 1 at tick 4. At tick 5 remaining is 0, so jumpToMain runs
            // about five seconds after the ad appears.
            val remaining = total - tick - 1
            if (remaining > 0) {
                binding.tvSkip.text = "${remaining}s 跳过"
            } else {
                jumpToMain()
            }
        }
    }
}
