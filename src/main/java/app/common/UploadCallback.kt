package app.common

import android.util.ArrayMap
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil.UploadFileBean

abstract class UploadCallback {
    /**
     * onStart and onProgress are final and empty, so subclasses cannot react to them; only
     * onSuccess and onError can be overridden.
     */
    fun onStart() {

    }

    fun onProgress(key: String, percent: Double) {

    }


    abstract fun onSuccess(files: ArrayMap<String, UploadFileBean>)

    open fun onError(throwable: Throwable) {

    }
}
