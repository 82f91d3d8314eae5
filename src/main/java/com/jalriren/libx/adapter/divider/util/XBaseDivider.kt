/*
 * Supplies a blank default divider and sends null adapters to it, leaving subclasses to override
 * getItemDivider, which always receives a non-null adapter.
 */
package com.jalriren.libx.adapter.divider.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder

abstract class XBaseDivider(context: Context) : XDividerItemDecoration(context) {

    /**
     * Every side is enabled with color 0 and zero width and margins; this is the shared fallback
     * for subclasses.
     */
    protected val defaultDivider: Y_Divider by lazy {
        Y_DividerBuilder()
            .setTopSideLine(true, 0, 0f, 0f, 0f)
            .setBottomSideLine(true, 0, 0f, 0f, 0f)
            .setLeftSideLine(true, 0, 0f, 0f, 0f)
            .setRightSideLine(true, 0, 0f, 0f, 0f)
            .create()
    }

    override fun getDivider(adapter: RecyclerView.Adapter<*>?, itemPosition: Int): Y_Divider {
        return if (adapter == null) {
            defaultDivider
        } else {
            getItemDivider(adapter, itemPosition)
        }
    }

    /**
     * The base version returns defaultDivider for every position.
     */
    open fun getItemDivider(adapter: RecyclerView.Adapter<*>, itemPosition: Int): Y_Divider {
        return defaultDivider
    }

}
