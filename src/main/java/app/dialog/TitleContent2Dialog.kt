/*
 * Bottom dialog with an optional title, optional content text and two buttons, set up through
 * chained setters that return the same instance. Button taps are throttled and forwarded to the
 * DialogClickListener from setListener. If no listener is set, taps do nothing.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import ui.dialog.BaseBottomDialog
import com.jalriren.libx.widget.shape.ShapeTextView
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.BDialogTitleContent2Binding
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as singleClick

class TitleContent2Dialog(context: Context) : BaseBottomDialog<BDialogTitleContent2Binding>(context, R.layout.b_dialog_title_content_2) {
    /**
     * Read at tap time, so setListener may be called before or after the dialog is shown.
     */
    private var listener: DialogClickListener? = null

    override fun initView() {
        binding<BDialogTitleContent2Binding>().rightTv.singleClick {
            listener?.onRightClick(this)
        }

        binding<BDialogTitleContent2Binding>().leftTv.singleClick {
            listener?.onLeftClick(this)
        }
    }

    /**
     * The block receives the right button, then the left. The left button is made visible after
     * the block runs, so hiding it inside the block has no effect.
     */
    fun setButtons(block: (ShapeTextView, ShapeTextView) -> Unit): TitleContent2Dialog {
        block(binding<BDialogTitleContent2Binding>().rightTv, binding<BDialogTitleContent2Binding>().leftTv)
        binding<BDialogTitleContent2Binding>().leftTv.visibility = (View.VISIBLE)
        return this
    }

    override fun initData() {
    }

    /**
     * Null or empty text hides the content view, and any other text shows it. Gravity defaults to
     * centered, e.g. setContent("x", Gravity.START) shows "x" aligned to the start.
     */
    fun setContent(s: String?, gravity: Int = Gravity.CENTER): TitleContent2Dialog {
        binding<BDialogTitleContent2Binding>().contentTv.visibility = (
            if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        )
        binding<BDialogTitleContent2Binding>().contentTv.text = s.orDefault("")
        binding<BDialogTitleContent2Binding>().contentTv.gravity = gravity
        return this
    }

    fun setListener(l: DialogClickListener): TitleContent2Dialog {
        listener = l
        return this
    }

    /**
     * Same hide-when-empty rule as setContent, applied to the title view.
     */
    fun setTitle(s: String?): TitleContent2Dialog {
        binding<BDialogTitleContent2Binding>().titleTv.visibility = (
            if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        )
        binding<BDialogTitleContent2Binding>().titleTv.text = s.orDefault("")
        return this
    }
}
