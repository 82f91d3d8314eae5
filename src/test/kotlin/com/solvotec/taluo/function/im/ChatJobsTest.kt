package com.solvotec.taluo.function.im

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import com.google.gson.JsonObject
import com.solvotec.taluo.R
import api.ConsultService
import com.solvotec.taluo.databinding.MActivityConsultHistoryBinding
import com.solvotec.taluo.databinding.UActivityMainUserBinding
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
import org.robolectric.shadows.ShadowToast
import server.put
import server.str

/** J20-J22: the user's and the master's consult chats and histories, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : ChatEnv() {

    private fun send(chat: AppConversationFragment, text: String) {
        chat.rongExtension!!.inputEditText.setText(text)
        chat.requireView().findViewById<View>(io.rong.imkit.R.id.rc_send)!!.performClick()
        idle()
    }

    /** Binds the card of the chat's last message as the message list does and taps [id] on it. */
    private fun tapLastCard(chat: AppConversationFragment, id: Int) {
        val list = chat.requireView().findViewById<RecyclerView>(io.rong.imkit.R.id.rc_message_list)!!
        val adapter = list.adapter!!
        val last = adapter.itemCount - 1
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(last))
        adapter.bindViewHolder(holder, last)
        tap(holder.itemView.findViewById<View>(id)!!)
    }

    private fun groupOf(userId: String, masterId: String) =
        server.store.filter("groups") { it.str("userid") == userId && it.str("masterid") == masterId }.single().str("id")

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
        await("list") { allFragments(main.supportFragmentManager).any { it is AppConversationListFragment } }
        val list = allFragments(main.supportFragmentManager).filterIsInstance<AppConversationListFragment>().single()
        return tabs to list.requireView() as RecyclerView
    }

    @Test
    fun masterAsksToEndAPaidConsultAndTheUserGetsTheCard() {
        signIn("701")
        payConsult()
        openChat("503")
        idle()
        val group = groupOf("701", "503")

        val binding = masterChat(group)
        await("order header") { binding.actionButton.text == "已下单" }
        tap(bindingOf<MFragmentChatLayoutOrderIngBinding>(binding.secondContainer.getChildAt(0)).buttonD)
        confirm()

        signIn("701")
        await("apply-close card") { lastMessage(group) is ConsultApplyCloseMessage }
    }

    @Test
    fun historiesListTheOrdersBetweenUserAndMaster() {
        signIn("701")
        payConsult()
        val binding = bindingOf<UFragmentChatBinding>(openChat("503").fragment<UserChatFragment>().requireView())
        await("chat loaded") { binding.titleText.text.isNotEmpty() }
        tap(binding.appImageView)
        val mine = started<UserConsultHistoryActivity>().binding<UActivityConsultHistoryBinding>()
        await("user history") { mine.recyclerView.adapter!!.itemCount == 1 }

        signIn("503")
        MasterConsultHistoryActivity.start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), "701")
        val theirs = started<MasterConsultHistoryActivity>().binding<MActivityConsultHistoryBinding>()
        await("master history") { theirs.recyclerView.adapter!!.itemCount == 1 }
    }
}
