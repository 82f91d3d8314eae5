/*
 * Renders each AskExampleTabDto as a pill-shaped ShapeTextView built in code rather than inflated,
 * and gives the item at selectedIndex a filled, highlighted style. createViewHolder sets the
 * unselected look, size and margins once per view. onBindViewHolder then repaints background,
 * border and text colour on every bind, because holders are recycled across positions.
 */
package com.solvotec.taluo.function.user.question.release

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.code.XRvCodeHolder
import com.jalriren.libx.adapter.code.XRvCodePurePureDataAdapter
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setTextSizeSp
import io.rong.callkit.R
import androidutil.DimenUtils
import util.orDefault

class AskExampleTabAdapter : XRvCodePurePureDataAdapter<AskExampleTabDto, AskExampleTabAdapter.ThisHolder>() {

    /**
     * Position drawn with the highlighted style; it starts at 0, so the first tab is the
     * highlighted one.
     */
    private var selectedIndex = 0

    override fun createViewHolder(context: Context, viewType: Int): ThisHolder {
        return ThisHolder(
            ShapeTextView(context).apply {
                setShapeCorners(50f)
                setShapeBackgroundColorRes(R.color.transparent)
                setShapeBorderWidthRes(R.color.color_1e1e1e, 1f)
                setTextColorRes(R.color.color_7a7a7a)
                setTextSizeSp(12f)
                setPaddingRelative(
                    DimenUtils.dp2px(this.context, 5f),
                    DimenUtils.dp2px(this.context, 2f),
                    DimenUtils.dp2px(this.context, 5f),
                    DimenUtils.dp2px(this.context, 2f)
                )
                minWidth = DimenUtils.dp2px(context, 65f)
                minHeight = DimenUtils.dp2px(context, 29f)
                gravity = Gravity.CENTER
                // The new view is not attached yet, so layoutParams is normally null and a
                // RecyclerView.LayoutParams of MATCH_PARENT (-1) by WRAP_CONTENT (-2) is made;
                // that type extends MarginLayoutParams, so the margin block below runs.
                val params = layoutParams ?: RecyclerView.LayoutParams(-1, -2)
                (params as? ViewGroup.MarginLayoutParams)?.let {
                    val start = DimenUtils.dp2px(this.context, 6f)
                    val top = DimenUtils.dp2px(this.context, 0f)
                    val end = DimenUtils.dp2px(this.context, 6f)
                    // Gives 6dp on each side and 11dp below; start and end are set as well so the
                    // side gaps also hold in right-to-left layouts.
                    it.setMargins(start, top, end, DimenUtils.dp2px(this.context, 11f))
                    it.marginStart = start
                    it.marginEnd = end
                    // Assigning back is what attaches the margins to the view.
                    layoutParams = it
                }
            }
        )
    }

    /**
     * Each colour is set for both cases, because a recycled holder may still carry the selected
     * style from another position.
     */
    override fun onBindViewHolder(holder: ThisHolder, position: Int) {
        holder.textView.setShapeBackgroundColorRes(if (position == selectedIndex) R.color.color_00f3b8 else R.color.transparent)
        holder.textView.setShapeBorderWidthRes(
            if (position != selectedIndex) R.color.color_1e1e1e else R.color.color_00f3b8,
            1f
        )
        holder.textView.setTextColorRes(if (position != selectedIndex) R.color.color_7a7a7a else R.color.color_1e1e1e)
        // A position beyond the list or a null title shows an empty string instead of leaving old
        // text.
        holder.textView.text = getItems().getOrNull(position)?.title.orDefault("")
    }

    class ThisHolder(val textView: ShapeTextView) : XRvCodeHolder(textView)
}
