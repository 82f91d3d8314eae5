/*
 * Shares one lazily created String LiveData, and observers get the latest value once they are
 * active.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class CallMuteChangeLiveData : MutableLiveData<String>() {

    companion object {
        @JvmStatic
        val instance: CallMuteChangeLiveData by lazy {
            CallMuteChangeLiveData()
        }
    }
}
