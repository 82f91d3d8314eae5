/*
 * Renders the search screen's mixed list and picks a row layout from the class of each item:
 * marker beans for the history, title and empty rows, and ConsultListDto for result and
 * recommendation entries. The history row embeds a second RecyclerView with a flex layout, whose
 * pill tags are built in code by the private HistoryAdapter and fed from the history list the
 * activity sets. Taps are reported through listener, with code 22222 for a tag (carrying its text)
 * and 11111 for the clear icon. The footer reuses the load-more layout to say that everything is
 * shown.
 */
package com.solvotec.taluo.function.user.consult.search

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.jalriren.libx.adapter.code.XRvCodeHolder
import com.jalriren.libx.adapter.code.XRvCodePurePureDataAdapter
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.*
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.LayoutLoadMoreNoBinding
import com.solvotec.taluo.databinding.UItemSearchMasterEmptyBinding
import com.solvotec.taluo.databinding.UItemSearchMasterHistoryBinding
import com.solvotec.taluo.databinding.UItemSearchMasterTitleBinding
import com.solvotec.taluo.function.user.consult.ConsultAdapter
import com.solvotec.taluo.function.user.consult.ConsultListDto
import com.solvotec.taluo.function.user.consult.search.SearchMasterBean.EmptyBean
import com.solvotec.taluo.function.user.consult.search.SearchMasterBean.HistoryBean
import com.solvotec.taluo.function.user.consult.search.SearchMasterBean.TitleBean
import com.google.android.flexbox.FlexboxLayoutManager

import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener

import listener.ItemActionListener

import androidutil.DimenUtils

class SearchMasterAdapter : XRvBindingPureDataAdapter<Any>() {

    /**
     * Set by the activity and read at tap time, so it may be assigned after rows are bound.
     */
    var listener: ItemActionListener? = null

    /**
     * Compared with the tag adapter's items on each bind; only a difference triggers a reload.
     */
    var history: List<String> = mutableListOf()

    /**
     * Maps the types from getViewTypeForPosition to layouts; any other type, including the base
     * class's, gets the load-more-no layout that onBindFooter binds.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_HISTORY -> {
                R.layout.u_item_search_master_history
            }

            VIEW_TYPE_TITLE -> {
                R.layout.u_item_search_master_title
            }

            VIEW_TYPE_EMPTY -> {
                R.layout.u_item_search_master_empty
            }

            VIEW_TYPE_MASTER -> {
                R.layout.u_item_consult_master
            }

            else -> {
                R.layout.layout_load_more_no
            }
        }
    }

    /**
     * The type follows the item's class; anything else, including a null from getItemOrNull, falls
     * back to the base class.
     */
    override fun getViewTypeForPosition(position: Int): Int {
        return when (getItemOrNull(position)) {
            is HistoryBean -> {
                VIEW_TYPE_HISTORY
            }

            is TitleBean -> {
                VIEW_TYPE_TITLE
            }

            is EmptyBean -> {
                VIEW_TYPE_EMPTY
            }

            is ConsultListDto -> {
                VIEW_TYPE_MASTER
            }

            else -> {
                super.getViewTypeForPosition(position)
            }
        }
    }

