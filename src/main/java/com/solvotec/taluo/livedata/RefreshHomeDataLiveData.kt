/*
 * Shares one Boolean LiveData; the lazy delegate creates it under a lock the first time instance
 * is read.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class RefreshHomeDataLiveData : MutableLiveData<Boolean>() {

    companion object {
        val instance: RefreshHomeDataLiveData by lazy {
            RefreshHomeDataLiveData()
        }
    }
}
