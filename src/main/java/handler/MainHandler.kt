package handler

import android.os.Handler
import android.os.Looper

/** A Handler on the main looper: what is posted to it runs on the main thread. */
object MainHandler {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun get(): Handler = handler
}
