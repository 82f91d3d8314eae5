package com.jalriren.libx.adapter.binding

/**
 * 带单选状态的数据绑定 Adapter。
 *
 * 相比 [XRvBindingPureDataAdapter]，额外维护 selectedPosition。
 *
 * @param <T>           列表数据类型
 * @property  itemLayout 默认布局资源 ID
 */
abstract class XRvBindingFunAdapter<T> @JvmOverloads constructor(private val itemLayout: Int = 0) :
    XRvBindingPureDataAdapter<T>(itemLayout) {

    /** 当前单选选中 position，初始值 -1 表示无选中 */
    private var _selectedPosition: Int = -1

    /**
     * Setting this redraws the old item before the new one, so both rows show the change.
     */
    var selectedPosition: Int
        get() = _selectedPosition
        /**
         * 立即更新选中 position，并局部刷新旧项与新项。
         */
        set(position) {
            val last = _selectedPosition
            _selectedPosition = position
            // -1 means nothing was selected, so there is no old row to redraw.
            if (last != -1) {
                notifyItemChanged(last)
            }
            notifyItemChanged(_selectedPosition)
        }

    /**
     * 不刷新 UI 地更新选中 position。
     */
    fun setSelectedPositionSilently(position: Int) {
        this._selectedPosition = position
    }
}
