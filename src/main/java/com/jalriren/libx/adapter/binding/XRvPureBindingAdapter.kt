/*
 * Inflates each row's layout through resolveLayout. When an item click listener is set, it
 * attaches a click handler unless that layout has been registered as reserved. Clicks report the
 * holder's current adapter position.
 */
package com.jalriren.libx.adapter.binding

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.ItemClickListener

/**
 * 纯数据绑定 Adapter 抽象基类。
 *
 * 统一处理：Holder 创建、点击监听。
 * 子类只需实现 [resolveLayout]（通常委托给 [XRvBindingPureDataAdapter.getItemLayout]）。
 */
abstract class XRvPureBindingAdapter : RecyclerView.Adapter<XRvBindingHolder>() {

    /**
     * Read only when holders are created, so setting it later affects only holders created
     * afterwards.
     */
    private var itemClickListener: ItemClickListener? = null

    private val registeredTypes = mutableListOf<Int>()

    private val reservedTypes = mutableListOf<Int>()

    private val noClickTypes = mutableListOf<Int>()

    /** 将预留布局 ID 加入集合（如 footer），这些布局不设置点击监听 */
    protected open fun addReservedViewType(layoutId: Int) {
        registeredTypes.add(layoutId)
        reservedTypes.add(layoutId)
        noClickTypes.add(layoutId)
    }

    /** 由子类或 [onCreateViewHolder] 内部调用，返回对应 viewType 的布局资源 ID */
    protected abstract fun resolveLayout(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XRvBindingHolder {
        val holder = XRvBindingHolder.create(parent, resolveLayout(viewType))
        // The check uses the layout ID, so the resolveLayout call on the line above must already
        // have registered any reserved layout.
        itemClickListener?.let { listener ->
            if (!registeredTypes.contains(resolveLayout(viewType))) {
                holder.itemView.setOnClickListener { v ->
                    dispatchItemClick(holder, listener, v)
                }
            }
        }
        return holder
    }

    private fun dispatchItemClick(holder: XRvBindingHolder, listener: ItemClickListener, v: View) {
        // Skips clicks that arrive while the holder has no adapter position, such as during
        // removal.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            listener.onItemClick(v, holder, holder.bindingAdapterPosition)
        }
    }

    fun setOnItemClickListener(listener: ItemClickListener?) {
        this.itemClickListener = listener
    }
}
