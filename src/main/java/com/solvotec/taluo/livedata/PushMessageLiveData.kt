/*
 * Shares one String LiveData that Java reaches statically; it keeps only the latest value, so
 * rapid postValue calls may collapse into one.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class PushMessageLiveData : MutableLiveData<String>() {

    companion object {
        @JvmStatic
        val instance: PushMessageLiveData by lazy {
            PushMessageLiveData()
        }
    }
}
