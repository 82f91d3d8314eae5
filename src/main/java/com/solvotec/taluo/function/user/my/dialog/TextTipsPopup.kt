package com.solvotec.taluo.function.user.my.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UPopupTextTipsBinding
import com.lxj.xpopup.core.BubbleAttachPopupView
import util.DensityUtils
import util.StringUtils
import w8.e_2

@SuppressLint("ViewConstructor")
class TextTipsPopup(context: Context, val text: String?, val time: Long?, var lister: TextClickListener?) : BubbleAttachPopupView(context) {

    private var binding: UPopupTextTipsBinding? = null

    init {
        P(14)
        N(8)
        O(6)
    }

    override fun A() {
        super.A()
        // The binding exists only after A() runs; calls on it before that are skipped through the
        // null-safe chain.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.tipsText?.text = text
        // Dismiss automatically once the given delay has passed
        if (StringUtils.orDefault(time, 0L) > 0) {
            // The delay comes from the same orDefault value tested above, so it is always positive
            // here.
            binding?.tipsText?.postDelayed({
                n()
            }, StringUtils.orDefault(time, 0L))
        }
        // A tap runs the listener first and then n(), the same call the timed path makes.
        binding?.tipsText?.setOnClickListener {
            lister?.onClick()
            n()
        }
    }

    /**
     * Returns this so the result can go straight into the builder's a(...) call. invalidate()
     * makes the new K value show.
     */
    fun withOffset(offset: Int): BubbleAttachPopupView {
        w.K = offset
        w.invalidate()
        return this
    }

    override fun j() {
        super.j()
    }

    /**
     * A null s shows an empty string. Before A() has bound the view, this does nothing.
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
         * A null f or f1 counts as 0 dp before conversion to pixels. f1 feeds i() and f feeds h().
         */
        fun show(
            activity: AppCompatActivity, view: View, s: String? = null, l: Long? = 0,
            a: TextClickListener? = null, f: Float? = 0f, f1: Float? = 0f
        ) {
            e_2.a_2(activity)
                .g(true)
                .f(false)
                .d(true)
                .e(false)
                .i(DensityUtils.dp2px(activity, StringUtils.orDefault(f1, 0f)))
                .h(DensityUtils.dp2px(activity, StringUtils.orDefault(f, 0f)))
                .j(true)
                .c(activity.lifecycle)
                .b(view)
                .a(TextTipsPopup(activity, s, l, a))
                .G()
        }

        /**
         * Same chain as show(), with no parameter defaults and an offset of -30.
         */
        fun showWithOffset(
            activity: AppCompatActivity, view: View, s: String?, l: Long?,
            a: TextClickListener?, f: Float?, f1: Float?
        ) {
            e_2.a_2(activity)
                .g(true)
                .f(false)
                .d(true)
                .e(false)
                .i(DensityUtils.dp2px(activity, StringUtils.orDefault(f1, 0f)))
                .h(DensityUtils.dp2px(activity, StringUtils.orDefault(f, 0f)))
                .j(true)
                .c(activity.lifecycle)
                .b(view)
                .a(TextTipsPopup(activity, s, l, a).withOffset(-30))
                .G()
        }
    }
}
