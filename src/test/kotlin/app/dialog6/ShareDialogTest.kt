/*
 * Robolectric tests that open the share dialog from SignRankingListActivity against a local
 * BackendServer, and record every ShareListener callback in results as "id:state" or "click:id".
 * Each test gets a fresh instance, so results starts empty. start must run before the screen is
 * opened, because the server address and the saved user 701 are set there. The helpers poll the
 * main looper, wait out the click throttle with real sleeps, and read row labels from the
 * RecyclerViews once their rows are laid out.
 */
package app.dialog6

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.share.ShareListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import com.solvotec.taluo.R
import com.solvotec.taluo.bean.ShareDto
import com.solvotec.taluo.databinding.UActivitySignRankingListBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.user.my.sign.SignRankingListActivity
import com.solvotec.taluo.utils.KvCache
import com.solvotec.taluo.widget.LoadView
import config.AgreementUrls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The share dialog's targets, and what becomes of a share (complete, error, cancel). */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Filled by the listener set in openRankingShare, in the order the callbacks arrive.
     */
    private val results = mutableListOf<String>()

    @Before
    fun start() {
        server = BackendServer.start(0)
        // Publishes the server's address under AgreementUrls.BASE_URL_PROPERTY; stop clears it
        // again after stopping the server.
        System.setProperty(AgreementUrls.BASE_URL_PROPERTY, server.baseUrl())
        KvCache.init(app)
        LocalUserInfoDto.onSaveUserInfo(LocalUserInfoDto().apply { userid = "701"; system = "1" })
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(AgreementUrls.BASE_URL_PROPERTY)
    }

    /**
     * Runs pending main-looper work every 10 ms until done holds or 10 s pass. Unlike
     * ChatEnv.await it returns quietly on timeout, so the failure shows up in the next assertion.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Waits until the list is empty or its first row has a view holder, so row lookups by position
     * work.
     */
    private fun row(dialog: Dialog, listId: Int): RecyclerView = dialog.findViewById<RecyclerView>(listId).also { list ->
        await { list.adapter!!.itemCount == 0 || list.findViewHolderForAdapterPosition(0) != null }
    }

    /**
     * Reads label_view from every row; each position must already be laid out, or the !! throws.
     */
    private fun labels(dialog: Dialog, listId: Int): List<String> = row(dialog, listId).let { list ->
        (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.label_view).text.toString()
        }
    }

    private fun tap(dialog: Dialog, listId: Int, position: Int) = run {
        // Sleeps 850 ms of real time before clicking, which is past the 800 ms click throttle that
        // ChatEnv.tap also allows for.
        Thread.sleep(850); row(dialog, listId).findViewHolderForAdapterPosition(position)!!.itemView.performClick() }

    /** The ranking's share button opens the dialog with the server's share content. */
    private fun openRankingShare(): ShareDialog {
        // The ranking screen is started from a bare Activity, and the intent recorded on the
        // shadow application is used to build the real screen.
        SignRankingListActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get())
        val activity = Robolectric.buildActivity(SignRankingListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val binding = DataBindingUtil.getBinding<UActivitySignRankingListBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The share button is pressed only once LoadView reports content, and then only after the
        // click throttle has passed.
        await { binding.loadView.mStatus == LoadView.STATUS_CONTENT }
        Thread.sleep(850); binding.imageRight.performClick()
        // setShareListener returns the dialog, so the same ShareDialog is both configured and
        // returned.
        return (ShadowDialog.getLatestDialog() as ShareDialog).setShareListener(object : ShareListener() {
            override fun onShareResult(dialog: Dialog, id: String, shareState: String) {
                results += "$id:$shareState"
            }

            override fun onShareClick(dialog: Dialog, id: String) {
                results += "click:$id"
            }
        })
    }

    @Test
    fun rankingShareGoesToQqAndCompletes() {
        val dialog = openRankingShare()
        // Three targets in this order; position 2 is the QQ row tapped below.
        assertEquals(listOf("微信好友", "朋友圈", "QQ"), labels(dialog, R.id.share_recycler_view))
        tap(dialog, R.id.share_recycler_view, 2)
        // The dialog closes on the tap, before any result is reported, so the result has to be
        // awaited.
        assertFalse(dialog.isShowing)
        await { results.isNotEmpty() }
        // Exactly one completed share: the id share_qq with state 1.
        assertEquals(listOf("share_qq:1"), results)
    }

    @Test
    fun errorCancelAndOtherActionsReachTheListenerWechatNeedsItsApp() {
        val dialog = openRankingShare()
        // without a link to share the platform reports an error
        dialog.withShareDto(ShareDto("title", null, null, "text")).show()
        // The other list holds a single copy-link entry at position 0.
        assertEquals(listOf("复制链接"), labels(dialog, R.id.other_recycler_view))
        tap(dialog, R.id.share_recycler_view, 2)
        // The error result must arrive before the next show reuses the same dialog.
        await { results.isNotEmpty() }
        // the user backs out of the platform's screen
        dialog.withShareDto(ShareDto("title", null, "https://example.org/a", "text")).show()
        tap(dialog, R.id.share_recycler_view, 2)
        // The cancel is driven by hand through the QQ platform's own action listener; 9 is passed
        // as the action code as it stands.
        val qq = ShareSDK.getPlatform(QQ.NAME)
        qq.platformActionListener.onCancel(qq, 9)
        // Runs any work the cancel posted before the next tap.
        shadowOf(Looper.getMainLooper()).idle()
        // copy link goes to the listener; WeChat is not installed here
        dialog.show()
        // Copy link is position 0 of the other list.
        tap(dialog, R.id.other_recycler_view, 0)
        dialog.show()
        // WeChat is position 0 of the share list; tapping it adds nothing to results and only
        // shows a toast.
        tap(dialog, R.id.share_recycler_view, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先安装微信App", ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(util.ToastTextIds.textViewId)?.text?.toString())
        // Results in arrival order: the error, the cancel, a state-1 share_qq result, then the
        // copy-link click as click:url. The WeChat tap adds no entry.
        assertEquals(listOf("share_qq:2", "share_qq:3", "share_qq:1", "click:url"), results)
    }
}
