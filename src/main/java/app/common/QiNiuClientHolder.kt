package app.common

import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

object QiNiuClientHolder {
    /**
     * The client is built once on first use and shared by all uploaders; lazy defaults to
     * synchronized.
     */
    private val clientLazy = lazy(ClientFactory)

    private object ClientFactory : () -> UploadManager {
        override fun invoke(): UploadManager {
            // Builder options are passed as given; their meaning depends on the Qiniu
            // Configuration.Builder.
            return UploadManager(Configuration.Builder()
                .retryMax(3)
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .build())
        }
    }

    fun getClient(): UploadManager {
        return clientLazy.value
    }
}
