/*
 * Opens the blacklist through m_black_list and waits for its two rows. It checks the age badge
 * colours of the first row, removes that row through the confirm dialog, and then checks the
 * store.
 */
package com.solvotec.taluo.function.master.my.black

import app.dialog2.ConfirmDialog
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvotec.taluo.R
import com.solvotec.taluo.function.master.MasterTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The blacklist lists and removes. */
@RunWith(RobolectricTestRunner::class)
class BlackListTest : MasterTestBase() {

    @Test
    fun theBlacklistListsAndRemoves() {
        val rv = open<BlackListActivity>("m_black_list").findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(await { rv.rows() == 2 })
        // The blacklist is the refresh layout's content, on screen.
        assertTrue(rv.parent is SmartRefreshLayout)
        assertTrue(await { rv.rowShown(1) })
        // A man's age badge, like a woman's, shows its number on a lighter tint of the number's colour.
        rv.row(0).findViewById<TextView>(R.id.primary_button)!!.apply {
            assertEquals("33", text.toString())
            // A higher luminance of the badge's fill than of its text colour means the fill is the
            // lighter of the two.
            assertTrue(ColorUtils.calculateLuminance((background as GradientDrawable).color!!.defaultColor) > ColorUtils.calculateLuminance(currentTextColor))
        }
        // action_button_2 asks for the removal, and the ConfirmDialog's confirm_tv carries it out.
        rv.clickRow(0, R.id.action_button_2)
        dialog<ConfirmDialog>().findViewById<View>(R.id.confirm_tv)!!.performClick()
        assertTrue(await { rv.rows() == 1 })
        // Only user 605 is left blacklisted by master 501, so the removed first row was the other
        // user.
        assertEquals(listOf("605"), server.store.list("masterBlacklist").filter { it.field("masterid") == "501" }.map { it.field("userid") })
    }
}
