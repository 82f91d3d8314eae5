/*
 * Builds each tag cell in code as a rounded ShapeTextView with fixed colours, 12sp centred text,
 * small padding and a 5dp end margin, with no layout inflation. Binding fills in the item's title
 * and opens the master detail screen on click when the item has a non-empty masterId.
 */
package com.solvotec.taluo.function.user.consult.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.code.XRvCodeHolder
import com.jalriren.libx.adapter.code.XRvCodePurePureDataAdapter
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setTextSizeSp
import com.solvotec.taluo.R
import com.solvotec.taluo.dto.TaLuoLabelDto
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import androidutil.DimenUtils
import com.calrolor.baselib.utils.setThrottledClickListener as onClick
import util.orDefault

class MasterTagAdapter : XRvCodePurePureDataAdapter<TaLuoLabelDto, MasterTagAdapter.ThisHolder>() {

    override fun createViewHolder(context: Context, viewType: Int): ThisHolder {
        val view = ShapeTextView(context).apply {
            setShapeCorners(4f)
            setShapeBackgroundColorRes(R.color.color_fff8e1)

            setTextColorRes(R.color.color_b8860b)
            setTextSizeSp(12f)

            gravity = Gravity.CENTER
            minHeight = DimenUtils.dp2px(context, 17f)
            setPaddingRelative(
                DimenUtils.dp2px(context, 4f),
                DimenUtils.dp2px(context, 1f),
                DimenUtils.dp2px(context, 4f),
                DimenUtils.dp2px(context, 1f),
            )
            // Margins are only applied when the params support them
            ((layoutParams ?: RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )) as? ViewGroup.MarginLayoutParams)?.apply {
                // A newly created view has no layoutParams, so a wrap_content
                // RecyclerView.LayoutParams is made; it extends MarginLayoutParams, so the cast
                // succeeds and the margins are applied.
                val start = DimenUtils.dp2px(context, 0f)
                val top = DimenUtils.dp2px(context, 0f)
                val end = DimenUtils.dp2px(context, 5f)
                val bottom = DimenUtils.dp2px(context, 0f)
                setMargins(start, top, end, bottom)
                // Setting marginStart and marginEnd after setMargins keeps the relative margins, 0
                // at the start and 5dp at the end, the same as the left and right values.
                marginStart = start
                marginEnd = end
            }?.let { layoutParams = it }
        }
        return ThisHolder(view)
    }

    override fun onBindViewHolder(holder: ThisHolder, position: Int) {
        // A missing item or a null title shows as empty text instead of leaving the recycled
        // cell's old text.
        holder.view.text = getItems().getOrNull(position)?.title.orDefault("")
        holder.itemView.onClick {
            // The item is looked up again when the click happens, using the position from binding;
            // getOrNull gives null if that index is out of range, and the null masterId then skips
            // navigation.
            if (!getItems().getOrNull(position)?.masterId.isNullOrEmpty()) {
                MasterDetailActivity.start(it.context, getItems().getOrNull(position)?.masterId)
            }
        }
    }

    /**
     * Keeps the view typed as ShapeTextView so binding can set its text without a cast.
     */
    class ThisHolder(val view: ShapeTextView) : XRvCodeHolder(view)

}
