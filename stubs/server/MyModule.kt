/*
 * Stand-in for the app back end: the "my" area paths (my tab, profile, birth records, consult orders
 * of the user, aftercare, follows / fans, account, real-name check, account closure, feedback).
 * Follows live in "follows" {userid = follower, dataid = followed} (shared with the order module),
 * birth records in "records", feedback and reports in "feedbacks", aftercare requests in "afterSales".
 */
package server

import com.google.gson.JsonObject
import java.util.Calendar

object MyModule : Module {
    private val setInfoFields = listOf("nickname", "headpic", "background", "sex", "showtype", "starid", "birthday", "area", "introduction")
    private val profileFields = listOf("nickname", "headpic", "sex", "birthday", "area", "introduction")

    override fun register(router: Router) {
        router.on("v1_5.member/index") { call -> home(call, call.user()) }
        router.on("v1_5.member/setInfo") { call ->
            val user = call.user()
            user.put(*setInfoFields.map { it to call.param(it) }.toTypedArray())
            JsonObject().put("integrity" to integrity(user), "sendcoupon" to "0")
        }
        router.on("v1_5.master/fansList") { call ->
            val me = call.user().str("userid")
            val of = call.str("dataid", me)
            val others = if (call.str("type") == "1") {
                call.store.filter("follows") { it.str("userid") == of }.map { it.str("dataid") to it.str("addtime") }
            } else {
                call.store.filter("follows") { it.str("dataid") == of }.map { it.str("userid") to it.str("addtime") }
            }
            call.page(others.mapNotNull { (id, time) ->
                val u = call.store.find("users", "userid", id) ?: return@mapNotNull null
                val iFollow = follows(call, me, id)
                val followsMe = follows(call, id, me)
                JsonObject().put("userid" to id, "dataid" to id, "nickname" to u.str("nickname"), "headpic" to u.str("headpic"),
                    "sex" to u.str("sex"), "age" to age(u), "starid" to u.str("starid"), "system" to u.str("system"), "addtime" to time,
                    "is_collect" to if (iFollow && followsMe) "3" else if (iFollow) "1" else "2")
            })
        }
        router.on("v1.member/consultOrderList") { call ->
            val me = call.user().str("userid")
            val model = if (call.str("model") == "2") "voice" else "consult"
            val mine = call.store.filter("orders") { it.str("userid") == me && it.str("model") == model && it.str("userdel") != "1" }
                .map { it to listStatus(it) }
            val shown = if (model == "voice") mine else when (call.str("type")) {
                "0" -> mine.filter { it.second == "2" || it.second == "3" }
                "1" -> mine.filter { it.second == "1" }
                "2" -> mine.filter { it.second == "4" }
                else -> mine
            }
            val res = call.page(shown.map { (o, status) -> consultItem(call, o, status) }).toMutableMap()
            res["count"] = mine.count { it.second == "2" || it.second == "3" }
            res
        }
        router.on("v1.consult/cancelOrder") { call ->
            val order = myOrder(call, call.store.find("orders", "orderno", call.str("orderno")))
            if (listStatus(order) != "1") throw Fail(0, "订单已支付，不可取消")
            order.put("status" to "-1")
            null
        }
        router.on("v1.member/delConsultOrder") { call ->
            val order = myOrder(call, call.store.find("orders", "id", call.str("id")))
            if (listStatus(order) !in listOf("-1", "4", "1")) throw Fail(0, "订单未完结，不可删除")
            order.put("userdel" to "1")
            null
        }
        router.on("v1_7.member/commentTag") { call ->
            val master = call.store.find("users", "userid", call.str("id")) ?: throw Fail(0, "咨询师不存在")
            val tags = call.store.list("commentTags")
            val res = JsonObject()
            for (star in 1..5) res.add("star$star", call.store.tree(tags.filter { it.str("star") == star.toString() }))
            val anum = call.store.filter("orders") { (it.str("adminid").ifEmpty { it.str("masterid") }) == master.str("userid") }.size
            res.put("masterInfo" to JsonObject().put("nickname" to master.str("nickname"), "headpic" to master.str("headpic"),
                "anum" to anum.toString(), "anum_str" to "已服务${anum}人"))
        }
        router.on("v1_7.member/addComment") { call ->
            val user = call.user()
            val no = call.str("orderno")
            val order = myOrder(call, call.store.list("orders").firstOrNull { it.str("orderno") == no || it.str("id") == no })
            if (listStatus(order) != "4") throw Fail(0, "订单未完成，不可评价")
            if (order.str("iscomment") == "1") throw Fail(0, "已经评价过了")
            val star = call.int("star", 0)
            if (star !in 1..5) throw Fail(0, "请选择星级")
            order.put("iscomment" to "1")
            call.store.add("masterComments", JsonObject().put("masterid" to order.str("adminid").ifEmpty { order.str("masterid") },
                "userid" to user.str("userid"), "nickname" to user.str("nickname"), "headpic" to user.str("headpic"), "sex" to user.str("sex"),
                "star" to star.toString(), "comment" to call.str("comment"), "content" to call.str("content"), "accuracy" to call.str("accuracy"),
                "isshow" to call.str("isshow", "1"), "orderno" to order.str("orderno"), "addtime" to (System.currentTimeMillis() / 1000).toString()))
            null
        }
        router.on("v2.content/afterSaleData") { call ->
            val order = myOrder(call, call.store.find("orders", "orderno", call.str("orderno")))
            val master = call.store.find("users", "userid", order.str("adminid").ifEmpty { order.str("masterid") })
            val item = call.store.find("serviceItems", "id", order.str("itemid"))
            JsonObject().put("cate" to call.store.tree(call.store.list("afterSaleCates")),
                "contact" to JsonObject().put("cardname" to "kefu_taluo", "imgurl" to "file/kefu.png"),
                "afterSale" to call.store.find("afterSales", "orderno", order.str("orderno")),
                "order" to order.deepCopy().put("status" to listStatus(order), "nickname" to master?.str("nickname"),
                    "headpic" to master?.str("headpic"), "item_title" to item?.str("name"), "adminid" to master?.str("userid")))
        }
        router.on("v2.content/addAfterSale") { call ->
            val order = myOrder(call, call.store.find("orders", "orderno", call.str("orderno")))
            if (call.store.find("afterSaleCates", "id", call.str("cateid")) == null) throw Fail(0, "请选择售后类型")
            if (call.str("content").isEmpty()) throw Fail(0, "请输入原因")
            if (call.store.find("afterSales", "orderno", order.str("orderno")) != null) throw Fail(0, "已经提交过了")
            call.store.add("afterSales", call.paramsObject("cateid", "content", "orderno", "filekey", "contact")
                .put("userid" to order.str("userid"), "status" to "0", "result" to ""))
            null
        }
        router.on("v1_8.content/getUcard") { call ->
            val u = call.user()
            val passed = u.str("ucard_name").isNotEmpty()
            JsonObject().put("status" to if (passed) "1" else "0", "name" to mask(u.str("ucard_name"), 1), "card" to mask(u.str("ucard_card"), 4),
                "tips" to if (passed) "已完成实名认证" else "", "notice" to "根据相关规定，购买服务前需完成实名认证", "fail_tips" to "")
        }
        router.on("v1_8.content/authUcard") { call ->
            val u = call.user()
            val name = call.str("name")
            val card = call.str("card").uppercase()
            if (name.isEmpty()) throw Fail(0, "请输入真实姓名")
            if (!Regex("\\d{17}[\\dX]").matches(card) || !cardChecksumOk(card)) throw Fail(0, "身份证号码有误")
            u.put("ucard_name" to name, "ucard_card" to card)
            null
        }
        router.on("v1.member/feedback") { call ->
            call.user()
            if (call.str("content").isEmpty()) throw Fail(0, "请输入内容")
            if (call.str("model") == "report" && call.int("cateid", 0) <= 0) throw Fail(0, "请选择举报类型")
            call.store.add("feedbacks", call.paramsObject("address", "fileurl", "cateid", "model", "content", "userid"))
            null
        }
        router.on("v1.user/sociaBindUser") { call ->
            val u = call.user()
            val type = call.str("type")
            if (type !in listOf("1", "2") || call.str("social_token").isEmpty()) throw Fail(0, "授权失败")
            val other = call.store.find("users", "social_$type", call.str("social_token"))
            if (other != null && other !== u) throw Fail(0, "该账号已绑定其他用户")
            u.put("social_$type" to call.str("social_token"), if (type == "1") "wechat_name" to call.str("wechat_name") else "qq_card" to call.str("qq_card"))
            null
        }
        router.on("v1.member/unbindSocial") { call ->
            val u = call.user()
            val type = call.str("type")
            if (u.str("social_$type").isEmpty()) throw Fail(0, "未绑定")
            listOf("social_$type", if (type == "1") "wechat_name" else "qq_card").forEach { u.remove(it) }
            null
        }
        router.on("v1.member/delAccountContent") { call ->
            val u = call.user()
            JsonObject().put("tips" to "注销后账号数据将无法恢复", "url" to call.server.baseUrl() + "h5/logoff",
                "url2" to call.server.baseUrl() + "h5/logoff_notice",
                "rule" to call.store.tree(listOf(JsonObject().put("id" to "1", "code" to "1", "title" to "账号注销须知",
                    "content" to "1、账号无进行中的订单\n2、注销后数据无法恢复"))),
                "reason" to call.store.tree(call.store.list("logoffReasons")),
                "user" to JsonObject().put("mobile" to u.str("mobile"), "areacode" to u.str("areacode").ifEmpty { "86" }, "username" to u.str("nickname"),
                    "nickname" to u.str("nickname"), "user_mobile" to u.str("mobile")))
        }
        router.on("v1.member/delCheck") { call ->
            val blocks = logoffBlocks(call, call.user())
            JsonObject().put("candel" to if (blocks.isEmpty()) "1" else "2", "list" to call.store.tree(blocks))
        }
        router.on("v1.member/delAccount") { call ->
            val u = call.user()
            if (call.str("mobile") != u.str("mobile")) throw Fail(0, "手机号不一致")
            val sent = call.server.lastSmsCode(u.str("mobile"))
            if (sent == null || sent != call.str("yzm")) throw Fail(0, "验证码错误")
            if (logoffBlocks(call, u).isNotEmpty()) throw Fail(0, "账号暂不可注销")
            call.store.remove("users") { it === u }
            call.store.add("logoffs", call.paramsObject("reason", "remark").put("userid" to u.str("userid")))
            null
        }
        router.on("v1_5.member/relationList") { call -> call.store.list("relations") }
        router.on("v1_5.content/getTimeZone") { call -> call.store.list("timeZones") }
        router.on("v1_5.member/recordIndex") { call ->
            val me = call.user().str("userid")
            call.page(call.store.filter("records") { it.str("userid") == me }.map { record(call, it) })
        }
        router.on("v1_5.member/recordInfo") { call -> record(call, myRecord(call)) }
        router.on("v1_5.member/recordAdd") { call ->
            val rec = recordFields(call, JsonObject().put("userid" to call.user().str("userid"), "addtime" to System.currentTimeMillis() / 1000))
            call.store.add("records", rec)
            null
        }
        router.on("v1_5.member/recordEdit") { call ->
            recordFields(call, myRecord(call))
            null
        }
        router.on("v1_5.member/recordDel") { call ->
            val rec = myRecord(call)
            call.store.remove("records") { it === rec }
            null
        }
        router.on("v1.content/greyParam") { call -> if (call.user().str("grey") == "1") "1" else "0" }
        router.on("v1.content/appUpdate") { call ->
            val latest = call.store.filter("appVersions") { it.str("gray_scale") == "0" || it.str("gray_scale") == call.str("grey") }
                .maxByOrNull { it.str("version_code").toIntOrNull() ?: 0 }
            JsonObject().put("content" to latest?.str("update_desc"), "updateData" to latest?.deepCopy()?.put("app_url" to call.server.baseUrl() + latest.str("app_url")))
        }
        router.on("v1.member/account") { call ->
            val u = call.user()
            JsonObject().put(*listOf("nickname", "headpic", "sex", "mobile", "wechat_name", "qq_card").map { it to u.str(it) }.toTypedArray())
                .put("customer" to call.server.baseUrl() + "h5/customer", "protocol" to call.server.baseUrl() + "h5/protocol")
        }
    }

