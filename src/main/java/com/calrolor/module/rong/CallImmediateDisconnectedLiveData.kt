/*
 * Holds one process-wide LiveData of call disconnect events that filters what it stores. Observers
 * are told only when setValue gets a non-null bean whose reason is in the listed set. Every other
 * value is dropped, and the previous value stays in place.
 */
package com.calrolor.module.rong

import androidx.lifecycle.MutableLiveData
import io.rong.calllib.RongCallCommon

/**
 * 只转发由对方或服务导致的通话挂断。
 */
class CallImmediateDisconnectedLiveData : MutableLiveData<CallDisconnectedBean>() {
    companion object {
        /**
         * Renames the getter of the lazy property so it does not clash with getInstance() on the
         * JVM.
         */
        @get:JvmName("instanceValue")
        private val instance: CallImmediateDisconnectedLiveData by lazy { CallImmediateDisconnectedLiveData() }
        fun getInstance(): CallImmediateDisconnectedLiveData {
            return instance
        }
    }

    override fun setValue(value: CallDisconnectedBean?) {
        if (value == null) return
        // A bean with a null reason falls to the else branch and is dropped as well.
        when (value.reason) {
            RongCallCommon.CallDisconnectedReason.REJECTED_BY_BLACKLIST,
            RongCallCommon.CallDisconnectedReason.REMOTE_BUSY_LINE,
            RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL,
            RongCallCommon.CallDisconnectedReason.REMOTE_ENGINE_UNSUPPORTED,
            RongCallCommon.CallDisconnectedReason.REMOTE_NETWORK_ERROR,
            RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE,
            RongCallCommon.CallDisconnectedReason.REMOTE_REJECT,
            RongCallCommon.CallDisconnectedReason.SERVICE_DISCONNECTED,
            RongCallCommon.CallDisconnectedReason.SERVICE_NOT_OPENED -> {
                super.setValue(value)
            }
            else -> {

            }
        }
    }
}
