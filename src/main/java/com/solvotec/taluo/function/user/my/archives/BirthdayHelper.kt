/*
 * Turns a picked birth date and hour into the strings a record keeps. The picker callback passes
 * calendar "1", the hour id, its two-hour period name, the gregorian date and its lunar date.
 * solarToLunar and getBirthdayTime are public and need nothing from the picker.
 */
package com.solvotec.taluo.function.user.my.archives

import android.icu.util.ChineseCalendar
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.solvotec.taluo.utils.formatDate
import java.util.Calendar

/**
 * Birth time of a record: a date-and-hour picker (gregorian, calendar "1"), the hour shown as its
 * two-hour period (子时 ...), and the lunar form of a stored gregorian date.
 */
object BirthdayHelper {

    interface BirthdaySelectCallback {
        fun onBirthdaySelected(calendar: String, timeHourId: String, timeHourStr: String, gregorian: String, lunar: String)
    }

    /**
     * Index 0 is the period around midnight; getBirthdayTime maps the hours onto these indices.
     */
    private val periods = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    private val lunarMonths = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    /**
     * Tens prefix of a lunar day, indexed by day / 10.
     */
    private val lunarDays = arrayOf("初", "十", "廿", "三")
    /**
     * Units part of a lunar day, indexed by day % 10.
     */
    private val digits = arrayOf("十", "一", "二", "三", "四", "五", "六", "七", "八", "九")

    fun onBirthDaySelect(activity: AppCompatActivity, callback: BirthdaySelectCallback): TimePickerView {
        return TimePickerBuilder(activity) { date, _ ->
            val gregorian = date.formatDate("yyyy-MM-dd")
            // The "H" pattern gives 0 to 23 without a leading zero, which is the input
            // getBirthdayTime expects.
            val hour = date.formatDate("H")
            callback.onBirthdaySelected("1", hour, getBirthdayTime(hour), gregorian, solarToLunar(gregorian))
        }
            .setDate(Calendar.getInstance())
            .setRangDate(null, Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setDecorView(activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
    }

    /** "yyyy-MM-dd" as its lunar date, e.g. "1995年正月初一"; "" when it does not parse. */
    fun solarToLunar(gregorian: String): String {
        val parts = gregorian.split("-").mapNotNull { it.toIntOrNull() }
        if (parts.size != 3) return ""
        val lunar = ChineseCalendar()
        // clear() removes the current time of day, so the date sits at local midnight; Calendar
        // months are zero-based, hence parts[1] - 1.
        lunar.timeInMillis = Calendar.getInstance().apply { clear(); set(parts[0], parts[1] - 1, parts[2]) }.timeInMillis
        // ChineseCalendar months run from 0 to 11, so lunarMonths[0] is the first month; a leap
        // month repeats its number with IS_LEAP_MONTH set.
        val month = lunar.get(ChineseCalendar.MONTH)
        val day = lunar.get(ChineseCalendar.DAY_OF_MONTH)
        val leap = if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
        // For example, day 1 gives 初一, 15 gives 十五 and 23 gives 廿三; 10 and 20 are named here
        // because the tables would give 十十 and 廿十.
        val dayName = when (day) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> lunarDays[day / 10] + digits[day % 10]
        }
        // The year comes from the gregorian year, minus one when a January or February date still
        // falls in the 11th or 12th lunar month; for example, 1995-01-20 has month index 11, so
        // 1994 is shown.
        val year = if (month >= 10 && parts[1] <= 2) parts[0] - 1 else parts[0]
        return "${year}年$leap${lunarMonths[month]}月$dayName"
    }

    /** The hour "0".."23" as its two-hour period ("23" and "0" are 子时); "" for none. */
    fun getBirthdayTime(hourId: String?): String {
        val hour = hourId?.toIntOrNull() ?: return ""
        // Periods start at odd hours: 23 gives (24 / 2) % 12 = 0, which is 子; 1 and 2 give 1,
        // which is 丑; 13 gives 7, which is 未.
        return periods[((hour + 1) / 2) % 12] + "时"
    }
}
