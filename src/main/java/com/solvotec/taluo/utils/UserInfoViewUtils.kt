/*
 * Turns raw user profile strings into display text and binds them to views: level badges, age,
 * generation, zodiac sign, sex and avatar. The text helpers parse a yyyy-MM-dd birthday with
 * DateFormatter and return an empty string when it is null or cannot be parsed. The view binders
 * take string codes, with "1" for male and "2" for female, and an https or isOpen flag of "2"
 * hides the badge. Codes outside the handled values leave a view's earlier image or colors in
 * place.
 */
package com.solvotec.taluo.utils

import android.widget.ImageView
import android.widget.TextView
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import image.GlideOptions
import io.rong.callkit.R
import java.util.Calendar
import util.DateFormatter
import util.orDefault

/**
 * 用户信息视图辅助工具。
 * 提供头像、年龄、性别、等级等角标展示及相关文案计算逻辑。
 */
object UserInfoViewUtils {

    // 各月星座临界日期
    private val ZODIAC_CUTOFF_DAYS = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    /**
     * Indexed by a 0-based month, these entries are the zodiac codes that getMonthLabel returns,
     * not display names.
     */
    private val MONTH_NAMES = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")

    /**
     * 将等级标识转换为角标资源 ID。
     */
    fun getLevelIconRes(level: String?): Int {
        // A null or unknown level maps to R.color.transparent, which is a color resource and not a
        // drawable.
        return when (level) {
            "S" -> R.drawable.bg_level_radius_s
            "A" -> R.drawable.bg_level_radius_a
            "B" -> R.drawable.bg_level_radius_b
            "C" -> R.drawable.bg_level_radius_c
            "D" -> R.drawable.bg_level_radius_d
            else -> R.color.transparent
        }
    }

    /**
     * 根据生日计算周岁。
     */
    fun getAgeText(birthdayStr: String?): String {
        birthdayStr ?: return ""
        val birthday = DateFormatter.getInstance().parseDate(birthdayStr, "yyyy-MM-dd") ?: return ""
        return Calendar.getInstance().apply { time = birthday }.ageText()
    }

    private fun Calendar.ageText(): String {
        val today = Calendar.getInstance()
        // A birthday in the future gives "0" instead of a negative age.
        if (today.before(this)) return "0"
        val years = today.get(Calendar.YEAR) - get(Calendar.YEAR)
        // One year is subtracted when this year's birthday has not come yet. For example, born on
        // day 15 of month 6 and checked on day 1 of month 3, 24 calendar years later: years is 24,
        // the month is earlier, so the result is "23".
        val beforeBirthday = (today.get(Calendar.MONTH) < get(Calendar.MONTH)) ||
                (today.get(Calendar.MONTH) == get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < get(Calendar.DAY_OF_MONTH))
        return (if (beforeBirthday) years - 1 else years).toString()
    }

    /**
     * 根据生日计算所属年代。
     */
    fun getGenerationLabel(birthdayStr: String?): String {
        birthdayStr ?: return ""
        // The third character is taken as the decade, so a birthday starting with 1995 gives
        // "90后". The string is not checked as a date; any string of three or more characters
        // produces a label.
        val generation = birthdayStr.getOrNull(2)?.toString()
        return if (generation.isNullOrEmpty()) "" else "${generation}0后"
    }

    /**
     * 根据星座序号获取星座名称。
     * @param zodiacIndex 星座序号 "1".."12"
     * @return 星座名称，无法识别时返回空字符串
     */
    fun getZodiacName(zodiacIndex: String?): String {
        return when (zodiacIndex) {
            "1" -> "水瓶座"
            "2" -> "双鱼座"
            "3" -> "白羊座"
            "4" -> "金牛座"
            "5" -> "双子座"
            "6" -> "巨蟹座"
            "7" -> "狮子座"
            "8" -> "处女座"
            "9" -> "天秤座"
            "10" -> "天蝎座"
            "11" -> "射手座"
            "12" -> "摩羯座"
            else -> ""
        }
    }

