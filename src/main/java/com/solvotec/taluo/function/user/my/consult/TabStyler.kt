/*
 * A shared singleton called with each tab's view, index and selection flag, which swaps the tab's
 * background and text color resources depending on selection.
 */
package com.solvotec.taluo.function.user.my.consult

import android.view.View
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.setTextColorRes

// colors a tab according to its selection state
class TabStyler private constructor() : (View, Int, Boolean) -> Unit {

    companion object {

        @JvmStatic
        val instance: TabStyler = TabStyler()
    }

    override fun invoke(itemView: View, index: Int, select: Boolean) {
        // Views that are not ShapeTextView are left unstyled.
        val tab = itemView as? ShapeTextView ?: return

        tab.setShapeBackgroundColorRes(if (select) com.solvotec.taluo.R.color.color_00f3b8 else com.solvotec.taluo.R.color.color_fff)
        tab.setTextColorRes(if (select) com.solvotec.taluo.R.color.color_fff else com.solvotec.taluo.R.color.color_666)
    }
}
