/*
 * Holds the signed-in user's profile and keeps one shared in-memory copy in the companion, backed
 * by the key-value store under "user_info". Saving writes the profile to the store, reads it back
 * into the shared copy, posts a true login state and connects the IM helper. The getters load the
 * shared copy from the store on first use and return null or false while nothing is stored. The
 * two update methods merge fresh profile data into the shared copy, persist it only when a field
 * changed, and sign the user out if the reported system differs.
 */
package com.solvotec.taluo.dto

import android.content.Context
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.main.login.LoginActivity
import com.solvotec.taluo.function.master.my.MasterHomeDto
import com.solvotec.taluo.function.user.my.dto.UserHomeDto
import com.solvotec.taluo.livedata.LoginStateLiveData
import com.solvotec.taluo.utils.AppUtils
import com.solvotec.taluo.utils.KvCache
import util.ToastUtil
import util.StringUtils
import json.JsonUtil
import app.common.Logger

/**
 * The companion's update methods change instances in place, so an object returned by
 * getLocalUserInfo shows later merges until sign-out drops it.
 */
class LocalUserInfoDto {
    var calendar: Int = 0

    /**
     * 用户id
     */
    var userid: String? = null

    /**
     * 手机号
     */
    var mobile: String? = null

    /**
     * 昵称
     */
    var nickname: String? = null

    /**
     * 头像
     */
    var headpic: String? = null
        set(value) {
            // Null or empty assignments are ignored and the previous picture is kept; the update
            // methods also copy only non-empty values.
            if (value.isNullOrEmpty()) {
                return
            }
            field = value
        }

    /**
     * 生日
     */
    var birthday: String? = null
        set(value) {
            // Same guard: null or "" leaves the stored birthday unchanged.
            if (value.isNullOrEmpty()) {
                return
            }
            field = value
        }

    /**
     * 年龄
     */
    var age: String? = null

    /**
     * 星座
     */
    var constellation: String? = null

    /**
     * 地区
     */
    var area: String? = null
        set(value) {
            // Same guard: null or "" leaves the stored area unchanged.
            if (value.isNullOrEmpty()) {
                return
            }
            field = value
        }

    var is_new: String? = null

    var areacode: String? = null

    /**
     * 个人简介
     */
    var introduction: String? = null

    /**
     * 微信号
     */
    var wechat_name: String? = null

    /**
     * 融云TOKEN
     */
    var rongtoken: String? = null

    /**
     * 个性签名
     */
    var usersign: String? = null

    /**
     * 用户系统
     */
    var system: String? = null

    var dealmobile: String? = null

    var sign_notice: Int = 0

    /**
     * 密码
     */
    var password: String? = null
    var canlendar: String? = null
    var solevar: String? = null

    /**
     * 性别标识1男，2女
     */
    var sex: String? = null
        set(value) {
            // Assigning null or "" keeps the earlier flag, so getSexName keeps answering from it.
            if (value.isNullOrEmpty()) {
                return
            }
            field = value
        }

    /**
     * Maps the stored flag "1" to male and "2" to female; null or any other value, such as "0",
     * gives an empty string.
     */
    fun getSexName(): String {
        return when (sex) {
            "1" -> "男"
            "2" -> "女"
            else -> ""
        }
    }

