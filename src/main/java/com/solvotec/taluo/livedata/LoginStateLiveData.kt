/*
 * Shares one Boolean LiveData, and a newly active observer immediately receives the last value
 * set.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class LoginStateLiveData : MutableLiveData<Boolean>() {

    companion object {
        val instance: LoginStateLiveData by lazy {
            LoginStateLiveData()
        }
    }
}
