/*
 * Presents a three-column grid of expertise fields from the caller and lets the user flag up to
 * maxSelectCount (12) of them, returning the flagged ones as JSON. The full list and the current
 * selection arrive as JSON extras built by startIntent. initData decodes them, flags each
 * full-list item whose id is among the selected ids, and loads the adapter. Each tap runs
 * toggleSelection, which flips the item's flag, mirrors it in selectedItems, and evicts the
 * first-picked item when the count passes the cap. Confirming writes the flagged items to the
 * result and closes the screen.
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
import com.solvotec.taluo.databinding.MItemEditSelectFieldBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import com.solvotec.taluo.utils.ImageLoadUtils
import com.calrolor.baselib.utils.setThrottledClickListener as onClick
import util.orDefault
import androidutil.orEmptyList
import io.rong.callkit.R
import listener.ItemClickListener

class EditSelectFieldActivity : AppBaseActivity<MActivityEditSelectDivinationMethodFieldBinding>(
    R.layout.m_activity_edit_select_divination_method_field
) {

    companion object {
        fun startIntent(
            context: Context?,
            reqList: List<MasterDetailDto.ExpeitiseDto>?,
            selectList: List<MasterDetailDto.ExpeitiseDto>?
        ): Intent? {
            // Without a context no Intent is built and null is returned.
            context ?: return null
            return Intent(context, EditSelectFieldActivity::class.java).apply {
                // Null lists become null extras; initData reads a null or empty extra as an empty
                // list.
                putExtra("req_data", if (reqList == null) null else JsonUtil.toJson(reqList))
                putExtra("req_data_select", if (selectList == null) null else JsonUtil.toJson(selectList))
            }
        }
    }
    /**
     * Upper bound on picks, checked after each tap and displayed in the title.
     */
    private var maxSelectCount = 12
    /**
     * Kept in pick order, so index 0 is the item evicted first; entries are the same items whose
     * flags the adapter renders.
     */
    private val selectedItems = mutableListOf<MasterDetailDto.ExpeitiseDto>()
    private val adapter by lazy { FieldAdapter() }

    override fun initData() {
        val reqDataJson = intent.getStringExtra("req_data")
        val reqData = if (reqDataJson.isNullOrEmpty()) {
            mutableListOf()
        } else {
            val data = JsonUtil.parseList(reqDataJson, MasterDetailDto.ExpeitiseDto::class.java)
            orEmptyList(data)
        }
        val reqDataSelectJson = intent.getStringExtra("req_data_select")
        // A missing or empty extra gives an empty selection; otherwise the parsed list goes
        // through orEmptyList.
        val reqDataSelect = if (reqDataSelectJson.isNullOrEmpty()) {
            mutableListOf()
        } else {
            val data = JsonUtil.parseList(reqDataSelectJson, MasterDetailDto.ExpeitiseDto::class.java)
            orEmptyList(data)
        }
        // Only the ids of the caller's selection are kept; its objects are not used after this
        // loop.
        val selectIdList = mutableListOf<String>()
        reqDataSelect.forEach {
            selectIdList.add(it.id.orDefault(""))
        }
        // Example: a full list [W,X,Y] with selected ids {Y} leaves only Y flagged, gives
        // selectedItems [Y], and shows a count of 1 of 12.
        reqData.forEach {
            it.select = selectIdList.contains(it.id.orDefault(""))
            if (it.select) {
                selectedItems.add(it)
            }
        }
        binding.titleBar.setTitleTxt("擅长领域（${selectedItems.size}/${maxSelectCount}）")
        adapter.setDatas(reqData)
    }

    override fun initView() {
        binding.smartLayout.setLoading(false)

        // Three cells per row; each tap arrives with its adapter position, which toggleSelection
        // looks up.
        binding.recyclerView.setGridLayoutManager(3).bindAdapter(adapter)
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                toggleSelection(position)
            }

        })
        // Items are collected in the adapter's list order rather than pick order, serialized under
        // "res_data", and returned with RESULT_OK before finishing.
        binding.confirmButton.onClick {
            val selectList = mutableListOf<MasterDetailDto.ExpeitiseDto>()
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

    private class FieldAdapter : XRvBindingPureDataAdapter<
            MasterDetailDto.ExpeitiseDto>(R.layout.m_item_edit_select_field) {
        /**
         * All visuals follow data.select, so a changed flag needs only notifyItemChanged to show.
         */
        override fun onBindData(holder: XRvBindingHolder, position: Int, data: MasterDetailDto.ExpeitiseDto) {
            holder.getBinding<MItemEditSelectFieldBinding>().apply {
                arrowIcon.setVisibleOrGone(data.select)
                rootLayout.setShapeBackgroundColorRes(if (data.select) R.color.transparent else R.color.a_word_mid_light_grey_default)
                rootLayout.setShapeBorderWidth(if (data.select) R.color.a_word_mid_theme_default else R.color.a_word_mid_light_grey_default, 1f)
                fieldName.setBoldText(data.select)
                fieldName.setTextColorRes(if (data.select) R.color.a_word_mid_theme_default else R.color.a_public_black_default)
                ImageLoadUtils.loadImage(icon, data.imgurl, 40f, 40f)
                fieldName.text = data.title.orDefault("")
            }
        }
    }

    private fun toggleSelection(position: Int) {
        // A position with no item, such as one outside the data range, ends the call with no
        // change.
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
            // Example with cap 12: after twelve picks P1 to P12, tapping P13 makes 13 entries, so
            // P1 is unflagged, its cell is redrawn at its index in the adapter data, and it is
            // removed, leaving 12. Only one item is evicted per tap.
            selectedItems.getOrNull(0)?.let {
                it.select = false
                adapter.notifyItemChanged(adapter.getDatas().indexOf(it))
                selectedItems.remove(it)
            }
        }
        // The count shown is selectedItems.size, updated on every tap.
        binding.titleBar.setTitleTxt("擅长领域（${selectedItems.size}/${maxSelectCount}）")
    }
}
