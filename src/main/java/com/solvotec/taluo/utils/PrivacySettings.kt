/*
 * Reads two flags from KvCache: APP_SHOW_ALL is on only for "1", which a missing value defaults
 * to; a non-empty TEENAGERS_PASSWORD counts as set.
 */
package com.solvotec.taluo.utils

import util.StringUtils

object PrivacySettings {

    @JvmStatic
    fun isShowAllEnabled(): Boolean {
        return StringUtils.orDefault(KvCache.getString("APP_SHOW_ALL", "1"), "1") == "1"
    }

    fun hasTeenagersPassword(): Boolean {
        val password = KvCache.getString("TEENAGERS_PASSWORD")
        return !password.isNullOrEmpty()
    }
    
}
