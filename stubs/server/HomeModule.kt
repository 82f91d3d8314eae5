/*
 * Stand-in for the app back end: the square tab (fortune card, newest questions, new-question
 * count) and the consult side (consult index, the free-minutes / half-price offer, the master lists
 * of the consult tab, the text and call lists, the search page and the master filter list).
 * Masters come from "masters", categories from "expertises", questions from "questions" (newest
 * first), sign-ins from "signs", orders from "orders". A user's free minutes start at the first look
 * at the offer (the main screen's offer tag and pop-up, the consult tab) and last "freeSeconds";
 * after them the user gets half price until the first consult order. Seed data: seed-home.json (more
 * masters, consult banners, offer texts and the offer pop-up's images).
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId

object HomeModule : Module {
    private val colors = listOf("红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色")
    private val signsOfZodiac = listOf("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座")

    override fun register(router: Router) {
        router.on("v1_7.content/homeIndex") { call -> homeIndex(call) }
        router.on("v1_7.answer/indexList") { call ->
            // The square opens the appointed master by the row's "level".
            call.page(call.store.list("questions").map { q ->
                val master = q.str("adminid").ifEmpty { call.store.find("masters", "nickname", q.str("masterNickname"))?.str("userid").orEmpty() }
                q.deepCopy().put("level" to master.ifEmpty { q.str("level") })
            })
        }
        router.on("v1_7.answer/newNum") { call ->
            val index = call.store.list("questions").indexOfFirst { it.str("id") == call.str("id") }
            (if (index < 0) 0 else index).toString()
        }
        router.on("v1.member/socialInfo") { call ->
            val user = call.user()
            JsonObject().apply { user.keySet().filter { it.startsWith("social_") }.forEach { addProperty(it.removePrefix("social_"), "1") } }
        }
        router.on("v2.content/consultIndex") { call -> consultIndex(call) }
        router.on("v2.content/freeTime") { call -> offer(call, call.user()) }
        router.on("v2.content/favours") { call ->
            val offer = offer(call, call.user())
            val image = when { offer.str("minutes") == "1" -> "offerMinutesImg"; offer.str("half_price") == "1" -> "offerHalfImg"; else -> null }
            JsonObject().put("minutes" to offer.str("minutes"), "half_price" to offer.str("half_price"),
                "imgurl" to image?.let { call.store.value(it)?.asString })
        }
        router.on("v2.content/masterIndexList") { call ->
            val keyword = call.str("keyword")
            call.page(masters(call, call.str("type", "0")).filter {
                keyword.isEmpty() || it.str("nickname").contains(keyword) || it.str("introduction").contains(keyword)
            }.map { consultItem(call, it, "consult_online") })
        }
        router.on("v2.content/instantList") { call ->
            val call2 = call.str("type") == "2"
            call.page(masters(call, call.str("item", "0")).filter { it.str(if (call2) "is_voice" else "is_consult") == "1" }
                .map { consultItem(call, it, if (call2) "online" else "consult_online") })
        }
        router.on("v2.content/instantData") { call -> JsonObject().put("item" to categories(call)) }
        router.on("v2.content/searchPage") { call ->
            call.page(masters(call, "0").sortedByDescending { it.str("score").toDoubleOrNull() ?: 0.0 }.take(4)
                .map { consultItem(call, it, "consult_online") })
        }
        router.on("v2.content/masterIndex") { call ->
            JsonObject().put("admarket" to banners(call, "master"), "expeitise" to call.store.tree(call.store.list("expertises")))
        }
        router.on("v2.content/masterSearch") { call -> masterSearch(call) }
    }

    private fun today(): LocalDate = LocalDate.now()

    private fun banners(call: Call, cate: String) = call.store.tree(call.store.filter("banners") { it.str("cateid") == cate })

    private fun homeIndex(call: Call): JsonObject {
        val user = call.userOrNull()
        val uid = user?.str("userid").orEmpty()
        val day = today().toEpochDay().toString()
        val questions = call.store.list("questions")
        val start = today().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        val out = JsonObject().put(
            "banner" to banners(call, "home"),
            "count" to call.store.filter("signs") { it.str("day") == day }.map { it.str("userid") }.toSet().size,
            "day" to today().toString(),
            "headpic" to call.store.value("avatars")?.asJsonArray?.firstOrNull()?.asString,
            "isSign" to if (call.store.filter("signs") { it.str("userid") == uid && it.str("day") == day }.isEmpty()) "0" else "1",
            "userid" to uid,
            "todayNum" to questions.count { (it.str("addtime").toLongOrNull() ?: 0) >= start },
            "allNum" to questions.size,
            "isfree" to if (questions.none { it.str("userid") == uid && uid.isNotEmpty() }) "1" else "0",
            "today" to fortune(uid + "/" + day)
        )
        if (user != null) {
            out.add("member", JsonObject().put("headpic" to user.str("headpic"), "nickname" to user.str("nickname")))
            if (user.str("birthday").isNotEmpty()) {
                out.add("birthday", JsonObject().put(*listOf("birthday", "nickname", "headpic", "sex", "area")
                    .map { it to user.str(it) }.toTypedArray()))
            }
        }
        return out
    }

    /** The day's fortune of a user: scores 60..99 per field, drawn from the user and the day. */
    private fun fortune(seed: String): JsonObject {
        val r = java.util.Random(seed.hashCode().toLong())
        val scores = listOf("money", "love", "health", "work", "study").associateWith { 60 + r.nextInt(40) }
        return JsonObject().apply {
            scores.forEach { (k, v) -> addProperty(k, v.toString()) }
            addProperty("all", (scores.values.sum() / scores.size).toString())
            addProperty("color", colors[r.nextInt(colors.size)])
            addProperty("number", (1 + r.nextInt(9)).toString())
            addProperty("QFriend", signsOfZodiac[r.nextInt(signsOfZodiac.size)])
            addProperty("date", today().toString())
        }
    }

    /** The free-minutes / half-price state of [user], started at the user's first call. */
    private fun offer(call: Call, user: JsonObject): JsonObject {
        val now = System.currentTimeMillis() / 1000
        if (user.str("free_until").isEmpty()) {
            user.addProperty("free_until", (now + (call.store.value("freeSeconds")?.asLong ?: 600)).toString())
        }
        val left = user.str("free_until").toLong() - now
        val ordered = call.store.filter("orders") { it.str("model") == "consult" && it.str("userid") == user.str("userid") }.isNotEmpty()
        return JsonObject().put(
            "minutes" to if (left > 0 && !ordered) "1" else "0",
            "time" to if (left > 0 && !ordered) left.toString() else "0",
            "half_price" to if (left <= 0 && !ordered) "1" else "0",
            "newUser" to call.store.value("offerNewUser")?.asString,
            "callText" to call.store.value("offerCallText")?.asString,
            "consultText" to call.store.value("offerConsultText")?.asString
        )
    }

    private fun consultIndex(call: Call): JsonObject {
        val user = call.userOrNull()
        val offer = if (user != null) offer(call, user) else JsonObject().put("newUser" to call.store.value("offerNewUser")?.asString)
        val orders = call.store.filter("orders") { it.str("model") == "consult" }.take(10).map { order ->
            val member = call.store.find("users", "userid", order.str("userid"))
            JsonObject().put("userid" to order.str("userid"), "adminid" to order.str("adminid"),
                "memberHeadpic" to member?.str("headpic"), "memberNickname" to member?.str("nickname"),
                "masterNickname" to call.store.find("masters", "userid", order.str("adminid"))?.str("nickname"),
                "addtime_str" to order.str("addtime_str").ifEmpty { "刚刚" })
        }
        return JsonObject().put(
            "user" to offer,
            "total" to (call.store.list("users").size + call.store.list("orders").size).toString(),
            "admarket" to banners(call, "consult"),
            "item" to categories(call),
            "newOrder" to call.store.tree(orders),
            "master" to call.store.tree(masters(call, "0").filter { it.str("online") == "1" }.map {
                JsonObject().put("userid" to it.str("userid"), "nickname" to it.str("nickname"), "headpic" to it.str("headpic"),
                    "callText" to "和${it.str("nickname")}连线", "consultText" to "找${it.str("nickname")}咨询")
            }),
            "href" to call.server.baseUrl() + call.store.value("offerHref")?.asString
        )
    }

    private fun categories(call: Call): JsonArray = call.store.tree(call.store.list("expertises").map {
        JsonObject().put("id" to it.str("id"), "name" to it.str("title"), "icon" to it.str("imgurl"))
    }).asJsonArray

    /** Ids of a master's field [field] ("expeitise", "taluo_label", "divination"): the master's own or its profile's. */
    private fun ids(call: Call, master: JsonObject, field: String): List<String> =
        master.str(field).ifEmpty { call.store.find("masterProfiles", "userid", master.str("userid"))?.str(field).orEmpty() }
            .split(',').filter { it.isNotBlank() }

    fun titles(call: Call, master: JsonObject, field: String, collection: String): List<JsonObject> =
        ids(call, master, field).mapNotNull { id -> call.store.find(collection, "id", id) }

    /** The masters of category [category] ("0" or empty: all). */
    private fun masters(call: Call, category: String): List<JsonObject> = call.store.filter("masters") {
        category.isEmpty() || category == "0" || category in ids(call, it, "expeitise")
    }

    /** A master as a consult list row (ConsultListDto). */
    private fun consultItem(call: Call, m: JsonObject, activeField: String): JsonObject {
        val offer = call.userOrNull()?.let { offer(call, it) }
        val comment = call.store.list("masterComments").firstOrNull { it.str("masterid") == m.str("userid") }
        return JsonObject().put(*listOf("id", "solevar", "userid", "nickname", "sex", "introduction", "star", "dice_star", "level",
            "anum", "taluo_year", "score", "tag", "headpic", "price").map { it to m.str(it) }.toTypedArray()).put(
            "taluo_label" to titles(call, m, "taluo_label", "taluoLabels").joinToString(",") { it.str("title") },
            "expeitise" to titles(call, m, "expeitise", "expertises").joinToString(",") { it.str("title") },
            "is_active" to m.str(activeField),
            "comment" to call.store.tree(listOfNotNull(comment?.let { JsonObject().put("content" to it.str("content")) })),
            "minutes" to (offer?.str("minutes") ?: "1"),
            "half_price" to (offer?.str("half_price") ?: "0")
        )
    }

    /** The master filter list: sort 1 score, 2 years, 3 consults; type 1 tarot, 2 astrology; expertise; keyword. */
    private fun masterSearch(call: Call): Map<String, Any> {
        val keyword = call.str("keyword")
        val type = call.str("type")
        var list = masters(call, call.str("expeitise")).filter {
            (keyword.isEmpty() || it.str("nickname").contains(keyword) || it.str("introduction").contains(keyword)) &&
                (type.isEmpty() || type == "0" || (type == "1") == it.str("taluo_title").contains("塔罗"))
        }
        val key = when (call.str("sort")) { "1" -> "score"; "2" -> "taluo_year"; "3" -> "order_num"; else -> null }
        if (key != null) list = list.sortedByDescending { it.str(key).toDoubleOrNull() ?: 0.0 }
        return call.page(list.map { m ->
            JsonObject().put(*listOf("id", "solevar", "userid", "nickname", "sex", "area", "birthday", "constellation", "star", "dice_star",
                "level", "anum", "score", "headpic", "price", "taluo_year", "accuracy", "answerbili", "introduction", "order_num")
                .map { it to m.str(it) }.toTypedArray()).put(
                "order_number" to m.str("order_num"),
                "expeitise" to call.store.tree(titles(call, m, "expeitise", "expertises")),
                "taluo_label" to call.store.tree(titles(call, m, "taluo_label", "taluoLabels")),
                "divination" to call.store.tree(titles(call, m, "divination", "divinations"))
            )
        })
    }
}
