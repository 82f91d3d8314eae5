/*
 * Robolectric tests of RongCallUtil, RongCallHelper and CallImmediateDisconnectedLiveData, run
 * against RongCloudServer and RongCallServer in the test process. Before each test the server is
 * reset and u1 is initialised and connected. This lets call start a group audio call to a target,
 * with member m1 and an extra that marks it as an immediate call for o1. The tests then end or
 * observe that call through the helpers.
 */
package com.calrolor.module.rong

import android.os.Looper
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon.CallDisconnectedReason
import io.rong.calllib.RongCallCommon.CallMediaType
import io.rong.calllib.RongCallServer
import io.rong.calllib.RongCallSession
import io.rong.imkit.RongIM
import io.rong.imlib.RongCloudServer
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Rules of the call module: which call an order hangs up, mute and running-call state, and
 * which call ends the calling page hears of.
 */
@RunWith(RobolectricTestRunner::class)
class CallRulesTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun signIn() {
        // Reset comes first, so no connection or call from an earlier test carries over.
        RongCloudServer.reset()
        RongIM.init(RuntimeEnvironment.getApplication(), "key", true)
        RongIM.connect(RongCloudServer.getToken("u1"), null)
        // Drains the main looper so the connection has gone through before any call starts.
        idle()
    }

    private fun call(targetId: String): RongCallSession {
        // Group audio call to targetId with the single member m1; the extra comes from
        // encodeImmediateCall("o1").
        RongCallClient.getInstance().startCall(
            Conversation.ConversationType.GROUP, targetId, listOf("m1"), null, CallMediaType.AUDIO,
            RongCallUtil.encodeImmediateCall("o1")
        )
        idle()
        // The session is read after idling, once the start has gone through.
        return RongCallClient.getInstance().callSession
    }

    @Test
    fun anOrderHangsUpOnlyItsOwnCall() {
        call("g1")
        // The argument is matched against the call's target id: "g2" and null leave the call
        // running, and "g1" ends it.
        RongCallUtil.hangUpCallByOrderNo("g2")
        RongCallUtil.hangUpCallByOrderNo(null)
        assertNotNull(RongCallClient.getInstance().callSession)
        RongCallUtil.hangUpCallByOrderNo("g1")
        assertNull(RongCallClient.getInstance().callSession)
        // The encoded immediate extra is recognised, while text that is not JSON is not taken for
        // an appointment call.
        assertTrue(RongCallUtil.isImmediateCall(RongCallUtil.encodeImmediateCall("o1")))
        assertFalse(RongCallUtil.isAppointmentCall("not json"))
    }

    @Test
    fun muteAndTheRunningCallEndWithTheCall() {
        val session = call("g1")
        RongCallServer.accept("m1")
        idle()
        // The helper is told of the connection directly, with the session of the accepted call.
        RongCallHelper.onCallConnected(session)
        RongCallHelper.setCallMute(false)
        // After setCallMute(false) the unmute flag reads false.
        assertFalse(RongCallHelper.callIsUnMute)
        assertTrue(RongCallHelper.onChatHaveCall("g1"))
        assertFalse(RongCallHelper.onChatHaveCall("g2"))
        // Connecting recorded a start time and made g1 the chat with the running call.
        assertTrue(RongCallHelper.startTime > 0)

        RongCallHelper.onCallDisConnect(session, CallDisconnectedReason.HANGUP)
        // A hang-up resets all of that state: unmute goes back to true, g1 no longer has a running
        // call, and startTime is 0.
        assertTrue(RongCallHelper.callIsUnMute)
        assertFalse(RongCallHelper.onChatHaveCall("g1"))
        assertEquals(0L, RongCallHelper.startTime)
    }

    @Test
    fun theCallingPageHearsOnlyOfEndsFromTheFarSide() {
        val heard = mutableListOf<CallDisconnectedReason?>()
        // observeForever delivers the value already held, so the list is cleared before the values
        // under test are set.
        CallImmediateDisconnectedLiveData.getInstance().observeForever { heard.add(it.reason) }
        heard.clear()
        for (reason in listOf(CallDisconnectedReason.HANGUP, CallDisconnectedReason.CANCEL, CallDisconnectedReason.REMOTE_BUSY_LINE)) {
            CallImmediateDisconnectedLiveData.getInstance().value = CallDisconnectedBean(reason, "page")
        }
        CallImmediateDisconnectedLiveData.getInstance().value = null
        // HANGUP, CANCEL and the null value are not passed on; only REMOTE_BUSY_LINE reaches the
        // observer.
        assertEquals(listOf(CallDisconnectedReason.REMOTE_BUSY_LINE), heard)
    }
}
