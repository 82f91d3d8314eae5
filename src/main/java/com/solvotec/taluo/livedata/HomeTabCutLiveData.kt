/*
 * Shares one Int LiveData; setValue must run on the main thread, while postValue may be called
 * from any thread.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class HomeTabCutLiveData : MutableLiveData<Int>() {

    companion object {
        val instance: HomeTabCutLiveData by lazy {
            HomeTabCutLiveData()
        }
    }
}
