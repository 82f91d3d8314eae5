/*
 * Swallows every Throwable passed to it, so subscription errors are dropped.
 */
package com.solvotec.taluo.receiver

import io.reactivex.functions.Consumer

internal object SubscribeErrorAction : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
