package o4

import androidx.lifecycle.LifecycleOwner
import app.request.RetryWithDelay
import com.solvotec.taluo.network.net.HttpHelper
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Runs the request on the io scheduler, delivers on the main thread and ends with [owner]. */
fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner): ObservableSubscribeProxy<T> =
    requestWithoutLifecycle().`as`(HttpHelper.autoDisposable(owner))

/** Runs the request on the io scheduler and delivers on the main thread; the caller disposes. */
fun <T> Observable<T>.requestWithoutLifecycle(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Like [requestWithoutLifecycle], retrying a failed request after a second, at most [maxRetries]
 * times (0: see [RetryWithDelay]).
 */
fun <T> Observable<T>.retryOnError(maxRetries: Int = 3): Observable<T> =
    retryWhen(RetryWithDelay(maxRetries, 1000)).requestWithoutLifecycle()
