/*
 * Ties an unread-count observer to a lifecycle. RongYunImHelper.onUnReadListener registers the
 * observer with UnReadMessageManager for good, and this class removes it on ON_DESTROY, so
 * callbacks stop once the owner is gone.
 */
package com.solvotec.taluo.function.im

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import io.rong.imkit.manager.UnReadMessageManager

class UnReadObserver(val observer: UnReadMessageManager.IUnReadMessageObserver) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                UnReadMessageManager
                    .getInstance()
                    .removeObserver(observer)
            }
            else -> {}
        }
    }
}
