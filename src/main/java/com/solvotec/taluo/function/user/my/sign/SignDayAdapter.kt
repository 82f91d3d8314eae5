/*
 * Binds one sign-in day per row. The full bind sets the icon, colours and labels from the day's
 * fields. A bind that carries any payload instead plays a two-stage flip: the default layout turns
 * away about the Y axis, and the sign layout turns in. The flip is chained by a listener that
 * starts the second half when the first half ends.
 */
package com.solvotec.taluo.function.user.my.sign

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.databinding.UItemSignDayBinding
import io.rong.callkit.R
import util.orDefault

class SignDayAdapter : XRvBindingPureDataAdapter<SignDto.SignDayDto>(R.layout.u_item_sign_day) {
    private var signDto: SignDto? = null

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: SignDto.SignDayDto) {
        val dataBinding = holder.binding as UItemSignDayBinding

        // Only "1" and "2" change the icon and status colour. On a "2" day, the day whose title is
        // "今天" gets the active icon and red colour, while the other unsigned days turn grey.
        when (data.issign) {
            "1" -> {
                dataBinding.dayIcon.setImageResource(R.mipmap.ic_checked)
                dataBinding.dayStatus.setShapeBackgroundColorRes(R.color.color_ff6363)
            }

            "2" -> {
                dataBinding.dayIcon.setImageResource(if (data.title == "今天") R.mipmap.ic_check else R.mipmap.ic_checked_not)
                dataBinding.dayStatus.setShapeBackgroundColorRes(if (data.title == "今天") R.color.color_ff6363 else R.color.color_aab4c3)
            }
        }
        dataBinding.dayStatus.setText(data.title orDefault "")

        // Day "7" shows "抽奖" in dayNumber while it is still unsigned ("2"), and switches to
        // dayTitle once it is signed ("1"). Every other day hides both views.
        if (data.day == "7") {
            dataBinding.dayNumber.setText("抽奖")
            dataBinding.dayNumber setVisibleOrGone (data.issign == "2")
            dataBinding.dayTitle setVisibleOrGone (data.issign == "1")
        } else {
            dataBinding.dayTitle setVisibleOrGone false
            dataBinding.dayNumber setVisibleOrGone false
        }

        dataBinding.dayMark.setImageResource(R.mipmap.ic_checked)
        dataBinding.dayTag.setShapeBackgroundColorRes(R.color.color_ff6363)
        dataBinding.dayTag.setText(data.title orDefault "")
        // The sign-side layout hides dayDescription in both branches, so on that side only day 7
        // shows its badge.
        if (data.day == "7") {
            dataBinding.dayDescription.setText("抽奖")
            dataBinding.dayDescription setVisibleOrGone false
            dataBinding.dayBadge setVisibleOrGone true
        } else {
            dataBinding.dayBadge setVisibleOrGone false
            dataBinding.dayDescription setVisibleOrGone false
        }
    }

    private class FlipEndListener(
        private val hiddenView: View,
        private val animator: ObjectAnimator,
        private val shownView: View
    ) : AnimatorListenerAdapter() {
        /**
         * This runs once the front view has turned 90 degrees and is edge-on. Hiding it and
         * revealing the back at that moment makes the swap invisible.
         */
        override fun onAnimationEnd(anim: Animator) {
            hiddenView.visibility = View.GONE
            animator.start()
            shownView.visibility = View.VISIBLE
        }
    }

    // Turns hiddenView away around the Y axis, then turns shownView in
    private fun flipViews(hiddenView: View, shownView: View) {
        // The two halves last 500 ms each, so a flip takes 1000 ms. The front view accelerates
        // from 0 to 90 degrees, then the back view decelerates from -90 to 0.
        val angularAnimator = ObjectAnimator.ofFloat(hiddenView, "rotationY", 0f, 90f)
        angularAnimator.duration = 500
        angularAnimator.interpolator = AccelerateInterpolator()

        val visibleAnimator = ObjectAnimator.ofFloat(shownView, "rotationY", -90f, 0f)
        visibleAnimator.duration = 500
        visibleAnimator.interpolator = DecelerateInterpolator()

        angularAnimator.addListener(FlipEndListener(hiddenView, visibleAnimator, shownView))
        angularAnimator.start()
    }

    override fun onBindPayloads(
        holder: XRvBindingHolder,
        position: Int,
        data: SignDto.SignDayDto,
        payloads: List<Any>
    ) {
        // The payload contents are never read: any non-empty list triggers the flip.
        if (payloads.isNotEmpty()) {
            val dataBinding = holder.binding as UItemSignDayBinding
            val front = dataBinding.defaultParentLayout
            val back = dataBinding.signParentLayout
            flipViews(front, back)
        }
    }

    fun setSignDto(signDto: SignDto?) {
        this.signDto = signDto
    }
}
