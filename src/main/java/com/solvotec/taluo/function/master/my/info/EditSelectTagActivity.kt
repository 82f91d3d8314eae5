/*
 * Lets the user pick tags from groups, where each group has its own selection limit, and returns
 * the picked tags. startIntent sends all tags and the already selected tags as JSON. initData
 * marks tags as selected by matching titles and inserts an EditSelectTagBean header each time the
 * type changes. For the two recognised types it also registers that header in beanByType. The same
 * TaluoLabelDto instances sit in initialTags, in the adapter list and in each header's selectList,
 * so a select flag set through the adapter is what the confirm handler later reads.
 */
package com.solvotec.taluo.function.master.my.info

import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setGridLayoutManager
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityEditSelectTagBinding
import com.solvotec.taluo.databinding.MItemEditSelectTagContentBinding
import com.solvotec.taluo.databinding.MItemEditSelectTagTitleBinding

import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import util.toMutableListOrEmpty

import io.rong.callkit.R

import listener.ItemClickListener

import json.JsonUtil

class EditSelectTagActivity : AppBaseActivity<MActivityEditSelectTagBinding>(
    R.layout.m_activity_edit_select_tag
) {
    companion object {
        const val KEY_SELECT = "req_data_select"
        const val KEY_DATA = "req_data"

        /**
         * Returns null when context is null; a null list gives a null extra.
         */
        fun startIntent(
            context: Context?,
            data: List<EditMasterInfoDto.TaluoLabelDto>?,
            selectedTags: List<EditMasterInfoDto.TaluoLabelDto>?
        ): Intent? {
            context ?: return null
            return Intent(context, EditSelectTagActivity::class.java).apply {
                putExtra(KEY_DATA, data?.let { JsonUtil.toJson(it) })
                putExtra(KEY_SELECT, selectedTags?.let { JsonUtil.toJson(it) })
            }
        }
    }

    /**
     * Parsed lazily, on first use in initData. The confirm handler reads these same objects, so
     * flags changed by toggleSelect show up here.
     */
    private val initialTags by lazy {
        intent.getStringExtra(KEY_DATA).let {
            if (it.isNullOrEmpty()) {
                mutableListOf()
            } else {
                JsonUtil.parseList(it, EditMasterInfoDto.TaluoLabelDto::class.java).toMutableListOrEmpty()
            }
        }
    }
    private val adapter by lazy { ThisAdapter() }
    /**
     * Only headers of the two recognised types are stored here. Tags of any other type cannot be
     * toggled, because toggleSelect returns when no header is found.
     */
    private val beanByType = ArrayMap<String?, EditSelectTagBean>()

    override fun initData() {
        // This list is filled with titles, and matching below is by title. So tags that share a
        // title in different groups are all marked as selected.
        val selectedTypes = mutableListOf<String>()
        intent.getStringExtra(KEY_SELECT).let {
            val list = if (it.isNullOrEmpty()) {
                mutableListOf()
            } else {
                JsonUtil.parseList(it, EditMasterInfoDto.TaluoLabelDto::class.java).toMutableListOrEmpty()
            }
            list.forEach { item ->
                selectedTypes.add(item.title.orDefault(""))
            }
        }

        val listData = mutableListOf<Any>()
        var lastLabelDto: EditMasterInfoDto.TaluoLabelDto? = null
        initialTags.forEach { labelDto ->
            if (labelDto.type != lastLabelDto?.type) {
                when (labelDto.type) {
                    "达人类型" -> {
                        // Header for the first recognised type, with a limit of one selection.
                        val bean = EditSelectTagBean(labelDto.type, 1)
                        listData.add(bean)
                        beanByType[labelDto.type] = bean
                    }

                    "解答风格" -> {
                        // Header for the second recognised type, with a limit of three selections.
                        val bean = EditSelectTagBean(labelDto.type, 3)
                        listData.add(bean)
                        beanByType[labelDto.type] = bean
                    }
                }
            }
            // This overrides any select flag parsed from the JSON.
            labelDto.select = selectedTypes.contains(labelDto.title.orDefault(""))
            if (labelDto.select) {
                // Preselected tags are added in list order, and the limit is not applied here.
                // toggleSelect trims at most one entry per click.
                beanByType[labelDto.type]?.selectList?.add(labelDto)
            }
            listData.add(labelDto)
            lastLabelDto = labelDto
        }
        adapter.setDatas(listData, false)
    }

    override fun initView() {
        binding.recyclerView.setGridLayoutManager(3)
            .bindAdapter(adapter)
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                toggleSelect(position)
            }
        })
        binding.confirmButton.setThrottledClickListener {
            // 返回选中的达人标签
            val selectedList = mutableListOf<EditMasterInfoDto.TaluoLabelDto>()
            // The result follows the order of initialTags, not the order of clicks.
            initialTags.forEach {
                if (it.select) {
                    selectedList.add(it)
                }
            }
            setResult(RESULT_OK, Intent().apply {
                // When nothing is selected, an empty JSON list is still returned with RESULT_OK.
                putExtra("res_data", JsonUtil.toJson(selectedList))
            })
            finish()
        }
    }

    private fun toggleSelect(position: Int) {
        // Header rows fail the cast and are ignored.
        val labelDto = adapter.getItemOrNull(position) as? EditMasterInfoDto.TaluoLabelDto ?: return
        val selectedBean = beanByType[labelDto.type] ?: return
        if (labelDto.select) {
            labelDto.select = false
            selectedBean.selectList.remove(labelDto)
        } else {
            labelDto.select = true
            selectedBean.selectList.add(labelDto)
        }
        adapter.notifyItemChanged(position)

        // Over the group's limit: drop the earliest selection
        if (selectedBean.selectList.size > selectedBean.sumSelect) {
            // Example with a limit of 3: the selection is [a, b, c] and the user clicks d. The
            // list becomes [a, b, c, d], and since 4 > 3, a is cleared and its row redrawn,
            // leaving [b, c, d]. With a limit of 1, clicking a second tag replaces the first.
            selectedBean.selectList?.getOrNull(0)?.let {
                it.select = false
                // Finds the row of the dropped tag in the adapter data so that row can be redrawn.
                adapter.notifyItemChanged(adapter.datas.indexOf(it))
                selectedBean.selectList.remove(it)
            }
        }
    }

    /**
     * Shows a mixed list of EditSelectTagBean headers and TaluoLabelDto tags in one grid.
     */
    private class ThisAdapter : XRvBindingPureDataAdapter<Any>() {
        companion object {
            private const val BEAN = 1
            private const val LABEL = 2
        }

        override fun getItemLayout(viewType: Int): Int {
            return when (viewType) {
                BEAN -> R.layout.m_item_edit_select_tag_title
                LABEL -> R.layout.m_item_edit_select_tag_content
                else -> R.layout.app_multi_item
            }
        }

        override fun getViewTypeForPosition(position: Int): Int {
            val item = getItem(position)
            return when {
                item is EditSelectTagBean -> BEAN
                item is EditMasterInfoDto.TaluoLabelDto -> LABEL
                else -> super.getViewTypeForPosition(position)
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                // Headers take the full row and tags take one column each. The lookup is set only
                // if a GridLayoutManager is already attached, which initView ensures by setting
                // the layout manager before binding the adapter.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (getViewTypeForPosition(position)) {
                            BEAN -> layoutManager.spanCount
                            LABEL -> 1
                            else -> layoutManager.spanCount
                        }
                    }
                }
            }
        }

        override fun onBindData(holder: XRvBindingHolder, position: Int, data: Any) {
            if (data is EditSelectTagBean) {
                val binding = holder.binding as MItemEditSelectTagTitleBinding
                binding.titleText.text = data.title.orDefault("")
            } else if (data is EditMasterInfoDto.TaluoLabelDto) {
                val binding = holder.binding as MItemEditSelectTagContentBinding
                binding.titleTv.text = data.title.orDefault("")
                // A selected tag gets a main-colour border and a visible icon; an unselected tag
                // gets matching background and border colours.
                binding.titleTv.setShapeBackgroundColorRes(
                    if (data.select) R.color.color_fff else R.color.bg_color_fff
                )
                binding.titleTv.setShapeBorderColorRes(
                    if (data.select) R.color.color_main else R.color.bg_color_fff
                )
                binding.icon.setVisibleOrGone(data.select)
            }
        }
    }
}
