/*
 * Runs user and master through consult group chats end to end. It covers conversation lists with
 * unread badges and group titles, a paid consult's order card, ending it and evaluating, a
 * master's call invitation, the master's records and mute, lengthening and asking to end, and both
 * sides' histories. Sign-in, payment, activity lookup, taps, confirming and waiting come from
 * ChatEnv. The back end's store is read and edited directly to check or force server state.
 * Switching sides is a signIn call, after which the same process plays the other party against the
 * same groups and messages.
 */
package com.solvotec.taluo.function.im

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.solvotec.taluo.R
import api.ConsultService
import com.solvotec.taluo.databinding.MActivityConsultHistoryBinding
import com.solvotec.taluo.databinding.UActivityMainUserBinding
import com.solvotec.taluo.databinding.UActivityPublishEvalBinding
import com.solvotec.taluo.function.main.UserMainActivity
import errors.ErrorConsumer
import io.rong.imlib.RongCloudServer
import com.solvotec.taluo.databinding.MFragmentChatLayoutInfoBinding
import com.solvotec.taluo.databinding.MFragmentChatLayoutOrderIngBinding
import com.solvotec.taluo.databinding.MFragmentMasterChatBinding
import com.solvotec.taluo.databinding.UActivityConsultHistoryBinding
import com.solvotec.taluo.databinding.UFragmentChatBinding
import com.solvotec.taluo.databinding.UFragmentChatLayoutOrderIngBinding
import com.solvotec.taluo.function.im.message.ConsultApplyCloseMessage
import com.solvotec.taluo.function.im.message.ConsultCloseMessage
import com.solvotec.taluo.function.master.message.MasterChatFragment
import com.solvotec.taluo.function.master.message.MasterConsultHistoryActivity
import com.solvotec.taluo.function.user.message.ConsultPublishEvalActivity
import com.solvotec.taluo.function.user.message.UserChatFragment
import com.solvotec.taluo.function.user.message.history.UserConsultHistoryActivity
import app.dialog3.MasterInviteCallDialog
import io.rong.message.CommandMessage
import org.robolectric.shadows.ShadowDialog
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.ListScreen
import server.put
import server.str

