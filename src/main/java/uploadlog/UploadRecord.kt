/*
 * Creating one is all it does: the constructor starts the scan and keeps only the path.
 */
package uploadlog

import android.content.Context
import android.media.MediaScannerConnection

/**
 * 记录一张已保存到本地的图片：通知媒体库扫描该文件，让它出现在相册里
 */
class UploadRecord(context: Context, val path: String) {
    init {
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null, null)
    }
}
