/*
 * Bottom sheet shown when a user wants to put the same question to a master. It can open
 * AskQuestionsActivity filled in with the stored title, content, category and price, or it can
 * open a chat with targetUserId. Every button ends by dismissing the sheet, and the two action
 * buttons start their screen first. initData shows the avatar and the picture from the given URLs.
 */
package question

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogMeTooQuestionToMasterBinding
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.function.user.question.release.AskQuestionsActivity
import com.solvotec.taluo.utils.loadImage
import ui.dialog.BaseBottomDialog

class MeTooQuestionDialog(
    context: Context,
    private var owner: LifecycleOwner,
    private var targetUserId: String?,
    private var questionTitle: String?,
    private var questionContent: String?,
    private var questionCategory: String?,
    private var questionPrice: String?,
    private var avatarUrl: String?,
    private var imageUrl: String?,
) : BaseBottomDialog<UDialogMeTooQuestionToMasterBinding>(context, R.layout.u_dialog_me_too_question_to_master) {

    private fun dialogBinding(): UDialogMeTooQuestionToMasterBinding {
        return binding as UDialogMeTooQuestionToMasterBinding
    }

    override fun initView() {
        dialogBinding().apply {
            cancelBtn.setOnClickListener(::onCancelClick)
            askBtn.setOnClickListener(::onAskClick)
            chatBtn.setOnClickListener(::onChatClick)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onAskClick(view: View) {
        // Forwards the master id and all four question fields exactly as they were passed in,
        // nulls included.
        AskQuestionsActivity.startWithMaster(
            context,
            targetUserId,
            questionTitle,
            questionContent,
            questionCategory,
            questionPrice
        )
        dismiss()
    }

    private fun onChatClick(view: View) {
        // Uses the clicked view's context, while the ask path uses the dialog's context.
        RongYunImHelper.startConversionActivity(view.context, owner, targetUserId)
        dismiss()
    }

    override fun initData() {
        dialogBinding().avatarIv.loadImage(avatarUrl, 65f, 65f, true)
        dialogBinding().pictureIv.loadImage(imageUrl, 93f, 93f)
    }
}
