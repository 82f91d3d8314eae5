/*
 * Keeps the state of the one call treated as active and relays call events to one optional
 * listener. onCallConnected records the target id and start time and sets isRunCall.
 * onCallDisconnect clears all three, notifies the listener and turns local audio back on.
 * onChatHaveCall reads that state, and mute is read from and written to RongCallClient directly.
 */
package com.calrolor.module.rong

import util.orDefault
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession

object RongCallHelper {

    var mOnAppRongCallListener: AppRongCallListener? = null
    var isRunCall = false
        private set
        get
    var runCallTargetId: String? = null
        private set
        get

    var startTime: Long = 0
        private set

    val callIsUnMute: Boolean
        get() {
            return RongCallClient.getInstance().isLocalAudioEnabled
        }

    fun onCallConnected(callSession: RongCallSession) {
        isRunCall = true
        runCallTargetId = callSession.targetId
        // A zero start time, whether from activeTime or its default, is replaced by the current
        // clock, so startTime is nonzero while a call runs.
        startTime = callSession.activeTime.orDefault(0L)
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        mOnAppRongCallListener?.onCallConnected2(callSession)
    }

    fun onCallDisConnect(callSession: RongCallSession, reason: RongCallCommon.CallDisconnectedReason) {
        isRunCall = false
        runCallTargetId = null
        startTime = 0
        mOnAppRongCallListener?.onCallDisconnected(callSession, reason)
        try {
            // Turns the microphone back on so a mute from this call does not carry into the next
            // one; failures are only logged.
            RongCallClient.getInstance().setEnableLocalAudio(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * For example, after connecting to target A, A gives true and B gives false; a null or empty
     * id gives false.
     */
    fun onChatHaveCall(targetId: String?): Boolean {
        if (targetId == null || targetId.isEmpty()) {
            return false
        }
        if (!isRunCall) {
            return false
        }
        return runCallTargetId == targetId
    }


    fun setCallMute(callIsUnMute: Boolean) {
        RongCallClient.getInstance().setEnableLocalAudio(callIsUnMute)
    }


    interface AppRongCallListener {
        fun onCallDisconnected(callSession: RongCallSession, disconnectedReason: RongCallCommon.CallDisconnectedReason)

        fun onCallConnected2(callSession: RongCallSession)
    }
}
