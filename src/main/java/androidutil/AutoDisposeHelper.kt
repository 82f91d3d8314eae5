/*
 * Turns a LifecycleOwner into an AutoDispose scope: a Completable that completes on ON_DESTROY,
 * which disposes the bound subscription. A fresh observer is added for each scope subscription and
 * removed when that scope subscription ends.
 */
package androidutil

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable

object AutoDisposeHelper {
    /** For `.as(...)`: the subscription is disposed when [owner] is destroyed. */
    @JvmStatic
    fun <T> bindLifecycle(owner: LifecycleOwner): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(ScopeProvider {
            Completable.create { emitter ->
                val lifecycle = owner.lifecycle
                // An owner that is already destroyed completes the scope at once, so the
                // subscription is disposed straight away.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    emitter.onComplete()
                    return@create
                }
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete()
                }
                lifecycle.addObserver(observer)
                // Removing the observer when the scope is disposed keeps the lifecycle from
                // holding this emitter.
                emitter.setCancellable { lifecycle.removeObserver(observer) }
            }
        })
}
