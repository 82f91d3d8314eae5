/*
 * Stand-in for the app back end: the master side (v1_7.master paths) — the my tab and the account,
 * consult orders and refunds, income, order settings and working hours, quick and auto replies, the
 * master profile, evaluations, blacklist and interactions. Seed data: seed-master.json (consultOrders,
 * incomes, masterProfiles, masterActives, ...); every answer is computed from it and from what the
 * logged-in master posted before.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MasterModule : Module {
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val incomePaths = mapOf(
        "incomeDay" to "answer", "incomeDetail" to "consult", "incomeList" to "voicecall", "billList" to "special"
    )
    private val profileFields = listOf("headpic", "background", "photoalbum", "audio", "introduction", "certification",
        "taluo_title", "taluo_year", "taluo_label", "divination", "expeitise", "area")

    override fun register(router: Router) {
        // ---- the master's my tab, the account ----
        router.on("v1_7.master/index") { call ->
            val user = call.user()
            val me = uid(call)
            val plugin = call.store.find("avatarPlugins", "id", profile(call).str("avatars_plugin"))
            val today = day.format(Date())
            JsonObject().put(
                "masterInfo" to info(call).put("avatars_plugin_img" to plugin?.str("imgurl"),
                    "age" to user.str("birthday").take(4).toIntOrNull()?.let { Calendar.getInstance().get(Calendar.YEAR) - it }),
                "collect_num" to call.store.filter("follows") { it.str("userid") == me }.size.toString(),
                "fans_num" to fans(call).size.toString(),
                "like_num" to user.str("likenum").ifEmpty { "0" },
                // the orders made with the master today
                "day_num" to call.store.filter("orders") {
                    it.str("adminid").ifEmpty { it.str("masterid") } == me && day.format(Date((it.str("addtime").toLongOrNull() ?: 0) * 1000)) == today
                }.size.toString(),
                "canedit" to "1", "system" to user.str("system"),
                "banner" to call.store.tree(call.store.filter("banners") { it.str("cateid") == "master_my" }),
                "active" to call.store.tree(call.store.list("masterActives").map { it.deepCopy().put("url" to call.server.baseUrl() + it.str("url")) }))
        }
        router.on("v1_7.master/account") { call ->
            val user = call.user()
            val master = master(call)
            val profile = profile(call)
            JsonObject().put(*listOf("nickname", "headpic", "birthday", "area", "introduction", "mobile", "wechat_name", "qq_card")
                .map { it to user.str(it) }.toTypedArray()).put(*listOf("constellation", "star", "dice_star", "star_title", "dice_star_title",
                "is_consult", "consult_online", "is_voice", "online", "answer_online").map { it to master.str(it) }.toTypedArray()).put(
                "sex" to user.str("sex").ifEmpty { null }, "seconds" to profile.str("seconds"), "background" to profile.str("background"),
                "audio" to profile.str("audio"))
        }

        // ---- consult orders ----
        router.on("v1_7.master/consultOrderList") { call ->
            val status = when (call.str("type")) { "0" -> "3"; "1" -> "2"; else -> null }
            call.page(mine(call, "consultOrders").filter {
                it.str("model") == call.str("model", "1") && (status == null || it.str("status") == status)
            }.map { it.deepCopy().put("targetId" to "consult_" + it.str("orderno")) })
        }
        router.on("v1_7.master/refundReason") { call -> call.page(call.store.list("refundReasons")) }
        router.on("v1_7.master/applyRefund") { call ->
            val order = order(call)
            if (call.str("reason").isEmpty()) throw Fail(0, "请选择退款原因")
            if (order.str("status") !in setOf("2", "4")) throw Fail(0, "该订单当前不能退款")
            order.put("status" to "-1", "refund_status" to "1", "refund_reason" to call.str("reason"))
            null
        }
        router.on("v1_7.master/delayOrder") { call ->
            val order = order(call)
            if (order.str("status") != "3") throw Fail(0, "只有进行中的订单可以延长")
            val times = order.str("lengthen").toIntOrNull().orZero() + 1
            order.put("lengthen" to times, "lengthen_txt" to "已延长${times}次")
            null
        }

        // ---- income ----
        router.on("v1_7.master/incomeIndex") { call ->
            val incomes = mine(call, "incomes")
            fun month(back: Int) = sum(incomes.filter { monthsAgo(it) == back })
            val last = month(1)
            val before = month(2)
            val ratio = if (before == 0.0) 0.0 else Math.round((last - before) * 1000 / before) / 10.0
            val index = JsonObject().put("current_month" to money(month(0)), "last_month" to money(last),
                "current_day" to money(sum(incomes.filter { daysAgo(it) == 0 })), "last_ratio" to ratio.toString())
            JsonObject().put("count_index" to index).apply {
                for ((key, category) in listOf("count_answer" to "answer", "count_consult" to "consult",
                    "count_voicecall" to "voicecall", "count_special" to "special")) {
                    val list = incomes.filter { it.str("category") == category }
                    add(key, JsonObject().put("order" to list.size.toString(), "all" to money(sum(list)),
                        "paid" to money(sum(list.filter { it.str("settled") == "1" })),
                        "unpaid" to money(sum(list.filter { it.str("settled") != "1" }))))
                }
            }
        }
        for ((path, category) in incomePaths) router.on("v1_7.master/$path") { call ->
            val from = call.str("starttime")
            val to = call.str("endtime")
            val list = mine(call, "incomes").filter { it.str("category") == category }
                .map { it.deepCopy().put("addtime" to addtime(it) / 1000, "addtime_str" to day.format(Date(addtime(it)))) }
                .filter { from.isEmpty() || to.isEmpty() || it.str("addtime_str") in from..to }
                .sortedByDescending { it.str("addtime").toLong() }
            JsonObject().apply {
                for ((k, v) in call.page(list)) add(k, call.store.tree(v))
                addProperty("totalFee", money(sum(list)))
            }
        }

        // ---- order settings ----
        router.on("v1_7.master/orderSetting") { call ->
            val master = master(call)
            val profile = profile(call)
            JsonObject().put(*listOf("is_consult", "consult_online", "is_voice", "online", "answer_online")
                .map { it to master.str(it) }.toTypedArray()).put(
                "is_call_consult" to master.str("order_appoint"), "call_consult_online" to master.str("order_appoint"),
                "consult_order_max" to profile.str("consult_order_max"), "maxOrderSet" to profile.str("maxOrderSet"),
                "week_on" to weekOn(profile), "monday" to hours(profile, "1"))
        }
        router.on("v1_7.master/workTime") { call ->
            val profile = profile(call)
            val week = call.str("week")
            if (week !in (1..7).map { it.toString() }) throw Fail(0, "日期错误")
            JsonObject().put("week_on" to weekOn(profile), "list" to hours(profile, week))
        }
        router.on("v1_7.master/setWorkTime") { call ->
            val profile = profile(call)
            val hours = call.str("hour").split(",").filter { it.isNotEmpty() }
            if (hours.any { (it.toIntOrNull() ?: 0) !in 1..24 }) throw Fail(0, "时间段错误")
            val days = if (call.str("isall") == "1") (1..7).map { it.toString() } else listOf(call.str("week"))
            if (days.any { it !in (1..7).map { d -> d.toString() } }) throw Fail(0, "日期错误")
            days.forEach { profile.addProperty("week$it", hours.joinToString(",")) }
            null
        }
        router.on("v1_7.master/setOnline") { call ->
            val master = master(call)
            val online = call.str("online")
            if (online !in setOf("1", "2")) throw Fail(0, "状态错误")
            when (call.str("model")) {
                "answer" -> master.addProperty("answer_online", online)
                "voice" -> {
                    if (online == "1" && master.str("is_voice") != "1") throw Fail(0, "你还没有此类型订单的处理权限")
                    master.addProperty("online", online)
                }
                "consult" -> {
                    val profile = profile(call)
                    val num = call.param("num")
                    if (num != null) {
                        val max = profile.str("maxOrderSet").toIntOrNull() ?: 0
                        if ((num.toIntOrNull() ?: -1) !in 0..max) throw Fail(0, "每日接单数需在0到${max}之间")
                        profile.addProperty("consult_order_max", num)
                    }
                    master.addProperty("consult_online", online)
                }
                else -> throw Fail(0, "类型错误")
            }
            null
        }

        // ---- quick and auto replies ----
        router.on("v1_7.master/quickReplyList") { call -> mine(call, "quickReplies") }
        router.on("v1_7.master/addQuickReply") { call ->
            val content = content(call)
            if (mine(call, "quickReplies").size >= 20) throw Fail(0, "只能设置20条常用语")
            call.store.add("quickReplies", JsonObject().put("masterid" to uid(call), "content" to content))
        }
        router.on("v1_7.master/editQuickReply") { call -> quickReply(call).put("content" to content(call)) }
        router.on("v1_7.master/delQuickReply") { call ->
            val reply = quickReply(call)
            call.store.remove("quickReplies") { it === reply }
            null
        }
        router.on("v1_7.master/getReplyType") { call ->
            JsonObject().put("chattype" to profile(call).str("chattype"), "explain" to call.store.value("autoReplyExplain"),
                "type" to call.store.tree(call.store.list("autoReplyTypes")))
        }
        router.on("v1_7.master/setChatType") { call ->
            if (call.str("type") !in setOf("1", "2")) throw Fail(0, "类型错误")
            profile(call).addProperty("chattype", call.str("type"))
            null
        }
        router.on("v1_7.master/getAutoReply") { call ->
            val type = replyType(call)
            val custom = call.store.filter("autoReplies") { it.str("masterid") == uid(call) && it.str("id") == type.str("id") }.firstOrNull()
            JsonObject().put("id" to type.str("id"), "defaultContent" to type.str("defaultContent"),
                "model" to if (custom == null) "system" else "custom", "content" to custom?.str("content"),
                "isdel" to custom?.str("isdel"))
        }
        router.on("v1_7.master/setAutoReply") { call ->
            val type = replyType(call)
            val content = content(call)
            call.store.remove("autoReplies") { it.str("masterid") == uid(call) && it.str("id") == type.str("id") }
            // A new custom text waits for review ("3").
            call.store.add("autoReplies", JsonObject().put("id" to type.str("id"), "masterid" to uid(call), "content" to content, "isdel" to "3"))
            null
        }

        // ---- master profile ----
        router.on("v1_7.master/getInfo") { call -> info(call) }
        router.on("v1_7.master/setInfo") { call ->
            val user = call.user()
            val master = master(call)
            val profile = profile(call)
            if (call.param("nickname")?.isEmpty() == true) throw Fail(0, "请输入昵称")
            for ((k, v) in call.params) {
                val value = if (v == "remove" || (k == "avatars_plugin" && v == "-1")) "" else v
                when (k) {
                    "nickname", "headpic", "sex", "birthday", "area", "introduction" -> {
                        user.addProperty(k, value); master.addProperty(k, value)
                    }
                    "taluo_title", "taluo_year" -> master.addProperty(k, value)
                    "second" -> profile.addProperty("seconds", value)
                    "background", "photoalbum", "audio", "video", "certification", "age_show",
                    "taluo_label", "divination", "expeitise", "avatars_plugin" -> profile.addProperty(k, value)
                }
            }
            null
        }

        // ---- evaluations ----
        router.on("v1_7.master/commentInfo") { call ->
            val list = mine(call, "masterComments")
            val score = if (list.isEmpty()) 0.0 else list.sumOf { it.str("star").toDoubleOrNull() ?: 0.0 } / list.size
            JsonObject().put("score" to String.format(Locale.US, "%.1f", score), "count" to list.size.toString(),
                "rule" to "首页仅展示最近推荐的前10条评价；折叠的评价不在首页展示")
        }
        router.on("v1_7.master/commentList") { call ->
            val list = mine(call, "masterComments").map { listed(it) }.filter {
                when (call.str("type")) { "2" -> it.str("is_reply") != "1"; "3" -> it.str("is_bottom") == "1"; else -> true }
            }.sortedWith(compareByDescending<JsonObject> { it.str("top_time").toLongOrNull() ?: 0L }.thenByDescending { it.str("id") })
            JsonObject().apply {
                for ((k, v) in call.page(list)) add(k, call.store.tree(v))
                addProperty("score", mine(call, "masterComments").map { it.str("star").toDoubleOrNull() ?: 0.0 }.average().toString())
            }
        }
        router.on("v1_7.master/commentTop") { call ->
            val comment = comment(call)
            if (comment.str("top_time").let { it.isNotEmpty() && it != "0" }) {
                comment.addProperty("top_time", "0")
            } else {
                comment.put("top_time" to System.currentTimeMillis().toString(), "is_bottom" to "2")
            }
            null
        }
        router.on("v1_7.master/commentFold") { call ->
            val comment = comment(call)
            if (comment.str("is_bottom") == "1") comment.addProperty("is_bottom", "2")
            else comment.put("is_bottom" to "1", "top_time" to "0")
            null
        }
        router.on("v1_7.master/commentReply") { call ->
            val comment = comment(call)
            if (listed(comment).str("is_reply") == "1") throw Fail(0, "已回复过该评价")
            reply(comment, call)
        }
        router.on("v1_7.master/commentEditReply") { call ->
            val comment = comment(call)
            if (listed(comment).str("is_reply") != "1") throw Fail(0, "还未回复该评价")
            reply(comment, call)
        }

        // ---- blacklist ----
        router.on("v1_7.master/blackList") { call -> call.page(mine(call, "masterBlacklist")) }
        router.on("v1_7.master/delBlack") { call ->
            if (!call.store.remove("masterBlacklist") { it.str("masterid") == uid(call) && it.str("userid") == call.str("dataid") }) {
                throw Fail(0, "该用户不在黑名单中")
            }
            null
        }

        // ---- interactions ----
        router.on("v1_7.master/visitorList") { call ->
            val fans = fans(call).map { it.str("userid") }.toSet()
            call.page(mine(call, "masterVisits").map { it.deepCopy().put("is_fans" to if (it.str("userid") in fans) "1" else "0") })
        }
        router.on("v1_7.master/fansList") { call ->
            call.page(fans(call).mapNotNull { f -> call.store.find("users", "userid", f.str("userid"))?.let { u ->
                JsonObject().put("masterid" to uid(call), "userid" to u.str("userid"), "nickname" to u.str("nickname"), "headpic" to u.str("headpic"),
                    "addtime_str" to f.str("addtime").toLongOrNull()?.let { day.format(Date(it * 1000)) }, "is_fans" to "1", *orderCounts(call, u.str("userid")))
            } })
        }
        router.on("v1_7.master/answerList") { call ->
            val orders = mine(call, "consultOrders")
            val answers = mine(call, "masterAnswers")
            val fans = fans(call).map { it.str("userid") }.toSet()
            val users = (answers + orders).map { it.str("userid") }.distinct()
            call.page(users.map { id ->
                val last = orders.firstOrNull { it.str("userid") == id }
                val visit = mine(call, "masterVisits").firstOrNull { it.str("userid") == id }
                JsonObject().put("userid" to id, "nickname" to (last ?: visit)?.str("nickname"), "headpic" to (last ?: visit)?.str("headpic"),
                    "addtime_str" to (last ?: answers.firstOrNull { it.str("userid") == id })?.str("addtime_str"), "is_fans" to if (id in fans) "1" else "0", *orderCounts(call, id))
            })
        }
    }

    private fun uid(call: Call): String = call.user().str("userid")

    /** The master's fans: the users who follow the master ("follows", as the my tab's fans list reads them). */
    private fun fans(call: Call) = call.store.filter("follows") { it.str("dataid") == uid(call) }

    /** The questions the master answered for [userId] and the consult orders [userId] made with the master. */
    private fun orderCounts(call: Call, userId: String) = arrayOf(
        "answer_order_num" to mine(call, "masterAnswers").count { it.str("userid") == userId }.toString(),
        "consult_order_num" to mine(call, "consultOrders").count { it.str("userid") == userId }.toString())

    /** The logged-in user's entry in "masters"; answers an error for a user who is no master. */
    private fun master(call: Call): JsonObject =
        call.store.find("masters", "userid", uid(call)) ?: throw Fail(0, "您还不是老师")

    /** The master's editable profile and settings, made with defaults on first use. */
    private fun profile(call: Call): JsonObject {
        master(call)
        synchronized(call.store) {
            return call.store.find("masterProfiles", "userid", uid(call)) ?: call.store.add("masterProfiles",
                JsonObject().put("userid" to uid(call), "chattype" to "1", "consult_order_max" to "5", "maxOrderSet" to "10"))
        }
    }

    private fun mine(call: Call, name: String): List<JsonObject> {
        val id = uid(call)
        return call.store.filter(name) { it.str("masterid") == id }
    }

    /** One of the master's orders: of the consult-order list, or of a chat (kept with the other orders in "orders"). */
    private fun order(call: Call): JsonObject {
        val key = call.param("orderno") ?: call.str("id")
        val chatOrders = call.store.filter("orders") { it.str("adminid").ifEmpty { it.str("masterid") } == uid(call) }
        return (mine(call, "consultOrders") + chatOrders).firstOrNull { it.str("id") == key || it.str("orderno") == key }
            ?: throw Fail(0, "订单不存在")
    }

    private fun quickReply(call: Call) = mine(call, "quickReplies").firstOrNull { it.str("id") == call.str("id") }
        ?: throw Fail(0, "快捷回复不存在")

    private fun replyType(call: Call) = call.store.find("autoReplyTypes", "id", call.str("id")) ?: throw Fail(0, "自动回复不存在")

    private fun comment(call: Call) = mine(call, "masterComments").firstOrNull { it.str("id") == call.str("id") }
        ?: throw Fail(0, "评价不存在")

    /** A comment as the list shows it; one posted by a user (MyModule) or seeded for the user side keeps only addtime, answer and replytime. */
    private fun listed(c: JsonObject) = c.deepCopy().put(
        "addtime_str" to c.str("addtime_str").ifEmpty { c.str("addtime").toLongOrNull()?.let { day.format(Date(it * 1000)) } },
        "is_reply" to c.str("is_reply").ifEmpty { if (c.str("answer").isEmpty()) "0" else "1" },
        "replytime_str" to c.str("replytime_str").ifEmpty { c.str("replytime").toLongOrNull()?.let { day.format(Date(it * 1000)) } })

    private fun content(call: Call): String {
        val content = call.str("content").trim()
        if (content.isEmpty()) throw Fail(0, "请输入内容")
        if (content.length > 1000) throw Fail(0, "内容不能超过1000字")
        return content
    }

    private fun reply(comment: JsonObject, call: Call): Any? {
        val content = call.str("content").trim()
        if (content.length !in 2..50) throw Fail(0, "回复内容需在2到50字之间")
        comment.put("answer" to content, "is_reply" to "1", "replytime_str" to day.format(Date()))
        return null
    }

    private fun info(call: Call): JsonObject {
        val user = call.user()
        val master = master(call)
        val profile = profile(call)
        fun options(name: String, ids: String) = call.store.list(name).filter { it.str("id") in ids.split(",") }
        val plugin = call.store.find("avatarPlugins", "id", profile.str("avatars_plugin"))
        val filled = profileFields.count { (profile.get(it) ?: master.get(it) ?: user.get(it))?.let { e -> !e.isJsonNull && e.asString.isNotEmpty() } == true }
        return JsonObject().put(*listOf("nickname", "headpic", "sex", "birthday", "area", "introduction", "mobile", "solevar")
            .map { it to user.str(it).ifEmpty { master.str(it) } }.toTypedArray()).put(
            "userid" to uid(call), "taluo_title" to master.str("taluo_title"), "taluo_year" to master.str("taluo_year"),
            "constellation" to master.str("constellation"), "star" to master.str("star"), "dice_star" to master.str("dice_star"),
            "status" to "1", "starid" to profile.str("starid"), "age_show" to profile.str("age_show"),
            "background" to profile.str("background"), "audio" to profile.str("audio"), "seconds" to profile.str("seconds"),
            "video" to profile.str("video"), "certification" to profile.str("certification"),
            "photoalbum" to JsonArray().apply { profile.str("photoalbum").split(",").filter { it.isNotEmpty() }.forEach { add(it) } },
            "taluo_label" to call.store.tree(options("taluoLabels", profile.str("taluo_label"))),
            "divination" to call.store.tree(options("divinations", profile.str("divination"))),
            "expeitise" to call.store.tree(options("expertises", profile.str("expeitise"))),
            "avatars_plugin" to plugin?.str("title"),
            "all_taluo_label" to call.store.tree(call.store.list("taluoLabels")),
            "all_divination" to call.store.tree(call.store.list("divinations")),
            "all_expeitise" to call.store.tree(call.store.list("expertises")),
            "all_avatars_plugin" to call.store.tree(call.store.list("avatarPlugins")),
            "ratio_num" to (filled * 100 / profileFields.size).toString())
    }

    private fun hours(profile: JsonObject, week: String) = JsonArray().apply {
        profile.str("week$week").split(",").filter { it.isNotEmpty() }.forEach { add(it) }
    }

    private fun weekOn(profile: JsonObject) = JsonArray().apply {
        (1..7).map { it.toString() }.filter { hours(profile, it).size() > 0 }.forEach { add(it) }
    }

    /** The income's time: the seed gives it as whole days before now. */
    private fun addtime(income: JsonObject): Long =
        System.currentTimeMillis() - (income.str("daysAgo").toLongOrNull() ?: 0L) * 86_400_000L

    private fun daysAgo(income: JsonObject) = income.str("daysAgo").toIntOrNull() ?: 0

    private fun monthsAgo(income: JsonObject): Int {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = addtime(income) }
        return (now.get(Calendar.YEAR) - then.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - then.get(Calendar.MONTH)
    }

    private fun sum(list: List<JsonObject>) = list.sumOf { it.str("fee").toDoubleOrNull() ?: 0.0 }

    private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

    private fun Int?.orZero() = this ?: 0
}
