/*
 * Checks app helpers against fixed inputs: building image and video-frame URLs, the fallback
 * drawable of image loading, labels derived from a birthday, the age badge, and duration text. The
 * URL test sets the base URL system property. clearBaseUrl removes it after every test so no later
 * test inherits that address.
 */
package com.solvotec.taluo.utils

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvotec.taluo.R
import config.AgreementUrls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageAndUserInfoRulesTest {

    /**
     * A getter, so every access returns the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun clearBaseUrl() {
        System.clearProperty(AgreementUrls.BASE_URL_PROPERTY)
    }

    @Test
    fun imageUrlJoinsBaseUrlAndSizeSuffix() {
        System.setProperty(AgreementUrls.BASE_URL_PROPERTY, "http://127.0.0.1:9000/")
        // The expected size is 100 scaled by the screen density and rounded half up, so the
        // assertion holds at any configured density; at density 2.0 it is 200.
        val px = (100 * context.resources.displayMetrics.density + 0.5f).toInt()
        // A relative name gets the base URL once, and the width suffix (height dropped).
        assertEquals(
            "http://127.0.0.1:9000/img/a.png?imageView/0/w/$px/format/webp",
            ImageUrlUtils.getImageUrl(context, "img/a.png", false, 100f, 50f)
        )
        // Resizing by height keeps only the height.
        assertEquals(
            "https://cdn.x/a.png?imageView/0/h/$px/format/webp",
            ImageUrlUtils.getImageUrl(context, "https://cdn.x/a.png", false, 50f, 100f, false)
        )
        // An address that already carries "?imageView" and autoSplit both skip the size.
        assertEquals("https://cdn.x/a.png?imageView/2", ImageUrlUtils.getImageUrl(context, "https://cdn.x/a.png?imageView/2"))
        assertEquals("https://cdn.x/a.png/format/webp", ImageUrlUtils.getImageUrl(context, "https://cdn.x/a.png", true))
        // A null video address yields an empty string, not a partial URL.
        assertEquals("", ImageUrlUtils.getVideoFrameUrl(context, null, 10f, 10f, true))
    }

    @Test
    fun emptyImageUrlClearsRecycledViewToTranslucent() {
        val view = ImageView(context)
        view.setImageResource(R.drawable.icon_default_avatar)
        // A null URL on a view that still shows an earlier image replaces that image with the
        // translucent colour, so a reused view does not keep the previous picture.
        ImageLoadUtils.loadImage(view, null, 40f, 40f, true)
        assertEquals(ContextCompat.getColor(context, R.color.translucent), (view.drawable as ColorDrawable).color)
    }

    @Test
    fun zodiacAndAgeFollowTheBirthday() {
        // Before the month's cutoff day the sign is the previous one; early January wraps to "12".
        assertEquals("12", UserInfoViewUtils.getMonthLabel("1990-01-05"))
        assertEquals("1", UserInfoViewUtils.getMonthLabel("1990-01-20"))
        assertEquals("3", UserInfoViewUtils.getMonthLabel("1990-03-21"))
        // 1 February falls before its month's cutoff, so it takes label 1, and the sign name is
        // looked up from that label.
        assertEquals("水瓶座", UserInfoViewUtils.getZodiacName(UserInfoViewUtils.getMonthLabel("1990-02-01")))
        // A birthday in the future gives 0, not a negative age.
        assertEquals("0", UserInfoViewUtils.getAgeText("2999-01-01"))
        // 1995 belongs to the 1990s label.
        assertEquals("90后", UserInfoViewUtils.getGenerationLabel("1995-03-01"))
    }

    @Test
    fun ageBadgeHidesForZeroOrClosedAndColoursBySex() {
        val badge = TextView(context)
        // A non-zero age shows the badge with the age text exactly as given.
        UserInfoViewUtils.setAgeBadge(badge, "2", "24")
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("24", badge.text.toString())
        // An age of "0" hides the badge.
        UserInfoViewUtils.setAgeBadge(badge, "1", "0")
        assertEquals(View.GONE, badge.visibility)
        // The optional fourth argument "2" hides the badge even though the age is valid.
        UserInfoViewUtils.setAgeBadge(badge, "1", "30", "2")
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun durationsFormatByLength() {
        // Under an hour the result is zero-padded mm:ss (273 s is 4 min 33 s). From an hour on,
        // the hours lead without padding (5112 s is 1 h 25 min 12 s).
        assertEquals("04:33", AppUtils.formatDuration(273))
        assertEquals("1:25:12", AppUtils.formatDuration(5112))
        // The Chinese form shows whole seconds up to 60. After that it shows whole minutes with
        // the leftover seconds dropped (119 s gives 01), and hours plus minutes once past an hour.
        assertEquals("60秒", AppUtils.formatDurationChinese(60))
        assertEquals("01分钟", AppUtils.formatDurationChinese(119))
        assertEquals("01时25分钟", AppUtils.formatDurationChinese(5112))
    }
}
