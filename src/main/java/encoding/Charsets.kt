package encoding

import java.nio.charset.Charset

/** The charset the app's message payloads are written in. */
object Charsets {
    @JvmField
    val DEFAULT: Charset = kotlin.text.Charsets.UTF_8
}
