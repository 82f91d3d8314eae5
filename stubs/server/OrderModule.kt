/*
 * Stand-in for the app back end: master profile, evaluations, follow, coupons, consult orders, the
 * cashier (consult and question orders), the star-coin wallet and the coupon centre. Orders live in
 * "orders" (ispay "0" until paid); a star-coin payment is settled here when the balance covers it,
 * WeChat Pay and Alipay only get their order data (payments through them stay unpaid). The balance
 * is the user's seed "money" plus paid top-ups minus star-coin payments, so a test's
 * BackendServer.markPaid on a top-up order credits it. Follows live in "follows" {userid, dataid},
 * a user's coupons in "userCoupons" (status "0" unused, "1" used; an unused one past "end" is
 * expired). Seed data: seed-order.json.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OrderModule : Module {
    /** Seconds an unpaid order may wait at the cashier. */
    private const val PAY_SECONDS = 15 * 60

    private fun now(): Long = System.currentTimeMillis() / 1000

    private fun date(seconds: Long, pattern: String = "yyyy-MM-dd HH:mm"): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000))

    private fun num(s: String): Double = s.toDoubleOrNull() ?: 0.0

    private fun money(v: Double): String = if (v == Math.floor(v)) v.toLong().toString() else String.format(Locale.US, "%.2f", v)

    override fun register(router: Router) {
        router.on("v1_5.product/masterDetail") { call -> masterDetail(call, master(call, call.str("masterid"))) }
        router.on("v1_5.content/getMasterLabel") { call -> tags(call, call.str("masterid")) }
        router.on("v1_5.content/commentList") { call ->
            val all = comments(call, call.str("masterid"))
            val folded = all.filter { it.str("fold") == "1" }
            val shown = if (call.str("type") == "1") folded else all.filter { it.str("fold") != "1" }
                .filter { c -> call.param("label").isNullOrEmpty() || call.str("label") in c.str("comment").split(",") }
            call.page(shown.map { comment(it) }) + ("bottom_num" to folded.size.toString())
        }
        router.on("v1_5.content/collect") { call ->
            val user = call.user()
            val target = call.str("dataid")
            if (call.store.find("users", "userid", target) == null) throw Fail(0, "用户不存在")
            if (!follows(call, user.str("userid"), target)) {
                call.store.add("follows", JsonObject().put("userid" to user.str("userid"), "dataid" to target, "addtime" to now()))
            }
            JsonObject().put("dataid" to target, "userid" to user.str("userid"),
                "is_collect" to if (follows(call, target, user.str("userid"))) "1" else "0")
        }
        router.on("v1_5.content/delCollect") { call ->
            val user = call.user()
            call.store.remove("follows") { it.str("userid") == user.str("userid") && it.str("dataid") == call.str("dataid") }
            null
        }
        router.on("v1_5.content/masterCouponList") { call ->
            val taken = call.userOrNull()?.let { u -> userCoupons(call, u).map { it.str("couponid") } }.orEmpty()
            call.store.filter("coupons") { it.str("masterid") == call.str("masterid") && it.str("couponid") !in taken }
                .map { template(it).put("types" to "1", "end_str" to "领取后${it.str("days")}天内有效") }
        }
        router.on("v1_5.content/userGetMasterCoupon") { call ->
            val user = call.user()
            val template = call.store.find("coupons", "couponid", call.str("couponid"))
                ?.takeIf { it.str("masterid") == call.str("masterid") } ?: throw Fail(0, "优惠券不存在")
            if (userCoupons(call, user).any { it.str("couponid") == template.str("couponid") }) throw Fail(0, "您已领取过该优惠券")
            call.store.add("userCoupons", JsonObject().put("couponid" to template.str("couponid"), "userid" to user.str("userid"),
                "status" to "0", "starttime" to now(), "end" to now() + num(template.str("days")).toLong() * 86400, "usetime" to ""))
            null
        }
        router.on("v1.member/couponList") { call ->
            val list = userCoupons(call, call.user()).filter {
                when (call.int("type", 0)) {
                    1 -> it.str("status") == "1"
                    2 -> it.str("status") == "0" && expired(it)
                    else -> it.str("status") == "0" && !expired(it)
                }
            }
            call.page(list.map { couponOf(call, it, null) })
        }

        // consult orders
        router.on("v1_9.content/getProductItem") { call ->
            call.store.filter("serviceItems") { it.str("masterid") == call.str("masterid") }
                .map { JsonObject().put("id" to it.str("id"), "name" to it.str("name"), "desc" to it.str("desc"), "icon" to it.str("icon")) }
        }
        router.on("v1_9.consult/addtemp") { call ->
            val user = call.user()
            val master = master(call, call.str("adminid"))
            // the item, or (from the text-consult list's category tab) the master's item of that category
            val item = call.store.filter("serviceItems") {
                it.str("masterid") == master.str("userid") && (it.str("id") == call.str("itemid") || it.str("cateid") == call.str("itemid"))
            }.firstOrNull() ?: throw Fail(0, "请选择咨询项目")
            val today = date(now(), "yyyy-MM-dd")
            val booked = call.store.filter("orders") { it.str("model") == "consult" && it.str("adminid") == master.str("userid") && date(it.str("addtime").toLongOrNull() ?: 0, "yyyy-MM-dd") == today }
            if (master.str("consult_online") != "1" || booked.size >= num(master.str("consult_max").ifEmpty { "99" })) {
                throw Fail(400, "该咨询师今日接单已满")
            }
            val orderNo = "C" + now() + call.store.nextId()
            call.store.add("orders", JsonObject().put("orderno" to orderNo, "model" to "consult", "userid" to user.str("userid"),
                "adminid" to master.str("userid"), "itemid" to item.str("id"), "orderfee" to item.str("price"), "payfee" to item.str("price"),
                "status" to "0", "ispay" to "0", "addtime" to now()))
            JsonObject().put("orderno" to orderNo)
        }
        router.on("v1_9.consult/confirmData") { call ->
            val order = order(call)
            val master = master(call, order.str("adminid"))
            val item = call.store.find("serviceItems", "id", order.str("itemid"))
            val comments = comments(call, master.str("userid")).filter { it.str("fold") != "1" }
            JsonObject().put("orderno" to order.str("orderno"), "adminid" to order.str("adminid"), "orderfee" to order.str("orderfee"),
                "payfee" to order.str("payfee"), "mastername" to master.str("nickname"), "masterpic" to master.str("headpic"),
                "star" to master.str("star").substringBefore('.'), "dice_star" to master.str("dice_star").substringBefore('.'),
                "is_sinology" to master.str("is_sinology"), "is_astrolabe" to master.str("is_astrolabe"),
                "is_psychology" to master.str("is_psychology"), "introduction" to master.str("introduction"),
                "columntitle" to item?.str("name"), "ordertime" to item?.str("desc"), "description" to item?.str("desc"),
                "consultnum" to master.str("anum"), "commentnum" to comments.size.toString(), "consulttime" to date(now()),
                "expeitise" to master.str("expeitise"), "taluo_label" to master.str("taluo_label"), "year" to master.str("taluo_year"),
                "half_price" to "0", "isagree" to "1", "coupon" to call.store.tree(orderCoupons(call, order)))
        }
        router.on("v1_9.consult/userCoupon") { call -> JsonObject().put("coupon" to call.store.tree(orderCoupons(call, order(call)))) }
        router.on("v1_9.consult/confirmOrder") { call ->
            val order = order(call)
            if (order.str("ispay") == "1") throw Fail(0, "订单已支付")
            var cut = 0.0
            val couponId = call.str("couponval")
            if (couponId.isNotEmpty()) {
                val coupon = orderCoupons(call, order).firstOrNull { it.str("id") == couponId && it.str("canuse") == "1" }
                    ?: throw Fail(-1002, "优惠券不可用，请重新选择")
                cut = num(coupon.str("cut"))
            }
            val payFee = (num(order.str("orderfee")) - cut).coerceAtLeast(0.0)
            synchronized(call.store) {
                order.put("couponid" to couponId, "couponfee" to money(cut), "payfee" to money(payFee))
                if (payFee == 0.0) settle(call, order, "Coupon")
            }
            JsonObject().put(*arrayOf("orderno", "adminid", "userid", "orderfee", "payfee", "couponid", "couponfee", "ispay", "status")
                .map { it to order.str(it) }.toTypedArray())
        }
        router.on("v1_9.consult/payData") { call -> payData(call, order(call)) }
        router.on("v1_9.consult/confirmPay") { call -> pay(call, order(call), call.str("payment")) }
        // question orders (made by the question module's addOrder) go through the same cashier
        router.on("v1_7.answer/payData") { call -> payData(call, order(call)) }
        router.on("v1_7.answer/payOrder") { call -> pay(call, order(call), call.str("payment")) }

        // star-coin wallet
        router.on("v1.money/rechargeList") { call ->
            JsonObject().put("money" to money(balance(call, call.user())), "list" to call.store.tree(call.store.list("rechargeItems")))
        }
        router.on("v1.money/addtemp") { call ->
            val user = call.user()
            val item = call.store.find("rechargeItems", "pid", call.str("pid")) ?: throw Fail(0, "请选择充值金额")
            val payment = call.str("payment")
            if (payment != "Wechat" && payment != "Aliwap") throw Fail(0, "请选择支付方式")
            val orderNo = "R" + now() + call.store.nextId()
            val order = call.store.add("orders", JsonObject().put("orderno" to orderNo, "model" to "recharge", "userid" to user.str("userid"),
                "pid" to item.str("pid"), "payfee" to item.str("payfee"),
                "coins" to money(num(item.str("money")) + num(item.str("givenum"))), "status" to "0", "ispay" to "0", "addtime" to now()))
            paymentData(order, payment)
        }
        router.on("v1.money/getMoneyList") { call -> call.page(moneyLog(call, call.user())) }
        router.on("v1_7.content/hasMony") { call -> JsonObject().put("surplus" to money(balance(call, call.user()))) }
    }

    // ---- masters, evaluations, follows

    private fun master(call: Call, id: String): JsonObject =
        call.store.find("masters", "userid", id) ?: throw Fail(0, "咨询师不存在")

    private fun follows(call: Call, from: String, to: String): Boolean =
        call.store.filter("follows") { it.str("userid") == from && it.str("dataid") == to }.isNotEmpty()

    private fun comments(call: Call, masterId: String): List<JsonObject> =
        call.store.filter("masterComments") { it.str("masterid") == masterId }.sortedByDescending { it.str("addtime").toLongOrNull() ?: 0 }

    private fun comment(c: JsonObject): JsonObject = c.deepCopy().put(
        "addtime_str" to date(c.str("addtime").toLongOrNull() ?: 0, "yyyy-MM-dd"),
        "replytime_str" to c.str("replytime").toLongOrNull()?.let { "回复于 " + date(it, "yyyy-MM-dd") })

    /** "全部" first, then every tag of the unfolded evaluations with its count. */
    private fun tags(call: Call, masterId: String): List<JsonObject> {
        val shown = comments(call, masterId).filter { it.str("fold") != "1" }
        val counts = LinkedHashMap<String, Int>()
        shown.flatMap { it.str("comment").split(",") }.filter { it.isNotEmpty() }.forEach { counts[it] = (counts[it] ?: 0) + 1 }
        return listOf(JsonObject().put("title" to "全部", "num" to shown.size.toString())) +
            counts.map { (t, n) -> JsonObject().put("title" to t, "num" to n.toString()) }
    }

    private fun masterDetail(call: Call, master: JsonObject): JsonObject {
        val id = master.str("userid")
        val me = call.userOrNull()?.str("userid")
        val shown = comments(call, id).filter { it.str("fold") != "1" }
        val expertise = JsonArray()
        master.str("expeitise").split(",").filter { it.isNotEmpty() }.forEachIndexed { i, t ->
            expertise.add(JsonObject().put("id" to (i + 1).toString(), "title" to t, "imgurl" to "file/field_${i + 1}.png"))
        }
        val detail = master.deepCopy()
        detail.remove("accuracy")
        detail.remove("answerbili")
        return detail.put(
            "accuracy" to JsonObject().put("bili" to master.str("accuracy") + "%", "title" to "准确率"),
            "answerbili" to JsonObject().put("bili" to master.str("answerbili") + "%", "title" to "接单率"),
            "ordernum" to JsonObject().put("order_str" to master.str("anum"), "bottom_str" to "已服务${master.str("anum")}单"),
            "commentnum" to shown.size.toString(),
            "commentlist" to call.store.tree(shown.take(3).map { comment(it) }),
            "commenttag" to call.store.tree(tags(call, id).drop(1)),
            "expeitise" to expertise,
            "photoalbum" to JsonArray().apply { call.store.find("masterProfiles", "userid", id)?.str("photoalbum").orEmpty().split(",")
                .filter { it.isNotEmpty() }.forEach { add(JsonObject().put("filetype" to "1", "fileurl" to it)) } },
            "fansnum" to call.store.filter("follows") { it.str("dataid") == id }.size.toString(),
            "iscollect" to if (me != null && follows(call, me, id)) "1" else "2",
            "caneditinfo" to "1",
            "star" to master.str("star").substringBefore('.'), "dice_star" to master.str("dice_star").substringBefore('.'),
            "share" to JsonObject().put("title" to master.str("nickname"), "desc" to master.str("introduction"),
                "img" to master.str("headpic"), "url" to call.server.baseUrl() + "agreement/master_$id.html"))
    }

    // ---- coupons

    private fun expired(userCoupon: JsonObject): Boolean = num(userCoupon.str("end")) <= now()

    private fun userCoupons(call: Call, user: JsonObject): List<JsonObject> =
        call.store.filter("userCoupons") { it.str("userid") == user.str("userid") }

    private fun template(t: JsonObject): JsonObject =
        JsonObject().put(*arrayOf("id", "couponid", "title", "ctitle", "cut", "full", "model", "model_str", "columnid", "masterid")
            .map { it to t.str(it) }.toTypedArray())

    /** A user's coupon as CouponDto; canuse "1" when it may pay for [order]. */
    private fun couponOf(call: Call, uc: JsonObject, order: JsonObject?): JsonObject {
        val t = call.store.find("coupons", "couponid", uc.str("couponid")) ?: JsonObject()
        val usable = order != null && uc.str("status") == "0" && !expired(uc) && t.str("model") == order.str("model") &&
            (t.str("masterid") == "0" || t.str("masterid") == order.str("adminid")) && num(t.str("full")) <= num(order.str("orderfee"))
        return template(t).put("id" to uc.str("id"), "status" to uc.str("status"), "starttime" to uc.str("starttime"),
            "end" to uc.str("end"), "end_str" to date(num(uc.str("end")).toLong(), "yyyy-MM-dd") + "到期",
            "usetime" to uc.str("usetime"), "lasttime" to uc.str("end"), "cantime" to uc.str("starttime"),
            "canuse" to if (usable) "1" else "0")
    }

    /** The user's unused coupons for [order], the usable ones first. */
    private fun orderCoupons(call: Call, order: JsonObject): List<JsonObject> =
        userCoupons(call, call.user()).filter { it.str("status") == "0" && !expired(it) }
            .map { couponOf(call, it, order) }.sortedByDescending { it.str("canuse") }

    // ---- orders and payment

    private fun order(call: Call): JsonObject {
        val user = call.user()
        return call.store.find("orders", "orderno", call.str("orderno"))
            ?.takeIf { it.str("userid") == user.str("userid") } ?: throw Fail(0, "订单不存在")
    }

    private fun payFee(order: JsonObject): String = order.str("payfee").ifEmpty { order.str("orderfee") }

    private fun payData(call: Call, order: JsonObject): JsonObject {
        val added = order.str("addtime").toLongOrNull() ?: now()
        return JsonObject().put("id" to order.str("id"), "orderno" to order.str("orderno"), "adminid" to order.str("adminid"),
            "payfee" to payFee(order), "status" to order.str("status"), "ispay" to order.str("ispay"),
            "nowtime" to now(), "distime" to added + PAY_SECONDS,
            "pay_type" to JsonObject().put("Wechat" to "1", "Aliwap" to "1", "Money" to "1", "total" to money(balance(call, call.user()))))
    }

    private fun pay(call: Call, order: JsonObject, payment: String): JsonObject {
        if (order.str("ispay") == "1") throw Fail(0, "订单已支付")
        if (now() > (order.str("addtime").toLongOrNull() ?: now()) + PAY_SECONDS) throw Fail(0, "订单已超时")
        return when (payment) {
            "Money" -> synchronized(call.store) {
                if (balance(call, call.user()) < num(payFee(order))) throw Fail(0, "星币余额不足")
                settle(call, order, "Money")
                JsonObject().put("orderno" to order.str("orderno"), "ispay" to "1", "payment" to "Money")
            }
            "Wechat", "Aliwap" -> paymentData(order, payment)
            else -> throw Fail(0, "请选择支付方式")
        }
    }

    /** What the WeChat / Alipay stand-ins are handed: the order stays unpaid. */
    private fun paymentData(order: JsonObject, payment: String): JsonObject {
        order.addProperty("payment", payment)
        val data = JsonObject().put("orderno" to order.str("orderno"), "ispay" to "0", "payment" to payment)
        if (payment == "Wechat") {
            // The WeChat data in this stub has a fixed appid, a prepayid made from the order
            // number and the sign "unsigned". WeChat Pay's app SDK expects a prepayid issued by
            // WeChat's unified-order API and a real signature over these fields, so it cannot
            // start a payment from this data.
            data.add("wechatdata", JsonObject().put("appid" to "wx-standin", "partnerid" to "standin", "prepayid" to "prepay-" + order.str("orderno"),
                "noncestr" to order.str("id"), "timestamp" to now().toString(), "package" to "Sign=WXPay", "sign" to "unsigned"))
        } else {
            data.addProperty("alipaydata", "out_trade_no=${order.str("orderno")}&total_amount=${payFee(order)}")
        }
        return data
    }

    /** Marks [order] paid by [payment] and its coupon used. */
    private fun settle(call: Call, order: JsonObject, payment: String) {
        order.put("ispay" to "1", "status" to "1", "payment" to payment, "paytime" to now())
        call.store.find("userCoupons", "id", order.str("couponid").ifEmpty { null })?.put("status" to "1", "usetime" to now())
    }

    // ---- star coins

    fun balance(call: Call, user: JsonObject): Double =
        num(user.str("money")) + moneyOrders(call, user).sumOf { (total, types) -> if (types == "1") total else -total }

    /** Paid top-ups (+coins) and star-coin payments (-payfee) of [user], newest first. */
    private fun moneyOrders(call: Call, user: JsonObject): List<Pair<Double, String>> = moneyOrderObjects(call, user).map { (o, types) ->
        (if (types == "1") num(o.str("coins")) else num(payFee(o))) to types
    }

    private fun moneyOrderObjects(call: Call, user: JsonObject): List<Pair<JsonObject, String>> =
        call.store.filter("orders") { it.str("userid") == user.str("userid") && it.str("ispay") == "1" }.mapNotNull {
            when {
                it.str("model") == "recharge" -> it to "1"
                it.str("payment") == "Money" -> it to "2"
                else -> null
            }
        }

    private fun moneyLog(call: Call, user: JsonObject): List<JsonObject> {
        val derived = moneyOrderObjects(call, user).map { (o, types) ->
            val time = o.str("paytime").toLongOrNull() ?: o.str("addtime").toLongOrNull() ?: now()
            JsonObject().put("id" to o.str("id"), "types" to types, "time" to time, "adddate" to date(time),
                "total" to if (types == "1") o.str("coins") else payFee(o),
                "remark" to if (types == "1") "充值星币" else if (o.str("model") == "consult") "咨询订单支付" else "问答订单支付")
        }
        val seeded = call.store.filter("moneyLog") { it.str("userid") == user.str("userid") }
        return (derived + seeded).sortedByDescending { it.str("time").toLongOrNull() ?: 0 }
    }
}
