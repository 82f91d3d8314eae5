/*
 * Bottom dialog that shows two avatars and offers a confirm action. setAvatars loads the images,
 * the action button runs the optional callback and then dismisses, and the close image dismisses
 * without running the callback.
 */
package app.dialog3

import android.content.Context
import android.view.View
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UDialogChatNumTipOrderBinding
import com.solvotec.taluo.utils.loadImage
import ui.dialog.BaseBottomDialog

class ChatNumTipDialog(context: Context, private val callback: (() -> Unit)?) : BaseBottomDialog<UDialogChatNumTipOrderBinding>(context, R.layout.u_dialog_chat_num_tip_order) {

    override fun initView() {
        binding.closeImage.setOnClickListener { onCloseClick(it) }
        binding.actionButton.setOnClickListener { onConfirmClick(it) }
    }

    override fun initData() {
    }

    fun setAvatars(masterImg: String?, userImg: String?, userFlag: String?): ChatNumTipDialog {
        // Both images load at 80 by 80 with the last flag set to true.
        binding.leftImage.loadImage(masterImg, 80.0f, 80.0f, true)
        binding.rightImage.loadImage(userImg, 80.0f, 80.0f, true)
        return this
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before dismiss, and a null callback makes this button only close the
        // dialog.
        callback?.invoke()
        dismiss()
    }
}
