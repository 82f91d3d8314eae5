/*
 * Lets the user pick up to maxSelectCount (3) divination methods from a list handed over by the
 * caller, and returns the picks as JSON. startIntent serializes the full list and the current
 * selection into extras. initData parses both back, flags each full-list item whose id appears in
 * the selection, and fills the adapter. Taps go through toggleSelection, which keeps each item's
 * select flag and the selectedItems list in step and drops the oldest pick once the cap is passed.
 * The confirm button collects the flagged items from the adapter and sets them as the activity
 * result.
 */
package com.solvotec.taluo.function.master.my.info

import json.JsonUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setGridLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityEditSelectDivinationMethodFieldBinding
import com.solvotec.taluo.databinding.MItemEditSelectDivinationMethodBinding
import com.solvotec.taluo.utils.ImageLoadUtils
import com.calrolor.baselib.utils.setThrottledClickListener as onClick
import util.orDefault
import androidutil.orEmptyList
import io.rong.callkit.R
import listener.ItemClickListener
import app.common.Logger

class EditSelectDivinationMethodActivity : AppBaseActivity<MActivityEditSelectDivinationMethodFieldBinding>(
    R.layout.m_activity_edit_select_divination_method_field
) {

    companion object {
        fun startIntent(
            context: Context?,
            reqList: List<EditMasterInfoDto.DivinationDto>?,
            selectList: List<EditMasterInfoDto.DivinationDto>?
        ): Intent? {
            // With no context, no Intent is built and null is returned, so callers must handle a
            // null result.
            context ?: return null
            // A null list is stored as a null extra, which initData treats the same as an empty
            // list.
            val reqJson = if (reqList == null) null else JsonUtil.toJson(reqList)
            Logger.e("startIntent->json", reqJson.orDefault(""))
            return Intent(context, EditSelectDivinationMethodActivity::class.java).apply {
                putExtra("req_data", reqJson)
                putExtra("req_data_select", if (selectList == null) null else JsonUtil.toJson(selectList))
            }
        }
    }
    /**
     * Cap on selections, enforced in toggleSelection and shown in the title as count/cap.
     */
    private var maxSelectCount = 3
    /**
     * Holds the selected items in the order they were picked, so index 0 is the one evicted when
     * the cap is exceeded; preselected items enter in full-list order.
     */
    private val selectedItems = mutableListOf<EditMasterInfoDto.DivinationDto>()
    /**
     * Lazy, so initData and initView share one adapter whichever of them runs first.
     */
    private val adapter by lazy { DivinationAdapter() }

    override fun initData() {
        val reqDataJson = intent.getStringExtra("req_data")
        // A missing or empty extra yields an empty list; otherwise the parsed result goes through
        // orEmptyList.
        val reqData = if (reqDataJson.isNullOrEmpty()) {
            mutableListOf()
        } else {
            val data = JsonUtil.parseList(reqDataJson, EditMasterInfoDto.DivinationDto::class.java)
            orEmptyList(data)
        }
        val reqDataSelectJson = intent.getStringExtra("req_data_select")
        val reqDataSelect = if (reqDataSelectJson.isNullOrEmpty()) {
            mutableListOf()
        } else {
            val data = JsonUtil.parseList(reqDataSelectJson, EditMasterInfoDto.DivinationDto::class.java)
            orEmptyList(data)
        }
        // Selection is matched by id only: the preselected objects are not reused, and the flags
        // are set on the full-list items instead.
        val selectIdList = mutableListOf<String>()
        reqDataSelect.forEach {
            selectIdList.add(it.id.orDefault(""))
        }
        // Example: a full list [A,B,C,D] with selection ids {B,D} flags B and D, gives
        // selectedItems [B,D], and shows 2/3 in the title.
        reqData.forEach {
            it.select = selectIdList.contains(it.id.orDefault(""))
            if (it.select) {
                selectedItems.add(it)
            }
        }
        binding.titleBar.setTitleTxt("测算类型（${selectedItems.size}/${maxSelectCount}）")
        adapter.setDatas(reqData)
    }

    override fun initView() {
        binding.smartLayout.setLoading(false)

        binding.recyclerView.setGridLayoutManager(3).bindAdapter(adapter)
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                toggleSelection(position)
            }

        })
        // The result is built from the adapter's flagged items in list order, not the pick order
        // kept by selectedItems, and is returned under "res_data" with RESULT_OK.
        binding.confirmButton.onClick {
            val selectList = mutableListOf<EditMasterInfoDto.DivinationDto?>()
            adapter.getDatas().forEach {
                if (it.select) {
                    selectList.add(it)
                }
            }
            val intent = Intent().apply {
                putExtra("res_data", JsonUtil.toJson(selectList))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private class DivinationAdapter : XRvBindingPureDataAdapter<
            EditMasterInfoDto.DivinationDto>(R.layout.m_item_edit_select_divination_method) {
        /**
         * Every style choice here (arrow, background, border, bold, text color) follows
         * data.select, so a notifyItemChanged after a flag change is enough to redraw the cell.
         */
        override fun onBindData(holder: XRvBindingHolder, position: Int, data: EditMasterInfoDto.DivinationDto) {
            holder.getBinding<MItemEditSelectDivinationMethodBinding>().apply {
                arrowIcon.setVisibleOrGone(data.select)
                rootLayout.setShapeBackgroundColorRes(if (data.select) R.color.transparent else R.color.a_word_mid_light_grey_default)
                rootLayout.setShapeBorderWidth(if (data.select) R.color.a_word_mid_theme_default else R.color.a_word_mid_light_grey_default, 1f)
                methodName.setBoldText(data.select)
                methodName.setTextColorRes(if (data.select) R.color.a_word_mid_theme_default else R.color.a_public_black_default)
                ImageLoadUtils.loadImage(icon, data.imgurl, 40f, 40f)
                methodName.text = data.title.orDefault("")
            }
        }
    }

    private fun toggleSelection(position: Int) {
        // Positions with no item yield null, and the tap is ignored.
        val item = adapter.getItemOrNull(position) ?: return
        item.select = !item.select
        if (item.select) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        // 刷新当前项
        adapter.notifyItemChanged(position)
        // 超出上限时取消最早选中的项
        if (selectedItems.size > maxSelectCount) {
            // Example with cap 3: selectedItems is [A,B,C] and tapping D appends it to make four,
            // so A is unflagged, its cell is redrawn at its index in the adapter data, and it is
            // removed, leaving [B,C,D] and 3/3.
            selectedItems.getOrNull(0)?.let {
                it.select = false
                adapter.notifyItemChanged(adapter.getDatas().indexOf(it))
                selectedItems.remove(it)
            }
        }
        // The title is refreshed after every tap, deselections included.
        binding.titleBar.setTitleTxt("测算类型（${selectedItems.size}/${maxSelectCount}）")
    }
}
