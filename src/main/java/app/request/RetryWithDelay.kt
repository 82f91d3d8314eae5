/*
 * Drives RxJava retryWhen: each upstream error either becomes a timer that triggers resubscription
 * after retryDelayMillis, or, once the retry count is used up, is re-emitted to end the stream.
 */
package app.request

import app.common.Logger
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * 自动重连
 * retryWhen操作符 重试逻辑
 */
class RetryWithDelay(maxRetries: Int, retryDelayMillis: Long) : Function<Observable<out Throwable>, ObservableSource<*>> {
    /**
     * 已经重试了多少次
     */
    private var retryCount = 0

    /**
     * 第一个参数 重试次数
     */
    val maxRetries: Int

    /**
     * 第二个参数 重试间隔 单位 毫秒
     */
    val retryDelayMillis: Long

    override fun apply(t: Observable<out Throwable>): ObservableSource<*> {
        return t.flatMap {
            Logger.log("RetryWidthDelay", "错误重试中" + maxRetries + "_" + it + " " + Thread.currentThread().name)
            // maxRetries 0 means no own limit, capped at 10000; with maxRetries 3, three errors
            // retry and the fourth fails.
            if (maxRetries != 0 && retryCount >= maxRetries || retryCount >= 10000) {
                return@flatMap Observable.error<Long>(it)
            }
            retryCount++
            Observable.timer(
                retryDelayMillis,
                TimeUnit.MILLISECONDS
            )
        }
    }

    init {
        retryCount = 0
        this.maxRetries = maxRetries
        this.retryDelayMillis = retryDelayMillis
    }
}
