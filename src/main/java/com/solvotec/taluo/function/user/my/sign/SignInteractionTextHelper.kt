/*
 * Cycles a TextView through short captions every 3 seconds while its lifecycle owner is resumed.
 * It draws from two pools: a stats pool built from the sign counts, and a fixed pool of other
 * lines. Each onNext picks the pool, and getText draws a random line while avoiding an immediate
 * repeat. The view must be attached with setView. The helper must also be registered as a
 * lifecycle observer, so that resume starts the ticker and pause or destroy stops it.
 */
package com.solvotec.taluo.function.user.my.sign

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.utils.AppUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import util.orDefault

class SignInteractionTextHelper(
    var signDto: SignDto?
) :
    LifecycleEventObserver {
    private var mTextView: TextView? = null
    private var mTimeDisposable: Disposable? = null

    companion object {
        /**
         * These select the pool: HEIGHT is the stats pool and OTHER is the fixed pool.
         */
        private const val HEIGHT = 1
        private const val OTHER = 2
    }

    /**
     * The counts are read from signDto on first access and then stay fixed. Setting signDto later
     * does not change these strings.
     */
    private val mHeightShowText by lazy {
        Array(5) { "" }.apply {
            this[0] = "小主，你已经连续打卡${signDto?.sign_day orDefault "0"}天了哦，太棒了~"
            this[1] = "小主，今天是你和塔塔相遇的${signDto?.reg_count orDefault "0"}天"
            this[2] = "小主，你已经累计打卡${signDto?.sign_count orDefault "0"}天了哦，太棒了~"
            this[3] = "轻点签到，快来看看小主今天的运势"
            this[4] = "嘻嘻，小主又来看我啦"
        }
    }

    private val mOtherShowText by lazy {
        arrayOf(
            "我长得胖可能就是想卡在你心里出不来",
            "你真好看，我不是在夸你，我只是在提醒你",
            "偷偷厉害，万事尽可期待",
            "塔塔有幸遇见你，与小主不离不弃",
            "塔塔等你等得好辛苦呢~",
            "今天的你和往常一样迷人~",
            "小熊软糖和我你只能选一个，可是偷偷告诉你我有小熊软糖哦 ~",
            "今天的你有点怪...怪好看的~",
            "让塔塔陪你开启一整天的快乐吧~",
            "小主一来，塔塔都不敢眨眼，因为眨眼期间就看不到你了",
            "今天的塔塔好想你，明天更想~",
            "塔塔和你在一起的日子，才不算浪费",
            "塔塔一直在主人身边，不止今天~"
        )
    }

    private var mOldText: String? = null
    private var mPlayIndex = 0
    private var mPlayType = HEIGHT

    // Picks a random text, drawing again when it repeats the last one or would show a zero count
    private fun getText(): String = when (mPlayType) {
        HEIGHT -> {
            val text = mHeightShowText.random()
            // Entries 0 and 1 are rejected when sign_day is "0", and entry 2 is rejected when
            // sign_count is "0". Entries 3 and 4 are never rejected for counts and differ from
            // each other, so the recursion always ends.
            if (text == mHeightShowText.getOrNull(0) && signDto?.sign_day == "0") {
                getText()
            } else if (text == mHeightShowText.getOrNull(1) && signDto?.sign_day == "0") {
                getText()
            } else if (text == mHeightShowText.getOrNull(2) && signDto?.sign_count == "0") {
                getText()
            } else if (mOldText == text) {
                getText()
            } else {
                mPlayIndex = 0
                mOldText = text
                text
            }
        }

        OTHER -> {
            val text = mOtherShowText.random()
            if (mOldText == text) {
                getText()
            } else {
                // Counts consecutive OTHER lines so that onNext can switch back to the stats pool
                // after two of them.
                mPlayIndex++
                mOldText = text
                text
            }
        }

        else -> ""
    }

    private fun onNext() {
        // From a fresh start, the sequence of pools is OTHER, OTHER, HEIGHT, OTHER, OTHER, HEIGHT,
        // and so on. The first tick finds index 0 and picks OTHER, which overrides the initial
        // HEIGHT.
        if (mPlayIndex >= 2) {
            mPlayType = HEIGHT
            mPlayIndex = 0
        } else {
            mPlayType = OTHER
        }

        mTextView?.setVisibleOrGone(true)
        mTextView?.text = getText()
    }

    fun onNextAndVibrator(context: Context) {
        // Vibrates for 200 ms and advances the text at once. The running interval keeps its own
        // 3-second schedule.
        AppUtils.vibrate(context, 200L)
        onNext()
    }

    fun onPlay() {
        // With an initial delay of 0, a caption appears immediately on resume. Each resume creates
        // a new subscription, which the matching pause disposes.
        mTimeDisposable = Observable.interval(
            0L, 3L,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onNext()
            }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onPlay()
            Lifecycle.Event.ON_PAUSE -> mTimeDisposable?.dispose()
            Lifecycle.Event.ON_DESTROY -> {
                mTimeDisposable?.dispose()
                // Drops the view and data references. After this, onNext only updates a null view.
                mTextView = null
                signDto = null
            }

            else -> {}
        }
    }

    /**
     * Returns this so that setView can be chained onto the constructor.
     */
    fun <T : TextView> setView(textView: T): SignInteractionTextHelper {
        mTextView = textView
        return this
    }
}
