/*
 * Wraps QiNiuUploader for single and multiple file uploads. Each entry point puts UploadFileBeans
 * into an ArrayMap keyed by absolute path, then runs the same chain: clearFiles, addFiles,
 * setCallback, start. The fragment variants do nothing when the fragment has no context. The
 * multi-image variant reports its results in selection order through the nested UploadCallback.
 */
package app.upload

import app.common.UploadCallback
import android.util.ArrayMap
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.common.QiNiuUploader
import com.solvotec.taluo.utils.img.ImageDTO
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil.UploadFileBean
import java.io.File

/**
 * 统一图片上传工具类
 * 封装 QiNiuUploader 调用逻辑
 */
object ImageUploader {

    /**
     * 上传图片到七牛云（Activity 上下文）
     */
    fun uploadFromActivity(
        activity: AppCompatActivity,
        file: File,
        lister: app.common.UploadCallback
    ) {
        val imageMap = ArrayMap<String, UploadFileBean>()
        val fileBean = UploadFileBean.createPhotoBean(file)
        imageMap[file.absolutePath] = fileBean
        QiNiuUploader(activity)
            .clearFiles()
            .addFiles(imageMap)
            .setCallback(lister)
            .start()
    }
    /**
     * 上传图片到七牛云（Fragment 上下文）
     */
    fun uploadFromFragment(
        fragment: Fragment,
        file: File,
        lister: app.common.UploadCallback
    ) {
        val imageMap = ArrayMap<String, UploadFileBean>()
        val fileBean = UploadFileBean.createPhotoBean(file)
        imageMap[file.absolutePath] = fileBean
        // With no context, no upload starts and lister is never called.
        fragment.context?.let {
            QiNiuUploader(fragment, it)
                .clearFiles()
                .addFiles(imageMap)
                .setCallback(lister)
                .start()
        }
    }

    /**
     * 上传附件到七牛云（Fragment 上下文）
     */
    fun uploadAsAttachment(
        fragment: Fragment,
        file: File,
        lister: app.common.UploadCallback
    ) {
        val fileMap = ArrayMap<String, UploadFileBean>()
        // Same flow as uploadFromFragment; only the bean is built with createVideoBean instead of
        // createPhotoBean.
        val fileBean = UploadFileBean.createVideoBean(file)
        fileMap[file.absolutePath] = fileBean
        fragment.context?.let {
            QiNiuUploader(fragment, it)
                .clearFiles()
                .addFiles(fileMap)
                .setCallback(lister)
                .start()
        }
    }

    /**
     * 上传多张已选图片（Activity 上下文），全部完成后按选择顺序回调上传结果
     */
    fun upload(activity: AppCompatActivity, images: List<ImageDTO>, lister: UploadCallback) {
        val imageMap = ArrayMap<String, UploadFileBean>()
        // Images sharing a path collapse into one map entry. Example: images [a, b, a] give a map
        // {a, b}.
        images.forEach {
            imageMap[it.file.absolutePath] = UploadFileBean.createPhotoBean(it.file)
        }
        // With no images nothing needs uploading, so the (empty) result is reported at once.
        if (imageMap.isEmpty()) {
            lister.onUploadComplete(mutableListOf())
            return
        }
        QiNiuUploader(activity)
            .clearFiles()
            .addFiles(imageMap)
            .setCallback(object : app.common.UploadCallback() {
                override fun onSuccess(files: ArrayMap<String, UploadFileBean>) {
                    // Results follow the images list, not map order, so [a, b, a] yields [beanA,
                    // beanB, beanA]; paths missing from files are dropped.
                    lister.onUploadComplete(images.mapNotNull { files[it.file.absolutePath] }.toMutableList())
                }
            })
            .start()
    }

    /**
     * Nested interface, separate from app.common.UploadCallback. Inside this object it takes
     * precedence over the import, so upload's lister is this type, which is why the other methods
     * spell out the full name.
     */
    interface UploadCallback {
        fun onUploadComplete(uploadResults: MutableList<UploadFileBean>)
    }
}
