/*
 * Forwards screen-on, screen-off and unlock broadcasts to an optional ScreenStateListener.
 * register creates a receiver and registers it for those three actions without a listener.
 * registerOnFragment then attaches the listener and unregisters the receiver when the fragment's
 * lifecycle reaches ON_DESTROY. OnScreenBroadcastReceiverListener does the same teardown for an
 * activity, but its activity and receiver fields must be set before that event arrives.
 */
package com.solvotec.taluo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.common.Logger
import util.orDefault as toDefault

class ScreenBroadcastReceiver(private var listener: ScreenStateListener? = null) :
    BroadcastReceiver() {

    companion object {
        fun register(context: Context): ScreenBroadcastReceiver {
            // 注册广播
            val receiver = ScreenBroadcastReceiver()
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            //解锁
            filter.addAction(Intent.ACTION_USER_PRESENT)
            // The receiver starts with a null listener, so broadcasts that arrive before
            // setListener are logged but not forwarded.
            context.registerReceiver(receiver, filter)
            return receiver
        }

        fun registerOnFragment(fragment: Fragment, listener: ScreenStateListener) {
            // If the fragment has no context, no receiver is created and no observer is added.
            val context = fragment.context ?: return
            val receiver = register(context)
            receiver.setListener(listener)
            fragment.lifecycle.addObserver(LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // Unregisters with the same context that was captured when the receiver
                        // was registered.
                        unregister(context, receiver)
                    }
                    else -> {}
                }
            })
        }

        fun unregister(context: Context?, receiver: BroadcastReceiver?) {
            // A null context or a null receiver makes this call a no-op.
            context ?: return
            receiver ?: return
            context.unregisterReceiver(receiver)
        }

        class OnScreenBroadcastReceiverListener : LifecycleEventObserver {
            var activity: AppCompatActivity? = null
            var receiver: ScreenBroadcastReceiver? = null

            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // If either field is still null, unregister does nothing and the receiver
                        // stays registered.
                        unregister(activity, receiver)
                    }
                    else -> {}
                }
            }
        }
    }

    fun setListener(listener: ScreenStateListener?) {
        this.listener = listener
    }

    /**
     * Only onScreenOn must be implemented. onScreenOff and onUserPresent are not open, so they
     * stay empty no-ops.
     */
    abstract class ScreenStateListener {
        abstract fun onScreenOn()

        fun onScreenOff() {}

        fun onUserPresent() {}

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action.toDefault("")
        // Each matching action is logged first and then forwarded. Without a listener, only the
        // log happens.
        if (Intent.ACTION_SCREEN_ON == action) {
            Logger.logDebug("ScreenBroadcastReceiver", "开屏")
            listener?.onScreenOn()
        } else if (Intent.ACTION_SCREEN_OFF == action) {
            Logger.logDebug("ScreenBroadcastReceiver", "锁屏")
            listener?.onScreenOff()
        } else if (Intent.ACTION_USER_PRESENT == action) {
            Logger.logDebug("ScreenBroadcastReceiver", "解锁")
            listener?.onUserPresent()
        }
    }
}
