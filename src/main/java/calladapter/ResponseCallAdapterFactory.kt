/*
 * Plugs into Retrofit as a call adapter factory. get answers only for Observable return types and
 * builds an adapter whose response type is the Observable's element type, so the converter parses
 * the body straight into that type. Instances come only from create().
 */
package calladapter

import errors.ApiException
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets Retrofit service methods return `Observable<T>`: each subscription runs the call once,
 * synchronously on the subscribing thread, and emits the converted body. An HTTP status other than
 * 2xx becomes an [ApiException] with that status.
 */
class ResponseCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the other registered factories.
        if (getRawType(returnType) != Observable::class.java) return null
        require(returnType is ParameterizedType) { "Observable return type must be parameterized" }
        // For example, Observable<BaseResDto<X>> gives BaseResDto<X>, and Observable<? extends
        // Foo> gives Foo.
        return ObservableCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class ObservableCallAdapter<R>(private val type: Type) : CallAdapter<R, Observable<R>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<R>): Observable<R> = Observable.create { emitter ->
            val request = call.clone()
            // Disposing the subscription cancels the HTTP request that is in flight.
            emitter.setCancellable { request.cancel() }
            try {
                val response = request.execute()
                val body = response.body()
                // A successful status with no body also throws. For example, a 204 becomes
                // ApiException(204, ...).
                if (!response.isSuccessful || body == null) {
                    throw ApiException(response.code(), "服务器异常(${response.code()})")
                }
                emitter.onNext(body)
                emitter.onComplete()
            } catch (e: Exception) {
                // An error after the subscriber is gone (a cancelled call) is not delivered.
                emitter.tryOnError(e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): ResponseCallAdapterFactory = ResponseCallAdapterFactory()
    }
}
