package com.jalriren.libx.adapter.divider.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import q1.a_2
import q1.b

abstract class XBaseDivider(context: Context) : XDividerItemDecoration(context) {

    /**
     * All four sides have zero width and color, so an item using this divider draws nothing.
     */
    protected val defaultDivider: a_2 by lazy {
        b()
            .e(true, 0, 0f, 0f, 0f)
            .b(true, 0, 0f, 0f, 0f)
            .c(true, 0, 0f, 0f, 0f)
            .d(true, 0, 0f, 0f, 0f)
            .a()
    }

    override fun getDivider(adapter: RecyclerView.Adapter<*>?, itemPosition: Int): a_2 {
        // A RecyclerView with no adapter yet gets the empty divider instead of reaching
        // getItemDivider.
        return if (adapter == null) {
            defaultDivider
        } else {
            getItemDivider(adapter, itemPosition)
        }
    }

    open fun getItemDivider(adapter: RecyclerView.Adapter<*>, itemPosition: Int): a_2 {
        return defaultDivider
    }

}
