/*
 * Shares one Boolean LiveData exposed as a Java static; lifecycle-bound observers are removed once
 * their owner is destroyed.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class RefreshMasterQuestionLiveData : MutableLiveData<Boolean>() {

    companion object {
        @JvmStatic
        val instance: RefreshMasterQuestionLiveData by lazy {
            RefreshMasterQuestionLiveData()
        }
    }
}
