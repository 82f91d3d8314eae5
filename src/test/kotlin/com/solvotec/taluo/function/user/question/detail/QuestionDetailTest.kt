/*
 * Checks a question's detail screen using questions and answers placed directly in server.store by
 * answeredQuestion. answerRow routes to the detail by order number, waits for two rows in the list
 * and returns the binding of row 1, which both tests act on. The asker's test follows that row to
 * the evaluation form and checks the comment then stored on the answer. The other user's test
 * opens a MeTooQuestionDialog from the same click and follows it into asking that master.
 */
package com.solvotec.taluo.function.user.question.detail

import androidx.databinding.DataBindingUtil
import com.jalriren.libx.router.RouterType_app
import com.solvotec.taluo.databinding.UActivityPublishEvalBinding
import com.solvotec.taluo.databinding.UActivityQuestionDetailBinding
import com.solvotec.taluo.databinding.UItemQuestionDetailAnswerBinding
import com.solvotec.taluo.function.user.question.QuestionEnv
import com.solvotec.taluo.function.user.question.release.AskQuestionsActivity
import com.solvotec.taluo.databinding.AdapterUTarotListBinding
import com.solvotec.taluo.databinding.UActivityAppointMasterQuestionBinding
import com.solvotec.taluo.databinding.UActivityAskQuestionBinding
import com.solvotec.taluo.function.user.question.release.AppointMasterQuestionActivity
import com.solvotec.taluo.widget.LoadView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import question.GoConsultDialog
import question.MeTooQuestionDialog

/** A question's detail: its answers, go-consult and evaluating for the asker, "me too" for others. */
@RunWith(RobolectricTestRunner::class)
class QuestionDetailTest : QuestionEnv() {

    private fun answerRow(orderNo: String): UItemQuestionDetailAnswerBinding {
        // Routes with the order number the same way the app's links pass it.
        val detail = route<QuestionDetailActivity>(RouterType_app.u_quick_detail, "order_no" to orderNo)
        val list = detail.views<UActivityQuestionDetailBinding>().recyclerView
        // The answer is the second of two rows, so the wait is for exactly two before row(1) is
        // laid out and bound.
        await("the answer") { list.rows() == 2 }
        return DataBindingUtil.getBinding(list.row(1))!!
    }

    @Test
    fun askerSeesTheAnswerGoesToConsultAndEvaluates() {
        answeredQuestion("Q-T1", "701", "502")
        login("701")
        val row = answerRow("Q-T1")
        assertEquals("占星师青木", row.i.text.toString())
        assertEquals("牌面显示准备充分，可以通过。", row.b.text.toString())
        assertEquals("写评价", row.e.text.toString())

        // For the asker, a click on j opens GoConsultDialog; the next test shows the same click
        // opening MeTooQuestionDialog for another user.
        row.j.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is GoConsultDialog)

        tap(row.e)
        val eval = next(QuestionDetailEvalActivity::class.java)
        val form = eval.views<UActivityPublishEvalBinding>()
        form.evalInputEt.setText("解读很细致，说中了我的顾虑，谢谢老师")
        tap(form.submitBtn)
        // The comment object appears on the answer only after the server accepts the evaluation.
        await("the evaluation") { server.store.find("answers", "id", "9Q-T1")!!.has("comment") }
        // The test enters only text, so the expected star value is what the form sends without a
        // rating being touched.
        assertEquals("5", server.store.find("answers", "id", "9Q-T1")!!.getAsJsonObject("comment").get("star").asString)
    }

    @Test
    fun anotherUserAsksTheSameMasterFromMeToo() {
        // The asker is 601, so user 701 views someone else's question.
        answeredQuestion("Q-T2", "601", "502")
        login("701")
        val row = answerRow("Q-T2")
        row.j.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MeTooQuestionDialog
        // the sheet keeps 取消 on the screen below the master's picture
        com.solvotec.taluo.start.AppHost.idle()
        val cancel = dialog.findViewById<android.view.View>(com.solvotec.taluo.R.id.me_too_cancel)!!
        val at = IntArray(2).also { cancel.getLocationOnScreen(it) }
        // Requires a nonzero height and a bottom edge, at[1] plus the height, no lower than
        // displayMetrics.heightPixels.
        assertTrue(cancel.height > 0 && at[1] + cancel.height <= app.resources.displayMetrics.heightPixels)
        dialog.findViewById<android.view.View>(com.solvotec.taluo.R.id.me_too_ask)!!.performClick()
        // The dialog starts AskQuestionsActivity directly, with the master's id in the extra "id".
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(AskQuestionsActivity::class.java.name, ask.component!!.className)
        assertEquals("502", ask.getStringExtra("id"))
        // Asked there, the question goes to that master's screen, which shows the drawn cards and no dice images.
        val views = Robolectric.buildActivity(AskQuestionsActivity::class.java, ask).setup().get().views<UActivityAskQuestionBinding>()
        await("reply types") { views.loadView.mStatus == LoadView.STATUS_CONTENT }
        // Each card is clicked twice to draw it, and three cards are drawn before submitting.
        for (i in 0..2) DataBindingUtil.getBinding<AdapterUTarotListBinding>(views.recyclerView.row(i))!!.cardView.let { it.performClick(); it.performClick() }
        views.etQuestion.setText("她还会回来吗？")
        tap(views.tvSubmit)
        val appoint = next(AppointMasterQuestionActivity::class.java).views<UActivityAppointMasterQuestionBinding>()
        // isShown is false when this view or any of its parents is not visible.
        assertFalse(appoint.ivImage1.isShown)
    }
}
