/*
 * Shares one String LiveData; code on a background thread must use postValue rather than setValue.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class SignRefreshLiveData : MutableLiveData<String>() {

    companion object {
        val instance: SignRefreshLiveData by lazy {
            SignRefreshLiveData()
        }
    }
}
