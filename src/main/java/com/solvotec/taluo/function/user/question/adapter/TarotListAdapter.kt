/*
 * Lays out a deck of cards, where each TarotDTO's isShow flag drives its look. A value of 2 hides
 * the card but keeps its space, 1 marks the single pending card with a 20f bottom margin, and any
 * other value shows the card with no margins. A first tap makes a card pending and rebinds the
 * previously pending card to clear it. A second tap on the same card hides it, raises
 * selectedCount, and reports the new count. Once selectedCount reaches 3, taps do nothing.
 */
package com.solvotec.taluo.function.user.question.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.AdapterUTarotListBinding
import com.solvotec.taluo.function.user.question.dto.TarotDTO
import androidutil.DimenUtils

/**
 * 卡组列表
 */
class TarotListAdapter(private val listener: OnSelectionCountListener) : XRvBindingPureDataAdapter<TarotDTO>(R.layout.adapter_u_tarot_list) {

    interface OnSelectionCountListener {

        fun onSelectionCountChanged(count: Int)

    }

    /**
     * Position of the pending card, or -1 before any tap; only this position may keep isShow equal
     * to 1 across rebinds.
     */
    private var selectedPosition = -1
    /**
     * Number of cards hidden by a confirming tap; it only grows, and at 3 it blocks all further
     * taps.
     */
    private var selectedCount = 0

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: TarotDTO) {
        val binding = holder.binding as AdapterUTarotListBinding

        // Demotes a stale pending flag: when the old pending card is rebound after another card
        // was tapped, its isShow drops from 1 to 0 so it loses the extra margin.
        if (selectedPosition != position && data.isShow == 1) data.isShow = 0

        // INVISIBLE rather than GONE, so a taken card still occupies its slot and the remaining
        // cards do not shift.
        if (data.isShow == 2) {
            binding.cardView.visibility = View.INVISIBLE
        } else {
            binding.cardView.visibility = View.VISIBLE

            if (data.isShow == 1) {
                val cardView: View = binding.cardView
                // Falls back to new wrap-content params when none are set; the as? cast skips the
                // margin update when the params carry no margins.
                val layoutParams = cardView.layoutParams
                    ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // Only the bottom margin gets a nonzero value (20f), which sets the pending
                    // card apart from the others.
                    val marginStart = DimenUtils.dpToPx(cardView.context, 0f)
                    val marginTop = DimenUtils.dpToPx(cardView.context, 0f)
                    val marginEnd = DimenUtils.dpToPx(cardView.context, 0f)
                    val marginBottom = DimenUtils.dpToPx(cardView.context, 20f)

                    setMargins(marginStart, marginTop, marginEnd, marginBottom)
                    // Start and end are also set through the relative setters, so
                    // layout-direction-aware parents see the same zero values.
                    marginStart.let { setMarginStart(it) }
                    marginEnd.let { setMarginEnd(it) }
                    // Reassigning layoutParams makes the view lay out again with the changed
                    // margins.
                    cardView.layoutParams = this
                }
            } else {
                // Resets every margin to 0, so a recycled holder that last showed a pending card
                // does not keep its bottom gap.
                val cardView: View = binding.cardView
                val layoutParams = cardView.layoutParams
                    ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    val marginStart = DimenUtils.dpToPx(cardView.context, 0f)
                    val marginTop = DimenUtils.dpToPx(cardView.context, 0f)
                    val marginEnd = DimenUtils.dpToPx(cardView.context, 0f)
                    val marginBottom = DimenUtils.dpToPx(cardView.context, 0f)

                    setMargins(marginStart, marginTop, marginEnd, marginBottom)
                    marginStart.let { setMarginStart(it) }
                    marginEnd.let { setMarginEnd(it) }
                    cardView.layoutParams = this
                }
            }
        }

        binding.cardView.setOnClickListener {
            // Three confirmed cards block both steps, so no new card can become pending either.
            if (selectedCount < 3) {
                if (selectedPosition != position) {
                    val lastPosition = selectedPosition
                    // Rebinding the old pending row lets the stale-flag check in onBindData reset
                    // its isShow to 0.
                    notifyItemChanged(lastPosition)

                    // This card is updated in place instead of being rebound, and gets the same
                    // 20f bottom margin that the bind path gives isShow 1.
                    data.isShow = 1
                    selectedPosition = position

                    val cardView: View = binding.cardView
                    val layoutParams = cardView.layoutParams
                        ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        val marginStart = DimenUtils.dpToPx(cardView.context, 0f)
                        val marginTop = DimenUtils.dpToPx(cardView.context, 0f)
                        val marginEnd = DimenUtils.dpToPx(cardView.context, 0f)
                        val marginBottom = DimenUtils.dpToPx(cardView.context, 20f)

                        setMargins(marginStart, marginTop, marginEnd, marginBottom)
                        marginStart.let { setMarginStart(it) }
                        marginEnd.let { setMarginEnd(it) }
                        cardView.layoutParams = this
                    }
                } else if (binding.cardView.visibility == View.VISIBLE) {
                    data.isShow = 2

                    binding.cardView.visibility = View.INVISIBLE
                    // For example, going from 2 to 3 reports 3, after which the guard above
                    // ignores every further tap.
                    selectedCount++

                    listener.onSelectionCountChanged(selectedCount)
                }
            }
        }
    }

}
