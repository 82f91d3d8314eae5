package com.solvotec.taluo.function.user.my.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UPopupTextTipsBinding
import com.lxj.xpopup.core.BubbleAttachPopupView
import androidutil.DimenUtils as DensityUtils
import com.lxj.xpopup.XPopup
import util.StringUtils

@SuppressLint("ViewConstructor")
class TextTipsPopup(context: Context, val text: String?, val time: Long?, var lister: TextClickListener?) : BubbleAttachPopupView(context) {

    private var binding: UPopupTextTipsBinding? = null

    init {
        setBubbleRadius(14)
        setArrowWidth(8)
        setArrowHeight(6)
    }

    override fun onCreate() {
        super.onCreate()
        // The binding exists only after onCreate() runs; calls on it before that are skipped through the
        // null-safe chain.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.tipsText?.text = text
        // Dismiss automatically once the given delay has passed
        if (StringUtils.orDefault(time, 0L) > 0) {
            // The delay comes from the same orDefault value tested above, so it is always positive
            // here.
            binding?.tipsText?.postDelayed({
                dismiss()
            }, StringUtils.orDefault(time, 0L))
        }
        // A tap runs the listener first and then dismiss(), the same call the timed path makes.
        binding?.tipsText?.setOnClickListener {
            lister?.onClick()
            dismiss()
        }
    }

    /**
     * Returns this so the result can go straight into the builder's asCustom(...) call. invalidate()
     * makes the new arrow offset show.
     */
    fun withOffset(offset: Int): BubbleAttachPopupView {
        bubbleContainer.arrowOffset = offset
        bubbleContainer.invalidate()
        return this
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * A null s shows an empty string. Before onCreate() has bound the view, this does nothing.
     */
    fun setText(s: String?) {
        binding?.tipsText?.text = StringUtils.orDefault(s, "")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.u_popup_text_tips
    }

    interface TextClickListener {

        fun onClick()

    }

    companion object {
        /**
         * A null f or f1 counts as 0 dp before conversion to pixels. f1 feeds offsetY() and f feeds offsetX().
         */
        fun show(
            activity: AppCompatActivity, view: View, s: String? = null, l: Long? = 0,
            a: TextClickListener? = null, f: Float? = 0f, f1: Float? = 0f
        ) {
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .hasStatusBarShadow(false)
                .offsetY(DensityUtils.dp2px(activity, StringUtils.orDefault(f1, 0f)))
                .offsetX(DensityUtils.dp2px(activity, StringUtils.orDefault(f, 0f)))
                .isCenterHorizontal(true)
                .customHostLifecycle(activity.lifecycle)
                .atView(view)
                .asCustom(TextTipsPopup(activity, s, l, a))
                .show()
        }

        /**
         * Same chain as show(), with no parameter defaults and an offset of -30.
         */
        fun showWithOffset(
            activity: AppCompatActivity, view: View, s: String?, l: Long?,
            a: TextClickListener?, f: Float?, f1: Float?
        ) {
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .hasStatusBarShadow(false)
                .offsetY(DensityUtils.dp2px(activity, StringUtils.orDefault(f1, 0f)))
                .offsetX(DensityUtils.dp2px(activity, StringUtils.orDefault(f, 0f)))
                .isCenterHorizontal(true)
                .customHostLifecycle(activity.lifecycle)
                .atView(view)
                .asCustom(TextTipsPopup(activity, s, l, a).withOffset(-30))
                .show()
        }
    }
}
