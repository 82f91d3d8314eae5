/*
 * Shares one Boolean LiveData, built once on first access, which Java can read directly as a
 * static instance.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class IndependentChangeSettingLiveData : MutableLiveData<Boolean>() {

    companion object {
        @JvmStatic
        val instance: IndependentChangeSettingLiveData by lazy {
            IndependentChangeSettingLiveData()
        }
    }
}
