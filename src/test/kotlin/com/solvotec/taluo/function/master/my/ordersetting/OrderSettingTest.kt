/*
 * Opens the master's order-setting screen, changes one hour of the weekly grid, the maximum order
 * count and the call service, and checks each change on the server or on screen. A second screen
 * opened afterwards reloads everything, so its values show what was saved. Taps wait 850 ms first
 * because the app ignores clicks within 800 ms of set-up.
 */
package com.solvotec.taluo.function.master.my.ordersetting

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.consult.ConsultNumSettingDialog
import app.dialog.TitleContentDialog
import com.jalriren.libx.widget.XAppTitleView
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MOrderSettingActivityBinding
import com.solvotec.taluo.function.master.MasterTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Online status, the weekly schedule and the maximum order count are saved and shown again. */
@RunWith(RobolectricTestRunner::class)
class OrderSettingTest : MasterTestBase() {

    /**
     * Returns the binding once the week count has text, the hour grid has its 28 rows and its
     * first row is on screen; called twice, so the second call reads back what the first session
     * saved.
     */
    private fun settings(): MOrderSettingActivityBinding =
        open<OrderSettingActivity>("m_set_order").views<MOrderSettingActivityBinding>().also { b ->
            assertTrue(await { b.weekCount.text.isNotEmpty() && b.timeRecyclerView.rows() == 28 })
            // The hour grid has room for its rows: the first is on screen.
            assertTrue(await { b.timeRecyclerView.rowShown() })
        }

    /** Taps [id] once its click throttle (800 ms from when the dialog was made) has passed. */
    private fun Dialog.click(id: Int) = Thread.sleep(850).also { findViewById<View>(id)!!.performClick() }

    @Test
    fun settingsAreSavedAndShownAgain() {
        val b = settings()
        assertEquals("5", b.maxOrderText.text.toString())
        assertEquals("3/7", b.weekCount.text.toString())
        assertEquals("已开启", b.voiceStatus.text.toString())

        // Monday gets the 00:00-01:00 hour added, then is saved.
        b.timeRecyclerView.row(1)
        // Passes the click throttle before the hour cell is tapped.
        Thread.sleep(850)
        b.timeRecyclerView.clickRow(1, R.id.title_tv)
        b.saveButton.performClick()
        // The save is checked on the server's profile for user 501, whose week1 field holds
        // Monday's chosen hours as a comma list.
        assertTrue(await { record("masterProfiles", "userid", "501")!!.field("week1") == "1,10,11,21,22" })

        b.maxOrderRow.performClick()
        // The dialog's back arrow closes it; opened again, 8 is confirmed.
        dialog<ConsultNumSettingDialog>().apply { Thread.sleep(850); findViewById<XAppTitleView>(R.id.title_view)!!.leftImageView.performClick() }
        // The back arrow closed the dialog without setting a value.
        assertFalse(dialog<ConsultNumSettingDialog>().isShowing)
        Thread.sleep(850)
        b.maxOrderRow.performClick()
        // Typing 8 and tapping cancel_view sets the count, which the row then shows.
        dialog<ConsultNumSettingDialog>().apply { findViewById<EditText>(R.id.input_et)!!.setText("8"); click(R.id.cancel_view) }
        assertTrue(await { b.maxOrderText.text.toString() == "8" })

        // Turning the call service off asks first.
        b.voiceRow.performClick()
        // right_tv confirms the question, after which the status reads 已关闭.
        dialog<TitleContentDialog>().click(R.id.right_tv)
        assertTrue(await { b.voiceStatus.text.toString() == "已关闭" })

        // A freshly opened screen loads from the server, so these values prove the saves.
        val again = settings()
        assertEquals("8", again.maxOrderText.text.toString())
        assertEquals("已关闭", again.voiceStatus.text.toString())
        assertEquals("凌晨（1/6）", again.timeRecyclerView.row(0).findViewById<TextView>(R.id.title_view)!!.text.toString())
        // A chosen hour keeps its words readable on its coloured cell.
        again.timeRecyclerView.row(1).findViewById<TextView>(R.id.title_tv)!!.apply {
            // The cell's fill colour and its text colour must differ.
            assertNotEquals((background as GradientDrawable).color!!.defaultColor, currentTextColor)
        }
    }
}
