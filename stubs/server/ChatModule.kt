/*
 * Stand-in for the app's back end: the chat paths. A user's consult group with a master
 * ("groups"), its names and order state for the conversation lists, both sides' chat headers, the consult and call orders seen from the chat (the shared
 * "orders": a paid consult of the order module, model "consult", type 1 text; an immediate call made
 * here, model "voice", type 3; status 1 paid, 2 waiting, 3 in service, 4 over, -1 cancelled), consult
 * histories, the master's reply mode and call invitations. A call is charged per started minute from
 * the star coins when it ends. Group members, order cards and commands go through the IM stand-in
 * (io.rong.imlib.RongCloudServer), as the real back end uses the IM server API. Seed: seed-chat.json.
 */
package server

import com.google.gson.JsonObject
import io.rong.imlib.MessageTag
import io.rong.imlib.RongCloudServer
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.message.CommandMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ChatModule : Module {
    private const val FREE_MESSAGES = 5
    private const val CALL_MIN_MINUTES = 3
    private const val FREE_CALL_MINUTES = 5

    override fun register(router: Router) {
        router.on("v1_7.member/createGroupByUser") { call ->
            val user = call.user()
            val master = master(call, call.str("dataid"))
            val group = groupOf(call, user.str("userid"), master.str("userid"))
            JsonObject().put("id" to group.str("id"), "name" to master.str("nickname"))
        }
        router.on("v1_7.member/getChatInfo") { call ->
            val user = call.user()
            val group = group(call, call.str("groupno"))
            if (group.str("userid") != user.str("userid")) throw Fail(0, "会话不存在")
            val master = master(call, group.str("masterid"))
            val order = currentOrder(call, group)
            val muted = group.str("cansendmsg") == "2"
            JsonObject().put(
                "chattype" to "1", "ordertype" to order?.let { typeOf(it) },
                "sendnum" to group.str("sendnum").ifEmpty { "0" },
                "maxsendnum" to if (muted) "0" else FREE_MESSAGES.toString(),
                "wechatcode" to master.str("wechatcode"), "matching" to "1",
                "chatkeywords" to call.store.value("chatkeywords"),
                "master" to master.deepCopy().put(
                    "headpic" to url(call, master.str("headpic")),
                    "comment" to call.store.tree(call.store.filter("comments") { it.str("masterid") == master.str("userid") }
                        .map { mapOf("content" to it.str("content")) })
                ),
                "member" to JsonObject().put(
                    "nickname" to user.str("nickname"), "headpic" to url(call, user.str("headpic")),
                    "money" to user.str("money").ifEmpty { "0" }
                ),
                "order" to order?.let { orderCard(call, it) }
            )
        }
        router.on("v1_7.master/getChatInfo") { call ->
            val master = call.user()
            val group = group(call, call.str("groupno"))
            if (group.str("masterid") != master.str("userid")) throw Fail(0, "会话不存在")
            val member = call.store.find("users", "userid", group.str("userid")) ?: throw Fail(0, "用户不存在")
            val theirs = call.store.filter("orders") { masterOf(it) == master.str("userid") && it.str("userid") == member.str("userid") }
            val info = call.store.find("masters", "userid", master.str("userid")) ?: master
            val order = currentOrder(call, group)
            JsonObject().put(
                "chattype" to "1", "ordertype" to order?.let { typeOf(it) }, "wechatcode" to info.str("wechatcode"),
                "chatkeywords" to call.store.value("chatkeywords"),
                "popupmessage" to "用户下单后即可开始咨询服务，请勿引导用户线下交易", "lengthen_txt" to "30分钟",
                "master" to JsonObject().put(*arrayOf("nickname", "userid", "is_voice", "online").map { it to info.str(it) }.toTypedArray())
                    .put("headpic" to url(call, info.str("headpic"))),
                "member" to JsonObject().put(*arrayOf("userid", "nickname", "sex", "birthday", "area", "system").map { it to member.str(it) }.toTypedArray())
                    .put(
                        "headpic" to url(call, member.str("headpic")),
                        "answer_count_admin" to theirs.count { it.str("model") == "answer" }.toString(),
                        "consult_count_admin" to theirs.count { typeOf(it) == "1" }.toString(),
                        "voice_count_admin" to theirs.count { typeOf(it) == "2" || typeOf(it) == "3" }.toString(),
                        "cansendmsg" to if (group.str("cansendmsg") == "2") "2" else "1"
                    ),
                "voicecallOn" to JsonObject().put("has_free" to hasFree(member)),
                "order" to order?.let { orderCard(call, it) }
            )
        }
        router.on("v1.chat/getGroupInfo") { call ->
            val me = call.user().str("userid")
            val group = group(call, call.str("groupno"))
            if (me != group.str("userid") && me != group.str("masterid")) throw Fail(0, "会话不存在")
            val member = call.store.find("users", "userid", group.str("userid")) ?: throw Fail(0, "用户不存在")
            val master = master(call, group.str("masterid"))
            // the pair's latest consult or call order: "3" (in service) pins the conversation
            val order = call.store.filter("orders") {
                it.str("userid") == member.str("userid") && masterOf(it) == master.str("userid") && (it.str("ispay") == "1" || typeOf(it) == "3")
            }.firstOrNull()
            JsonObject().put(
                "userid" to member.str("userid"), "adminid" to master.str("userid"), "orderno" to order?.str("orderno"),
                "order_status" to order?.str("status"), "membername" to member.str("nickname"), "memberpic" to url(call, member.str("headpic")),
                "mastername" to master.str("nickname"), "masterpic" to url(call, master.str("headpic"))
            )
        }
        router.on("v1_7.member/orderDetail") { call ->
            val order = order(call)
            JsonObject().put(
                "orderno" to order.str("orderno"), "type" to typeOf(order), "status" to order.str("status"),
                "iscomment" to order.str("iscomment").ifEmpty { "2" }, "duration" to "${minutes(call, order)}分钟",
                "addtime" to time(order.str("addtime")), "begintime" to time(order.str("begintime")),
                "distime" to time(order.str("distime"))
            )
        }
        router.on("v1.consult/orderOver") { call ->
            val order = order(call)
            if (order.str("userid") != call.user().str("userid")) throw Fail(0, "订单不存在")
            if (order.str("status") != "3") throw Fail(0, "订单已结束")
            closeOrder(call, order)
            null
        }
        router.on("v1_7.master/finishOrder") { call ->
            val order = order(call)
            if (masterOf(order) != call.user().str("userid") || order.str("status") != "3") throw Fail(0, "订单不在服务中")
            val group = groupOf(call, order.str("userid"), masterOf(order))
            RongCloudServer.publish(
                masterOf(order), Conversation.ConversationType.GROUP, group.str("id"),
                ApplyCloseCard(card(order, "咨询师申请结束服务", "咨询师已完成解答，申请结束本次服务"))
            )
            null
        }
        router.on("v1_7.master/recordList") { call ->
            call.user()
            call.store.filter("records") { it.str("userid") == call.str("dataid") }.map { MyModule.record(call, it) }
        }
        router.on("v1_9.master/setChatTypeForUser") { call ->
            val master = call.user()
            val group = groupOf(call, call.str("dataid"), master.str("userid"))
            synchronized(call.store) { group.addProperty("cansendmsg", if (call.str("type") == "2") "2" else "1") }
            null
        }
        router.on("v1_9.voice/masterVoiceToUser") { call ->
            val master = call.user()
            val info = call.store.find("masters", "userid", master.str("userid")) ?: master
            val data = JsonObject().put(
                "userid" to call.str("dataid"), "masterid" to master.str("userid"), "mastername" to master.str("nickname"),
                "headpic" to master.str("headpic"), "freetime" to if (info.str("is_voice") == "1") FREE_CALL_MINUTES.toString() else "0"
            )
            RongCloudServer.publish(master.str("userid"), Conversation.ConversationType.PRIVATE, call.str("dataid"), CommandMessage.obtain("inviteCall", data.toString()))
            null
        }
        router.on("v1_7.member/userorderlist") { call ->
            val user = call.user()
            val master = master(call, call.str("dataid"))
            val page = call.page(history(call, user.str("userid"), master.str("userid")))
            page + mapOf("wechatcode" to master.str("wechatcode"), "master" to mapOf("nickname" to master.str("nickname")))
        }
        router.on("v1_7.master/userorderlist") { call ->
            val master = call.user()
            val member = call.store.find("users", "userid", call.str("dataid")) ?: throw Fail(0, "用户不存在")
            call.page(history(call, member.str("userid"), master.str("userid"))) +
                mapOf("wechatcode" to member.str("wechatcode"), "nickname" to member.str("nickname"))
        }
        router.on("v1_9.content/masterVoiceInfo") { call ->
            val user = call.user()
            val master = if (call.str("change") == "1") {
                call.store.filter("masters") { it.str("is_voice") == "1" && it.str("online") == "1" }.firstOrNull()
                    ?: return@on JsonObject()
            } else master(call, call.str("masterid"))
            master.deepCopy().put(
                "masterid" to master.str("userid"), "head_pic" to url(call, master.str("headpic")), "price" to master.str("voiceprice"),
                "expeitise" to HomeModule.titles(call, master, "expeitise", "expertises").joinToString(",") { it.str("title") },
                "taluo_label" to HomeModule.titles(call, master, "taluo_label", "taluoLabels").joinToString(",") { it.str("title") },
                "user_money" to money(call, user).toString(), "comment_num" to master.str("cnum"), "isagree" to "1",
                "text" to "连麦按分钟计费，余额不足${CALL_MIN_MINUTES}分钟时提醒充值",
                "user" to JsonObject().put("half_price" to "0", "minutes" to hasFree(user))
            )
        }
        router.on("v1_9.consult/liveCallMasterStatus") { call ->
            val user = call.user()
            val master = master(call, call.str("adminid"))
            val short = callPrice(master) * CALL_MIN_MINUTES - money(call, user)
            when {
                master.str("is_voice") != "1" || master.str("online") != "1" ->
                    JsonObject().put("can_live_call" to "0", "tips" to "咨询师暂未开启连麦")
                short > 0 -> JsonObject().put(
                    "can_live_call" to "0", "topup" to "1", "difference_money" to short.toString(),
                    "user_money" to money(call, user).toString(), "tips" to "星币余额不足，还差${short}星币"
                )
                else -> JsonObject().put("can_live_call" to "1", "user_money" to money(call, user).toString())
            }
        }
        router.on("v1_9.consult/addLiveCallOrder") { call ->
            val user = call.user()
            val master = master(call, call.str("adminid"))
            if (callPrice(master) * CALL_MIN_MINUTES > money(call, user)) throw Fail(0, "星币余额不足")
            val now = System.currentTimeMillis() / 1000
            val order = call.store.add("orders", JsonObject().put(
                "orderno" to "V" + call.store.nextId(), "model" to "voice", "userid" to user.str("userid"), "masterid" to master.str("userid"),
                "type" to "3", "status" to "3", "ispay" to "0", "title" to "即时连麦", "price" to master.str("voiceprice"),
                "addtime" to now, "begintime" to now, "duration" to "0", "free" to hasFree(user)
            ))
            synchronized(call.store) { user.addProperty("called", "1") }
            JsonObject().put(
                "can_live_call" to "1", "orderno" to order.str("orderno"), "user_money" to money(call, user).toString(),
                "voice_call" to JsonObject().put("id" to order.str("id"), "price" to master.str("voiceprice"), "cprice" to master.str("voiceprice"))
            )
        }
        router.on("v1.chat/consultOrderPayLog") { call ->
            val order = order(call)
            val user = call.store.find("users", "userid", order.str("userid")) ?: throw Fail(0, "用户不存在")
            val fee = callFee(order)
            JsonObject().put(
                "orderno" to order.str("orderno"), "payfee" to fee.toString(), "voicefee" to callPrice(order).toString(),
                "user_money" to (money(call, user) - fee).coerceAtLeast(0).toString()
            )
        }
        router.on("v1_9.voice/voiceEndInfo") { call ->
            val order = order(call)
            val user = call.store.find("users", "userid", order.str("userid")) ?: throw Fail(0, "用户不存在")
            val seconds = (System.currentTimeMillis() / 1000 - (order.str("begintime").toLongOrNull() ?: 0)).coerceAtLeast(0)
            val settled = synchronized(call.store) {
                if (typeOf(order) == "3" && order.str("status") == "3") {
                    val fee = callFee(order)
                    // settled from the star coins, as the wallet counts paid "Money" orders
                    val paid = minOf(fee, money(call, user))
                    order.put("status" to "4", "ispay" to "1", "payment" to "Money", "payfee" to paid, "fee" to fee, "paidfee" to paid,
                        "voicetime" to seconds, "distime" to System.currentTimeMillis() / 1000)
                    true
                } else false
            }
            // both chats reload on the ended order, as on a closed consult
            if (settled) refresh(call, order)
            JsonObject().put(
                "orderno" to order.str("orderno"), "voicetime" to "${order.str("voicetime").ifEmpty { "0" }}秒",
                "voicetimeTotal" to order.str("voicetime").ifEmpty { "0" },
                "payfee" to "${order.str("fee").ifEmpty { "0" }}星币", "paidfee" to "${order.str("paidfee").ifEmpty { "0" }}星币"
            )
        }
        router.on("v1.chat/consultOrderStatus") { call ->
            val order = order(call)
            val now = System.currentTimeMillis() / 1000
            JsonObject().put(
                "id" to order.str("id"), "orderno" to order.str("orderno"), "adminid" to masterOf(order),
                "payfee" to order.str("payfee"), "status" to order.str("status"), "ispay" to order.str("ispay"),
                "nowtime" to now, "distime" to now + surplus(call, order), "endtime_difference" to surplus(call, order).toString()
            )
        }
        router.on("v1_9.voice/hasFree") { call ->
            val order = order(call)
            val user = call.store.find("users", "userid", order.str("userid"))
            JsonObject().put("voicecallOn" to JsonObject().put("has_free" to user?.let { hasFree(it) }))
        }
    }

    private fun master(call: Call, id: String): JsonObject =
        call.store.find("masters", "userid", id) ?: throw Fail(0, "咨询师不存在")

    /** A stored picture path as the full URL the IM side loads (it takes only http URLs as URLs). */
    fun url(call: Call, path: String) = path.ifEmpty { null }?.let { call.server.baseUrl() + it }

    private fun group(call: Call, id: String): JsonObject =
        call.store.find("groups", "id", id) ?: throw Fail(0, "会话不存在")

    /** The consult group of [userId] and [masterId], made (and joined on the IM side) at first use. */
    private fun groupOf(call: Call, userId: String, masterId: String): JsonObject = synchronized(call.store) {
        call.store.filter("groups") { it.str("userid") == userId && it.str("masterid") == masterId }.firstOrNull()
            ?: call.store.add("groups", JsonObject().put("id" to "g" + call.store.nextId(), "userid" to userId, "masterid" to masterId))
                .also { RongCloudServer.joinGroup(it.str("id"), userId, masterId) }
    }

    private fun order(call: Call): JsonObject =
        call.store.find("orders", "orderno", call.str("orderno")) ?: throw Fail(0, "订单不存在")

    private fun masterOf(order: JsonObject) = order.str("masterid").ifEmpty { order.str("adminid") }

    /**
     * The open order of the group's user and master: a paid consult (its service starts the first time
     * the chat reads it) or a running call.
     */
    private fun currentOrder(call: Call, group: JsonObject): JsonObject? = synchronized(call.store) {
        val order = call.store.filter("orders") {
            it.str("userid") == group.str("userid") && masterOf(it) == group.str("masterid") &&
                it.str("status") in setOf("1", "2", "3") && (it.str("ispay") == "1" || typeOf(it) == "3")
        }.firstOrNull() ?: return null
        if (order.str("status") == "1") order.put("status" to "3", "begintime" to System.currentTimeMillis() / 1000)
        if (order.str("status") == "3" && typeOf(order) != "3" && surplus(call, order) <= 0) {
            closeOrder(call, order)
            return null
        }
        order
    }

    private fun orderCard(call: Call, order: JsonObject) = JsonObject().put(
        "orderno" to order.str("orderno"), "itemTitle" to order.str("title").ifEmpty { item(call, order)?.str("name") },
        "status" to order.str("status"), "type" to typeOf(order), "begintime" to time(order.str("begintime")),
        "surplustime" to surplus(call, order).toString()
    )

    /** A consult order of the order module is a text consult (type 1). */
    private fun typeOf(order: JsonObject) = order.str("type").ifEmpty { if (order.str("model") == "consult") "1" else "" }

    private fun item(call: Call, order: JsonObject) = call.store.find("serviceItems", "id", order.str("itemid"))

    /** The service minutes: the order's, else the item's ("30分钟文字咨询"), plus 30 for each lengthening. */
    fun minutes(call: Call, order: JsonObject): Long =
        (order.str("duration").toLongOrNull() ?: item(call, order)?.str("desc")?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 30) +
            30 * (order.str("lengthen").toLongOrNull() ?: 0)

    private fun surplus(call: Call, order: JsonObject): Long =
        ((order.str("begintime").toLongOrNull() ?: 0) + minutes(call, order) * 60 - System.currentTimeMillis() / 1000).coerceAtLeast(0)

    /** Ends the order and tells the group: the order card turns to the evaluate card. */
    private fun closeOrder(call: Call, order: JsonObject) {
        synchronized(call.store) { order.put("status" to "4", "distime" to System.currentTimeMillis() / 1000) }
        val group = groupOf(call, order.str("userid"), masterOf(order))
        RongCloudServer.publish(
            masterOf(order), Conversation.ConversationType.GROUP, group.str("id"),
            CloseCard(card(order, "本次咨询已结束", "对本次服务满意吗？去评价一下吧"))
        )
        refresh(call, order)
    }

    /** The consultRefreshOrder command both chats reload on. */
    private fun refresh(call: Call, order: JsonObject) {
        val group = groupOf(call, order.str("userid"), masterOf(order))
        val data = JsonObject().put("userid" to order.str("userid"), "masterid" to masterOf(order), "status" to order.str("status"))
        RongCloudServer.publish("admin", Conversation.ConversationType.GROUP, group.str("id"), CommandMessage.obtain("consultRefreshOrder", data.toString()))
    }

    private fun card(order: JsonObject, title: String, content: String) = JsonObject().put(
        "param" to JsonObject().put("id" to order.str("id"), "orderno" to order.str("orderno"), "title" to title, "content" to content).toString(),
        "desc" to content
    ).toString()

    private fun history(call: Call, userId: String, masterId: String) =
        call.store.filter("orders") { it.str("userid") == userId && masterOf(it) == masterId && it.str("ispay") == "1" }
            .map { o ->
                mapOf(
                    "id" to o.str("id"), "orderno" to o.str("orderno"), "title" to o.str("title").ifEmpty { item(call, o)?.str("name").orEmpty() }, "type" to typeOf(o),
                    "status" to o.str("status"), "iscomment" to o.str("iscomment").ifEmpty { "2" },
                    "addtime" to o.str("addtime"), "addtime_str" to time(o.str("addtime")), "icon" to item(call, o)?.str("icon")
                )
            }

    /** The star-coin balance, as the wallet (OrderModule) counts it. */
    private fun money(call: Call, user: JsonObject) = OrderModule.balance(call, user).toInt()

    /** Star coins a minute: a master's voiceprice (its "price" is the text consult's), a call order's price. */
    private fun callPrice(item: JsonObject) = (item.str("voiceprice").ifEmpty { item.str("price") }).toDoubleOrNull()?.toInt() ?: 0

    /** Coins a call has used: each started minute at the order's price, less the free minutes. */
    private fun callFee(order: JsonObject): Int {
        val seconds = System.currentTimeMillis() / 1000 - (order.str("begintime").toLongOrNull() ?: 0)
        val free = if (order.str("free") == "1") FREE_CALL_MINUTES else 0
        return (((seconds + 59) / 60).toInt() - free).coerceAtLeast(0) * callPrice(order)
    }

    /** A user's first call has its first minutes free. */
    private fun hasFree(user: JsonObject) = if (user.str("called") == "1") "0" else "1"

    private fun time(seconds: String): String = seconds.toLongOrNull()
        ?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(it * 1000)) } ?: seconds

    /** The wire form of a custom message: its JSON, decoded by the app as the type its name says. */
    private abstract class Card(private val json: String) : MessageContent() {
        override fun encode(): ByteArray = json.toByteArray(Charsets.UTF_8)
        override fun describeContents() = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) = dest.writeString(json)
    }

    @MessageTag(value = "yh:consultClose", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
    private class CloseCard(json: String) : Card(json)

    @MessageTag(value = "yh:consultApplyClose", flag = 3)
    private class ApplyCloseCard(json: String) : Card(json)
}
