/*
 * timer emits once after the delay, and observeOn moves that emission to the main thread.
 * autoDisposable cancels the wait if the owner is destroyed first.
 */
package rx

import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.network.net.HttpHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/** Runs [action] on the main thread after [delayMillis], unless this owner is destroyed first. */
fun LifecycleOwner.startHandler(action: () -> Unit, delayMillis: Long) {
    // Even with a delay of 0, action runs later and never inline.
    Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(HttpHelper.autoDisposable<Long>(this))
        .subscribe { action() }
}
