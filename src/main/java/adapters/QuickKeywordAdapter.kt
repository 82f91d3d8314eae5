/*
 * Keeps its own copy of the keyword list, so later changes to the list passed to setData show only
 * after the next setData call. Each chip is a rounded ShapeTextView built in code.
 */
package adapters

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.widget.shape.ShapeTextView
import com.solvotec.taluo.R
import com.solvotec.taluo.function.user.consult.dto.QuickKeyWordDTO
import androidutil.DimenUtils

/**
 * The saved search keywords as chips; a tap hands the keyword to the click listener.
 */
class QuickKeywordAdapter(private val context: Context) : RecyclerView.Adapter<QuickKeywordAdapter.Holder>() {

    private val items = mutableListOf<QuickKeyWordDTO>()
    private var clickListener: ((QuickKeyWordDTO) -> Unit)? = null

    class Holder(val textView: ShapeTextView) : RecyclerView.ViewHolder(textView)

    fun setData(list: List<QuickKeyWordDTO>?) {
        /**
         * A null list empties the adapter.
         */
        items.clear()
        list?.let { items.addAll(it) }
        /**
         * All rows are rebound, since the whole list may have changed.
         */
        notifyDataSetChanged()
    }

    fun setOnKeywordClickListener(listener: (QuickKeyWordDTO) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val padding = DimenUtils.dp2px(context, 10f)
        return Holder(ShapeTextView(context).apply {
            setShapeCorners(50f)
            setShapeBackgroundColorRes(R.color.color_eee)
            gravity = Gravity.CENTER
            // Horizontal padding is 10dp and vertical padding is a fifth of that after integer
            // division. For example, 10dp = 30px gives 30px on the sides and 6px on top and
            // bottom.
            setPaddingRelative(padding, padding / 5, padding, padding / 5)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.textView.text = item.keyword.orEmpty()
        // The listener is read at tap time, so one set after binding still gets taps. With no
        // listener set, a tap does nothing.
        holder.itemView.setOnClickListener { clickListener?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
