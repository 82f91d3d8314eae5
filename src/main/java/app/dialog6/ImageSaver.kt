/*
 * Bottom-sheet dialog that previews an image from a URL and, when save is pressed, passes that URL
 * to UploadUtils.uploadWithPermissionCheck with a callback that toasts success or failure. Call
 * showImage first: it stores the URL that the save click reads, and it shows the dialog only when
 * the URL is non-empty. A companion helper, unrelated to the dialog state, writes a Bitmap to a
 * PNG file and registers the path through UploadRecord.
 */
package app.dialog6

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import callback.BooleanConsumer
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogSaveImageBinding
import com.solvotec.taluo.utils.UploadUtils
import com.solvotec.taluo.utils.loadImage
import ui.dialog.BaseBottomDialog
import uploader.FileUploader
import uploadlog.UploadRecord
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageSaver(val activity: AppCompatActivity) :
    BaseBottomDialog<UDialogSaveImageBinding>(activity, R.layout.u_dialog_save_image) {
    /**
     * Set only by showImage; while null or empty, the save button shows a toast instead of saving.
     */
    private var imageUrl: String? = null

    override fun initData() {
    }

    override fun initView() {
        binding.cancelButton.setThrottledClickListener {
            dismiss()
        }
        binding.saveButton.setThrottledClickListener {
            if (imageUrl.isNullOrEmpty()) {
                ToastUtil.showShort("未检测到图片链接")
            } else {
                UploadUtils.uploadWithPermissionCheck(
                    activity,
                    imageUrl,
                    SaveResultCallback()
                )
            }
        }
    }

    /**
     * Stores q even when it is empty, so a later save click sees the empty value and shows a
     * toast; the image load and show happen only for non-empty q.
     */
    fun showImage(q: String?) {
        imageUrl = q
        if (!q.isNullOrEmpty()) {
            binding.saveIcon.loadImage(q)
            show()
        }
    }

    /**
     * The callback treats an empty path as a failed save and any other path as success.
     */
    internal class SaveResultCallback : BooleanConsumer<String> {
        override fun accept(toUploadFilePath: String) {
            if (TextUtils.isEmpty(toUploadFilePath)) {
                ToastUtil.showShort("保存失败")
            } else {
                ToastUtil.showShort("保存成功")
            }
        }
    }
    companion object {
        /**
         * 把位图存成 PNG 放进图片目录并登记到相册，返回文件路径；失败返回 null
         */
        @JvmStatic
        fun saveBitmap(context: Context?, bitmap: Bitmap?): String? {
            if (context == null || bitmap == null) return null
            // The file name is built from the current time in milliseconds, inside the directory
            // that FileUploader.imageDir returns.
            val file = File(FileUploader.imageDir(context), "IMG_${System.currentTimeMillis()}.png")
            return try {
                // use closes the stream even when compress throws.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                UploadRecord(context, file.absolutePath)
                file.absolutePath
            } catch (e: IOException) {
                null
            }
        }
    }
}