    /**
     * 根据性别字符串返回文本。
     * @param sex "1" 男，"2" 女，其他返回 "无"
     */
    fun getSexText(sex: String?): String {
        return when (sex) {
            "1" -> "男"
            "2" -> "女"
            else -> "无"
        }
    }

    /**
     * 根据生日计算星座序号（"1".."12"）。
     */
    fun getMonthLabel(birthdayStr: String?): String {
        birthdayStr ?: return ""
        val date = DateFormatter.getInstance().parseDate(birthdayStr, "yyyy-MM-dd") ?: return ""
        val calendar = Calendar.getInstance().apply { time = date }
        var month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // month is 0-based, so it indexes the cutoff table directly. A day before the cutoff
        // belongs to the previous sign, and January before day 20 drops to -1, which wraps to
        // "12". For example, day 15 of March gives month 2 with cutoff 21, so month becomes 1 and
        // the result is "2", which getZodiacName reads as 双鱼座.
        if (day < ZODIAC_CUTOFF_DAYS[month]) month -= 1
        return if (month >= 0) MONTH_NAMES[month] else MONTH_NAMES[11]
    }

    /**
     * 根据星座序号设置对应图标。
     * @param zodiacSign 星座序号 "1".."12"，为 "0" 时隐藏图标
     * @param https "2" 隐藏图标
     */
    fun setZodiacIcon(view: ImageView?, zodiacSign: String?, https: String? = "1") {
        view ?: return
        // A null sign returns before visibility is touched, so the view stays as it was.
        zodiacSign ?: return
        // A sign of "0" or an https of "2" hides the view, but the icon below is still set for
        // codes 1 to 12.
        val https = zodiacSign != "0" && https != "2"
        view.setVisibleOrGone(https)
        // A code that is not "0" and not in 1 to 12 leaves the view visible with the image it
        // already had.
        when (zodiacSign) {
            "1" -> view.setImageResource(R.drawable.ic_zodiac_aquarius)
            "2" -> view.setImageResource(R.drawable.ic_zodiac_pisces)
            "3" -> view.setImageResource(R.drawable.ic_zodiac_aries)
            "4" -> view.setImageResource(R.drawable.ic_zodiac_taurus)
            "5" -> view.setImageResource(R.drawable.ic_zodiac_gemini)
            "6" -> view.setImageResource(R.drawable.ic_zodiac_cancer)
            "7" -> view.setImageResource(R.drawable.ic_zodiac_leo)
            "8" -> view.setImageResource(R.drawable.ic_zodiac_virgo)
            "9" -> view.setImageResource(R.drawable.ic_zodiac_libra)
            "10" -> view.setImageResource(R.drawable.ic_zodiac_scorpio)
            "11" -> view.setImageResource(R.drawable.ic_zodiac_sagittarius)
            "12" -> view.setImageResource(R.drawable.ic_zodiac_capricorn)
        }
    }

    /**
     * 加载图片，并根据 sex 参数旋转。
     * @param imageView 目标控件
     * @param url 图片地址
     * @param sex 为 "2" 时旋转 180 度
     * @param widthDp 逻辑宽度
     * @param heightDp 逻辑高度
     */
    fun loadAvatar(
        imageView: ImageView?,
        url: String?,
        sex: String?,
        widthDp: Float = 110f,
        heightDp: Float = 172f
    ) {
        imageView ?: return
        url ?: return
        // Rotation is reset to 0 for every sex other than "2", so a reused view does not stay
        // upside down.
        imageView.rotation = if (sex == "2") 180f else 0f
        val options = GlideOptions()
        options.applyDefaultStyle()
        ImageLoadUtils.loadImage(
            view = imageView,
            url = url,
            width = widthDp,
            height = heightDp,
            isAnimated = false,
            isUseCache = true,
            options = options
        )
    }