/** The user's and the master's consult chats and histories, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : ChatEnv() {

    /**
     * Types into the IM kit's input, clicks its send button, then idles so the send completes
     * before the next step.
     */
    private fun send(chat: AppConversationFragment, text: String) {
        chat.rongExtension!!.inputEditText.setText(text)
        chat.requireView().findViewById<View>(io.rong.imkit.R.id.rc_send)!!.performClick()
        idle()
    }

    /** Binds the card of the chat's last message as the message list does (once the list has it) and taps [id] on it. */
    private fun tapLastCard(chat: AppConversationFragment, id: Int) {
        val list = chat.requireView().findViewById<RecyclerView>(io.rong.imkit.R.id.rc_message_list)!!
        val adapter = list.adapter!!
        var card: View? = null
        // Each attempt creates and binds a fresh holder for whatever is last at that moment, with
        // no layout needed. The loop ends only when that holder contains the view [id], since the
        // card may reach the adapter later than the call.
        await("card in the list") {
            val last = adapter.itemCount - 1
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(last))
            adapter.bindViewHolder(holder, last)
            card = holder.itemView.findViewById(id)
            card != null
        }
        tap(card!!)
    }

    /**
     * single() fails unless exactly one group links this user and this master.
     */
    private fun groupOf(userId: String, masterId: String) =
        server.store.filter("groups") { it.str("userid") == userId && it.str("masterid") == masterId }.single().str("id")

    /**
     * Null when the group has no messages yet.
     */
    private fun lastMessage(group: String) =
        RongIMClient.getInstance().getMessages(Conversation.ConversationType.GROUP, group).lastOrNull()?.content

    /** The master opens the group from the conversation list. */
    private fun masterChat(group: String): MFragmentMasterChatBinding {
        signIn("503")
        RouteUtils.routeToConversationActivity(app, Conversation.ConversationType.GROUP, group, null)
        return bindingOf(started<ConversationActivity>().fragment<MasterChatFragment>().requireView())
    }

    /** The message tab of the main screen, as a tap on the tab bar opens it. */
    private fun messageList(): Pair<UActivityMainUserBinding, RecyclerView> {
        UserMainActivity.start(app)
        val main = started<UserMainActivity>()
        val tabs = main.binding<UActivityMainUserBinding>()
        tap(tabs.messageIcon)
        // The conversation list is searched among all fragments, not just the top-level ones, and
        // polled until it appears.
        await("list") { allFragments(main.supportFragmentManager).any { it is AppConversationListFragment } }
        val list = allFragments(main.supportFragmentManager).filterIsInstance<AppConversationListFragment>().single()
        // The fragment's root view is itself the RecyclerView of conversations.
        return tabs to list.requireView() as RecyclerView
    }

    @Test
    fun conversationListsShowTheConsultGroupsAndUnreadCounts() {
        signIn("701")
        val orderNo = payConsult()
        var made = false
        // The group with master 503 is made through the app's service call; made turns true only
        // once that call succeeds.
        ConsultService.createGroup(owner, "503").subscribe({ made = true }, ErrorConsumer(false))
        await("group") { made }
        server.store.find("orders", "orderno", orderNo)!!.put("status" to "3") // the consult in service
        val group = groupOf("701", "503")
        // Master 503 posts into the group before the list opens, giving the single unread message
        // the badge counts.
        RongCloudServer.publish("503", Conversation.ConversationType.GROUP, group, TextMessage.obtain("在的"))
        idle()
        val (tabs, rows) = messageList()
        await("user list") { rows.adapter!!.itemCount == 1 }
        assertEquals("1", tabs.unreadText.text.toString())
        // The group's info names the master, marks the consult in service and pins the row. (The IM
        // kit asks for it once a process, so it is fetched as the kit's provider does.)
        RongYunImHelper.getGroupInfo(group)
        // Measures and lays the list out at 1080 by 1920 so row 0 gets a view holder, and gives
        // null until that row exists.
        val title = { list: RecyclerView ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(io.rong.imkit.R.id.rc_conversation_title)?.text?.toString()
        }
        await("group title") { title(rows) == "心语老师 · 咨询中" }
        // Its portrait is the master's picture as a full URL, which the IM kit loads as one.
        assertEquals(server.baseUrl() + "file/master_503.png", io.rong.imkit.userinfo.RongUserInfoManager.getInstance().getGroupInfo(group).portraitUri.toString())
        // The user's only group conversation is pinned to the top.
        assertTrue(RongIMClient.getInstance().getConversationList(Conversation.ConversationType.GROUP).single().isTop)

        signIn("503")
        // Two messages from the user make the master's badge read 2.
        RongCloudServer.publish("701", Conversation.ConversationType.GROUP, group, TextMessage.obtain("老师好"))
        RongCloudServer.publish("701", Conversation.ConversationType.GROUP, group, TextMessage.obtain("在吗"))
        idle()
        val (masterTabs, masterRows) = messageList()
        await("master list") { masterRows.adapter!!.itemCount == 1 }
        assertEquals("2", masterTabs.unreadText.text.toString())
        // The master's row names the user: the group's info is the master's own, not the user's.
        await("master's group title") { title(masterRows) == "星星 · 咨询中" }
    }

    @Test
    fun paidConsultChatShowsTheOrderAndEndingItAsksForAnEvaluation() {
        signIn("701")
        val orderNo = payConsult()
        val screen = openChat("503")
        val page = screen.fragment<UserChatFragment>()
        val binding = bindingOf<UFragmentChatBinding>(page.requireView())
        val order = { binding.frameContainer.getChildAt(0)?.let { bindingOf<UFragmentChatLayoutOrderIngBinding>(it) } }
        // order() gives null until the card is added as the first child of the frame container.
        await("order card") { order()!!.tvOrderTitle.text.contains("情感咨询") }

        val chat = page.child<AppConversationFragment>()
        send(chat, "老师好")
        tap(order()!!.btnEndOrder)
        confirm()
        // Ending needs the confirm dialog. After it, the server moves the order to status 4 and a
        // close message lands in the group.
        await("order over") { server.store.find("orders", "orderno", orderNo)!!.str("status") == "4" }
        await("evaluate card") { lastMessage(groupOf("701", "503")) is ConsultCloseMessage }
        // the ended consult's header stops counting down
        await("countdown cleared") { binding.subtitleText.text.isEmpty() }
        // 1.5 s of wall clock pass, and the subtitle must still be empty, so no countdown rewrote
        // it.
        val later = System.currentTimeMillis() + 1_500
        await("a second on") { System.currentTimeMillis() > later }
        assertEquals("", binding.subtitleText.text.toString())

        tapLastCard(chat, R.id.tv_center)
        await("evaluate page") { shadowOf(app).peekNextStartedActivity() != null }
        // peek leaves the intent in place, so started<ConsultPublishEvalActivity>() on the next
        // line can still build the screen from it.
        assertEquals(ConsultPublishEvalActivity::class.java.name, shadowOf(app).peekNextStartedActivity().component!!.className)
        val form = started<ConsultPublishEvalActivity>().binding<UActivityPublishEvalBinding>()
        // The form is filled only after it shows the nickname, so its data has loaded first.
        await("evaluate form") { form.nicknameTv.text.isNotEmpty() }
        form.evalInputEt.setText("解读非常细致，对我帮助很大，谢谢老师的耐心")
        tap(form.submitBtn)
        await("evaluation stored") { server.store.find("orders", "orderno", orderNo)!!.str("iscomment") == "1" }
        // The comment is stored once, against the master of that order.
        assertEquals("503", server.store.list("masterComments").single { it.str("orderno") == orderNo }.str("masterid"))
        // The master's picture goes into the IM cache as the full URL its portraits load.
        assertEquals(server.baseUrl() + "file/master_503.png", io.rong.imkit.userinfo.RongUserInfoManager.getInstance().getUserInfo("503").portraitUri.toString())

        // The user leaves the chat; the text reached the master's side of the group, unread.
        close(screen)
        signIn("503")
        val theirs = RongIMClient.getInstance().getConversationList(Conversation.ConversationType.GROUP).single()
        // At least one unread message, since the group can hold other messages than the text sent.
        assertTrue(theirs.unreadMessageCount >= 1)
        assertTrue(RongIMClient.getInstance().getMessages(Conversation.ConversationType.GROUP, theirs.targetId)
            .any { (it.content as? TextMessage)?.content == "老师好" })
    }

    @Test
    fun masterInvitationShowsInTheOpenChatOnly() {
        signIn("701")
        val first = openChat("501")
        idle()
        // The invitation names user 701 and master 501, the master whose chat is open.
        val invite = JsonObject().put("userid" to "701", "masterid" to "501", "mastername" to "塔罗师小月", "freetime" to "0")
        // Sent as a private command from 501 to 701, not inside the group.
        RongCloudServer.publish("501", Conversation.ConversationType.PRIVATE, "701", CommandMessage.obtain("inviteCall", invite.toString()))
        await("invitation") { invitations() == 1 }
        close(first)
        openChat("503")
        idle()
        // getShownDialogs keeps every dialog shown so far. A count still at 1 means opening the
        // chat with 503 showed no second invitation.
        assertEquals(1, invitations())
    }

    private fun invitations() = ShadowDialog.getShownDialogs().count { it is MasterInviteCallDialog }

    @Test
    fun masterSeesTheRecordsAndMutesAPreChatUser() {
        signIn("701")
        openChat("503")
        idle()
        val group = groupOf("701", "503")
        // The record is added on the server after the user's chat opened, so the master's side
        // must read it when it loads.
        server.store.add("records", JsonObject().put("userid" to "701", "relation" to "自己", "nickname" to "星星", "birthday" to "1998-07-21"))

        val binding = masterChat(group)
        val info = { binding.secondContainer.getChildAt(0)?.let { bindingOf<MFragmentChatLayoutInfoBinding>(it) } }
        // The header needs both the nickname and the info card under it, because the steps below
        // tap each one.
        await("user header") { binding.secondLabel.text == "星星" && info() != null }

        tap(binding.firstLabel)
        await("records") { dialog().findViewById<TextView>(R.id.n)?.text == "星星" }
        // The expected age is the current year minus the record's birth year, ignoring month and
        // day.
        assertEquals("${java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1998}岁", dialog().findViewById<TextView>(R.id.a)!!.text)
        dialog().dismiss()

        tap(info()!!.muteArea)
        confirm()
        // cansendmsg 2 is the muted state stored on the group, and both the toast and the status
        // text must follow it.
        await("muted") { server.store.find("groups", "id", group)!!.str("cansendmsg") == "2" && toast() != null }
        assertEquals("已禁言", toast())
        assertEquals("已关闭", info()!!.muteStatusText.text)
    }

    @Test
    fun masterLengthensAPaidConsultAndAsksToEndIt() {
        signIn("701")
        val orderNo = payConsult()
        openChat("503")
        idle()
        val group = groupOf("701", "503")

        val binding = masterChat(group)
        // The header's action shows the ordered text once the paid order is loaded.
        await("order header") { binding.actionButton.text == "已下单" }
        // buttonC lengthens the order after the confirm dialog, and buttonD below asks to end it.
        tap(bindingOf<MFragmentChatLayoutOrderIngBinding>(binding.secondContainer.getChildAt(0)).buttonC)
        confirm()
        await("lengthened") { server.store.find("orders", "orderno", orderNo)!!.str("lengthen") == "1" && toast() != null }
        assertEquals("延长成功", toast())
        tap(bindingOf<MFragmentChatLayoutOrderIngBinding>(binding.secondContainer.getChildAt(0)).buttonD)
        confirm()
        // The reloaded chat keeps the user's picture in the IM cache as the full URL its portraits load.
        assertEquals(server.baseUrl() + "file/user_701.png", io.rong.imkit.userinfo.RongUserInfoManager.getInstance().getUserInfo("701").portraitUri.toString())

        signIn("701")
        await("apply-close card") { lastMessage(group) is ConsultApplyCloseMessage }
        // The user opens the chat with the consult in service; it ends elsewhere before the card is tapped.
        val page = openChat("503").fragment<UserChatFragment>()
        await("order card") { bindingOf<UFragmentChatBinding>(page.requireView()).frameContainer.childCount > 0 }
        // The order ends on the server only after the chat has loaded its card, so the app still
        // holds it as in service. The card tap must recheck and report it ended.
        server.store.find("orders", "orderno", orderNo)!!.put("status" to "4")
        // page.child() is inferred as the AppConversationFragment that tapLastCard takes.
        tapLastCard(page.child(), R.id.stv_center)
        await("ended") { toast() == "订单已结束" }
    }

    @Test
    fun historiesListTheOrdersBetweenUserAndMaster() {
        signIn("701")
        payConsult()
        val binding = bindingOf<UFragmentChatBinding>(openChat("503").fragment<UserChatFragment>().requireView())
        await("chat loaded") { binding.titleText.text.isNotEmpty() }
        // The top image opens the user's order history with this master.
        tap(binding.appImageView)
        val mine = started<UserConsultHistoryActivity>().binding<UActivityConsultHistoryBinding>()
        await("user history") { mine.recyclerView.adapter!!.itemCount == 1 }
        ListScreen.assertShown(mine.recyclerView, mine.smartLayout)
        // The row's icon is its service item's.
        assertEquals("file/item_love.png", ((mine.recyclerView.adapter as com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter<*>).getItem(0) as com.solvotec.taluo.function.user.message.history.UserConsultHistoryDto.ListDto).icon)

        signIn("503")
        // The master's history for user 701 is started from a bare activity.
        MasterConsultHistoryActivity.start(build(FragmentActivity::class.java), "701")
        val theirs = started<MasterConsultHistoryActivity>().binding<MActivityConsultHistoryBinding>()
        await("master history") { theirs.recyclerView.adapter!!.itemCount == 1 }
    }
}
