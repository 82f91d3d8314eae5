/*
 * Bottom sheet that offers a consultation with targetUserId and shows an avatar and a picture.
 * Cancel and close simply dismiss it. Consult opens a conversation through RongYunImHelper and
 * leaves dismissal to GoConsultDismissCallback. The lifecycle owner and target id are public vars,
 * so callers can change them before the consult button is tapped.
 */
package question

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogQuestionGoConsultBinding
import com.solvotec.taluo.function.im.RongYunImHelper
import com.solvotec.taluo.utils.loadImage
import com.calrolor.baselib.utils.setThrottledClickListener as setSingleClickListener
import ui.dialog.BaseBottomDialog
import callback.BooleanConsumer

class GoConsultDialog(
    context: Context,
    var owner: LifecycleOwner,
    var targetUserId: String?,
    private var avatarUrl: String?,
    private var imageUrl: String?,
) : BaseBottomDialog<UDialogQuestionGoConsultBinding>(context, R.layout.u_dialog_question_go_consult) {

    private fun dialogBinding(): UDialogQuestionGoConsultBinding {
        return binding as UDialogQuestionGoConsultBinding
    }

    override fun initView() {
        dialogBinding().apply {
            cancelBtn.setOnClickListener(::onCancelClick)
            // This path does not dismiss directly; the sheet closes only when the helper invokes
            // the callback it is given.
            consultBtn.setSingleClickListener {
                RongYunImHelper.startConversionActivity(
                    context,
                    owner,
                    targetUserId,
                    GoConsultDismissCallback(this@GoConsultDialog)
                )
            }
            closeBtn.setOnClickListener(::onCloseClick)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    class GoConsultDismissCallback(private val dialog: GoConsultDialog) : BooleanConsumer<Boolean> {
        /**
         * Dismisses whatever result arrives, true or false alike.
         */
        override fun accept(result: Boolean) {
            dialog.dismiss()
        }
    }

    override fun initData() {
        // The avatar loads at 65 by 65 with the extra true flag; the picture loads at 93 by 93
        // without it.
        dialogBinding().avatarIv.loadImage(avatarUrl, 65f, 65f, true)
        dialogBinding().pictureIv.loadImage(imageUrl, 93f, 93f)
    }
}
