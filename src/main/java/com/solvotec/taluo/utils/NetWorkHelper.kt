/*
 * Reports whether the device has a network by asking the connectivity system service, and ties a
 * network callback to a lifecycle. Both checks return true when the context is null, so callers
 * get "connected" when they cannot ask. onNetChange registers the callback at once and unregisters
 * it only when the owner reaches ON_DESTROY.
 */
package com.solvotec.taluo.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.common.Logger

object NetWorkHelper {

    /**
     * 检测网络是否连接
     */
    fun isNetworkConnected(context: Context?): Boolean {
        // A missing context or service counts as connected. Otherwise the result is true only if
        // some entry in the list is CONNECTED, and false for a null or empty list.
        if (context == null) {
            return true
        }
        val mConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (mConnectivityManager !is ConnectivityManager) return true

        val mNetworkInfos = mConnectivityManager.allNetworkInfo
        if (mNetworkInfos != null) {
            for (i in mNetworkInfos.indices) {
                if (mNetworkInfos[i].state == NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * On M and later, the result is true only when the active network has a Wi-Fi, cellular or
     * Ethernet transport, so any other transport gives false. Earlier versions use isConnected of
     * the active network info.
     */
    fun isNetworking(context: Context?): Boolean {
        if (context == null) return true
        val connectivityManager =
            context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Starting at true means an exception thrown while querying leaves the answer as
        // connected.
        var result = true
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // need permission ACCESS_NETWORK_STATE
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                result = when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {
                @Suppress("DEPRECATION") val activeNetworkInfo =
                    connectivityManager.activeNetworkInfo
                if (activeNetworkInfo?.isConnected == true) {
                    return true
                }
                result = false
            }
        } catch (ex: Exception) {
// DO NOTHING
        }
        return result
    }

    fun onNetChange(
        owner: LifecycleOwner,
        context: Context?,
        callback: ConnectivityManager.NetworkCallback?
    ) {
        if (context == null) return
        if (callback == null) return
        // If the service is not a ConnectivityManager, the as? cast yields null and nothing is
        // registered. The observer below is still added but has nothing to unregister.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        manager?.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        Logger.log("onNetChange", "unregisterNetworkCallback")
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The callback stays registered through every other event, including ON_STOP,
                // until ON_DESTROY.
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        Logger.log("onNetChange", "unregisterNetworkCallback")
                        manager?.unregisterNetworkCallback(callback)
                    }
                    else -> {}
                }
            }
        })
    }
}