    /**
     * 设置年龄角标，规则：age、sex 非空且不为 "0"，且 https != "2" 才显示。
     */
    fun setAgeBadge(ageView: TextView, sex: String?, age: String?, https: String? = "1") {
        // The badge is hidden for a null, empty or "0" age or sex, or when https is "2". Unlike
        // setAgeBadgeSimple, an age of "0" hides it here.
        if (age.isNullOrEmpty() || sex.isNullOrEmpty() || age == "0" || sex == "0" || https == "2") {
            ageView.setVisibleOrGone(false)
            return
        }
        ageView.setVisibleOrGone(true)
        // Any sex other than "1" or "2" shows the badge with its previous background.
        when (sex) {
            "1" -> ageView.setBackgroundResource(R.drawable.bg_blue_rf2)
            "2" -> ageView.setBackgroundResource(R.drawable.bg_red_rf2)
        }
        ageView.text = age.orDefault("")
    }

    /**
     * 设置年龄与性别角标（带性别图标），isOpen != "2" 才显示。
     */
    fun setAgeAndSexBadge(
        ageView: ShapeTextView,
        sexView: ImageView,
        sex: String?,
        age: String?,
        isOpen: String? = "1"
    ) {
        // Both views are hidden or shown together under the same rules as setAgeBadge, with isOpen
        // in place of https.
        if (age.isNullOrEmpty() || sex.isNullOrEmpty() || age == "0" || sex == "0" || isOpen == "2") {
            ageView.setVisibleOrGone(false)
            sexView.setVisibleOrGone(false)
            return
        }
        ageView.setVisibleOrGone(true)
        sexView.setVisibleOrGone(true)
        when (sex) {
            "1" -> {
                ageView.setShapeBackgroundColorRes(R.color.color_blue3)
                ageView.setTextColorRes(R.color.color_blue)
                sexView.setImageResource(R.drawable.ic_man)
            }
            "2" -> {
                ageView.setShapeBackgroundColorRes(R.color.colorPink1)
                ageView.setTextColorRes(R.color.colorPink)
                sexView.setImageResource(R.drawable.ic_woman)
            }
        }
        ageView.text = age.orDefault("")
    }

    /**
     * 设置年龄徽章，年龄为 "0" 时仍显示，isOpen != "2" 才显示。
     */
    fun setAgeBadgeSimple(ageView: TextView, sex: String?, age: String?, isOpen: String? = "1") {
        // Same checks as setAgeBadge, except that an age of "0" is still shown.
        if (age.isNullOrEmpty() || sex.isNullOrEmpty() || sex == "0" || isOpen == "2") {
            ageView.setVisibleOrGone(false)
            return
        }
        ageView.setVisibleOrGone(true)
        when (sex) {
            "1" -> ageView.setBackgroundResource(R.drawable.bg_blue_rf2)
            "2" -> ageView.setBackgroundResource(R.drawable.bg_red_rf2)
        }
        ageView.text = age.orDefault("")
    }

    /**
     * 设置年龄/年代文字，背景与文字颜色按性别区分。
     */
    fun setAgeText(view: ShapeTextView, sex: String?, text: String?) {
        // Visibility is never changed here. A null text shows as empty, and other sex codes keep
        // the current colors.
        when (sex) {
            "1" -> {
                view.setShapeBackgroundColorRes(R.color.color_blue3)
                view.setTextColorRes(R.color.color_blue)
            }
            "2" -> {
                view.setShapeBackgroundColorRes(R.color.colorPink1)
                view.setTextColorRes(R.color.colorPink)
            }
        }
        view.text = text.orDefault("")
    }

    fun setYearsText(view: ShapeTextView, sex: String?, text: String?) = setAgeText(view, sex, text)

    /**
     * 设置性别图标，"1" 男，"2" 女。
     */
    fun setSexIcon(view: ImageView, sex: String?) {
        // Other values leave the current image, and visibility is not touched.
        when (sex) {
            "1" -> view.setImageResource(R.drawable.ic_man)
            "2" -> view.setImageResource(R.drawable.ic_woman)
        }
    }

    /**
     * Uses the default https of "1", so only age and sex decide visibility.
     */
    fun showSexAge(ageView: TextView, sex: String?, age: String?) = setAgeBadge(ageView, sex, age)

    /**
     * With the default https of "1", only a sign of "0" hides the icon.
     */
    fun showStarSign(view: ImageView?, zodiacSign: String?) = setZodiacIcon(view, zodiacSign)
}
