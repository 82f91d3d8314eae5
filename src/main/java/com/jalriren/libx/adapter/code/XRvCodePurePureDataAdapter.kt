package com.jalriren.libx.adapter.code

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 不带数据绑定操作的 Adapter
 * 需要自己初始化 View 数据和其他操作
 * */
abstract class XRvCodePurePureDataAdapter<T, V : XRvCodeHolder> : RecyclerView.Adapter<V>() {

    /**
     * Owned copy of the data; setDatas copies into it, so later changes to the caller's list are
     * not seen.
     */
    private val items: MutableList<T> = mutableListOf()
    private var clickListener: OnItemClickListener? = null

    /**
     * 设置数据集
     * @param datas 要设置的数据集
     * @param notify 是否需要更新视图，默认 true
     * */
    open fun setDatas(datas: List<T>, notify: Boolean = true) {
        // Clearing before adding makes this a full replacement; passing the same list returned by
        // getItems would empty it first and leave nothing.
        items.clear()
        items.addAll(datas)
        if (notify) {
            notifyDataSetChanged()
        }
    }

    /**
     * 获取数据集对象
     * @return 返回数据集对象
     * */
    fun getItems(): List<T> = items

    /**
     * 初始化 View
     * @param context Context
     * @param viewType ViewType
     * @return 返回 View 的代理 Holder
     * */
    abstract fun createViewHolder(
        context: Context,
        viewType: Int
    ): V

    /**
     * 创建 ViewHolder
     * @param parent ViewGroup
     * @param viewType viewType
     * @return 返回 ViewHolder
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        // The click listener is read once here, so holders created before setOnItemClickListener
        // keep no listener, and a later change only reaches newly created holders.
        val holder = createViewHolder(parent.context, viewType)
        // 使用创建时的点击事件
        val listener = clickListener
        if (listener != null) {
            holder.itemView.setOnClickListener {
                onItemClicked(holder, listener, it)
            }
        }
        return holder
    }

    /**
     * 获取数据总数
     * @return 返回数据总数
     * */
    override fun getItemCount(): Int = this.items.size

    /**
     * 设置点击事件
     * @param listener OnItemClickListener 点击事件
     * */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    /**
     * 处理点击事件
     * @param itemHolder ViewHolder
     * @param listener OnItemClickListener 点击事件
     * @param event View
     * */
    private fun onItemClicked(itemHolder: RecyclerView.ViewHolder, listener: OnItemClickListener, event: View) {
        // 表示没被移出 RecyclerView
        if (itemHolder.adapterPosition != RecyclerView.NO_POSITION) {
            // The position is read at click time rather than captured at bind time, so it stays
            // correct after inserts or moves.
            listener.onItemClick(event, itemHolder.adapterPosition)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(itemView: View, position: Int)
    }
}
