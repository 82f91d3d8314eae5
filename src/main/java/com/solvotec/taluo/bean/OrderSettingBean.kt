/*
 * Groups order-setting models: weekdays with a have flag, time sections carrying a settingNum
 * count, and one-hour slots that name their section through parentId.
 */
package com.solvotec.taluo.bean

import androidutil.DimenUtils

class OrderSettingBean {

    data class WeekBean(var id: String? = null, var name: String? = null, var have: Boolean = false)

    data class TimeTitleBean(var id: String? = null, var title: String? = null, var settingNum: Int = 0)

    data class TimeContentBean(var id: String? = null, var parentId: String? = null,
                               var title: String? = null, var have: Boolean = false) {

        companion object {
            /** Builds the one-hour slot starting at [num] o'clock, e.g. "09:00-10:00". */
            fun of(num: Int, time: String): TimeContentBean {
                val startTime = DimenUtils.padNumber(num, 2, "0") + ":00"
                // End is just num + 1, so num 23 ends at "24:00".
                val endTime = DimenUtils.padNumber(num + 1, 2, "0") + ":00"
                // id is num + 1, so the slot at 9 gets id "10"; slots start unselected.
                return TimeContentBean(id = (num + 1).toString(), parentId = time, title = "$startTime-$endTime", have = false)
            }
        }

    }
}
