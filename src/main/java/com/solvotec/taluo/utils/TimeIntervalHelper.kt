/*
 * Runs a repeating RxJava timer that hands each tick count to a consumer on the main thread, and
 * pauses, restarts and clears it with the owner's lifecycle. The constructor adds the helper as an
 * observer, so ON_PAUSE disposes the timer and ON_RESUME starts a fresh one. ON_DESTROY disposes
 * the timer, drops the consumer and removes the observer. The onInterval overloads store the
 * delay, period, unit and consumer, then start the timer, and every restart reuses the stored
 * values.
 */
package com.solvotec.taluo.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.network.net.HttpHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import app.common.Logger
import java.util.concurrent.TimeUnit

class TimeIntervalHelper : LifecycleEventObserver {
    private var mShowTipDisposable: Disposable? = null
    /**
     * The delay, period and unit are read only when onPlay builds a new interval, so changes take
     * effect at the next start.
     */
    private var mPeriod: Long = 1
    private var mInitialDelay: Long = 0
    private var mConsumer: Consumer<Long>? = null
    val owner: LifecycleOwner
    private var mTimeUnit: TimeUnit = TimeUnit.SECONDS

    constructor(owner: LifecycleOwner) {
        this.owner = owner
        owner.lifecycle.addObserver(this)
    }

    fun onInterval(period: Long, timeUnit: TimeUnit, consumer: Consumer<Long>) {
        // This overload resets the delay to 0, so tick 0 fires at once; with period 2 and SECONDS,
        // ticks 1 and 2 follow at 2s and 4s.
        mInitialDelay = 0
        mPeriod = period
        mTimeUnit = timeUnit
        mConsumer = consumer
        onPlay()
    }

    fun onInterval(
        mInitialDelay: Long, mPeriod: Long,
        timeUnit: TimeUnit, consumer: Consumer<Long>
    ) {
        this.mInitialDelay = mInitialDelay
        this.mPeriod = mPeriod
        mTimeUnit = timeUnit
        mConsumer = consumer
        onPlay()
    }

    fun onPause() {
        Logger.log("TimeIntervalHelper", "onPause")
        if (null != mShowTipDisposable) {
            mShowTipDisposable!!.dispose()
        }
    }

    fun onResume() {
        Logger.log("TimeIntervalHelper", "onResume")
        onPlay()
    }


    /**
     * Any running timer is disposed first, so one interval at most feeds the consumer; the tick
     * count restarts from 0 on each call.
     */
    private fun onPlay() {
        Logger.log("TimeIntervalHelper", "play")
        if (mShowTipDisposable != null) {
            mShowTipDisposable!!.dispose()
        }
        mShowTipDisposable = Observable.interval(mInitialDelay, mPeriod, mTimeUnit)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(HttpHelper.autoDisposable(owner))
            .subscribe { aLong ->
                mConsumer?.accept(
                    aLong
                )
            }
    }


    /**
     * An ON_RESUME before any onInterval call starts a timer with the defaults, delay 0 and period
     * 1 second. Its consumer is still null, so those ticks are dropped.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                Logger.log("TimeIntervalHelper", "resume")
                onPlay()
            }
            Lifecycle.Event.ON_DESTROY -> {
                if (null != mShowTipDisposable) {
                    mShowTipDisposable!!.dispose()
                }
                mShowTipDisposable = null
                mConsumer = null
                owner.lifecycle.removeObserver(this)
                Logger.log("TimeIntervalHelper", "destroy")
            }

            Lifecycle.Event.ON_PAUSE -> {
                if (null != mShowTipDisposable) {
                    mShowTipDisposable!!.dispose()
                }
                Logger.log("TimeIntervalHelper", "pause")
            }
            else -> {}
        }
    }
}
