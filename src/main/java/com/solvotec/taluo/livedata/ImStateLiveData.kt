/*
 * Shares one LiveData of RongIMClient connection status values, and observers see whichever status
 * was set last.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

import io.rong.imlib.RongIMClient

class ImStateLiveData : MutableLiveData<RongIMClient.ConnectionStatusListener.ConnectionStatus>() {

    companion object {
        val instance: ImStateLiveData by lazy {
            ImStateLiveData()
        }
    }
}