    companion object {

        /**
         * Shared cached profile for the process. Null means either nobody is signed in or nothing
         * has been loaded from the store yet, and the getters retry the store on every call while
         * it is null.
         */
        private var mLocalUserInfo: LocalUserInfoDto? = null

        //保存用户信息
        @JvmStatic
        fun onSaveUserInfo(dto: LocalUserInfoDto) {
            Logger.logDebug("LocalUserInfo:", StringUtils.orDefault(dto.userid, ""))
            // The profile is written first and then read back as JSON, so mLocalUserInfo holds
            // what the store kept rather than the dto argument. If the read yields nothing, it
            // stays null.
            KvCache.putObject("user_info", dto)
            val jsonData = KvCache.getString("user_info", "")
            mLocalUserInfo = if (jsonData.isNullOrEmpty()) {//本地无用户
                null
            } else {
                JsonUtil.fromJson(jsonData, LocalUserInfoDto::class.java)
            }
            // Login state is posted and the IM connection started only after the cached copy is
            // set, so code reacting to them can already read the profile through the getters.
            LoginStateLiveData.instance.value = true
            RongYunImHelper.onConnect()
        }

        //判断是否登录
        @JvmStatic
        fun isLogin(): Boolean {
            // Lazy load; if nothing is stored it stays null and the store is asked again on the
            // next call.
            if (mLocalUserInfo == null) {
                mLocalUserInfo = KvCache.getObject("user_info", LocalUserInfoDto::class.java)
            }
            return mLocalUserInfo != null
        }

        @JvmStatic
        fun isLoginOrLogin(context: Context?): Boolean {
            // Without a context no login screen can be opened, so the check fails without a
            // prompt.
            if (context == null) {
                return false
            }
            if (!isLogin()) {
                // Not signed in: show a prompt, open the login screen, and return false so the
                // caller stops its action.
                ToastUtil.show("请先登录")
                LoginActivity.start(context)
                return false
            }
            return true
        }

        @JvmStatic
        fun isMaster(): Boolean {
            if (mLocalUserInfo == null) {
                mLocalUserInfo = KvCache.getObject("user_info", LocalUserInfoDto::class.java)
            }
            // True only when system is exactly "4"; a missing profile or a null system gives
            // false.
            return mLocalUserInfo?.system == "4"
        }

        @JvmStatic
        fun isNew(): Boolean {
            if (mLocalUserInfo == null) {
                mLocalUserInfo = KvCache.getObject("user_info", LocalUserInfoDto::class.java)
            }
            // True only when is_new is exactly "1".
            return mLocalUserInfo?.is_new == "1"
        }

        //清楚用户状态
        @JvmStatic
        fun onClearUserInfo() {
            // Unlike onOutLogin, this also clears the image cache in the background and posts no
            // login-state change, so observers of LoginStateLiveData are not told.
            RongYunImHelper.logout()
            KvCache.remove("user_info")
            mLocalUserInfo = null
            AppUtils.clearGlideCacheAsync()
        }

        @JvmStatic
        fun onOutLogin() {
            // Same removal as onClearUserInfo, but observers receive false; the update methods
            // also call this when the system changes.
            RongYunImHelper.logout()
            KvCache.remove("user_info")
            mLocalUserInfo = null
            LoginStateLiveData.instance.value = false
        }

        @JvmStatic
        fun getLocalUserInfo(): LocalUserInfoDto? {
            if (mLocalUserInfo == null) {
                mLocalUserInfo = KvCache.getObject("user_info", LocalUserInfoDto::class.java)
            }
            // Returns the shared instance itself, so a caller's edits change the cached profile
            // but reach the store only if it is saved again.
            return mLocalUserInfo
        }

        @JvmStatic
        fun getRongToken(): String? {
            if (mLocalUserInfo == null) {
                mLocalUserInfo = KvCache.getObject("user_info", LocalUserInfoDto::class.java)
            }
            return mLocalUserInfo?.rongtoken
        }

        //获取登录用户id
        @JvmStatic
        fun getUid(): String? {
            if (mLocalUserInfo == null) {
                mLocalUserInfo = KvCache.getObject("user_info", LocalUserInfoDto::class.java)
            }
            return mLocalUserInfo?.userid
        }

        /** The nickname of the signed-in user, null when nobody is signed in. */
        fun getUserName() = getLocalUserInfo()?.nickname

        fun updateMasterInfo(dto: MasterHomeDto?) {
            // Merges only into a profile already held in memory; unlike the getters it does not
            // load from the store first, so the call is ignored if no getter has run yet.
            if (mLocalUserInfo == null) {
                return
            }
            if (dto == null) {
                return
            }
            //用户系统变化时退出登录
            if (!dto.system.isNullOrEmpty()) {
                // Example: stored system "4" and dto system "2" signs out and skips the merge; an
                // empty dto system skips this check entirely.
                if (mLocalUserInfo?.system != dto.system) {
                    onOutLogin()
                    return
                }
            }

            var currIsNeedRSyncInfo = false
            // Each field is copied only when the incoming value is non-empty and differs, so
            // blanks from the server never erase stored data; any copy sets the flag.
            if (!dto.masterInfo?.headpic.isNullOrEmpty()
                && (mLocalUserInfo?.headpic != dto.masterInfo?.headpic)
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.headpic = dto.masterInfo?.headpic
            }
            if (!dto.masterInfo?.nickname.isNullOrEmpty()
                && (mLocalUserInfo?.nickname != dto.masterInfo?.nickname)
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.nickname = dto.masterInfo?.nickname

            }
            if (!dto.masterInfo?.mobile.isNullOrEmpty()
                && mLocalUserInfo?.mobile != dto.masterInfo?.mobile
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.mobile = dto.masterInfo?.mobile
            }
            if (!dto.masterInfo?.birthday.isNullOrEmpty()
                && mLocalUserInfo?.birthday != dto.masterInfo?.birthday
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.birthday = dto.masterInfo?.birthday
            }
            if (!dto.masterInfo?.area.isNullOrEmpty()
                && mLocalUserInfo?.area != dto.masterInfo?.area
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.area = dto.masterInfo?.area
            }
            // Sex is compared through its toString form, so any non-null value the dto holds is
            // matched against the stored string, such as "1".
            if (dto.masterInfo?.sex != null
                && mLocalUserInfo?.sex != dto.masterInfo?.sex.toString()
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.sex = dto.masterInfo?.sex.toString()
            }
            if (!dto.masterInfo?.constellation.isNullOrEmpty()
                && mLocalUserInfo?.constellation != dto.masterInfo?.constellation
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.constellation = dto.masterInfo?.constellation
            }

            // Persist only after a change: a new headpic with an unchanged nickname sets the flag
            // once and writes once.
            if (currIsNeedRSyncInfo) {
                KvCache.putObject("user_info", mLocalUserInfo)
            }
            // Runs on every merge that passed the system check, whether or not a field changed.
            RongYunImHelper.onRefreshLoginUserInfo()
        }

        /**
         * Same merge as updateMasterInfo, but it reads the fields directly from the dto and leaves
         * constellation untouched.
         */
        fun updateUserInfo(dto: UserHomeDto?) {
            if (mLocalUserInfo == null) {
                return
            }
            if (dto == null) {
                return
            }
            //用户系统变化时退出登录
            if (!dto.system.isNullOrEmpty()) {
                if (mLocalUserInfo?.system != dto.system) {
                    onOutLogin()
                    return
                }
            }

            var currIsNeedRSyncInfo = false
            if (!dto.headpic.isNullOrEmpty()
                && (mLocalUserInfo?.headpic != dto.headpic)
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.headpic = dto.headpic
            }
            if (!dto.nickname.isNullOrEmpty()
                && (mLocalUserInfo?.nickname != dto.nickname)
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.nickname = dto.nickname

            }
            if (!dto.mobile.isNullOrEmpty()
                && mLocalUserInfo?.mobile != dto.mobile
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.mobile = dto.mobile
            }
            if (!dto.birthday.isNullOrEmpty()
                && mLocalUserInfo?.birthday != dto.birthday
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.birthday = dto.birthday
            }
            if (!dto.area.isNullOrEmpty()
                && mLocalUserInfo?.area != dto.area
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.area = dto.area
            }
            if (dto.sex != null
                && mLocalUserInfo?.sex != dto.sex.toString()
            ) {
                currIsNeedRSyncInfo = true
                mLocalUserInfo?.sex = dto.sex.toString()
            }

            if (currIsNeedRSyncInfo) {
                KvCache.putObject("user_info", mLocalUserInfo)
            }
            RongYunImHelper.onRefreshLoginUserInfo()
        }

        fun updateRongToken(token: String?) {
            // A null or empty token is ignored, and any stored token is kept.
            if (token.isNullOrEmpty()) {
                return
            }
            if (mLocalUserInfo == null) {
                mLocalUserInfo = KvCache.getObject("user_info", LocalUserInfoDto::class.java)
            }
            // With no stored profile the token is dropped rather than starting a new profile;
            // otherwise it is written straight through to the store.
            if (mLocalUserInfo != null) {
                mLocalUserInfo?.rongtoken = token
                KvCache.putObject("user_info", mLocalUserInfo)
            }
        }
    }
}
