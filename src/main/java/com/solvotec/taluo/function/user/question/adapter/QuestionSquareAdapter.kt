/*
 * Renders a multi-type list whose Int data items are used directly as view types. Type 1 builds a
 * banner row, type 2 builds a row holding a nested two-column grid driven by SquareListAdapter,
 * and any other value uses a generic layout. The banner and grid adapters are each created lazily
 * once and shared by every holder of that type. Binding a grid row also stores its binding and
 * attaches a throttled click handler that hides the row's container.
 */
package com.solvotec.taluo.function.user.question.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setGridLayoutManager
import com.calrolor.baselib.utils.setItemSpacing
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.ItemBannerBinding
import com.solvotec.taluo.databinding.ItemSquareRecycleViewBinding
import com.solvotec.taluo.widget.IndexBannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.calrolor.baselib.utils.setThrottledClickListener

class QuestionSquareAdapter: XRvBindingPureDataAdapter<Int>() {

    companion object

    interface SquareEventListener {}

    /**
     * Evaluates to null on every read, so SquareItemClickHandler returns right after hiding the
     * container.
     */
    val listener: SquareEventListener? get() {
        return null
    }

    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Created empty on first use and reused for every banner row, so all banner rows share one
     * adapter instance.
     */
    private val bannerAdapter: IndexBannerAdapter by lazy { IndexBannerAdapter(ArrayList()) }

    private val squareListAdapter: SquareListAdapter by lazy { SquareListAdapter() }

    /**
     * The item value itself is the view type; for example, data [1, 2] yields a banner row
     * followed by a grid row.
     */
    override fun getViewTypeForPosition(position: Int): Int {
        return getItem(position)
    }

    override fun getItemLayout(viewType: Int): Int {
        return when(viewType) {
            1 -> R.layout.item_banner
            2 -> R.layout.item_square_recycle_view
            else -> R.layout.app_multi_item
        }
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: Int) {
        bindItem(holder, position, data)
    }

    /**
     * Holds the binding of the most recently bound type-2 row; with several such rows it points
     * only at the last one bound.
     */
    private var binding: ItemSquareRecycleViewBinding? = null

    fun bindItem(holder: XRvBindingHolder, position: Int, data: Int) {
        when(getViewTypeForPosition(position)) {
            1 -> {
                val binding1 = holder.binding as ItemBannerBinding
                // Setup runs only while the banner has no adapter yet, so rebinding a recycled
                // banner row does not add a second indicator or lifecycle observer.
                if (binding1.banner.adapter == null) {
                    binding1.banner.setIndicator(RectangleIndicator(binding1.banner.context))
                    binding1.banner.addBannerLifecycleObserver(lifecycleOwner)
                    binding1.banner.setAdapter(bannerAdapter)
                }
            }
            2 -> {
                val binding1 = holder.binding as ItemSquareRecycleViewBinding
                // Runs on every bind of a type-2 row, reapplying the two-column layout, the shared
                // grid adapter and 12f spacing.
                binding1.recyclerView.setGridLayoutManager(2).bindAdapter(squareListAdapter).setItemSpacing(12f)

                // A new handler is made on each bind and holds this row's binding, so a tap hides
                // the container of the row that was bound.
                binding1.container.setThrottledClickListener(listener = SquareItemClickHandler(binding1, this))
                binding = binding1
            }
        }
    }

    /**
     * Function-typed object passed as the click callback; it keeps the row binding to hide the
     * container and the outer adapter to read listener.
     */
    private class SquareItemClickHandler(
        private val binding: ItemSquareRecycleViewBinding,
        private val adapter: QuestionSquareAdapter
    ): (View) -> Unit {
        /**
         * Hides the container first, then reads listener, which may be null and is left unused
         * when it is.
         */
        override fun invoke(v: View) {
            binding.container.visibility = View.GONE
            adapter.listener ?: return
        }
    }

}