    fun follows(call: Call, from: String, to: String): Boolean =
        call.store.filter("follows") { it.str("userid") == from && it.str("dataid") == to }.isNotEmpty()

    /** [value] with all but its first [keep] characters (and, for keep > 1, its last [keep]) masked. */
    private fun mask(value: String, keep: Int): String {
        val tail = if (keep > 1) keep else 0
        if (value.length <= keep + tail) return value
        return value.take(keep) + "*".repeat(value.length - keep - tail) + value.takeLast(tail)
    }

    /** The ID card's check character (ISO 7064 MOD 11-2). */
    private fun cardChecksumOk(card: String): Boolean {
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (card[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == card[17]
    }

    /** Why the user's account cannot be closed now (orders still paid and waiting or in service). */
    private fun logoffBlocks(call: Call, u: JsonObject): List<JsonObject> {
        val open = call.store.filter("orders") { it.str("userid") == u.str("userid") && listStatus(it) in listOf("2", "3") }
        return if (open.isEmpty()) emptyList() else listOf(JsonObject().put("id" to "1", "title" to "订单未完成", "content" to "你还有${open.size}个未完成的订单"))
    }

    private val recordKeys = listOf("nickname", "headpic", "sex", "rid", "starid", "birthday", "birthour", "canlendar", "birthaddress", "liveaddress", "timezone")

    private fun myRecord(call: Call): JsonObject {
        val rec = call.store.find("records", "id", call.str("recordid"))
        if (rec == null || rec.str("userid") != call.user().str("userid")) throw Fail(0, "档案不存在")
        return rec
    }

    /** Checks and copies the posted record fields into [rec]. */
    private fun recordFields(call: Call, rec: JsonObject): JsonObject {
        if (call.str("nickname").isEmpty()) throw Fail(0, "请输入昵称")
        if (call.str("sex") !in listOf("1", "2")) throw Fail(0, "请选择性别")
        if (call.store.find("relations", "id", call.str("rid")) == null) throw Fail(0, "请选择关系")
        if (call.str("birthday").isEmpty()) throw Fail(0, "请选择出生时间")
        return rec.put(*recordKeys.map { it to call.str(it) }.toTypedArray())
    }

    /** A birth record as the user's and the master's lists answer it. */
    fun record(call: Call, rec: JsonObject): JsonObject = rec.deepCopy().put(
        "relation" to call.store.find("relations", "id", rec.str("rid"))?.str("name"),
        "zonevalue" to call.store.find("timeZones", "id", rec.str("timezone"))?.str("value"), "age" to age(rec))

    private fun myOrder(call: Call, order: JsonObject?): JsonObject {
        if (order == null || order.str("userid") != call.user().str("userid")) throw Fail(0, "订单不存在")
        return order
    }

    /** The order's state as the user's list shows it: 1 unpaid, 2 paid and waiting, 3 in service, 4 over, -1 cancelled. */
    private fun listStatus(order: JsonObject): String = when (order.str("status")) {
        "0", "" -> if (order.str("ispay") == "1") "2" else "1"
        "1" -> "2"
        else -> order.str("status")
    }

    private fun consultItem(call: Call, o: JsonObject, status: String): JsonObject {
        val masterId = o.str("adminid").ifEmpty { o.str("masterid") }
        val master = call.store.find("users", "userid", masterId)
        val item = call.store.find("serviceItems", "id", o.str("itemid"))
        val time = o.str("addtime").toLongOrNull() ?: 0
        fun format(pattern: String, seconds: Long) = java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(java.util.Date(seconds * 1000))
        // the service's time: from its start (or, before it, the order) for the order's minutes
        val start = o.str("begintime").toLongOrNull() ?: time
        val minutes = ChatModule.minutes(call, o)
        return JsonObject().put("id" to o.str("id"), "orderno" to o.str("orderno"), "adminid" to masterId, "status" to status,
            "ispay" to if (o.str("ispay") == "1") "1" else "2", "iscomment" to if (o.str("iscomment") == "1") "1" else "2",
            "payfee" to o.str("payfee").ifEmpty { o.str("price") }, "nickname" to master?.str("nickname"), "headpic" to master?.str("headpic"),
            "pid" to o.str("itemid"), "pid_title" to when (o.str("type")) { "2" -> "预约连麦"; "3" -> "即时连麦"; else -> "图文咨询" },
            "item_name" to item?.str("name"), "duration" to o.str("duration").ifEmpty { "${minutes}分钟" },
            "booking_hour" to o.str("booking_hour").ifEmpty { format("MM-dd HH:mm", start) + "-" + format("HH:mm", start + minutes * 60) },
            "type" to o.str("type"), "addtime" to time.toString(), "addtime_str" to format("yyyy-MM-dd HH:mm", time),
            "customer" to JsonObject().put("cardname" to "kefu_" + masterId, "imgurl" to "file/kefu.png"))
    }

    private fun integrity(user: JsonObject): String = (profileFields.count { user.str(it).isNotEmpty() } * 100 / profileFields.size).toString()

    private fun age(user: JsonObject): String {
        val year = user.str("birthday").take(4).toIntOrNull() ?: return ""
        return (Calendar.getInstance().get(Calendar.YEAR) - year).toString()
    }

    /** The generation label of the birth year, as the app writes it ("1998-..." is "90后"); shown unless the user chose the age (showtype "1"). */
    private fun generation(user: JsonObject): String? = user.str("birthday").getOrNull(2)?.let { "${it}0后" }

    /** The my tab's data: the profile, counts computed from the store, and the banners. */
    private fun home(call: Call, u: JsonObject): JsonObject {
        val id = u.str("userid")
        return JsonObject().put(*(setInfoFields + listOf("userid", "mobile", "wechat_name", "qq_card", "system")).map { it to u.str(it) }.toTypedArray())
            .put("age_info" to if (u.str("showtype") == "1") age(u) else generation(u), "integrity" to integrity(u), "canedit" to "1",
                "collectnum" to call.store.filter("follows") { it.str("userid") == id }.size.toString(),
                "fansnum" to call.store.filter("follows") { it.str("dataid") == id }.size.toString(),
                "likenum" to u.str("likenum").ifEmpty { "0" },
                "order" to call.store.filter("orders") { it.str("userid") == id }.size.toString(),
                "answer" to call.store.filter("questions") { it.str("userid") == id }.size.toString(),
                "banner" to call.store.tree(call.store.list("banners")),
                "customer" to call.server.baseUrl() + "h5/customer", "protocol" to call.server.baseUrl() + "h5/protocol",
                "share_url" to call.server.baseUrl() + "h5/share?u=$id", "join_url" to call.server.baseUrl() + "h5/join", "help_url" to call.server.baseUrl() + "h5/help")
    }
}
