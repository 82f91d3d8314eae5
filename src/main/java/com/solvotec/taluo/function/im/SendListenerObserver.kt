/*
 * Lifecycle observer that empties RongYunImHelper's single send-listener slot when its owner is
 * destroyed; it ignores other lifecycle events.
 */
package com.solvotec.taluo.function.im

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SendListenerObserver : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                RongYunImHelper.mOnSendMessageListener = null
            }
            else -> {}
        }
    }
}
