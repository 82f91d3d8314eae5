/*
 * Stand-in for the app back end: the question paths (v1_7.answer, the question parts of v1_7.master,
 * v1.order/userCoupon, v1.content/checkContent, v1.member/answerOrderList, v1_7.content/unblockList).
 * A question lives in "questions" with its answers in "answers"; its order goes to "orders"
 * (model "question", ispay "0" until the cashier or a test's BackendServer.markPaid pays it, or at
 * once when a coupon or a free question card covers it). A paid question without an answer is open
 * for masters to grab (an appointed one only for its master); the grabbing master has
 * ANSWER_SECONDS to answer, and the answer completes it. Opening someone else's answered question
 * records a look-on in "lookOns". Cards and dice are drawn from seed-question.json.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

object QuestionModule : Module {
    private const val ANSWER_SECONDS = 30 * 60
    private val random = Random()
    private val signs = listOf("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座")
    private val signStarts = intArrayOf(120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222)

    private fun now(): Long = System.currentTimeMillis() / 1000

    private fun num(s: String): Double = s.toDoubleOrNull() ?: 0.0

    private fun money(v: Double): String = if (v == Math.floor(v)) v.toLong().toString() else String.format(Locale.US, "%.2f", v)

    private fun ago(seconds: Long): String {
        val d = now() - seconds
        return when {
            d < 60 -> "刚刚"
            d < 3600 -> "${d / 60}分钟前"
            d < 86400 -> "${d / 3600}小时前"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(seconds * 1000))
        }
    }

    override fun register(router: Router) {
        // asking
        router.on("v1_7.answer/replyType") { call ->
            JsonObject().put("card" to call.store.tree(draw(call, "tarotDeck", true)), "dice" to call.store.tree(draw(call, "diceFaces", false)),
                "tips" to "静心默念你的问题")
        }
        router.on("v1_7.answer/exampleList") { call ->
            call.store.list("askExamples").map { e ->
                JsonObject().put("title" to e.str("title"), "total" to (num(e.str("total")).toInt() +
                    call.store.filter("questions") { it.str("title") == e.str("title") }.size).toString())
            }
        }
        router.on("v1.content/checkContent") { call ->
            val content = call.str("content")
            if (content.isBlank()) throw Fail(0, "请输入问题")
            call.store.value("bannedWords")?.asJsonArray?.map { it.asString }?.firstOrNull { content.contains(it) }
                ?.let { throw Fail(0, "问题含有敏感词“$it”，请修改后再提交") }
            null
        }
        router.on("v1_7.answer/cateInfo") { call ->
            val user = call.user()
            val types = { cate: String -> call.store.filter("questionTypes") { it.str("cateid") == cate } }
            JsonObject().put("cateid" to call.str("cateid"), "coupon" to freeCards(user).toString(),
                "price" to JsonObject().put("card" to call.store.tree(types("1")), "dice" to call.store.tree(types("2"))))
        }
        router.on("v1_7.answer/masterList") { call -> call.page(masters(call).map { masterItem(it) }) }
        router.on("v1_7.answer/searchMaster") { call ->
            call.page(masters(call).filter { it.str("nickname").contains(call.str("keyword")) }.map { masterItem(it) })
        }
        router.on("v1_7.answer/collaborateMaster") { call ->
            val user = call.user()
            val answered = call.store.filter("answers") { it.str("userid") == user.str("userid") }.map { it.str("adminid") }.toSet()
            call.page(masters(call).filter { it.str("userid") in answered }.map { masterItem(it) })
        }
        router.on("v1_7.answer/userCoupon") { call ->
            val master = call.store.find("masters", "userid", call.str("adminid"))
            JsonObject().put("adminid" to call.str("adminid"),
                "coupon" to call.store.tree(coupons(call, call.user(), call.str("adminid"), num(master?.str("price") ?: ""))))
        }
        router.on("v1.order/userCoupon") { call ->
            val user = call.user()
            val master = call.store.find("masters", "userid", call.str("adminid"))
            val fee = num(master?.str("price") ?: "")
            JsonObject().put("answerFree" to freeCards(user), "coupon" to call.store.tree(coupons(call, user, call.str("adminid"), fee)),
                "masterInfo" to master?.let {
                    JsonObject().put("userId" to it.str("userid"), "anum" to it.str("anum"), "anum_str" to "已解答${it.str("anum")}次",
                        "headpic" to it.str("headpic"), "nickname" to it.str("nickname"), "orderfee" to money(fee))
                })
        }
        router.on("v1_7.answer/addOrder") { call -> addOrder(call) }
        // the main screen's pop-up, while the user has a free question card
        router.on("v1_7.answer/freeQuestion") { call ->
            JsonObject().put("isfree" to if ((call.userOrNull()?.let { freeCards(it) } ?: 0) > 0) "1" else "0",
                "image" to call.store.value("freeQuestionImg")?.asString)
        }

        // the asker's side
        router.on("v1_7.answer/orderInfo") { call -> detail(call, question(call, call.str("orderno"))) }
        router.on("v1_7.answer/comment") { call ->
            val user = call.user()
            synchronized(call.store) {
                val answer = call.store.find("answers", "id", call.str("id")) ?: throw Fail(0, "回答不存在")
                if (answer.str("userid") != user.str("userid")) throw Fail(0, "只有提问者可以评价")
                if (answer.has("comment")) throw Fail(0, "已经评价过了")
                if (num(call.str("star")) !in 1.0..5.0) throw Fail(0, "请选择星级")
                answer.add("comment", JsonObject().put("star" to call.str("star"), "comment" to call.str("comment"),
                    "content" to call.str("content"), "accuracy" to call.str("accuracy"), "headpic" to user.str("headpic"),
                    "addtime_str" to ago(now())))
            }
            null
        }
        router.on("v1.member/answerOrderList") { call ->
            val user = call.user()
            val mine = call.store.filter("questions") { it.str("userid") == user.str("userid") }.map { it to status(call, it) }
            val shown = when (call.str("type")) {
                "1" -> mine.filter { it.second == 2 }
                "2" -> mine.filter { it.second == 3 }
                else -> mine
            }
            call.page(shown.map { (q, s) ->
                JsonObject().put("id" to q.str("id"), "orderno" to q.str("orderno"), "userid" to q.str("userid"), "title" to q.str("title"),
                    "status" to s, "ispay" to if (paid(call, q)) 1 else 2, "is_over" to if (s == 3) 1 else 0, "payfee" to q.str("payfee"),
                    "type" to num(q.str("type")).toInt(), "anum" to answers(call, q).size, "addtime" to q.str("addtime"),
                    "addtime_str" to q.str("addtime_str"))
            })
        }
        router.on("v1_7.content/unblockList") { call ->
            val user = call.user()
            call.page(call.store.filter("lookOns") { it.str("userid") == user.str("userid") }.mapNotNull { look ->
                call.store.find("questions", "orderno", look.str("orderno"))?.let { listItem(call, it).put("unblocktime_str" to ago(num(look.str("time")).toLong())) }
            })
        }

        // the master's side
        router.on("v1_7.master/questionList") { call ->
            val me = master(call).str("userid")
            val list = call.store.filter("questions") { q ->
                when (call.str("type")) {
                    "0" -> paid(call, q) && q.str("takerid").isEmpty() && answers(call, q).isEmpty() &&
                        (q.str("adminid").isEmpty() || q.str("adminid") == me)
                    "1" -> q.str("takerid") == me && answers(call, q).isEmpty()
                    else -> answers(call, q).any { it.str("adminid") == me }
                }
            }
            call.page(list.map { q ->
                listItem(call, q).put("state" to if (answers(call, q).isEmpty()) "2" else "3", "money" to q.str("orderfee"),
                    "distime" to if (q.str("takerid") == me) (num(q.str("taketime")).toLong() + ANSWER_SECONDS - now()).coerceAtLeast(0) else null,
                    "is_first" to if (call.store.filter("questions") { it.str("userid") == q.str("userid") }.size == 1) "1" else "0")
            })
        }
        router.on("v1_7.master/grabOrder") { call ->
            val me = master(call).str("userid")
            synchronized(call.store) {
                val q = call.store.find("questions", "id", call.str("id")) ?: throw Fail(0, "问题不存在")
                if (!paid(call, q)) throw Fail(0, "该问题尚未支付")
                if (q.str("adminid").isNotEmpty() && q.str("adminid") != me) throw Fail(0, "该问题已指定其他老师")
                if (q.str("takerid").isNotEmpty() || answers(call, q).isNotEmpty()) throw Fail(0, "你来晚一步了，该单已被抢光")
                q.put("takerid" to me, "taketime" to now())
            }
            null
        }
        router.on("v1_7.master/questionDetail") { call -> masterDetail(call, master(call), question(call, call.str("orderno"))) }
        router.on("v1_7.master/releaseQuestion") { call ->
            val me = master(call).str("userid")
            synchronized(call.store) {
                val q = question(call, call.str("orderno"))
                if (q.str("takerid") != me || answers(call, q).isNotEmpty()) throw Fail(0, "该问题不在你的待解答中")
                if (q.str("adminid") == me) throw Fail(0, "指定你的问题不能释放")
                q.remove("takerid"); q.remove("taketime")
            }
            null
        }
        router.on("v1_7.master/answerQuestion") { call ->
            val master = master(call)
            val content = call.str("content")
            synchronized(call.store) {
                val q = question(call, call.str("orderno"))
                if (q.str("takerid") != master.str("userid")) throw Fail(0, "请先抢单")
                if (answers(call, q).isNotEmpty()) throw Fail(0, "该问题已解答")
                if (now() > num(q.str("taketime")).toLong() + ANSWER_SECONDS) throw Fail(0, "未在限定时间内完成回复")
                val second = call.int("second", 0)
                if (content.isBlank() || (second == 0 && content.length < 80)) throw Fail(0, "问题解答内容至少80个字")
                val id = call.store.nextId()
                call.store.add("answers", JsonObject().put("id" to id, "detailno" to "D$id", "orderno" to q.str("orderno"),
                    "userid" to q.str("userid"), "adminid" to master.str("userid"), "money" to q.str("orderfee"),
                    "masterfee" to money(num(q.str("orderfee")) * 0.7), "unblockMoney" to "1", "content" to content,
                    "second" to if (second > 0) second.toString() else "", "replytime" to now()))
                q.put("anum" to answers(call, q).size.toString())
            }
            null
        }
    }

    // ---- asking

    /** Three different entries of the seed list [deck], each face up ("1") or reversed ("2") when [faces]. */
    private fun draw(call: Call, deck: String, faces: Boolean): List<JsonObject> =
        call.store.list(deck).shuffled(random).take(3).map { c ->
            JsonObject().put("id" to c.str("id"), "title" to c.str("title"), "imgurl" to c.str("img"), "img" to c.str("img"),
                "face" to if (faces) (1 + random.nextInt(2)).toString() else "1")
        }

    private fun freeCards(user: JsonObject): Int = num(user.str("answer_free")).toInt()

    private fun masters(call: Call): List<JsonObject> {
        val cate = call.str("cateid")
        return call.store.filter("masters") { m -> cate != "2" || num(m.str("dice_star")) > 0 }
    }

    private fun masterItem(m: JsonObject): JsonObject = JsonObject().put(*arrayOf("id", "userid", "nickname", "sex", "headpic", "level",
        "star", "dice_star", "star_title", "dice_star_title", "price", "anum", "score", "accuracy", "answerbili", "taluo_year",
        "taluo_title", "introduction", "answer_online", "is_consult").map { it to m.str(it) }.toTypedArray())
        .put("order_number" to m.str("order_num"), "order_appoint" to if (m.str("order_appoint") == "1") "可预约" else null)

    /** The user's unused, unexpired question coupons as CouponDto; canuse "1" when one may pay [fee] with master [adminId]. */
    private fun coupons(call: Call, user: JsonObject, adminId: String, fee: Double): List<JsonObject> =
        call.store.filter("userCoupons") { it.str("userid") == user.str("userid") && it.str("status") == "0" && num(it.str("end")) > now() }
            .mapNotNull { uc -> call.store.find("coupons", "couponid", uc.str("couponid"))?.takeIf { it.str("model") == "question" }?.let { t -> uc to t } }
            .map { (uc, t) ->
                val usable = (t.str("masterid") == "0" || t.str("masterid") == adminId) && num(t.str("full")) <= fee
                JsonObject().put(*arrayOf("couponid", "title", "ctitle", "cut", "full", "model", "model_str", "masterid")
                    .map { it to t.str(it) }.toTypedArray()).put("id" to uc.str("id"), "status" to "0", "end" to uc.str("end"),
                    "end_str" to SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(num(uc.str("end")).toLong() * 1000)) + "到期",
                    "canuse" to if (usable) "1" else "0")
            }.sortedByDescending { it.str("canuse") }

    private fun addOrder(call: Call): JsonObject {
        val user = call.user()
        val title = call.str("title").trim()
        if (title.isEmpty()) throw Fail(0, "请输入问题")
        val cate = call.str("cateid")
        if (cate != "1" && cate != "2") throw Fail(0, "请选择提问方式")
        val adminId = call.str("adminid")
        val master = if (adminId.isEmpty()) null else call.store.find("masters", "userid", adminId) ?: throw Fail(0, "老师不存在")
        if (master != null && master.str("answer_online") != "1") throw Fail(0, "老师休息中")
        synchronized(call.store) {
            val free = call.str("pid") == "0" || call.str("payment") == "Coupon" && call.str("pid").isEmpty() && master == null
            val fee = when {
                free -> 0.0
                call.str("pid").isNotEmpty() -> num(call.store.find("questionTypes", "id", call.str("pid"))?.str("price") ?: throw Fail(-1002, "价格已变动，请重新选择"))
                master != null -> num(master.str("price"))
                else -> throw Fail(0, "请选择解答类型")
            }
            if (free && freeCards(user) <= 0) throw Fail(-1002, "提问卡已用完")
            var cut = 0.0
            val couponId = call.str("couponval")
            if (couponId.isNotEmpty() && !free) {
                val coupon = coupons(call, user, adminId, fee).firstOrNull { it.str("id") == couponId && it.str("canuse") == "1" }
                    ?: throw Fail(-1002, "优惠券不可用，请重新选择")
                cut = num(coupon.str("cut"))
            }
            val payFee = (fee - cut).coerceAtLeast(0.0)
            val id = call.store.nextId()
            val orderNo = "Q" + SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date()) + id
            val birth = user.str("birthday")
            val q = call.store.add("questions", JsonObject().put("id" to id, "orderno" to orderNo, "userid" to user.str("userid"),
                "title" to title, "type" to cate, "pid" to call.str("pid"), "adminid" to adminId, "is_appoint" to if (master != null) "1" else "0",
                "isshow" to call.str("isshow", "1"), "orderfee" to money(fee), "payfee" to money(payFee), "anum" to "0",
                "addtime" to now(), "addtime_str" to ago(now()), "nickname" to user.str("nickname"), "headpic" to user.str("headpic"),
                "sex" to user.str("sex"), "age" to age(birth), "starid" to starId(birth), "constellation" to sign(birth),
                "masterHeadpic" to master?.str("headpic"), "masterNickname" to master?.str("nickname")))
            q.add("imgarr", cards(call, cate, call.str("imgdesc")))
            val order = call.store.add("orders", JsonObject().put("id" to id, "orderno" to orderNo, "model" to "question",
                "userid" to user.str("userid"), "adminid" to adminId, "orderfee" to money(fee), "payfee" to money(payFee),
                "couponid" to couponId.takeIf { cut > 0 }, "couponfee" to money(cut), "ispay" to "0", "status" to "0", "addtime" to now()))
            if (payFee == 0.0) {
                order.put("ispay" to "1", "status" to "1", "payment" to if (free) "Coupon" else "Money", "paytime" to now())
                if (free) user.addProperty("answer_free", (freeCards(user) - 1).toString())
                call.store.find("userCoupons", "id", couponId.takeIf { cut > 0 })?.put("status" to "1", "usetime" to now())
            }
            return JsonObject().put("id" to id, "orderno" to orderNo, "adminid" to adminId, "payfee" to money(payFee),
                "status" to order.str("status"), "ispay" to order.str("ispay"), "nowtime" to now(), "distime" to now() + 15 * 60)
        }
    }

    /** The chosen cards or dice ({id, face} JSON from the app) with their titles and pictures. */
    private fun cards(call: Call, cate: String, imgDesc: String): JsonArray {
        val out = JsonArray()
        val picked = runCatching { JsonParser.parseString(imgDesc).asJsonArray }.getOrNull() ?: return out
        for (e in picked) {
            val o = e.asJsonObject
            val c = call.store.find(if (cate == "1") "tarotDeck" else "diceFaces", "id", o.str("id")) ?: continue
            out.add(JsonObject().put("id" to c.str("id"), "title" to c.str("title"), "img" to c.str("img"), "face" to o.str("face").ifEmpty { "1" }))
        }
        return out
    }

    private fun age(birthday: String): String {
        val year = birthday.take(4).toIntOrNull() ?: return ""
        return (SimpleDateFormat("yyyy", Locale.CHINA).format(Date()).toInt() - year).toString()
    }

    private fun signIndex(birthday: String): Int? {
        val p = birthday.split("-")
        val md = (p.getOrNull(1)?.toIntOrNull() ?: return null) * 100 + (p.getOrNull(2)?.toIntOrNull() ?: return null)
        return (signStarts.indexOfLast { md >= it }.takeIf { it >= 0 } ?: 11)
    }

    private fun sign(birthday: String): String = signIndex(birthday)?.let { signs[it] } ?: ""

    /** The app's zodiac ids run from 1 (Aries) to 12 (Pisces). */
    private fun starId(birthday: String): String = signIndex(birthday)?.let { ((it + 9) % 12 + 1).toString() } ?: ""

    // ---- questions

    private fun question(call: Call, orderNo: String): JsonObject =
        call.store.find("questions", "orderno", orderNo) ?: throw Fail(0, "问题不存在")

    /** Seed questions have no order and count as paid. */
    private fun paid(call: Call, q: JsonObject): Boolean =
        call.store.find("orders", "orderno", q.str("orderno"))?.let { it.str("ispay") == "1" } ?: true

    private fun answers(call: Call, q: JsonObject): List<JsonObject> =
        call.store.filter("answers") { it.str("orderno") == q.str("orderno") }.reversed()

    /** 1 to pay, 2 in progress, 3 answered. */
    private fun status(call: Call, q: JsonObject): Int = when {
        !paid(call, q) -> 1
        answers(call, q).isEmpty() -> 2
        else -> 3
    }

    /** A question as QuestionListDto; an anonymous asker ("isshow" 2) shows no name or picture. */
    private fun listItem(call: Call, q: JsonObject): JsonObject {
        val anonymous = q.str("isshow") == "2"
        return JsonObject().put(*arrayOf("id", "orderno", "userid", "title", "payfee", "orderfee", "isshow", "type", "sex", "age",
            "starid", "constellation", "addtime", "is_appoint", "masterHeadpic", "masterNickname").map { it to q.str(it) }.toTypedArray())
            .put("anum" to answers(call, q).size.toString(), "addtime_str" to ago(num(q.str("addtime")).toLong()),
                "nickname" to if (anonymous) "匿名用户" else q.str("nickname"), "headpic" to if (anonymous) "" else q.str("headpic"),
                "imgarr" to (q.get("imgarr") ?: JsonArray()))
    }

    private fun detail(call: Call, q: JsonObject): JsonObject {
        val viewer = call.userOrNull()?.str("userid")
        val answers = answers(call, q)
        val mine = viewer == q.str("userid")
        if (viewer != null && !mine && answers.isNotEmpty() && call.store.filter("lookOns") { it.str("userid") == viewer && it.str("orderno") == q.str("orderno") }.isEmpty()) {
            call.store.add("lookOns", JsonObject().put("userid" to viewer, "orderno" to q.str("orderno"), "time" to now()))
        }
        val item = listItem(call, q)
        val s = status(call, q)
        val master = call.store.find("masters", "userid", q.str("adminid"))
        return JsonObject().put(*arrayOf("id", "orderno", "orderfee", "payfee", "type", "title", "isshow", "is_appoint", "pid")
            .map { it to q.str(it) }.toTypedArray()).put(
            "status" to s.toString(), "is_over" to if (s == 3) "1" else "0", "timestr" to item.str("addtime_str"),
            "readnum" to call.store.filter("lookOns") { it.str("orderno") == q.str("orderno") }.size.toString(),
            "member" to JsonObject().put("userid" to q.str("userid"), "nickname" to item.str("nickname"), "headpic" to item.str("headpic"),
                "sex" to q.str("sex"), "age" to q.str("age"), "starid" to q.str("starid")),
            "imgarr" to (q.get("imgarr") ?: JsonArray()),
            "master" to master?.let { JsonObject().put("userid" to it.str("userid"), "nickname" to it.str("nickname"), "headpic" to it.str("headpic")) },
            "appoint_tips" to "已通知${master?.str("nickname") ?: "老师"}，老师会尽快为你解答",
            "unappoint_tips" to "问题已发布，等待老师抢答",
            "detail" to call.store.tree(answers.map { a ->
                val m = call.store.find("masters", "userid", a.str("adminid")) ?: JsonObject()
                a.deepCopy().put("unlock" to if (mine) "1" else "0", "iscommont" to if (a.has("comment")) "1" else "0",
                    "replytime_str" to ago(num(a.str("replytime")).toLong()), "nickname" to m.str("nickname"), "headpic" to m.str("headpic"),
                    "level" to m.str("level"), "sex" to m.str("sex"),
                    // whole stars: the app offers tarot / dice asking ("me too") when they parse to a positive Int
                    "star" to num(m.str("star")).toInt().toString(), "dice_star" to num(m.str("dice_star")).toInt().toString())
            }))
    }

    // ---- masters

    private fun master(call: Call): JsonObject {
        val user = call.user()
        if (user.str("system") != "4") throw Fail(0, "您还不是老师")
        return call.store.find("masters", "userid", user.str("userid")) ?: throw Fail(0, "您还不是老师")
    }

    private fun masterDetail(call: Call, master: JsonObject, q: JsonObject): JsonObject {
        val me = master.str("userid")
        val answer = answers(call, q).firstOrNull()
        val taken = q.str("takerid") == me || answer?.str("adminid") == me
        if (!taken && q.str("adminid").isNotEmpty() && q.str("adminid") != me) throw Fail(0, "该问题已指定其他老师")
        val takeTime = num(q.str("taketime")).toLong()
        return JsonObject().put(*arrayOf("id", "orderno", "addtime", "payfee", "title", "userid", "nickname", "headpic", "constellation")
            .map { it to q.str(it) }.toTypedArray()).put(
            "is_over" to if (answer != null || (q.str("takerid").isNotEmpty() && !taken)) 1 else 0, "is_take" to if (taken) 1 else 0,
            "state" to if (answer != null) 3 else 2, "type" to num(q.str("type")).toInt(), "sex" to num(q.str("sex")).toInt(),
            "addtime_str" to ago(num(q.str("addtime")).toLong()), "imgarr" to (q.get("imgarr") ?: JsonArray()),
            "startContent" to "你好，我是${master.str("nickname")}，已收到你的问题「${q.str("title")}」，下面为你解读：",
            "endContent" to "以上解读仅供参考，祝你一切顺利。",
            "audioContent" to "请围绕问题「${q.str("title")}」录制不少于10秒的语音解答",
            "detail" to if (!taken) null else JsonObject().put("userid" to me, "state" to if (answer != null) 3 else 2,
                "money" to q.str("orderfee"), "masterfee" to money(num(q.str("orderfee")) * 0.7), "content" to answer?.str("content"),
                "second" to answer?.str("second"), "replytime" to answer?.str("replytime"),
                "replytime_str" to answer?.let { ago(num(it.str("replytime")).toLong()) }, "headpic" to master.str("headpic"),
                "is_appoint" to if (q.str("adminid") == me) 1 else 0, "nowtime" to now(), "distime" to takeTime + ANSWER_SECONDS))
    }
}
