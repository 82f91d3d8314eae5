/*
 * Callers reach the item's bound views through the holder.
 */
package listener

import android.view.View
import com.jalriren.libx.adapter.binding.XRvBindingHolder

/** A tap on a list item: its view, its holder and its adapter position. */
fun interface ItemClickListener {
    fun onItemClick(view: View, holder: XRvBindingHolder, position: Int)
}

/**
 * The same interface under a second name, so either name can be used.
 */
typealias OnItemClickListener = ItemClickListener
