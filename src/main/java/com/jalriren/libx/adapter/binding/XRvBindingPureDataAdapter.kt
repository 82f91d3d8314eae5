/*
 * Keeps a list of items plus an optional footer row after them, and maps RecyclerView positions
 * onto both. Positions below datas.size are data rows; when the footer is shown, one extra
 * position at datas.size holds it with view type 11111. Item count, view type, layout lookup,
 * binding and the span callback all test the same footerShown-and-last-position condition, so
 * footerShown, datas and the notify calls must change together. resolveLayout marks the footer
 * layout as reserved, which stops the base class from giving the footer a click listener.
 */
package com.jalriren.libx.adapter.binding

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.xutil.XRvWrapperUtils
import config.FooterConfig

/**
 * 数据绑定 Adapter（装载真实业务数据）。
 *
 * 内部维护可扩展的 ArrayList，并实现 [addDatas]，
 * 支持单例场景（用 List 容纳单条数据）和列表场景。
 *
 * ## 子类只需实现两点
 * 1. [onBindData] — 将当前位置数据绑定到 DataBinding 对象
 * 2. [getItemLayout] — 返回对应位置的布局资源 ID（通常固定返回一个常量）
 *
 * ## 其余能力均已内置
 * - 加载更多 Footer（[setFooterShown]）
 *
 * 使用示例：
 * <pre>
 * class DemoDataAdapter : XRvBindingPureDataAdapter<ItemModel>(R.layout.item_demo) {
 *
 *     override fun getItemLayout(viewType: Int) = R.layout.item_demo
 *
 *     override fun onBindData(holder: XRvBindingHolder, position: Int, data: ItemModel) {
 *         holder.getBinding<ItemDemoBinding>().item = data
 *     }
 * }
 *
 * // 列表场景初始化
 * val adapter = DemoDataAdapter()
 * adapter.addDatas(list)
 *
 * // 单例场景初始化
 * val adapter = DemoDataAdapter()
 * adapter.addDatas(listOf(model))
 * </pre>
 *
 * @param <T>           列表数据类型
 * @param itemLayout 默认布局资源 ID（多 viewType 时可在 [getItemLayout] 中覆盖）
 */
