/*
 * After an upload finishes, replaces the bean's video with the uploaded file. The file is found in
 * the result map by the picked path's absolute form, and the screen is then redrawn.
 */
package com.solvotec.taluo.function.master.my.info

import android.util.ArrayMap
import com.solvotec.taluo.bean.AppVideoBean
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil
import util.orDefault as orT
import config.AgreementUrls
import java.io.File
import app.common.UploadCallback

class VideoUploadCallback(
    private val mediaUrl: String,
    private val fragment: EditMasterInfoHomepageFragment
) : UploadCallback() {
    override fun onSuccess(fileBeans: ArrayMap<String, QiNiuUploadUtil.UploadFileBean>) {
        fileBeans[File(mediaUrl).absolutePath]?.uploadFileName.orT("").let {
            // Both the uploaded name and its full url are stored, with mediaUrl kept as the local
            // path.
            fragment.uploadBean?.video = AppVideoBean(it, AgreementUrls.fileBaseUrl() + it, "", mediaUrl)
            fragment.refreshView()
        }
    }
}
