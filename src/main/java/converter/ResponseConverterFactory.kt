package converter

import com.google.gson.Gson
import com.solvotec.taluo.network.net.BaseResDto
import errors.ApiException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads response bodies as JSON into the service method's type. A BaseResDto whose code is not 1
 * (success) becomes an [ApiException] carrying the server's code and msg.
 */
class ResponseConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        Converter<ResponseBody, Any> { body ->
            val result: Any? = body.use { gson.fromJson(it.charStream(), type) }
            if (result is BaseResDto<*> && result.code != 1) {
                throw ApiException(result.code, result.msg ?: "")
            }
            result
        }

    companion object {
        @JvmStatic
        fun create(): ResponseConverterFactory = ResponseConverterFactory(Gson())
    }
}
