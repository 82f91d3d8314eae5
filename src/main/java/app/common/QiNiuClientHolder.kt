package app.common

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import config.AgreementUrls
import java.net.URL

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
                // The upload host is the back end's machine (the base URL setting); the https URL the
                // SDK builds for it is mapped onto the base URL.
                .zone(FixedZone(arrayOf(URL(AgreementUrls.getBaseUrl()).authority)))
                .urlConverter { AgreementUrls.getBaseUrl() + it.substringAfter("://").substringAfter('/', "") }
                .build())
        }
    }

    fun getClient(): UploadManager {
        return clientLazy.value
    }
}
