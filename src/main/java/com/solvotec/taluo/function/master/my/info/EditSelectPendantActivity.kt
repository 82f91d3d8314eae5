/*
 * Lets the user pick one avatar pendant from a three-column grid and returns the choice to the
 * calling screen. startIntent packs the pendant list as JSON along with the current pendant title
 * and the head image URL. initData unpacks the list, puts a synthetic entry titled noPendantTitle
 * at index 0, and preselects the first entry whose title matches. Item clicks move
 * adapter.selectedPosition and redraw the large preview through showPendantPreview. Confirm
 * returns the selected item as JSON under "res_data", but leaves that extra out when the synthetic
 * entry is chosen.
 */
package com.solvotec.taluo.function.master.my.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setGridLayoutManager
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.MActivityEditSelectPendantBinding
import com.solvotec.taluo.databinding.MItemEditSelectPendantBinding
import com.solvotec.taluo.utils.loadImage

import util.ToastUtil
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import util.toMutableListOrEmpty

import io.rong.callkit.R

import listener.ItemClickListener

import androidutil.DimenUtils
import json.JsonUtil

class EditSelectPendantActivity : AppBaseActivity<MActivityEditSelectPendantBinding>(
    R.layout.m_activity_edit_select_pendant
) {
    companion object {
        const val KEY_SELECT = "req_data_select"
        const val KEY_DATA = "req_data"
        const val KEY_HEAD = "req_data_head"

        /**
         * Returns null when context is null. A null pendantList puts a null extra, which initData
         * reads the same way as an empty list.
         */
        fun startIntent(
            context: Context?,
            pendantList: List<EditMasterInfoDto.AvatarsPluginDto>?,
            selectTitle: String?,
            headImg: String?
        ): Intent? {
            if (context == null) {
                return null
            }
            val intent = Intent(context, EditSelectPendantActivity::class.java)
            intent.putExtra(KEY_DATA, pendantList?.let { JsonUtil.toJson(it) })
            intent.putExtra(KEY_SELECT, selectTitle)
            intent.putExtra(KEY_HEAD, headImg)
            return intent
        }
    }

    /**
     * The adapter's init selects position 0, which is the synthetic entry once initData has
     * inserted it. So if no title matches, that entry stays selected, but no preview update runs.
     */
    private val adapter by lazy { PendantAdapter() }
    /**
     * The synthetic entry is recognised only by this title, both in showPendantPreview and in the
     * confirm handler.
     */
    private val noPendantTitle = "无挂件"

    override fun initData() {
        // A missing or empty extra gives an empty mutable list, so after the insert below the list
        // holds at least the synthetic entry.
        val pendantList = intent.getStringExtra(KEY_DATA).let {
            if (it.isNullOrEmpty()) {
                mutableListOf()
            } else {
                JsonUtil.parseList(it, EditMasterInfoDto.AvatarsPluginDto::class.java).toMutableListOrEmpty()
            }
        }
        val selectTitle = intent.getStringExtra(KEY_SELECT)
        val headImg = intent.getStringExtra(KEY_HEAD)
        binding.avatarView.loadImage(headImg, 99f, 99f, true)

        val noPendantDto = EditMasterInfoDto.AvatarsPluginDto("", "", noPendantTitle)
        // The entry is inserted before the matching loop, so the indices passed to
        // setSelectedPositionSilently match the adapter data. It also sits at position 0, which
        // the adapter colours differently.
        pendantList.add(0, noPendantDto)

        // Preselect the first entry whose title matches the current selection
        run loop@{
            pendantList.forEachIndexed { index, item ->
                if (item.title == selectTitle) {
                    adapter.setSelectedPositionSilently(index)
                    showPendantPreview(item)
                    // Leaving the run block ends the search at the first match, so later entries
                    // with the same title are never selected.
                    return@loop
                }
            }
        }
        // The data is set after the selection, so the first bind already draws the chosen cell as
        // selected.
        adapter.setDatas(pendantList, false)
    }

    override fun initView() {
        binding.recyclerView.setGridLayoutManager(3).bindAdapter(adapter)
        binding.confirmButton.setThrottledClickListener {
            // If selectedPosition points at no item, a toast is shown and the screen stays open.
            val selectDto = adapter.getItemOrNull(adapter.selectedPosition)
            if (selectDto == null) {
                ToastUtil.show("请至少选择一个")
                return@setThrottledClickListener
            }
            setResult(Activity.RESULT_OK, Intent().apply {
                // Choosing the synthetic entry still gives RESULT_OK, but with no "res_data"
                // extra, so the caller can tell a cleared pendant from a real one.
                if (selectDto.title != noPendantTitle) {
                    putExtra("res_data", JsonUtil.toJson(selectDto))
                }
            })
            finish()
        }
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // This uses the plain selectedPosition setter, unlike the silent setter used
                // during initData.
                adapter.selectedPosition = position
                adapter.getItemOrNull(position)?.let {
                    showPendantPreview(it)
                }
            }
        })
    }

    /**
     * Marks the selected cell with a main-colour border of width 1f and a visible select icon;
     * other cells get a thinner 0.5f border. The head gradient depends only on position.
     */
    private class PendantAdapter :
        XRvBindingFunAdapter<EditMasterInfoDto.AvatarsPluginDto>(R.layout.m_item_edit_select_pendant) {
        override fun onBindData(
            holder: XRvBindingHolder,
            position: Int,
            data: EditMasterInfoDto.AvatarsPluginDto
        ) {
            val binding = holder.binding as MItemEditSelectPendantBinding
            binding.pendantName.text = data.title.orDefault("")
            // With no image URL, the transparent colour resource is shown instead of loading an
            // image.
            if (data.imgurl.isNullOrEmpty()) {
                binding.pendantIcon.setImageResource(R.color.transparent)
            } else {
                binding.pendantIcon.loadImage(data.imgurl, 83f, 83f)
            }
            binding.rootLayout.setShapeBorderWidth(
                if (selectedPosition == position) {
                    R.color.color_main
                } else {
                    R.color.color_ffd36b
                },
                if (selectedPosition == position) 1f else 0.5f
            )
            binding.headView.setGradientColors(
                GradientDrawable.Orientation.TOP_BOTTOM,
                if (position == 0) {
                    R.color.color_main
                } else {
                    R.color.color_fff5ff
                },
                if (position == 0) {
                    R.color.color_main
                } else {
                    R.color.color_d9d9d9
                }
            )
            binding.selectIcon.setVisibleOrGone(selectedPosition == position)
        }

        init {
            setSelectedPositionSilently(0)
        }
    }

    /**
     * For the synthetic entry this removes the avatar padding and clears the pendant overlay. For
     * a real pendant it insets the avatar by 3dp on each side and loads the pendant at 129 by 129.
     * The title text is updated in both cases.
     */
    private fun showPendantPreview(pendantDto: EditMasterInfoDto.AvatarsPluginDto) {
        if (pendantDto.title == noPendantTitle) {
            binding.avatarView?.let {
                it.setPaddingRelative(
                    DimenUtils.dp2px(it.context, 0f),
                    DimenUtils.dp2px(it.context, 0f),
                    DimenUtils.dp2px(it.context, 0f),
                    DimenUtils.dp2px(it.context, 0f),
                )
            }
            binding.pendantImage.setImageResource(R.color.transparent)
        } else {
            binding.avatarView?.let {
                it.setPaddingRelative(
                    DimenUtils.dp2px(it.context, 3f),
                    DimenUtils.dp2px(it.context, 3f),
                    DimenUtils.dp2px(it.context, 3f),
                    DimenUtils.dp2px(it.context, 3f),
                )
            }
            binding.pendantImage.loadImage(pendantDto.imgurl, 129f, 129f)
        }
        binding.titleText.text = pendantDto.title.orDefault("")
    }
}
