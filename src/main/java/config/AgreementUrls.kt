package config

/**
 * Addresses of the back end. The base URL is a setting: the Java system property `taluo.baseUrl`
 * (the start command and the tests point it at the back-end stand-in on this machine). Files,
 * images and the agreement pages are served under it.
 */
object AgreementUrls {
    const val BASE_URL_PROPERTY = "taluo.baseUrl"

    /** The base URL, always ending in "/". */
    @JvmStatic
    fun getBaseUrl(): String = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/").let {
        if (it.endsWith("/")) it else "$it/"
    }

    /** Uploaded files (voice, video, album) are joined to this. */
    @JvmStatic
    fun fileBaseUrl(): String = getBaseUrl() + "file/"

    /** Image names (head pictures) are joined to this: the back end answers them relative to the base URL, as ImageUrlUtils reads them. */
    @JvmStatic
    fun getImageHost(): String = getBaseUrl()

    @JvmStatic
    fun getUserAgreementUrl(): String = getBaseUrl() + "agreement/user.html"

    @JvmStatic
    fun getPrivacyPolicyUrl(): String = getBaseUrl() + "agreement/privacy.html"

    @JvmStatic
    fun getServiceAgreementUrl(): String = getBaseUrl() + "agreement/service.html"
}
