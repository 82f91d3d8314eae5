/*
 * Adapts Luban's compression events to the picker's key-value callback, keyed by source path:
 * success reports the compressed file's absolute path, failure reports null, and onStart does
 * nothing.
 */
package com.calrolor.baselib.utils.picture

import java.io.File
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener

/**
 * 路径压缩回调
 */
internal class CompressResultCallback(private val callback: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
    override fun onStart() {

    }

    override fun onSuccess(sourcePath: String?, compressFile: File?) {
        callback?.onCallback(sourcePath, compressFile?.absolutePath)

    }

    override fun onError(sourcePath: String?, e: Throwable?) {
        callback?.onCallback(sourcePath, null)

    }
}
