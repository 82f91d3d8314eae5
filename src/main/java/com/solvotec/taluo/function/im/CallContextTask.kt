/*
 * Carries the arguments of an immediate call across a permission request: once the grant arrives,
 * onGranted starts the call through RongYunImHelper.onCallImmediateToContext, using the id of the
 * group in the server response as the order number, together with the optional page tag.
 */
package com.solvotec.taluo.function.im

import androidx.appcompat.app.AppCompatActivity

import com.solvotec.taluo.function.user.message.UserGroupInfoDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.PermissionCallback

class CallContextTask(
    private val activity: AppCompatActivity?,
    private val it: BaseResDto<UserGroupInfoDto>,
    private val userName: String?,
    private val masterId: String?,
    private val price: String?,
    private val pageTag: String?
) : PermissionCallback() {

    override fun onGranted() {
        RongYunImHelper.onCallImmediateToContext(
            activity,
            it.dataDto.id,
            userName,
            masterId,
            price,
            pageTag
        )
    }

}
