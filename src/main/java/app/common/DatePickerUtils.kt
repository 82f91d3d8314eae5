/*
 * Builds year-month-day wheel pickers that stop at today, and derives a zodiac sign from a chosen
 * date. Both builders inflate a custom layout whose cancel and confirm buttons reach the picker
 * through a variable filled right after build. createDatePicker turns the pick into a formatted
 * string, a timestamp and a sign for OnDateSelectedListener, while createTimePicker hands the pick
 * to the given listener.
 */
package app.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import io.rong.callkit.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import util.StringUtils

object DatePickerUtils {

    /**
     * 创建时间选择器
     */
    @JvmStatic
    fun createTimePicker(context: Context, listener: OnTimeSelectListener): TimePickerView {
        // The button lambdas capture this variable and read it only when clicked; the also after
        // build fills it, so clicks act on the built picker.
        var pickView: TimePickerView? = null // build 之后赋值，供布局里的按钮回调使用
        // setRangDate with a null start and now as end leaves earlier dates open but nothing
        // later, and setType shows only the year, month and day wheels.
        return TimePickerBuilder(context, listener)
            .setDate(Calendar.getInstance())
            .setRangDate(null, Calendar.getInstance())
            .setLayoutRes(R.layout.layout_time_picker) { view ->
                view.findViewById<TextView>(R.id.tv_cancel)
                    ?.setOnClickListener { pickView?.dismiss() }
                // Confirm dismisses and then calls returnData, which delivers the selected date to
                // the listener.
                view.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    pickView?.dismiss()
                    pickView?.returnData()
                }
            }
            .setContentTextSize(18)
            .isCyclic(false)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setOutSideCancelable(true)
            .apply {
                (context as? AppCompatActivity)?.let {
                    // Only an AppCompatActivity context attaches the picker to the activity's
                    // content view; other contexts keep the builder's default.
                    val decorView =
                        it.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
                    setDecorView(decorView)
                }
            }
            .build().also { pickView = it }
    }

    @JvmStatic
    fun createDatePicker(
        context: Context,
        dateStyle: Int,
        listener: OnDateSelectedListener
    ): TimePickerView {
        // dateStyle 1 formats with dashes, and any other value formats with dots.
        val timeData = if (dateStyle == 1) {
            "yyyy-MM-dd"
        } else {
            "yyyy.MM.dd"//默认点.
        }
        var pickView: TimePickerView? = null // build 之后赋值，供布局里的按钮回调使用
        // For a null date, orDefault is given Date() and 0L as fallbacks, and getConstellation
        // returns an empty string.
        return TimePickerBuilder(context) { date, _ ->
            val birthday = SimpleDateFormat(timeData).format(StringUtils.orDefault(date, Date()))
            listener.onDatePicked(
                birthday,
                StringUtils.orDefault(date?.time, 0L).toLong(),
                getConstellation(date)
            )
        }.setDate(Calendar.getInstance())
            .setRangDate(null, Calendar.getInstance())
            .setLayoutRes(R.layout.layout_time_picker) { view ->
                view.findViewById<TextView>(R.id.tv_cancel)
                    ?.setOnClickListener { pickView?.dismiss() }
                view.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                    pickView?.dismiss()
                    pickView?.returnData()
                }
            }
            .setContentTextSize(18)
            .isCyclic(false)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setOutSideCancelable(true)
            .apply {
                (context as? AppCompatActivity)?.let {
                    val decorView =
                        it.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
                    setDecorView(decorView)
                }
            }
            .build().also { pickView = it }
    }

    /**
     * Receives the formatted date, its millisecond time and the sign name from createDatePicker.
     */
    interface OnDateSelectedListener {
        fun onDatePicked(birthday: String, birthdayTimestamp: Long, constellation: String)
    }

    /**
     * Returns an empty string for null, otherwise the sign for the date's month and day.
     */
    fun getConstellation(value: Date?): String {
        var constellation = ""
        if (value != null) {
            val mMonth = SimpleDateFormat("MM").format(value).toInt()
            val mDay = SimpleDateFormat("dd").format(value).toInt()
            Logger.logError(
                "getConstellation",
                "$mMonth-$mDay"
            )

            // The ranges treat md as month plus day over one hundred: month 3, day 5 becomes 3.05
            // and lands in 2.19..3.20. Days from late December through mid January match no range
            // and fall to the else sign.
            val md = mMonth + DecimalMath.INSTANCE.divide2(mDay.toString(), "100", 2)
            Logger.logError(
                "getConstellation",
                "$mMonth-$mDay-$md"
            )
            constellation = when (md) {
                in 1.20..2.18 -> "水瓶座"
                in 2.19..3.20 -> "双鱼座"
                in 3.21..4.20 -> "白羊座"
                in 4.21..5.20 -> "金牛座"
                in 5.21..6.21 -> "双子座"
                in 6.22..7.22 -> "巨蟹座"
                in 7.23..8.22 -> "狮子座"
                in 8.23..9.22 -> "处女座"
                in 9.23..10.23 -> "天秤座"
                in 10.24..11.22 -> "天蝎座"
                in 11.23..12.21 -> "射手座"
                else -> "摩羯座"
            }
        }
        return constellation
    }
}
