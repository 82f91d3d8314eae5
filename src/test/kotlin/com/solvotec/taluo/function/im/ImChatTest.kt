/*
 * Exercises RongYunImHelper and AppConversationFragment against RongCloudServer alone, with no app
 * back end. Before each test the server is reset, the helper is initialised and u1 and m1 are put
 * into group g1. signIn logs out, saves a user with its system value and token in LocalUserInfoDto
 * and reconnects, so the IM account always follows the user saved last. The chat is an
 * AppConversationFragment added to a plain FragmentActivity whose extras name the target and
 * conversation type.
 */
package com.solvotec.taluo.function.im

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.im.message.SystemRemindMessage
import com.solvotec.taluo.start.AppHost
import com.solvotec.taluo.livedata.ConsultRefreshOrderLiveData
import com.solvotec.taluo.livedata.MasterInviteCallLiveData
import io.rong.imlib.RongCloudServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.CommandMessage
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Chat between a user (u1) and a master (m1) in their consult group g1, through the app's
 * IM helper, interceptor, receive listener and conversation screen.
 */
@RunWith(RobolectricTestRunner::class)
class ImChatTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * IM callbacks are posted to the main looper and only run once it is idled.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The default token is one the server issues for userId; passing any other string tests a
     * refused connect. The tests sign users in with system "1" and the master with "4".
     */
    private fun signIn(userId: String, system: String, token: String = RongCloudServer.getToken(userId)) {
        // Dropping the old connection first makes the next connect use only the account saved
        // below.
        RongYunImHelper.logout()
        LocalUserInfoDto.onSaveUserInfo(LocalUserInfoDto().apply {
            userid = userId
            this.system = system
            rongtoken = token
        })
        RongYunImHelper.onConnect()
        idle()
    }

    private fun openChat(): Pair<ActivityController<FragmentActivity>, AppConversationFragment> {
        val intent = Intent(app, FragmentActivity::class.java).putExtra("targetId", "g1").putExtra("ConversationType", "group")
        val controller = Robolectric.buildActivity(FragmentActivity::class.java, intent).setup()
        val fragment = AppConversationFragment()
        // commitNow so the fragment's view and input exist when this returns.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return controller to fragment
    }

    private fun send(fragment: AppConversationFragment, text: String) {
        fragment.rongExtension!!.inputEditText.setText(text)
        fragment.requireView().findViewById<View>(io.rong.imkit.R.id.rc_send)!!.performClick()
        idle()
    }

    /**
     * Counts the adapter's items, with no layout needed.
     */
    private fun shownRows(fragment: AppConversationFragment) =
        fragment.requireView().findViewById<RecyclerView>(io.rong.imkit.R.id.rc_message_list)!!.adapter!!.itemCount

    @Before
    fun setUp() {
        // Clears the messages, conversations and groups left by earlier tests.
        RongCloudServer.reset()
        RongYunImHelper.onInit(app)
        RongCloudServer.joinGroup("g1", "u1", "m1")
    }

    @Test
    fun messageSentInChatIsShownAndCountedUnreadForTheMaster() {
        signIn("u1", "1")
        assertTrue(RongYunImHelper.isConnect())
        val (screen, chat) = openChat()
        send(chat, "你好")
        // Exactly one row: the text just sent.
        assertEquals(1, shownRows(chat))
        // The screen is destroyed before the account changes, so it does not keep listening as u1.
        screen.pause().stop().destroy()

        signIn("m1", "4")
        val counts = mutableListOf<Int>()
        // The assertion right after registering shows that the listener is given the current total
        // without waiting for a new message.
        RongYunImHelper.onUnReadListener(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) { counts.add(it) }
        assertEquals(1, counts.last())
        // Reading the conversation clears it.
        RongYunImHelper.clearUnReadMessage {}
        // Clearing reports its new total through the main looper, so the looper is idled before
        // the check.
        idle()
        assertEquals(0, counts.last())
    }

    @Test
    fun sensitiveWordsAreMaskedAndAPreviewListenerCanStopTheSend() {
        signIn("u1", "1")
        RongYunImHelper.onSendMessageFilterData(listOf("微信"))
        val (screen, chat) = openChat()
        send(chat, "加微信聊")
        val sent = RongIMClient.getInstance().getMessages(Conversation.ConversationType.GROUP, "g1").last()
        // The matched word becomes three asterisks here, not one per character, since the word has
        // two.
        assertEquals("加***聊", (sent.content as TextMessage).content)
        // The unmasked text is kept in the message's extra as JSON under oldContent.
        assertEquals("{\"oldContent\":\"加微信聊\"}", sent.content.extra)

        // A preview that returns true stops the send, so the next text never reaches the list.
        RongYunImHelper.onSendMessageListener(screen.get(), object : OnSendMessageListener {
            override fun onSendPreview(message: io.rong.imlib.model.Message) = true
            override fun onSendSuccess(message: io.rong.imlib.model.Message) = false
        })
        send(chat, "再来一条")
        // Still one row, the masked first message, so the second send was stopped.
        assertEquals(1, shownRows(chat))
        screen.pause().stop().destroy()
    }

    @Test
    fun backEndCommandsReachTheReceiveListener() {
        signIn("u1", "1")
        // A text from m1 first, so a g1 conversation exists to be pinned.
        RongCloudServer.publish("m1", Conversation.ConversationType.GROUP, "g1", TextMessage.obtain("在吗"))
        // A consult in progress (status 3) pins its group.
        RongCloudServer.publish(
            "admin", Conversation.ConversationType.GROUP, "g1",
            CommandMessage.obtain("consultRefreshOrder", "{\"userid\":\"u1\",\"masterid\":\"m1\",\"status\":\"3\"}")
        )
        idle()
        // The consultRefreshOrder command hands the group id to ConsultRefreshOrderLiveData.
        assertEquals("g1", ConsultRefreshOrderLiveData.instance.value?.targetId)
        assertTrue(RongIMClient.getInstance().getConversationList(Conversation.ConversationType.GROUP).single().isTop)

        RongCloudServer.publish(
            "m1", Conversation.ConversationType.PRIVATE, "u1",
            CommandMessage.obtain("inviteCall", "{\"masterid\":\"m1\",\"mastername\":\"星\"}")
        )
        // The deleteGroup command removes the group's conversation locally, which leaves the list
        // below empty.
        RongCloudServer.publish("admin", Conversation.ConversationType.GROUP, "g1", CommandMessage.obtain("deleteGroup", "g1"))
        idle()
        assertEquals("星", MasterInviteCallLiveData.instance.value?.mastername)
        assertTrue(RongIMClient.getInstance().getConversationList(Conversation.ConversationType.GROUP).isEmpty())
    }

    @Test
    fun invitationsOnlyReachUsersAndARefusedTokenIsDropped() {
        signIn("m1", "4")
        // The LiveData is shared across tests, so a value left earlier is cleared before checking
        // that none arrives.
        MasterInviteCallLiveData.instance.value = null
        RongCloudServer.publish("u1", Conversation.ConversationType.PRIVATE, "m1", CommandMessage.obtain("inviteCall", "{}"))
        idle()
        // Signed in as the master, the invitation is dropped and never reaches the LiveData.
        assertNull(MasterInviteCallLiveData.instance.value)

        // A refused token is cleared so the next connect asks the back end for a new one.
        signIn("u2", "1", token = "expired")
        assertFalse(RongYunImHelper.isConnect())
        // After the refused connect the saved token is null.
        assertNull(LocalUserInfoDto.getRongToken())
    }

    @Test
    fun systemRemindCardShowsItsContent() {
        signIn("u1", "1")
        val (screen, chat) = openChat()
        // Built from null bytes with its content set directly, so no encoded payload is needed.
        val remind = SystemRemindMessage(null as ByteArray?).apply {
            param = SystemRemindMessage.SystemRemindMessageDto().apply { content = "订单已完成" }
        }
        RongCloudServer.publish("admin", Conversation.ConversationType.GROUP, "g1", remind)
        idle()
        // AppHost.texts gathers the texts shown in the fragment's view tree.
        assertTrue(AppHost.texts(chat.requireView()).contains("订单已完成"))
        screen.pause().stop().destroy()
    }
}
