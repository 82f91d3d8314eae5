/*
 * Stand-in for the cloud storage's upload server (Qiniu's upload host, which QiNiuClientHolder points
 * at this machine): the SDK's form upload posts a multipart form (fields key, token, crc32 and the
 * file) to the host's root. The token must be one that [token] signed (the back end's uploadToken
 * answer) and still in date; the file is kept under its key and served at base URL + "file/<key>" (and + "<key>").
 * Answers as the storage does: 200 {key, hash}, or 401 {error}.
 */
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object UploadModule : Module {
    private const val ACCESS_KEY = "taluo-backend"
    private const val BUCKET = "taluo"
    /** The secret the back end shares with the storage to sign upload tokens. */
    private val secret = UUID.randomUUID().toString().toByteArray()

    override fun register(router: Router) {
        router.on("") { call ->
            val fields = fields(call.body)
            val token = String(fields["token"] ?: ByteArray(0)).split(':')
            val deadline = runCatching {
                JsonParser.parseString(String(Base64.getUrlDecoder().decode(token[2]))).asJsonObject["deadline"].asLong
            }.getOrDefault(0L)
            // Unlike Qiniu, only the signature and the deadline are checked here: the access key,
            // the policy's scope and a posted crc32 are not.
            if (token.size != 3 || token[1] != sign(token[2]) || deadline < System.currentTimeMillis() / 1000) {
                Plain(401, mapOf("error" to "bad token"))
            } else {
                val key = String(fields.getValue("key"), Charsets.UTF_8)
                val file = fields.getValue("file")
                call.server.files[key] = file
                // This is always 0x16 plus the SHA-1 of the whole file. Qiniu uses that etag form
                // only for files up to 4 MB and uses 0x96 with per-block SHA-1s for larger ones.
                Plain(200, mapOf("key" to key, "hash" to encode(byteArrayOf(0x16) + MessageDigest.getInstance("SHA-1").digest(file))))
            }
        }
    }

    /**
     * An upload token as the SDK reads it: access key, signature and the put policy {scope, deadline}
     * (URL-safe Base64 of its JSON), joined by ':'; good for an hour.
     */
    fun token(): String {
        val policy = encode(JsonObject().put("scope" to BUCKET, "deadline" to System.currentTimeMillis() / 1000 + 3600).toString().toByteArray())
        return "$ACCESS_KEY:${sign(policy)}:$policy"
    }

    private fun sign(policy: String) =
        encode(Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret, "HmacSHA1")) }.doFinal(policy.toByteArray()))

    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().encodeToString(bytes)

    /** The fields of a multipart/form-data body by name; the body's first line is its boundary. */
    private fun fields(body: ByteArray): Map<String, ByteArray> {
        // ISO-8859-1 keeps one char per byte, so a file's bytes come back unchanged.
        val text = String(body, Charsets.ISO_8859_1)
        return text.split(text.substringBefore("\r\n")).drop(1).dropLast(1).associate { part ->
            Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))!!.groupValues[1] to
                part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }
}
