/*
 * Uploads the push token through UserApi only when a user is logged in, and ignores both the
 * result and any error.
 */
package com.solvotec.taluo.receiver

import androidx.lifecycle.LifecycleOwner
import api.UserApi
import com.solvotec.taluo.dto.LocalUserInfoDto

object UserInfoSubscriber {
    fun observeUserInfo(owner: LifecycleOwner) {
        if (LocalUserInfoDto.isLogin()) {
            UserApi.uploadPushToken(owner)
                .subscribe(SubscribeSuccessAction, SubscribeErrorAction)
        }
    }
}
