/*
 * Shares one String LiveData created on first access, so every reader of instance gets the same
 * object.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class SelectHeadLiveData : MutableLiveData<String>() {

    companion object {
        val instance: SelectHeadLiveData by lazy {
            SelectHeadLiveData()
        }
    }
}
