package com.jalriren.libx.adapter.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView ViewHolder（DataBinding 版本）。
 *
 * 持有对应的 ViewDataBinding 实例，
 * 通过 [XRvPureBindingAdapter] 创建，供
 * [XRvBindingPureDataAdapter.onBindData] 使用：
 *
 * <pre>
 * override fun onBindData(holder: XRvBindingHolder, position: Int, data: ItemModel) {
 *     holder.getBinding<ItemDemoBinding>().item = data
 * }
 * </pre>
 *
 * @property binding 绑定对象，运行时类型由布局文件决定
 */
class XRvBindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /** 以调用方指定的具体类型返回绑定对象 */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedBinding")
    fun <B : ViewDataBinding> getBinding(): B = binding as B

    /**
     * Holders are built only through create, so the layout is always inflated with DataBinding.
     */
    companion object {
        /**
         * 创建 ViewHolder（由 Adapter 内部调用），inflate 对应布局并返回 Holder。
         */
        fun create(parent: ViewGroup, itemLayout: Int): XRvBindingHolder {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself; attaching it here as well would fail.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), itemLayout, parent, false
            )

            // The binding is stored as ViewDataBinding; getBinding casts it without checking, so
            // the type asked for must match the layout.
            return XRvBindingHolder(binding)
        }
    }
}
