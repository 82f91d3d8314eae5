/*
 * upload stores files locally: Glide loads the source into its cache file, which is copied into
 * the directory from imageDir. The new path is then handed back on the main thread.
 */
package uploader

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.common.UploadCallback
import com.bumptech.glide.Glide
import java.io.File

/**
 * 把图片（网络地址、data: 地址或本地路径）保存到应用的图片目录
 */
object FileUploader {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 在后台线程取得图片并写入图片目录，完成后在主线程回调 onResult：成功为保存后的本地路径，失败为空字符串
     * @param fileName 保存的文件名，为空时按时间生成
     */
    @JvmStatic
    fun upload(context: Context, source: String?, fileName: String?, callback: UploadCallback?) {
        val appContext = context.applicationContext
        Thread {
            val path = try {
                // get() blocks until Glide has the file, which is why this runs on its own thread.
                val cached = Glide.with(appContext).asFile().load(source).submit().get()
                // A null or empty fileName becomes IMG_ plus the current milliseconds with .jpg,
                // and any file with the same name is overwritten.
                val target = File(imageDir(appContext), fileName?.takeIf { it.isNotEmpty() } ?: "IMG_${System.currentTimeMillis()}.jpg")
                cached.copyTo(target, overwrite = true).absolutePath
            } catch (e: Exception) {
                ""
            }
            // Posted to the main looper, so the callback may touch views.
            mainHandler.post { callback?.onResult(path) }
        }.start()
    }

    /**
     * 保存图片的目录（应用专属的 Pictures 目录，没有外部存储时用内部目录）
     */
    @JvmStatic
    fun imageDir(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
        dir.mkdirs()
        return dir
    }
}
