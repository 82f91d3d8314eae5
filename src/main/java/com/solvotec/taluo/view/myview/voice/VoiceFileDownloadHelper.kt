/*
 * Downloads a URL's body with one shared OkHttp client into a .part file beside its target. When
 * the copy is complete it renames the file and reports start, percent progress, success or failure
 * to the callback. getFilePath gives the cache path for a URL, and isFileExists tells whether a
 * non-empty file is already there. Each helper tracks a single call, and starting a download
 * cancels the previous one.
 */
package com.solvotec.taluo.view.myview.voice

import android.content.Context
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * 语音文件下载: each voice URL is kept as one file in the voice folder of the cache, named by the
 * URL's MD5, so a clip is downloaded once. Callbacks come on OkHttp's thread.
 */
class VoiceFileDownloadHelper(private val context: Context) {

    interface DownloadCallback {
        fun onStart()
        fun onProgress(percent: String)
        fun onSuccess(file: File)
        fun onFailure(e: Throwable)
    }

    companion object {
        /**
         * One lazily built client serves every helper, so they share its connections and threads.
         */
        private val client by lazy { OkHttpClient() }

        /** 语音缓存目录 */
        @JvmStatic
        fun getVoiceFileDir(context: Context): File? =
            File(context.externalCacheDir ?: context.cacheDir, "voice").takeIf { it.isDirectory || it.mkdirs() }

        @JvmStatic
        fun getFilePath(context: Context, url: String): String {
            // The hex form of the MD5 digest gives 32 lowercase characters, so the same URL always
            // maps to the same file name.
            val name = MessageDigest.getInstance("MD5").digest(url.toByteArray())
                .joinToString("") { "%02x".format(it) }
            // Without a voice folder, the file goes directly into the internal cache.
            return File(getVoiceFileDir(context) ?: context.cacheDir, name).absolutePath
        }

        @JvmStatic
        fun isFileExists(context: Context, url: String?): Boolean =
            !url.isNullOrEmpty() && File(getFilePath(context, url)).length() > 0
    }

    private var call: Call? = null

    fun onDownloadFile(url: String?, callback: DownloadCallback) {
        cancel()
        val request = try {
            // Request.Builder.url throws for an empty or malformed URL. That failure is reported
            // at once on the caller's thread, before onStart.
            Request.Builder().url(url.orEmpty()).build()
        } catch (e: IllegalArgumentException) {
            callback.onFailure(e)
            return
        }
        callback.onStart()
        call = client.newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A call cancelled through cancel() reports no failure.
                    if (!call.isCanceled()) callback.onFailure(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        save(url.orEmpty(), response, callback)
                    } catch (e: Exception) {
                        // HTTP, I/O and rename errors from save all arrive here and are reported
                        // unless the call was cancelled.
                        if (!call.isCanceled()) callback.onFailure(e)
                    }
                }
            })
        }
    }

    fun cancel() {
        call?.cancel()
        call = null
    }

    private fun save(url: String, response: Response, callback: DownloadCallback) {
        response.use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
            val body = it.body ?: throw IOException("empty body")
            val target = File(getFilePath(context, url))
            // Writing to a .part file means the target name appears only once the whole body has
            // been saved.
            val part = File(target.path + ".part")
            // contentLength is -1 when the length is unknown, and then no progress is reported.
            val total = body.contentLength()
            var read = 0L
            body.byteStream().use { input ->
                part.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        read += n
                        // Progress uses integer division: 50000 of 200000 bytes gives "25".
                        if (total > 0) callback.onProgress((read * 100 / total).toString())
                    }
                }
            }
            if (!part.renameTo(target)) throw IOException("cannot save $target")
            callback.onSuccess(target)
        }
    }
}
