/*
 * Bottom dialog with an optional title and content plus one or two buttons, built by chaining
 * setters that return the same instance. Taps are throttled and routed to the DialogClickListener
 * from setListener. In two-button modes the right button gets 8/22/16 dp margins and the left
 * 16/22/8 dp. Single-button modes hide the left button and give the right 20 dp on each side. The
 * last button setter called decides the layout.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.dialog.BaseBottomDialog
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.BDialogTitleContentBinding
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as singleClick
import androidutil.DimenUtils

class TitleContentDialog(context: Context) : BaseBottomDialog<BDialogTitleContentBinding>(context, R.layout.b_dialog_title_content) {
    private var listener: DialogClickListener? = null

    override fun initView() {
        binding<BDialogTitleContentBinding>().rightTv.singleClick {
            listener?.onRightClick(this)
        }

        binding<BDialogTitleContentBinding>().leftTv.singleClick {
            listener?.onLeftClick(this)
        }
    }

    /**
     * Runs the block with (right, left), then forces the left button visible and resets both
     * margins. Any margin or visibility change made inside the block is therefore overwritten.
     */
    fun setButtons(block: (ShapeTextView, ShapeTextView) -> Unit): TitleContentDialog {
        block(binding<BDialogTitleContentBinding>().rightTv, binding<BDialogTitleContentBinding>().leftTv)

        binding<BDialogTitleContentBinding>().rightTv.setMarginsDp(8f, 22f, 16f, 0f)

        binding<BDialogTitleContentBinding>().leftTv.visibility = (View.VISIBLE)
        binding<BDialogTitleContentBinding>().leftTv.setMarginsDp(16f, 22f, 8f, 0f)

        return this
    }
    
    /**
     * Labels default to the Chinese confirm and cancel words. The right button takes one color
     * resource for both background and border and becomes bold. The left button gets a translucent
     * background and a separate border color.
     */
    fun setButtonLabels(rightTitle:String = "确定", leftTitle:String = "取消"): TitleContentDialog {
        binding<BDialogTitleContentBinding>().rightTv.text = rightTitle
        binding<BDialogTitleContentBinding>().rightTv.setTextColorRes(io.rong.callkit.R.color.color_333)
        binding<BDialogTitleContentBinding>().rightTv.setShapeBackgroundColorRes(io.rong.callkit.R.color.color_00f3b8)
        binding<BDialogTitleContentBinding>().rightTv.setShapeBorderWidthRes(io.rong.callkit.R.color.color_00f3b8, 0.5f)
        binding<BDialogTitleContentBinding>().rightTv.setBoldText(true)

        binding<BDialogTitleContentBinding>().rightTv.setMarginsDp(8f, 22f, 16f, 0f)

        binding<BDialogTitleContentBinding>().leftTv.visibility = (View.VISIBLE)
        binding<BDialogTitleContentBinding>().leftTv.text = leftTitle
        binding<BDialogTitleContentBinding>().leftTv.setTextColorRes(io.rong.callkit.R.color.color_333)
        binding<BDialogTitleContentBinding>().leftTv.setShapeBackgroundColorRes(io.rong.callkit.R.color.translucent)
        binding<BDialogTitleContentBinding>().leftTv.setShapeBorderWidthRes(io.rong.callkit.R.color.white_15, 0.5f)

        binding<BDialogTitleContentBinding>().leftTv.setMarginsDp(16f, 22f, 8f, 0f)

        return this
    }

    /**
     * Sets a translucent background and non-bold text, undoing the bold that setButtonLabels may
     * have applied. The left button is gone and the right one gets 20 dp side margins.
     */
    fun setRightButtonOnly(rightTitle:String): TitleContentDialog {
        binding<BDialogTitleContentBinding>().rightTv.text = rightTitle
        binding<BDialogTitleContentBinding>().rightTv.setTextColorRes(io.rong.callkit.R.color.color_333)
        binding<BDialogTitleContentBinding>().rightTv.setShapeBackgroundColorRes(io.rong.callkit.R.color.translucent)
        binding<BDialogTitleContentBinding>().rightTv.setShapeBorderWidth(io.rong.callkit.R.color.color_333, 0.5f)
        binding<BDialogTitleContentBinding>().rightTv.setBoldText(false)

        binding<BDialogTitleContentBinding>().rightTv.setMarginsDp(20f, 22f, 20f, 0f)

        binding<BDialogTitleContentBinding>().leftTv.visibility = (View.GONE)

        return this
    }

    /**
     *  只显示右边按钮
     */
    fun configureRightButtonOnly(l: ((ShapeTextView) -> Unit)?): TitleContentDialog {
        // The block runs before margins and visibility are applied, so it can restyle the right
        // button but cannot keep the left one visible.
        l?.invoke(
            binding<BDialogTitleContentBinding>().rightTv
        )

        binding<BDialogTitleContentBinding>().rightTv.setMarginsDp(20f, 22f, 20f, 0f)

        binding<BDialogTitleContentBinding>().leftTv.visibility = (View.GONE)
        return this
    }


    override fun initData() {
    }

    /**
     * Null or empty text hides the content view, and any other text shows it.
     */
    fun setContent(s: String?): TitleContentDialog {
        binding<BDialogTitleContentBinding>().contentTv.visibility = (
            if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        )
        binding<BDialogTitleContentBinding>().contentTv.text = s.orDefault("")
        return this
    }

    fun setListener(l: DialogClickListener): TitleContentDialog {
        listener = l
        return this
    }

    /**
     * Same hide-when-empty rule as setContent, applied to the title view.
     */
    fun setTitle(s: String?): TitleContentDialog {
        binding<BDialogTitleContentBinding>().titleTv.visibility = (
            if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        )
        binding<BDialogTitleContentBinding>().titleTv.text = s.orDefault("")
        return this
    }

    /**
     * 配置内容文本
     */
    fun configureContentView(l: ((TextView) -> Unit)?): TitleContentDialog {
        // Gives direct access to the content view for styling; its visibility is left as it is.
        l?.invoke(
            binding<BDialogTitleContentBinding>().contentTv
        )
        return this
    }

    /**
     * 配置标题文本
     */
    fun configureTitleView(l: ((TextView) -> Unit)?): TitleContentDialog {
        l?.invoke(
            binding<BDialogTitleContentBinding>().titleTv
        )
        return this
    }

    /**
     * 按 dp 设置外边距，布局参数不是 MarginLayoutParams 时不处理
     */
    private fun View.setMarginsDp(start: Float, top: Float, end: Float, bottom: Float) {
        // Missing params are replaced by ConstraintLayout params with zero width and wrap-content
        // height. Params that cannot hold margins make the call return without changes.
        val params = (layoutParams ?: ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
                as? ViewGroup.MarginLayoutParams ?: return
        val startPx = DimenUtils.dp2px(context, start)
        val topPx = DimenUtils.dp2px(context, top)
        val endPx = DimenUtils.dp2px(context, end)
        // marginStart and marginEnd are set as well, so layout-direction-aware resolution uses the
        // same start and end values.
        params.setMargins(startPx, topPx, endPx, DimenUtils.dp2px(context, bottom))
        params.marginStart = startPx
        params.marginEnd = endPx
        // Reassigning layoutParams requests a new layout, so the new margins take effect.
        layoutParams = params
    }
}
