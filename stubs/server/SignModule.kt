/*
 * Stand-in for the app back end: the daily sign-in (calendar, sign in, the day's fortune card), the
 * share task and the sign-in ranking. A sign-in lives in "signs" {userid, day, cardid, face} (day =
 * days since 1970 on this machine's calendar), a share of the day in "signShares" {userid, day}. The
 * week shows the place of today in the current 7-day run of consecutive sign-ins. The card of a
 * sign-in is drawn from the seed deck "signCards" by user and day. Seed data: seed-sign.json (the
 * deck, the rule text, the share task's length, earlier sign-ins for the ranking).
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

object SignModule : Module {
    override fun register(router: Router) {
        router.on("v1_8.content/signIndex") { call -> signIndex(call, call.user()) }
        router.on("v1_8.content/signIn") { call ->
            val user = call.user()
            val today = today()
            if (today in signDays(call, user)) throw Fail(0, "今日已签到")
            val deck = call.store.list("signCards")
            val pick = Math.floorMod((user.str("userid") + "/" + today).hashCode(), deck.size * 2)
            val sign = call.store.add("signs", JsonObject().put("userid" to user.str("userid"), "day" to today.toString(),
                "cardid" to deck[pick / 2].str("id"), "face" to if (pick % 2 == 0) "1" else "2"))
            card(call, sign)
        }
        router.on("v1_7.content/signShareNew") { call ->
            val user = call.user()
            val today = today()
            if (today !in signDays(call, user)) throw Fail(0, "签到了再来分享吧")
            if (today in shareDays(call, user)) throw Fail(0, "今日已分享")
            call.store.add("signShares", JsonObject().put("userid" to user.str("userid"), "day" to today.toString()))
            null
        }
        router.on("v1_5.content/signrank") { call ->
            val user = call.user()
            val counts = call.store.list("signs").groupingBy { it.str("userid") }.eachCount()
            val ranked = counts.entries.sortedByDescending { it.value }.take(50)
            val list = JsonArray()
            for ((userid, count) in ranked) {
                val u = call.store.find("users", "userid", userid) ?: continue
                list.add(JsonObject().put("userid" to userid, "count" to count, "system" to u.str("system"),
                    "headpic" to u.str("headpic"), "nickname" to u.str("nickname")))
            }
            val place = ranked.indexOfFirst { it.key == user.str("userid") }
            JsonObject().put(
                "list" to list,
                "user" to JsonObject().put(
                    "rank" to JsonObject().put("userid" to user.str("userid"), "count" to (counts[user.str("userid")] ?: 0),
                        "rank" to if (place < 0) "" else (place + 1).toString()),
                    "member" to JsonObject().put("nickname" to user.str("nickname"), "headpic" to user.str("headpic"))),
                "share" to JsonObject().put("title" to "签到排行榜", "desc" to "${user.str("nickname")}已累计签到${counts[user.str("userid")] ?: 0}天",
                    "url" to call.server.baseUrl() + "file/sign_rank.html", "img" to "file/sign_rank.png"))
        }
    }

    private fun today(): Long = LocalDate.now().toEpochDay()

    private fun signDays(call: Call, user: JsonObject): Set<Long> =
        call.store.filter("signs") { it.str("userid") == user.str("userid") }.map { it.str("day").toLong() }.toSet()

    private fun shareDays(call: Call, user: JsonObject): Set<Long> =
        call.store.filter("signShares") { it.str("userid") == user.str("userid") }.map { it.str("day").toLong() }.toSet()

    /** How many days in a row up to [end] are in [days]. */
    private fun run(days: Set<Long>, end: Long): Int {
        var n = 0
        while (end - n in days) n++
        return n
    }

    private fun signIndex(call: Call, user: JsonObject): JsonObject {
        val today = today()
        if (user.str("regday").isEmpty()) user.put("regday" to today)
        val days = signDays(call, user)
        val signed = today in days
        val streak = if (signed) run(days, today) else run(days, today - 1)
        // today's place in the 7-day run: the days before it in the run are signed
        val place = if (signed) (streak - 1) % 7 + 1 else streak % 7 + 1
        val week = JsonArray()
        for (d in 1..7) {
            week.add(JsonObject().put("day" to d, "issign" to if (d < place || (d == place && signed)) "1" else "2",
                "title" to if (d == place) "今天" else "第${d}天"))
        }
        val shares = shareDays(call, user)
        val shared = today in shares
        val shareNum = call.store.value("signShareDayNum")!!.asString.toInt()
        val shareRun = if (shared) (run(shares, today) - 1) % shareNum + 1 else run(shares, today - 1) % shareNum
        val sign = call.store.filter("signs") { it.str("userid") == user.str("userid") && it.str("day") == today.toString() }.firstOrNull()
        return JsonObject().put(
            "headpic" to user.str("headpic"), "nickname" to user.str("nickname"),
            "reg_count" to today - user.str("regday").toLong() + 1, "sign_count" to days.size, "sign_day" to streak,
            "today_sign" to if (signed) "1" else "2", "week" to week, "rule" to call.store.value("signRule")?.asString,
            "drawurl" to call.server.baseUrl() + "file/sign_draw.html", "day4_img" to "file/sign_day4.png",
            "isShare" to if (shared) "1" else "2", "shareDay" to shareRun, "shareDayNum" to shareNum,
            "card" to sign?.let { card(call, it) })
    }

    /** The card of a sign-in as CardDto: the deck card with the face's texts and the day. */
    private fun card(call: Call, sign: JsonObject): JsonObject {
        val card = call.store.find("signCards", "id", sign.str("cardid"))!!.deepCopy()
        val date = LocalDate.ofEpochDay(sign.str("day").toLong())
        return card.put("face" to sign.str("face"), "today" to "${date.monthValue}月${date.dayOfMonth}日",
            "qrcode" to "file/sign_qrcode.png", "isdel" to "0")
    }
}
