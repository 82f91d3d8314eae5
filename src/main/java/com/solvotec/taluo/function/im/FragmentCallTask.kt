/*
 * Fragment counterpart of CallContextTask. After the audio permission is granted it starts the
 * immediate call with the fragment's current context, which is null once the fragment is detached;
 * in that case onCallImmediateToContext returns without calling. No page tag is passed.
 */
package com.solvotec.taluo.function.im

import androidx.fragment.app.Fragment

import com.solvotec.taluo.function.user.message.UserGroupInfoDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.PermissionCallback

class FragmentCallTask(
    private val fragment: Fragment,
    private val it: BaseResDto<UserGroupInfoDto>,
    private val userName: String?,
    private val masterId: String?,
    private val price: String?
) : PermissionCallback() {

    override fun onGranted() {
        RongYunImHelper.onCallImmediateToContext(
            fragment.context,
            it.dataDto.id,
            userName,
            masterId,
            price
        )
    }

}
