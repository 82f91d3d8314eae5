/*
 * start must run before login, loginAsUser or loginAsMaster, because those read server. It
 * initialises KvCache first so the saved login has a store to write to. stop logs out, stops the
 * server and clears the base URL property.
 */
package testutil

import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.utils.KvCache
import config.AgreementUrls
import io.rong.imlib.RongCloudServer
import json.JsonUtil
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/**
 * Test set-up shared by the screens' tests: the back-end stand-in on a free port with the app
 * pointed at it, and a login stored as the app stores one (LocalUserInfoDto.save into KvCache).
 */
object TestBackend {
    lateinit var server: BackendServer

    fun start(): BackendServer {
        KvCache.init(RuntimeEnvironment.getApplication())
        server = BackendServer.start(0)
        System.setProperty(AgreementUrls.BASE_URL_PROPERTY, server.baseUrl())
        return server
    }

    /** Logs in as the seed user [userid] with the user data and IM token the login paths answer. */
    fun login(userid: String): LocalUserInfoDto {
        // deepCopy leaves the server's stored user unchanged when the token is added to the copy.
        val user = server.store.find("users", "userid", userid)!!.deepCopy()
        user.addProperty("rongtoken", RongCloudServer.getToken(userid))
        val dto = JsonUtil.fromJson(user.toString(), LocalUserInfoDto::class.java)!!
        LocalUserInfoDto.onSaveUserInfo(dto)
        return dto
    }

    /** The first seed user (system "1") / seed master (system "4"). */
    fun loginAsUser() = login(seedId("1"))

    fun loginAsMaster() = login(seedId("4"))

    /**
     * Picks the first stored user whose system field equals the given value; first throws when no
     * user matches.
     */
    private fun seedId(system: String) =
        server.store.list("users").first { it.get("system")?.asString == system }.get("userid").asString

    fun stop() {
        LocalUserInfoDto.onOutLogin()
        server.stop()
        System.clearProperty(AgreementUrls.BASE_URL_PROPERTY)
    }
}
