/*
 * Opens master profiles by route after login and checks them against the server store. The checks
 * cover taking a master coupon, following and unfollowing, the report and gallery entries, the
 * photo album, a reload after a login change, and the evaluation screens with their tag filter and
 * folded list. Each test first calls openProfile, which waits until the profile list holds more
 * than its head row. The test then taps views and polls with await until the screen or the store
 * has changed.
 */
package com.solvotec.taluo.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.databinding.UActivityMasterAllEvalBinding
import com.solvotec.taluo.databinding.UActivityMasterDetailBinding
import com.solvotec.taluo.databinding.UItemMasterDetailHeadBinding
import androidx.databinding.DataBindingUtil
import com.solvotec.taluo.function.multi.MultiMediaSwitchPageActivity
import com.solvotec.taluo.function.user.consult.detail.eval.MasterAllEvalActivity
import com.solvotec.taluo.function.user.consult.detail.eval.MasterFoldEvalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.str
import com.solvotec.taluo.livedata.LoginStateLiveData
import com.solvotec.taluo.widget.LoadView
import testutil.ListScreen

/** The master's profile, coupons, follow, report, share and gallery; the evaluations. */
@RunWith(RobolectricTestRunner::class)
class MasterDetailTest : OrderEnv() {

    private fun openProfile(id: String): Pair<android.app.Activity, UActivityMasterDetailBinding> {
        val screen = route("u_master_home", "id" to id)
        val b = bindingOf<UActivityMasterDetailBinding>(screen)
        // The adapter may still be null while loading; it counts as zero rows until then.
        await("profile") { (b.recyclerView.adapter?.itemCount ?: 0) > 1 }
        return screen to b
    }

    @Test
    fun profileTakesACouponFollowsAndOpensTheGallery() {
        login()
        val (screen, b) = openProfile("503")
        assertEquals("心语老师", b.tvName.text.toString())
        assertEquals("立即咨询", b.tvConsultStart.text.toString())
        // The coupon entry appears only after the master's coupons have loaded, so it is awaited
        // rather than asserted.
        await("coupon entry") { b.tvEvalCoupon.visibility == View.VISIBLE }

        b.tvEvalCoupon.tap()
        val sheet = dialog()
        val list = sheet.findViewById<RecyclerView>(R.id.recycler_view)!!
        await("coupon rows") { list.adapter!!.itemCount == 1 }
        // use_button on the single row takes the coupon; the entry then hides, since the master's
        // coupon list leaves out coupons the user already holds.
        list.row(0).findViewById<View>(R.id.use_button)!!.tap()
        await("coupon taken") { b.tvEvalCoupon.visibility == View.GONE }
        // Exactly one user coupon 24 for user 701 shows that the take was stored once.
        assertTrue(server.store.filter("userCoupons") { it.str("userid") == "701" && it.str("couponid") == "24" }.size == 1)
        // One list for the logged-in user: the head, the comments' title, the three shown comments, "view all".
        assertEquals(6, b.recyclerView.adapter!!.itemCount)

        // One tap follows and a second unfollows; the label and the follows table are checked
        // after each, and the table ends empty for master 503.
        b.followerView.tap()
        await("followed") { b.followerView.text.toString() == "已关注" }
        assertEquals(1, server.store.filter("follows") { it.str("userid") == "701" && it.str("dataid") == "503" }.size)
        b.followerView.tap()
        await("unfollowed") { b.followerView.text.toString() == "关注" }
        assertTrue(server.store.filter("follows") { it.str("dataid") == "503" }.isEmpty())

        b.tvMore.tap()
        // The more sheet's age_text row opens the report screen; nextStartedActivity also takes it
        // off Robolectric's started-activity queue.
        dialog().findViewById<View>(R.id.age_text)!!.tap()
        assertEquals("com.solvotec.taluo.function.user.my.setting.ReportActivity",
            shadowOf(screen).nextStartedActivity.component!!.className)

        // DataBindingUtil.getBinding gives null for a row not made by data binding, which fails
        // the !!; view1 in the head row opens the gallery.
        DataBindingUtil.getBinding<UItemMasterDetailHeadBinding>(b.recyclerView.row(0))!!.view1.tap()
        val gallery = next(screen)
        assertTrue(gallery is MultiMediaSwitchPageActivity)
    }

    @Test
    fun profileShowsThePicturesAndAReloadShowsItsRowsOnce() {
        login()
        val (screen, b) = openProfile("501")
        val rows = b.recyclerView.adapter!!.itemCount
        // Master 501 has two album pictures, listed in recycler1 of the head row.
        val pictures = DataBindingUtil.getBinding<UItemMasterDetailHeadBinding>(b.recyclerView.row(0))!!.recycler1
        assertEquals(View.VISIBLE, pictures.visibility)
        assertEquals(2, pictures.adapter!!.itemCount)
        pictures.row(1).tap()
        assertTrue(next(screen) is MultiMediaSwitchPageActivity)

        // A login reloads the profile: the same rows, not a second copy of them.
        LoginStateLiveData.instance.value = true
        // The wait lasts until the load view is back to content after the reload; comparing with
        // the earlier count checks that the list was replaced, not appended to.
        await("reloaded") { b.loadView.mStatus == LoadView.STATUS_CONTENT }
        assertEquals(rows, b.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun evaluationsFilterByTagAndOpenTheFoldedOnes() {
        login()
        val (screen, b) = openProfile("503")
        val rows = b.recyclerView
        // findViewHolderForAdapterPosition only finds a laid-out holder, so the list is first
        // scrolled to its last row, the "view all" entry.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        rows.row(0)
        rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.container)!!.tap()
        val evals = next(screen)
        assertTrue(evals is MasterAllEvalActivity)
        val e = bindingOf<UActivityMasterAllEvalBinding>(evals)
        // Three tags: "全部" and two more from the shown evaluations.
        await("tags") { e.tagRecyclerView.adapter!!.itemCount == 3 }
        // "全部": three evaluations and the folded-count row
        await("all evaluations") { e.recyclerView.adapter!!.itemCount == 4 }
        ListScreen.assertShown(e.recyclerView, e.smartLayout)
        assertEquals("已折叠1条默认评价内容", e.foldHint.text.toString())
        assertFalse(e.emptyText.isShown)

        // Tag row 2 is 准确; the filtered list is awaited at three rows.
        e.tagRecyclerView.row(2).tap()
        await("filtered by 准确") { e.recyclerView.adapter!!.itemCount == 3 }

        // foldHint opens the folded evaluations screen.
        e.foldHint.tap()
        val folded = next(evals)
        assertTrue(folded is MasterFoldEvalActivity)
        val f = bindingOf<BPublicActivitySmartRvBinding>(folded)
        await("folded list") { f.recyclerView.adapter!!.itemCount == 2 }
    }
}
