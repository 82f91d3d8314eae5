/*
 * Folds and unfolds a floating view as a RecyclerView moves. A scroll listener hides the text part
 * for any non-idle state and shows it again at rest. A process-wide set of closed page names keeps
 * the float hidden on later visits to a page whose float was closed. init must run once the views
 * exist: it wires the close click and removes the listener on close or when the owner is
 * destroyed.
 */
package com.solvotec.taluo.utils.anim

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * 快速连麦悬浮按钮: while the list scrolls the float folds to its avatar (the text part hides),
 * when the list rests it unfolds again. The close icon hides the float for the rest of the app's
 * run on the page given by [page].
 */
class QuickCallFloatAnimHelper(
    private val context: Context?,
    private val owner: LifecycleOwner,
    private val page: Class<*>,
    private val floatLayout: View
) {

    /**
     * Living in the companion, the set is shared by every helper and lasts as long as the class
     * stays loaded; page.name is the class's full name.
     */
    companion object {
        /** pages whose float was closed */
        private val closedPages = mutableSetOf<String>()
    }

    private var recyclerView: RecyclerView? = null
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Dragging and settling both count as moving. Before init, textLayout is null and
            // nothing changes.
            textLayout?.visibility = if (newState == RecyclerView.SCROLL_STATE_IDLE) View.VISIBLE else View.GONE
        }
    }
    private var textLayout: View? = null

    fun init(recyclerView: RecyclerView, textLayout: View, masterTv: TextView, closeIv: View): QuickCallFloatAnimHelper {
        this.recyclerView = recyclerView
        this.textLayout = textLayout
        // A closed page or a null context hides the float and returns before any listener or
        // observer is added, so nothing has to be removed later.
        if (context == null || page.name in closedPages) {
            floatLayout.visibility = View.GONE
            return this
        }
        recyclerView.addOnScrollListener(scrollListener)
        closeIv.setOnClickListener {
            closedPages.add(page.name)
            floatLayout.visibility = View.GONE
            recyclerView.removeOnScrollListener(scrollListener)
        }
        // On destroy the scroll listener is removed. If the close icon already removed it,
        // removing it again does nothing.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recyclerView.removeOnScrollListener(scrollListener)
        })
        return this
    }
}