abstract class XRvBindingPureDataAdapter<T> @JvmOverloads constructor(
    private val itemLayout: Int = 0
) : XRvPureBindingAdapter() {

    /**
     * This is a mutable list, and changing it directly sends no notify call. Until a refresh,
     * RecyclerView's counts can then be out of step with it.
     */
    @get:JvmName("datasList")
    val datas = mutableListOf<T>()

    private var autoNotify = true

    private var footerShown = false

    fun setAutoNotify(notify: Boolean) {
        this.autoNotify = notify
    }

    fun setFooterShown(show: Boolean) {
        // With auto-notify off, the method returns before touching footerShown, so the footer
        // stays as it was instead of changing silently.
        if (!autoNotify) return
        if (footerShown == show) return
        footerShown = show
        // The footer always sits right after the last data row. For example, with 5 items it is at
        // position 5.
        val footerPos = datas.size
        if (show) {
            notifyItemRangeInserted(footerPos, 1)
        } else {
            notifyItemRangeRemoved(footerPos, 1)
        }
    }

    protected open fun onBindFooter(holder: XRvBindingHolder, position: Int) {
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        XRvWrapperUtils.applySpanSizeCallback(recyclerView,
            object : XRvWrapperUtils.SpanSizeCallback {
                // In a GridLayoutManager the footer takes the full spanCount, so it fills its own
                // row. Data rows keep the sizes given by the lookup that was installed before.
                override fun getSpanSize(
                    layoutManager: GridLayoutManager,
                    oldLookup: GridLayoutManager.SpanSizeLookup,
                    position: Int
                ): Int {
                    // 最后一项是 footer：强制占满一整行（spanCount）
                    if (footerShown && position == itemCount - 1) {
                        return layoutManager.spanCount
                    }
                    // 其他项：交由原 Lookup 决定
                    return oldLookup.getSpanSize(position)
                }
            }
        )
    }

    final override fun resolveLayout(viewType: Int): Int {
        val footerType = 11111
        val id: Int
        if (viewType == footerType) {
            // This registration runs before onCreateViewHolder checks the registered layouts, and
            // that is what keeps a click listener off the footer. The layout is added again each
            // time a footer holder is created.
            addReservedViewType(getFooterLayout())
            id = getFooterLayout()
        } else {
            id = getItemLayout(viewType)
        }

        return id
    }

    /**
     * Throws for a position outside datas, including the footer position. getItemOrNull returns
     * null for the same positions.
     */
    open fun getItem(position: Int): T {
        return datas[position]
    }

    open fun getItemOrNull(position: Int): T? {
        return datas.getOrNull(position)
    }

    final override fun getItemCount(): Int = datas.size + if (footerShown) 1 else 0

    final override fun getItemViewType(position: Int): Int {
        if (position < 0 || position >= itemCount) return 0

        return if (footerShown && position == itemCount - 1) {
            11111
        } else {
            getViewTypeForPosition(position)
        }
    }

    open fun getViewTypeForPosition(position: Int): Int {
        return 0
    }

    /**
     * 根据 viewType 返回对应布局。
     *
     * 单布局时直接返回 [itemLayout] 即可：
     * ```
     * override fun getItemLayout(viewType: Int) = R.layout.item_demo
     * ```
     *
     * 多布局时通过 viewType 区分：
     * ```
     * override fun getItemLayout(viewType: Int) = when (viewType) {
     *     TYPE_A -> R.layout.item_a
     *     TYPE_B -> R.layout.item_b
     *     else -> R.layout.item_demo
     * }
     * ```
     */
    open fun getItemLayout(viewType: Int): Int = itemLayout

    fun getDatas(): List<T> = datas

    fun getFooterLayout(): Int {
        return FooterConfig.footerLayout()
    }

    /**
     * Appends the items, notifies the inserted range, then refreshes the row just before that
     * range. For example, 3 old items plus 2 new gives an insert at 3 with count 2, then row 2
     * changed. The refresh only runs when more than one item was there before.
     */
    open fun addDatas(list: List<T>, isNotify: Boolean = true) {
        datas.addAll(list)
        if (isNotify) {
            // item insert / refresh
            notifyItemRangeInserted(datas.size - list.size, list.size)

            if (datas.size - list.size > 1) {
                notifyItemChanged(datas.size - list.size - 1)
            }
        }
    }

    open fun setData(t: T, isNotify: Boolean = true) {
        datas.clear()
        datas.add(t)
        if (isNotify) {
            // full refresh
            notifyDataSetChanged()
        }
    }

    open fun setDatas(list: List<T>, isNotify: Boolean = true) {
        datas.clear()
        datas.addAll(list)
        if (isNotify) {
            // full refresh
            notifyDataSetChanged()
        }
    }

    /**
     * When isSet is true the list is replaced; when false it is appended.
     */
    open fun setDatas(isSet: Boolean, list: List<T>, isNotify: Boolean = true) {
        if (isSet) {
            setDatas(list, isNotify)
        } else {
            addDatas(list, isNotify)
        }
    }

    /**
     * For an index outside the data rows, returns false with no notify. Otherwise it removes the
     * item, notifies the removal, and refreshes from index onward, so shifted rows rebind with
     * their new positions.
     */
    open fun removeAt(index: Int): Boolean {
        if (index < 0 || index >= datas.size) {
            return false
        }

        datas.removeAt(index)
        // single item refresh
        notifyItemRangeRemoved(index, 1)
        notifyItemRangeChanged(index, datas.size - index + 1)

        return true
    }

    /**
     * 删除指定对象。
     * @return true 删除成功，false 未找到对应对象
     */
    open fun removeItem(data: T): Boolean {
        // indexOf compares with equals and gives the first match, or -1 when absent, which
        // removeAt turns into false.
        val idx = datas.indexOf(data)
        return removeAt(idx)
    }

    /**
     * 绑定普通数据项，由子类实现。
     */
    abstract fun onBindData(holder: XRvBindingHolder, position: Int, data: T)

    protected open fun onBindPayloads(
        holder: XRvBindingHolder,
        position: Int,
        data: T,
        payloads: List<Any>
    ) {
    }

    /**
     * The footer row goes to onBindFooter, which does nothing unless overridden. Every other row
     * is bound with its item from datas.
     */
    final override fun onBindViewHolder(holder: XRvBindingHolder, position: Int) {
        if (footerShown && position == itemCount - 1) {
            onBindFooter(holder, position)
        } else {
            onBindData(holder, position, getItem(position))
        }
    }

    final override fun onBindViewHolder(
        holder: XRvBindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base adapter does a full bind through the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Footer 不走 payload，避免误绑定
        if (footerShown && position == itemCount - 1) return

        // onBindPayloads is empty unless a subclass overrides it, so by default rows notified with
        // a payload keep their old content.
        onBindPayloads(holder, position, getItem(position), payloads)
    }

    override fun onViewAttachedToWindow(holder: XRvBindingHolder) {
        super.onViewAttachedToWindow(holder)
        val footerPos = itemCount - 1
        // Compares the holder's adapter position with the last position, so only the footer holder
        // is passed to applyFullSpan.
        if (footerShown && holder.bindingAdapterPosition == footerPos) {
            XRvWrapperUtils.applyFullSpan(holder)
        }
    }
}
