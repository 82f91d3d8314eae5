/*
 * Acts as a chain step that offers non-master users a free question. start() requests the offer;
 * handleResponse() shows the dialog with its image when the isfree flag is "1", and otherwise
 * proceeds. There is no login check or daily limit here, so the dialog appears every time the
 * chain runs while the offer is free. Once shown, the dialog advances the chain through its
 * dismiss listener, whether the user closes it or taps the image. API errors also proceed so the
 * chain continues.
 */
package dialogs

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import api.ImApiRepository
import ui.dialog.BaseBottomDialog
import chain.Chain
import chain.ChainHandler
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.DialogFreeQuestionBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.dialog.FreeQuestionDto
import com.solvotec.taluo.function.user.question.release.AskQuestionsActivity
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.loadImage
import util.ScreenUtil
import com.calrolor.baselib.utils.setThrottledClickListener as setClickListener
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import app.router.AppRouter

class FreeQuestionDialog(private val activity: AppCompatActivity) : BaseBottomDialog<DialogFreeQuestionBinding>(activity, R.layout.dialog_free_question), ChainHandler {

    init {
        // The width is 70% of the screen. For example, a 1080 px wide screen gives (1080 *
        // 0.7).toInt() = 756 px.
        setDialogWidth((ScreenUtil.getScreenWidth(context) * 0.7f).toInt())
    }

    private var chain: Chain? = null

    override fun start(chain: Chain) {
        // Masters return before the chain is stored, so the field stays null for them.
        if (LocalUserInfoDto.isMaster()) {
            chain.proceed()
            return
        }

        // The chain must be stored before the request so that handleResponse() and onDismiss() can
        // reach it.
        this.chain = chain
        ImApiRepository.getFreeQuestion(activity).subscribe({
            handleResponse(it)
        }, ErrorConsumer(object : ErrorHandler {
            override fun onError(throwable: ApiException): Boolean {
                this@FreeQuestionDialog.chain?.proceed()
                return false
            }
        }))
    }

    override fun close() {
        dismiss()
    }

    override fun initView() {
        binding.apply {
            closeImage.setClickListener {
                dismiss()
            }
            questionImage.setClickListener {
                // Opening the question screen depends on checkLogin(). The dialog dismisses either
                // way, which advances the chain.
                if (AppRouter.checkLogin(it.context)) {
                    AskQuestionsActivity.start(it.context)
                }
                dismiss()
            }
        }
        setOnDismissListener(::onDismiss)
        attachLifecycle(activity)
    }

    override fun initData() {}

    private fun onDismiss(dialog: DialogInterface) {
        chain?.proceed()
    }

    private fun handleResponse(dto: BaseResDto<FreeQuestionDto>) {
        // Only the exact string "1" shows the dialog. Any other value proceeds at once.
        if (dto.dataDto.isfree == "1") {
            showImage(dto.dataDto.image)
            show()
        } else {
            chain?.proceed()
        }
    }

    fun showImage(image: String?) {
        // The image is loaded before show() is called, so it is requested before the dialog
        // appears.
        binding.questionImage.loadImage(image, 273f, 389f)
    }
}
