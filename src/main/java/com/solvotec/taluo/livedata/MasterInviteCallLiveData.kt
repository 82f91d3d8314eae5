/*
 * Shares one MasterInviteCallBean LiveData that Java reaches statically; a value set before anyone
 * observes is delivered once an observer becomes active.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

import com.solvotec.taluo.function.im.bean.MasterInviteCallBean

class MasterInviteCallLiveData : MutableLiveData<MasterInviteCallBean>() {

    companion object {
        @JvmStatic
        val instance: MasterInviteCallLiveData by lazy {
            MasterInviteCallLiveData()
        }
    }
}
