/*
 * Shares one lazily created Boolean LiveData, whose value stays null until something first sets
 * it.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class RechargeXbStateLiveData : MutableLiveData<Boolean>() {

    companion object {
        val instance: RechargeXbStateLiveData by lazy {
            RechargeXbStateLiveData()
        }
    }
}
