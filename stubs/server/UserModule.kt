/*
 * Stand-in for the app back end: login and user paths (the v1.user module, chat token, push token, upload
 * token, IM user info) and the app start paths (show-all flag, app config). A login makes or finds
 * the user of that phone number and hands out an IM token.
 */
package server

import com.google.gson.JsonObject
import io.rong.imlib.RongCloudServer
import java.util.Random
import java.util.UUID

object UserModule : Module {
    private val random = Random()
    private val profileFields = listOf("nickname", "headpic", "sex", "birthday", "area")

    override fun register(router: Router) {
        router.on("v1.user/sendCode") { call ->
            val mobile = call.str("mobile")
            if (mobile.isEmpty()) throw Fail(0, "请输入手机号")
            call.server.saveSmsCode(mobile, (1000 + random.nextInt(9000)).toString())
            null
        }
        router.on("v1.user/mobileLogin") { call ->
            if (call.param("mobile_token") != null) throw Fail(0, "一键登录失败，请使用验证码登录")
            checkCode(call)
            withImToken(userOfMobile(call))
        }
        router.on("v1.user/isBindMobile") { call ->
            val bound = socialUser(call) != null
            JsonObject().put("token" to call.str("social_token"), "type" to call.str("type"), "is_bind" to if (bound) "1" else "2")
        }
        router.on("v1.user/socialLogin") { call ->
            if (call.param("mobile") == null) {
                withImToken(socialUser(call)?.put("is_new" to "0") ?: throw Fail(0, "请先绑定手机号"))
            } else {
                checkCode(call)
                withImToken(userOfMobile(call)).put(
                    "social_" + call.str("type") to call.str("social_token"),
                    "wechat_name" to call.param("wechat_name"), "qq_card" to call.param("qq_card")
                )
            }
        }
        router.on("v1.user/setInfo") { call ->
            val user = call.user()
            user.put(*arrayOf("nickname", "headpic", "sex", "birthday", "area", "introduction", "invitecode")
                .map { it to call.param(it) }.toTypedArray())
            user.addProperty("is_new", "0")
            val filled = profileFields.count { user.str(it).isNotEmpty() }
            JsonObject().put("integrity" to (filled * 100 / profileFields.size).toString(), "sendcoupon" to "0")
        }
        router.on("v1.user/defaultheadpic") { call -> call.store.value("avatars") }
        router.on("v1.user/countryCodeList") { call -> call.store.list("areaCodes") }
        router.on("v1.user/settoken") { call ->
            call.user().put("jiguang_token" to call.str("jiguang_token"))
            null
        }
        router.on("v1.chat/getToken") { call ->
            withImToken(call.user()).str("rongtoken")
        }
        router.on("v1.chat/getUserInfo") { call ->
            val user = call.store.find("users", "userid", call.str("dataid")) ?: throw Fail(0, "用户不存在")
            JsonObject().put(*arrayOf("userid", "nickname", "system").map { it to user.str(it) }.toTypedArray(),
                "headpic" to ChatModule.url(call, user.str("headpic")))
        }
        router.on("v1.content/uploadToken") { call ->
            call.user()
            UploadModule.token()
        }
        router.on("v1.content/getShowAll") { call -> call.store.value("showAll")?.asString }
        router.on("v1.content/getAppConfig") { call ->
            JsonObject().put("isShowGray" to call.store.value("isShowGray")?.asString, "appRunAd" to call.store.tree(call.store.list("appRunAd")))
        }
    }

    private fun checkCode(call: Call) {
        val sent = call.server.lastSmsCode(call.str("mobile"))
        if (sent == null || sent != call.param("yzm")) throw Fail(0, "验证码错误")
    }

    /** The user of the posted mobile number, made on first login (is_new "1"). */
    private fun userOfMobile(call: Call): JsonObject {
        val mobile = call.str("mobile")
        synchronized(call.store) {
            call.store.find("users", "mobile", mobile)?.let { return it.put("is_new" to "0") }
            val id = call.store.nextId()
            return call.store.add("users", JsonObject().put(
                "id" to id, "userid" to id, "mobile" to mobile, "areacode" to call.str("areacode", "86"),
                "nickname" to "用户" + mobile.takeLast(4), "system" to "1", "is_new" to "1",
                "solevar" to UUID.randomUUID().toString().take(8)
            ))
        }
    }

    /** The IM token is the one the IM stand-in issues for the user (it refuses any other). */
    private fun withImToken(user: JsonObject): JsonObject =
        user.put("rongtoken" to RongCloudServer.getToken(user.str("userid")))

    private fun socialUser(call: Call): JsonObject? =
        call.store.find("users", "social_" + call.str("type"), call.str("social_token")).takeIf { call.str("social_token").isNotEmpty() }
}
