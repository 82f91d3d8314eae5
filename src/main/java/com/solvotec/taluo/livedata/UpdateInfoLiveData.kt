/*
 * Shares one lazily created Boolean LiveData whose last value is delivered to observers that
 * attach later.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class UpdateInfoLiveData : MutableLiveData<Boolean>() {

    companion object {
        val instance: UpdateInfoLiveData by lazy {
            UpdateInfoLiveData()
        }
    }
}
