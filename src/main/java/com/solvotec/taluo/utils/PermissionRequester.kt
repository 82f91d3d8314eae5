/*
 * Requests Android runtime permissions through PermissionX for an Activity or a Fragment and
 * reports the outcome through PermissionCallback. Each public method builds a permission list and
 * passes it, with a purpose message, to a private request method. That method wires three
 * PermissionX stages: a reason dialog, a go-to-settings dialog for permissions that can no longer
 * be requested, and the final result. The Activity and Fragment paths mirror each other step for
 * step. They differ only in what PermissionX is initialised with and where the app name string is
 * read from.
 */
package com.solvotec.taluo.utils

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.rong.imkit.R
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import util.ToastUtil
import java.util.ArrayList

object PermissionRequester {

    // --- 私有通用方法 ---
    private fun requestPermissions(
        activity: AppCompatActivity?,
        permissions: List<String>,
        message: String?,
        callback: PermissionCallback?
    ) {
        // A null host ends the request silently: neither onGranted nor onDenied is called, so a
        // caller waiting on the callback hears nothing.
        if (activity == null) {
            return
        }
        // explainReasonBeforeRequest makes PermissionX show the reason dialog before the system
        // prompt, not only after a denial.
        PermissionX.init(activity)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope: ExplainScope, deniedList: MutableList<String?>? ->
                showRationaleDialog(activity, message, scope, deniedList)
            }
            .onForwardToSettings { deniedScope: ForwardScope, deniedList: MutableList<String?>? ->
                showDeniedDialog(deniedScope, deniedList)
            }
            .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                handlePermissionResult(
                    callback,
                    allGranted,
                    grantedList,
                    deniedList
                )
            }
    }

    /** 申请多个运行时权限（Fragment 版） */
    private fun requestPermissionsForFragment(
        fragment: Fragment?,
        permissions: List<String>,
        message: String?,
        callback: PermissionCallback?
    ) {
        if (fragment == null) {
            return
        }
        PermissionX.init(fragment)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope: ExplainScope, deniedList: MutableList<String?>? ->
                showRationaleDialogForFragment(fragment, message, scope, deniedList)
            }
            .onForwardToSettings { deniedScope: ForwardScope, deniedList: MutableList<String?>? ->
                showDeniedDialogForFragment(deniedScope, deniedList)
            }
            .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                handlePermissionResultForFragment(
                    callback,
                    allGranted,
                    grantedList,
                    deniedList
                )
            }
    }


    /** 显示首次拒绝后的原因说明弹窗（用于 Activity） */
    private fun showRationaleDialog(
        activity: AppCompatActivity,
        message: String?,
        scope: ExplainScope,
        deniedList: MutableList<String?>?
    ) {
        // A non-empty caller message wins; the generic text built from the app name is used only
        // when message is null or empty. Null entries are dropped from the denied list before it
        // is shown.
        val msg = activity.getString(R.string.app_name) + "需要您同意以下权限才能正常使用"
        scope.showRequestReasonDialog(
            deniedList.orEmpty().filterNotNull(),
            if (message.isNullOrEmpty()) msg else message,
            "确定",
            "取消"
        )
    }

    /** 显示永久拒绝后的设置跳转弹窗（用于 Activity） */
    private fun showDeniedDialog(
        scope: ForwardScope,
        deniedList: MutableList<String?>?
    ) {
        // PermissionX calls this for permissions the system will no longer prompt for; the dialog
        // offers to open app settings so the user can grant them there.
        scope.showForwardToSettingsDialog(
            deniedList.orEmpty().filterNotNull(),
            "您需要手动在设置中允许必要的权限",
            "确定",
            "取消"
        )
    }

    /** 处理最终权限授予结果（放行） */
    private fun handlePermissionResult(
        callback: PermissionCallback?,
        allGranted: Boolean,
        grantedList: List<String?>?,
        deniedList: List<String?>?
    ) {
        // Any permission left denied counts as a denial: the user gets a toast and onDenied, even
        // if some others were granted. The granted and denied lists are not passed on.
        if (allGranted) {
            callback?.onGranted()
        } else {
            ToastUtil.show("你拒绝了权限")
            callback?.onDenied()
        }
    }


    /** 显示首次拒绝后的原因说明弹窗（用于 Fragment） */
    private fun showRationaleDialogForFragment(
        fragment: Fragment,
        message: String?,
        scope: ExplainScope,
        deniedList: MutableList<String?>?
    ) {
        val msg = fragment.getString(R.string.app_name) + "需要您同意以下权限才能正常使用"
        scope.showRequestReasonDialog(
            deniedList.orEmpty().filterNotNull(),
            if (message.isNullOrEmpty()) msg else message,
            "确定",
            "取消"
        )
    }

    /** 显示永久拒绝后的设置跳转弹窗（用于 Fragment） */
    private fun showDeniedDialogForFragment(
        scope: ForwardScope,
        deniedList: MutableList<String?>?
    ) {
        scope.showForwardToSettingsDialog(
            deniedList.orEmpty().filterNotNull(),
            "您需要手动在设置中允许必要的权限",
            "确定",
            "取消"
        )
    }

    private fun handlePermissionResultForFragment(
        callback: PermissionCallback?,
        allGranted: Boolean,
        grantedList: List<String?>?,
        deniedList: List<String?>?
    ) {
        if (allGranted) {
            callback?.onGranted()
        } else {
            ToastUtil.show("你拒绝了权限")
            callback?.onDenied()
        }
    }

    // --- 公开方法 ---

    /** 录制语音 */
    @JvmStatic
    fun requestRecordAudio(
        activity: AppCompatActivity,
        callback: PermissionCallback?
    ) {
        // Only RECORD_AUDIO is requested. Its fixed purpose message replaces the generic app-name
        // text in the reason dialog.
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.RECORD_AUDIO)
        requestPermissions(
            activity, permissions,
            "录制语音需要以下权限才能使用", callback
        )
    }

    /**
     * Same request as requestRecordAudio but hosted by a Fragment, so PermissionX attaches to that
     * Fragment and the fallback text reads the app name from it.
     */
    @JvmStatic
    fun requestRecordAudioForFragment(
        fragment: Fragment,
        callback: PermissionCallback?
    ) {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.RECORD_AUDIO)
        requestPermissionsForFragment(
            fragment, permissions,
            "录制语音需要以下权限才能使用", callback
        )
    }


    /** 保存图片 */
    @JvmStatic
    fun requestStorageForImage(
        activity: AppCompatActivity?,
        callback: PermissionCallback?
    ) {
        // The two SDK checks are complementary, so the list always holds exactly one permission. A
        // null activity is accepted here and ends the request without any callback.
        val permissions: MutableList<String> = ArrayList()

        // WRITE_EXTERNAL_STORAGE is requested below API 33. READ_MEDIA_IMAGES is added from API 33
        // onwards.
        if (Build.VERSION.SDK_INT < 33) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // Android 13+ 读取媒体图片
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        }
        requestPermissions(
            activity, permissions,
            "保存图片需要以下权限才能使用", callback
        )
    }


}