    override fun onBindFooter(holder: XRvBindingHolder, position: Int) {
        super.onBindFooter(holder, position)
        // Sets the footer text and hides both side lines.
        with(holder.getBinding<LayoutLoadMoreNoBinding>()) {
            loadMoreText.text = "已展示全部"
            loadMoreLeftLine.setVisibleOrGone(false)
            loadMoreRightLine.setVisibleOrGone(false)
        }
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: Any) {
        when (data) {
            is HistoryBean -> {
                with(holder.getBinding<UItemSearchMasterHistoryBinding>()) {
                    // Holders are recycled, so the nested adapter and its click listener are
                    // created only once per holder.
                    if (historyRecyclerView.adapter == null) {
                        historyRecyclerView.setFlexLayoutManager().bindAdapter(HistoryAdapter().apply {
                            setOnItemClickListener(object : XRvCodePurePureDataAdapter.OnItemClickListener {
                                override fun onItemClick(view: View, position1: Int) {
                                    // The tag's text is sent as data, defaulting to an empty
                                    // string if the position has no item.
                                    listener?.onAction(22222, position1, getItems().getOrNull(position1).orDefault(""))
                                }
                            })
                        })
                    }
                    (historyRecyclerView.adapter as? HistoryAdapter)?.apply {
                        // The tag adapter holds a copy of history, so in-place edits to the
                        // activity's list show up as a difference here and trigger setDatas.
                        if (history != getItems()) {
                            setDatas(history.toMutableList())
                        }
                    }
                    // Set again on each bind so the reported position matches this binding.
                    historyIcon.setThrottledClickListener {
                        listener?.onAction(11111, position, data)
                    }
                }
            }

            is TitleBean -> {
                with(holder.getBinding<UItemSearchMasterTitleBinding>()) {
                    titleText.text = "为你推荐"
                }
            }

            is EmptyBean -> {
                with(holder.getBinding<UItemSearchMasterEmptyBinding>()) {
                    loadView.showEmpty(false, "当前无搜索结果")
                    loadView.setBackgroundResource(io.rong.callkit.R.color.color_fff)
                }
            }

            is ConsultListDto -> {
                // Result and recommendation rows share their binding code with ConsultAdapter.
                ConsultAdapter.bind(holder, position, data)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_HISTORY = 1
        private const val VIEW_TYPE_TITLE = 2
        private const val VIEW_TYPE_EMPTY = 3
        private const val VIEW_TYPE_MASTER = 4

    }


    /**
     * Flex-wrapped history tags with one string per item, whose views are built in code instead of
     * from a layout.
     */
    private class HistoryAdapter : XRvCodePurePureDataAdapter<String, HistoryAdapter.ThisHolder>() {

        class ThisHolder(tv: ShapeTextView) : XRvCodeHolder(tv) {
            val textView = tv
        }

        override fun createViewHolder(context: Context, viewType: Int): ThisHolder {
            val tv = ShapeTextView(context).apply {
                setShapeCorners(50f)
                setShapeBackgroundColorRes(R.color.color_eee)
                setTextColorRes(R.color.color_222)
                setTextSizeSp(14f)
                gravity = Gravity.CENTER
                minHeight = DimenUtils.dp2px(context, 30f)
                setPaddingRelative(
                    DimenUtils.dp2px(context, 10f),
                    DimenUtils.dp2px(context, 2f),
                    DimenUtils.dp2px(context, 10f),
                    DimenUtils.dp2px(context, 2f)
                )
            }

            // A newly created view has no layout params yet, so WRAP_CONTENT flex params are
            // created.
            val lp = if (tv.layoutParams != null) {
                tv.layoutParams
            } else {
                FlexboxLayoutManager.LayoutParams(
                    FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
                    FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
                )
            }
            // FlexboxLayoutManager.LayoutParams extends MarginLayoutParams, so this branch runs;
            // it leaves a 10dp gap after and below each tag.
            if (lp is ViewGroup.MarginLayoutParams) {
                val start = DimenUtils.dp2px(tv.context, 0f)
                val top = DimenUtils.dp2px(tv.context, 0f)
                val end = DimenUtils.dp2px(tv.context, 10f)
                val bottom = DimenUtils.dp2px(tv.context, 10f)

                lp.setMargins(start, top, end, bottom)
                // Relative start and end margins are also set so the spacing follows layout
                // direction.
                lp.marginStart = start
                lp.marginEnd = end
                tv.setLayoutParams(lp)
            }
            return ThisHolder(tv)
        }

        override fun onBindViewHolder(holder: ThisHolder, position: Int) {
            holder.textView.text = getItems().getOrNull(position).orDefault("")
        }
    }
}
