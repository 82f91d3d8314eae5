/*
 * Shares one Boolean LiveData; setting the same value again still notifies observers, because
 * LiveData does not filter out repeated values.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class MasterDetailRemoveCallLiveData : MutableLiveData<Boolean>() {

    companion object {
        val instance: MasterDetailRemoveCallLiveData by lazy {
            MasterDetailRemoveCallLiveData()
        }
    }
}
