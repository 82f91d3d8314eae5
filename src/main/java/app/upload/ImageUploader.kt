package app.upload

import android.util.ArrayMap
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.common.QiNiuUploader
import app.common.UploadCallback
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
        lister: UploadCallback
    ) {
        // One-entry map keyed by the file's absolute path.
        val imageMap = ArrayMap<String, UploadFileBean>()
        val fileBean = UploadFileBean.fromFile(file)
        imageMap[file.absolutePath] = fileBean
        // clearFiles runs before addFiles so only this file is sent.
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
        lister: UploadCallback
    ) {
        val imageMap = ArrayMap<String, UploadFileBean>()
        val fileBean = UploadFileBean.fromFile(file)
        imageMap[file.absolutePath] = fileBean
        // If the fragment has no context, nothing is uploaded and the callback is never called.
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
        lister: UploadCallback
    ) {
        val fileMap = ArrayMap<String, UploadFileBean>()
        // Same flow as uploadFromFragment; only the bean is built with fromAttachment instead of
        // fromFile.
        val fileBean = UploadFileBean.fromAttachment(file)
        fileMap[file.absolutePath] = fileBean
        fragment.context?.let {
            QiNiuUploader(fragment, it)
                .clearFiles()
                .addFiles(fileMap)
                .setCallback(lister)
                .start()
        }
    }
}
