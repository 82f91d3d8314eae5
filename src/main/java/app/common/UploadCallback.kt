package app.common

import android.util.ArrayMap
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil.UploadFileBean

abstract class UploadCallback {
    /**
     * onStart and onProgress are final and empty, so subclasses cannot react to them; only
     * onSuccess, onError and onResult can be overridden.
     */
    fun onStart() {

    }

    fun onProgress(key: String, percent: Double) {

    }


    open fun onSuccess(files: ArrayMap<String, UploadFileBean>) {

    }

    /**
     * 单个文件的结果（FileUploader 回调保存后的本地路径，失败时为空字符串）
     */
    open fun onResult(result: Any?) {

    }

    open fun onError(throwable: Throwable) {

    }
}
