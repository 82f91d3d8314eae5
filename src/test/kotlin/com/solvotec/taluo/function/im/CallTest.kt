/*
 * Drives a group voice call from the immediate call screen through dialing, acceptance, hang-up, a
 * resume intent and a far-end refusal, with RongCloudServer and RongCallServer playing the far
 * side. Each test starts from setUp, which resets the server, ends any call the process-wide call
 * client still holds, saves u1 as the local user and connects. dial() starts the call and builds
 * the screen from the intent it fires. Every screen built is recorded and torn down after the
 * test, so one test's observers never see the next one's call.
 */
package com.solvotec.taluo.function.im

import android.Manifest
import android.os.Looper
import android.view.View
import com.calrolor.module.rong.CallDisconnectedBean
import com.calrolor.module.rong.CallImmediateDisconnectedLiveData
import com.calrolor.module.rong.CallStateLiveData
import com.calrolor.module.rong.RongCallHelper
import com.solvotec.taluo.R
import com.solvotec.taluo.dto.LocalUserInfoDto
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallServer
import io.rong.calllib.message.MultiCallEndMessage
import io.rong.imlib.RongCloudServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The user u1 calls the master m1 in their group g1 from the app's immediate call screen.
 */
@RunWith(RobolectricTestRunner::class)
class CallTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts the call through the helper's entry point, then takes the intent it fired. If none
     * was fired, it fails with the latest toast, the IM connection status and whether a call
     * session exists, to show why no screen opened.
     */
    private fun dial(pageTag: String?): ActivityController<RongCallImmediateActivity> {
        RongYunImHelper.onCallImmediateToContext(app, "g1", "o1", "m1", "10", pageTag)
        val intent = shadowOf(app).nextStartedActivity
            ?: throw AssertionError("no call screen; toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}; IM: ${RongIMClient.getInstance().currentConnectionStatus}; in call: ${RongCallClient.getInstance().callSession != null}")
        val screen = Robolectric.buildActivity(RongCallImmediateActivity::class.java, intent).setup()
        screens.add(screen)
        idle()
        return screen
    }

    /** The call screens a test built; closed after it, so no observer of theirs sees the next test's call. */
    private val screens = mutableListOf<ActivityController<RongCallImmediateActivity>>()

    /**
     * Skips screens a test already destroyed itself, as the refusal test does with its first
     * screen, so none is destroyed twice.
     */
    @After
    fun closeScreens() = screens.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }

    @Before
    fun setUp() {
        RongCloudServer.reset()
        // The call client is a singleton, so a session left by an earlier test would still be live
        // here.
        RongCallClient.getInstance().callSession?.let { RongCallClient.getInstance().hangUpCall(it.callId) }
        RongYunImHelper.onInit(app)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        LocalUserInfoDto.onSaveUserInfo(LocalUserInfoDto().apply {
            userid = "u1"
            system = "1"
            // The token comes from the server just reset, so onConnect signs u1 in against it.
            rongtoken = RongCloudServer.getToken("u1")
        })
        RongYunImHelper.onConnect()
        idle()
    }

    @Test
    fun callGoesFromDialingToConnectedToHungUp() {
        val screen = dial(null).get()
        val session = RongCallClient.getInstance().callSession
        assertEquals("g1", session.targetId)
        // An active time of 0 means the call has not yet been answered, and the ringing view is
        // shown meanwhile.
        assertEquals(0L, session.activeTime)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rl_float_ring)!!.visibility)

        RongCallServer.accept("m1")
        idle()
        assertTrue(RongCallHelper.onChatHaveCall("g1"))
        // The call state is published as JSON text: orderState 3 follows acceptance, and 4 follows
        // the hang-up below.
        assertTrue(CallStateLiveData.getInstance().value!!.contains("\"orderState\":\"3\""))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_call_action)!!.visibility)

        screen.onHangupBtnClick(null)
        idle()
        assertNull(RongCallClient.getInstance().callSession)
        assertFalse(RongCallHelper.isRunCall)
        assertTrue(CallStateLiveData.getInstance().value!!.contains("\"orderState\":\"4\""))
        // The hang-up leaves a call-end message as the group's last message, carrying the
        // disconnect reason.
        val end = RongIMClient.getInstance().getMessages(Conversation.ConversationType.GROUP, "g1").last().content
        assertEquals(RongCallCommon.CallDisconnectedReason.HANGUP, (end as MultiCallEndMessage).reason)
        // The screen finishes only after a delay, so the looper is run a second ahead before
        // checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.isFinishing())
    }

    @Test
    fun aResumeIntentToTheDialingScreenKeepsItsCall() {
        val screen = dial(null)
        val call = RongCallClient.getInstance().callSession.callId
        // The call's float box hands the running screen a resume intent.
        screen.newIntent(android.content.Intent().putExtra("callAction", io.rong.callkit.RongCallAction.ACTION_RESUME_CALL.name))
        idle()
        // The call id is the same, so the resume intent reattached to the running call instead of
        // dialing again.
        assertEquals(call, RongCallClient.getInstance().callSession.callId)
    }

    @Test
    fun onlyAFarEndRefusalReachesTheCallingPage() {
        val reported = mutableListOf<CallDisconnectedBean>()
        CallImmediateDisconnectedLiveData.getInstance().observeForever { reported.add(it) }
        // observeForever hands over any value the LiveData already holds, possibly one from an
        // earlier test. Clearing the list first counts only this test's reports.
        reported.clear()
        val first = dial("master_list")
        first.get().onHangupBtnClick(null)
        idle()
        // The first screen is destroyed before the second dial, so the refusal meets a single live
        // screen.
        first.pause().stop().destroy()
        // The caller's own cancel is not reported back to the page that started the call.
        assertTrue(reported.isEmpty())

        dial("master_list")
        RongCallServer.reject("m1")
        idle()
        // single() also proves the refusal was reported exactly once, tagged with the page that
        // dialed.
        assertEquals(RongCallCommon.CallDisconnectedReason.REMOTE_REJECT, reported.single().reason)
        assertEquals("master_list", reported.single().pageTag)
    }
}
