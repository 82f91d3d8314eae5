/*
 * Bottom dialog with a title and two buttons, configured through chained setters that each return
 * the same instance. Taps on either button go through throttled click handlers and are passed to
 * an optional ContentClickListener, whose defaults dismiss the dialog.
 */
package app.dialog

import android.content.Context
import android.widget.TextView
import ui.dialog.BaseBottomDialog
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.setDefaultThrottledClickListener
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.DialogContentBinding
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as singleClick

class ContentDialog(context: Context) : BaseBottomDialog<DialogContentBinding>(context, R.layout.dialog_content) {
    /**
     * Null until setClickListener runs. While it is null, tapping either button does nothing and
     * the dialog stays open.
     */
    private var clickListener: ContentClickListener? = null

    fun setTitle(text: String?): ContentDialog {
        binding<DialogContentBinding>().titleTv.text = text.orDefault("")
        return this
    }

    fun setClickListener(listener: ContentClickListener?): ContentDialog {
        clickListener = listener
        return this
    }

    override fun initView() {
        // The listener is read when the tap happens, so a listener set after initView still
        // receives clicks.
        binding<DialogContentBinding>().rightTv.setDefaultThrottledClickListener {
            clickListener?.onRightClick(this, binding<DialogContentBinding>().rightTv).orDefault(true)
        }

        binding<DialogContentBinding>().leftTv.singleClick {
            clickListener?.onLeftClick(this, binding<DialogContentBinding>().leftTv).orDefault(true)
        }
    }

    override fun initData() {
    }

    /**
     * 配置左右操作按钮
     */
    fun configureButtons(block: ((ShapeTextView, ShapeTextView) -> Unit)?): ContentDialog {
        // The right button is passed first and the left second, so a block written as (left,
        // right) would style the wrong buttons.
        block?.invoke(
            binding<DialogContentBinding>().rightTv,
            binding<DialogContentBinding>().leftTv
        )
        return this
    }

    /**
     * 配置标题文本
     */
    fun configureTitle(l: ((TextView) -> Unit)?): ContentDialog {
        l?.invoke(binding<DialogContentBinding>().titleTv)
        return this
    }

    /**
     * Both callbacks dismiss by default, so an override that skips super keeps the dialog open.
     */
    abstract class ContentClickListener {
        open fun onLeftClick(dialog: ContentDialog, view: ShapeTextView) {
            dialog.dismiss()
        }

        open fun onRightClick(dialog: ContentDialog, view: ShapeTextView) {
            dialog.dismiss()
        }
    }
}
