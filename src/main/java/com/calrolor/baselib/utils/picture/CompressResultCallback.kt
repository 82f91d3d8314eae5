package com.calrolor.baselib.utils.picture

import java.io.File
import jg.i_2
import k8.d

/**
 * 路径压缩回调
 */
internal class CompressResultCallback(private val callback: d?) : i_2 {
    override fun onStart() {

    }

    /**
     * On success the compressed file path replaces the original in the result.
     */
    override fun a(sourcePath: String?, compressFile: File?) {
        callback?.a(sourcePath, compressFile?.absolutePath)

    }

    /**
     * On failure the source path is reported with a null result, so the picker is still informed
     * for each file.
     */
    override fun onError(sourcePath: String?, e: Throwable?) {
        callback?.a(sourcePath, null)

    }
}
