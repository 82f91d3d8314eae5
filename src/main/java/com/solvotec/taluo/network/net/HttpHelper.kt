/*
 * Caches one Retrofit and the service proxies made from it, keyed by interface class. Every lookup
 * first checks the base URL; a changed URL rebuilds Retrofit and empties the cache, so no proxy
 * keeps the old host. Both methods lock the object, so the URL check, the rebuild and the cache
 * fill act as one step. autoDisposable turns an owner's destroy event into the completion that
 * ends a subscription.
 */
package com.solvotec.taluo.network.net

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.request.RequestFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.ScopeProvider
import config.AgreementUrls
import io.reactivex.Completable
import retrofit2.Retrofit

/**
 * Hands out the Retrofit service interfaces (built by [RequestFactory] against
 * [AgreementUrls.getBaseUrl]; rebuilt when that setting changes) and ties subscriptions to a
 * lifecycle.
 */
object HttpHelper {
    private var retrofit: Retrofit? = null
    private var retrofitBaseUrl: String? = null
    private val services = HashMap<Class<*>, Any>()

    @Synchronized
    private fun retrofit(): Retrofit {
        val baseUrl = AgreementUrls.getBaseUrl()
        if (retrofit == null || baseUrl != retrofitBaseUrl) {
            retrofit = RequestFactory.buildRequest(baseUrl)
            retrofitBaseUrl = baseUrl
            // Proxies made by the old Retrofit point at the old base URL, so they are dropped.
            services.clear()
        }
        return retrofit!!
    }

    /** Registers a service interface; later [getInterfaceObject] calls return the same instance. */
    @JvmStatic
    fun onBindingInterface(service: Class<*>) {
        getInterfaceObject(service)
    }

    @JvmStatic
    @Synchronized
    fun <T> getInterfaceObject(service: Class<T>): T {
        // Called first, so a URL change clears the cache before it is read.
        val retrofit = retrofit()
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(service) { retrofit.create(service) as Any } as T
    }

    /** For `.as(...)`: the subscription is disposed when [owner] is destroyed. */
    @JvmStatic
    fun <T> autoDisposable(owner: LifecycleOwner): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(ScopeProvider { destroyOf(owner) })

    private fun destroyOf(owner: LifecycleOwner): Completable = Completable.create { emitter ->
        val lifecycle = owner.lifecycle
        // An owner that is already destroyed completes at once, because its observer would never
        // receive ON_DESTROY.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            emitter.onComplete()
            return@create
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete()
        }
        lifecycle.addObserver(observer)
        // LifecycleRegistry only allows removeObserver on the main thread, so a cancel that
        // arrives on another thread is posted there.
        emitter.setCancellable {
            if (Looper.myLooper() == Looper.getMainLooper()) lifecycle.removeObserver(observer)
            else Handler(Looper.getMainLooper()).post { lifecycle.removeObserver(observer) }
        }
    }
}
