/*
 * Opens the evaluations screen through m_score and checks the order, the title count and one row's
 * date and reply text. It also checks the chosen tab's colours. It then replies to the fourth row
 * through EvalInputDialog and folds it through ConfirmDialog. Each change is read back from the
 * store's masterComments record 6101 and from the row's changed button label.
 */
package com.solvotec.taluo.function.master.my.eval

import app.dialog2.ConfirmDialog
import com.solvotec.taluo.widget.EvalInputDialog
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MActivityMyEvalBinding
import com.solvotec.taluo.function.master.MasterTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The evaluations list, a reply is sent, one is folded away (hidden from the home page). */
@RunWith(RobolectricTestRunner::class)
class MasterEvalTest : MasterTestBase() {

    @Test
    fun evaluationsListAReplyIsSentAndOneIsFolded() {
        val b = open<MasterMyEvalActivity>("m_score").views<MActivityMyEvalBinding>()
        // Master 501: 6102 (recommended) first, then by id: 95, 6103, 6101.
        assertTrue(await { b.recyclerView.rows() == 4 })
        // The title counts all evaluations of the master.
        assertEquals("4条评价", b.titleText.text.toString())
        // 95 was stored with its times and reply only (as the user side keeps them): its date and reply show.
        b.recyclerView.row(1).apply {
            assertEquals("2024-01-01 · 付费咨询", findViewById<TextView>(R.id.footer_text)!!.text.toString())
            assertEquals("祝你顺利。", findViewById<TextView>(R.id.price_text)!!.text.toString())
            assertTrue(findViewById<View>(R.id.price_text)!!.isShown)
        }
        // The evaluations are the refresh layout's content, on screen.
        assertTrue(b.recyclerView.parent is SmartRefreshLayout)
        assertTrue(await { b.recyclerView.rowShown() })
        // The chosen filter tab ("全部") shows its word on its own colour.
        (b.tabLayout.getChildAt(0) as TextView).apply {
            assertEquals("全部", text.toString())
            // The word and its background must differ in colour; no particular colours are
            // required.
            assertNotEquals((background as GradientDrawable).color!!.defaultColor, currentTextColor)
        }

        // Row 3 is evaluation 6101, the last in the order listed above.
        b.recyclerView.clickRow(3, R.id.reply_tv)
        dialog<EvalInputDialog>().apply {
            findViewById<EditText>(R.id.input_et)!!.setText("好")
            assertFalse(findViewById<View>(R.id.text_view)!!.isEnabled) // a reply needs 2 characters
            findViewById<EditText>(R.id.input_et)!!.setText("感谢您的信任")
            findViewById<View>(R.id.text_view)!!.performClick()
        }
        assertTrue(await { record("masterComments", "id", "6101")!!.field("answer") == "感谢您的信任" })
        // Once a reply exists, the row's reply button reads 修改回复.
        assertTrue(await { b.recyclerView.row(3).findViewById<TextView>(R.id.reply_tv)!!.text.toString() == "修改回复" })

        b.recyclerView.clickRow(3, R.id.fold_tv)
        dialog<ConfirmDialog>().findViewById<View>(R.id.confirm_tv)!!.performClick()
        // A fold sets is_bottom to 1 in the store, and the button then reads 取消折叠.
        assertTrue(await { record("masterComments", "id", "6101")!!.field("is_bottom") == "1" })
        assertTrue(await { b.recyclerView.row(3).findViewById<TextView>(R.id.fold_tv)!!.text.toString() == "取消折叠" })
    }
}
