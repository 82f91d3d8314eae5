/*
 * After an upload finishes, finds the uploaded file name by the picked file's absolute path. It
 * appends that name to the bean's album with a full url built from the file base url, then redraws
 * the grid.
 */
package com.solvotec.taluo.function.master.my.info

import android.util.ArrayMap
import com.solvotec.taluo.bean.AppImgBean
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil
import util.orDefault as orT
import config.AgreementUrls
import java.io.File
import app.common.UploadCallback

class PhotoUploadCallback(
    private val mediaUrl: String,
    private val fragment: EditMasterInfoHomepageFragment
) : UploadCallback() {
    override fun onSuccess(fileBeans: ArrayMap<String, QiNiuUploadUtil.UploadFileBean>) {
        // A missing map entry gives an empty name, and that empty name is still appended.
        fileBeans[File(mediaUrl).absolutePath]?.uploadFileName.orT("").let {
            // Creates the album list when it is absent, so the first photo can be added.
            if (fragment.uploadBean?.photoalbum == null) {
                fragment.uploadBean?.photoalbum = mutableListOf()
            }
            fragment.uploadBean?.photoalbum?.add(AppImgBean(it, AgreementUrls.fileBaseUrl() + it))
            fragment.refreshView()
        }
    }
}
