/*
 * Shares one String LiveData; observers added with observeForever stay registered until they are
 * removed explicitly.
 */
package com.solvotec.taluo.livedata

import androidx.lifecycle.MutableLiveData

class RefreshUserChatLiveData : MutableLiveData<String>() {

    companion object {
        val instance: RefreshUserChatLiveData by lazy {
            RefreshUserChatLiveData()
        }
    }
}
