/*
 * Robolectric tests on ChatEnv that drive paid voice calls end to end. They cover
 * CallConfirmDialog for master 501, the immediate and appointment call screens, the orders kept by
 * the test back end, and the chat page. confirmCall signs in as 701, grants RECORD_AUDIO and shows
 * the dialog on a plain host, then waits for the master's data and ticks the pay box. Its action
 * button then either starts a call with a new voice order or, when coins fall short, opens
 * RechargeDialog. Call state is read from RongCallClient's session and from the JSON text in
 * CallStateLiveData.
 */
package com.solvotec.taluo.function.im

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.calrolor.module.rong.CallStateLiveData
import com.calrolor.module.rong.RongCallUtil
import com.google.gson.JsonObject
import com.solvotec.taluo.databinding.UDialogCallConfirmBinding
import com.solvotec.taluo.databinding.UFragmentChatBinding
import com.solvotec.taluo.databinding.UFragmentChatLayoutOrderIngBinding
import com.solvotec.taluo.function.user.message.UserChatFragment
import com.solvotec.taluo.function.user.consult.dialog.CallConfirmDialog
import app.dialog2.RechargeDialog
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallServer
import io.rong.imlib.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.solvotec.taluo.start.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.put
import server.str

/** Paid calls with master 501 (3 star coins a minute) through the confirm dialog and call screens. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest : ChatEnv() {

    /** The confirm dialog as the master page's call button opens it. */
    private fun confirmCall(): UDialogCallConfirmBinding {
        signIn("701")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val page = build(AppCompatActivity::class.java)
        // setCallType(false) and the page name are passed as they stand; the dialog is then picked
        // up as the latest dialog.
        CallConfirmDialog(page, page, "MasterDetailActivity").setCallType(false).setMasterId("501").show()
        val binding = dialog().binding<UDialogCallConfirmBinding>()
        // The name and the price unit show only once the master's data has loaded from the server.
        await("master info") { binding.nameText.text == "塔罗师小月" && binding.priceNumberText.text.endsWith("星币/分钟") }
        // The pay box is ticked before the action button is pressed.
        tap(binding.payCheckIcon)
        return binding
    }

    /**
     * Voice-call orders, told apart from other orders by model "voice".
     */
    private fun calls() = server.store.filter("orders") { it.str("model") == "voice" }

    @Test
    fun immediateCallCreatesTheOrderAndRunsDialingConnectedHungUp() {
        val confirm = confirmCall()
        // The chat with 501 is opened before the call, so its header can be checked once the call
        // is over.
        val chat = bindingOf<UFragmentChatBinding>(openChat("501").fragment<UserChatFragment>().requireView())
        // The master's fields and tags by their titles.
        assertEquals("擅长领域：恋爱/婚姻", confirm.priceServiceIievel.text.toString())
        assertEquals(listOf("情感", "温柔"), AppHost.texts(confirm.recommendGoodsList))
        // The master's picture takes the 56dp it is loaded at, leaving the words in view.
        assertEquals(56f, confirm.goodsImage.width / app.resources.displayMetrics.density)
        tap(confirm.actionButton)
        await("call screen") { shadowOf(app).peekNextStartedActivity() != null }
        val screen = started<RongCallImmediateActivity>()
        // single() fails when there is no voice order and also when there is more than one.
        val order = calls().single()
        assertEquals("3", order.str("status"))
        val session = RongCallClient.getInstance().callSession
        // activeTime stays 0 until the master accepts.
        assertEquals(0L, session.activeTime)

        RongCallServer.accept("501")
        idle()
        // Accepting puts orderState "3" into the JSON held by CallStateLiveData; hanging up moves
        // it to "4".
        assertTrue(CallStateLiveData.getInstance().value!!.contains("\"orderState\":\"3\""))
        screen.onHangupBtnClick(null)
        idle()
        assertNull(RongCallClient.getInstance().callSession)
        assertTrue(CallStateLiveData.getInstance().value!!.contains("\"orderState\":\"4\""))
        // The chat reloads on the settled order and leaves the running consult's header.
        await("the chat after the call") { bindingOf<ViewDataBinding>(chat.frameContainer.getChildAt(0)) !is UFragmentChatLayoutOrderIngBinding }
    }

    @Test
    fun shortStarCoinsOfferATopUpInsteadOfACall() {
        // Raises 501's voice price to 50 in the store before the dialog loads it.
        server.store.find("masters", "userid", "501")!!.put("voiceprice" to "50")
        tap(confirmCall().actionButton)
        await("top-up") { dialog() is RechargeDialog }
        // The top-up path leaves both the order store and the call client untouched.
        assertTrue(calls().isEmpty())
        assertNull(RongCallClient.getInstance().callSession)
    }

    @Test
    fun appointmentCallFromTheMasterRingsConnectsAndEnds() {
        signIn("701")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = bindingOf<UFragmentChatBinding>(openChat("501").fragment<UserChatFragment>().requireView())
        idle()
        // The group with 501 exists once the chat has opened; its id is the call target.
        val group = server.store.filter("groups") { it.str("masterid") == "501" }.single().str("id")
        // An already paid appointment order A1 for 701 and 501, with status 3 and duration 30,
        // beginning now in epoch seconds.
        server.store.add("orders", JsonObject().put(
            "orderno" to "A1", "userid" to "701", "adminid" to "501", "type" to "2", "status" to "3", "ispay" to "1",
            "duration" to "30", "begintime" to System.currentTimeMillis() / 1000
        ))
        // The master invites both sides with an appointment extra for A1, which opens the
        // appointment call screen.
        RongCallServer.invite("501", Conversation.ConversationType.GROUP, group, listOf("501", "701"),
            RongCallCommon.CallMediaType.AUDIO, RongCallUtil.encodeAppointmentCall("A1"))
        idle()
        val screen = started<RongCallAppointmentActivity>()
        screen.onReceiveBtnClick(null)
        idle()
        // Answering makes the session active.
        assertTrue(RongCallClient.getInstance().callSession.activeTime > 0)
        // The chat shows the call's row; with an order the both-sides avatars stay hidden.
        val order = { bindingOf<UFragmentChatLayoutOrderIngBinding>(chat.frameContainer.getChildAt(0)) }
        // The header binding is read again on each check, because the chat may swap the view in
        // the frame container.
        await("call row in the chat") { order().clCalling.isShown }
        assertFalse(order().ivMasterAvatar.isShown || order().tvUserName.isShown)
        screen.onHangupBtnClick(null)
        idle()
        assertNull(RongCallClient.getInstance().callSession)
        // The appointment call also ends with orderState "4".
        assertTrue(CallStateLiveData.getInstance().value!!.contains("\"orderState\":\"4\""))
    }
}
