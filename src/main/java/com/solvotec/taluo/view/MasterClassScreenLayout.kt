/*
 * Implements a dimming overlay that shows one grid of filter options under whichever header title
 * was tapped, with three option sets (sort, project, type) sharing one RecyclerView. A header
 * calls showSortFilter, showProjectFilter or showTypeFilter, which first swaps the adapter or
 * toggles visibility through switchMode and then repositions and restyles the header through
 * updateHeader. That order matters because updateHeader reads the visibility that switchMode has
 * just set. The showSorts, showProjects and showTypes methods fill each adapter and mark its
 * preselected id beforehand. Tapping an option marks it, hides the overlay and then reports the
 * item to screenListener.
 */
package com.solvotec.taluo.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setGridLayoutManager
import com.calrolor.baselib.utils.setImageTintRes
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.databinding.UItemMasterClassMultTvBinding
import com.solvotec.taluo.function.user.consult.MasterIndexDto
import com.solvotec.taluo.function.user.consult.MasterIndexDto.ScreenDto
import util.orDefault
import androidutil.orEmptyList
import io.rong.callkit.R

class MasterClassScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each filter keeps its own adapter, so its selection survives switching to another filter;
     * only the one matching mode is attached to recyclerView.
     */
    private val sortAdapter by lazy { SortAdapter() }
    private val projectAdapter by lazy { ProjectAdapter() }
    private val typeAdapter by lazy { TypeAdapter() }
    private var recyclerView: RecyclerView? = null

    /**
     * 0 means no filter has been opened yet; 1 is sort, 2 is project and 3 is type, matching the
     * when in switchMode.
     */
    private var mode = 0
    /**
     * Header views currently styled as open; they are put back to the closed look on the next
     * updateHeader call.
     */
    private var selectedTitle: TextView? = null
    private var selectedIcon: AppCompatImageView? = null
    var screenListener: ScreenListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.u_layout_master_class_screen, this, true)

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.setGridLayoutManager(4)

        setBackgroundResource(R.color.color_80000000)
        // A tap on the dimmed background, outside any option, closes the panel.
        setOnClickListener { hide() }
    }

    fun hide() {
        visibility = GONE

        // Passing nulls leaves the margin untouched and only restores the stored header title and
        // icon to their closed look, then forgets them.
        updateHeader(null, null)
    }


    @JvmOverloads
    fun showProjects(list: MutableList<ScreenDto>?, selectId: String? = null) {
        // A null or empty selectId falls back to "0", the id of the entry prepended below, so with
        // no selection that first entry is highlighted.
        projectAdapter.setSelectedId(selectId.takeIf { !it.isNullOrEmpty() } ?: "0")
        // The caller's list is modified in place, so a list passed again gains this entry again on
        // each call.
        list?.add(0, ScreenDto("0", "全部"))

        projectAdapter.addDatas(list.orEmptyList())
        // The click listener is set again on every call, replacing the previous one; the tapped
        // entry is marked first, then the panel closes, then the item is reported.
        projectAdapter.setOnItemClickListener { view, holder, position ->
            projectAdapter.getItemOrNull(position)?.let { item ->
                projectAdapter.selectId(item.id.orDefault(""))
                hide()

                screenListener?.onProjectSelected(item)
            }
        }
    }

    @JvmOverloads
    fun showSorts(selectId: String? = null) {
        // Same fallback as for projects: with no id given, the entry with id "0" is shown
        // selected.
        sortAdapter.setSelectedId(selectId.takeIf { !it.isNullOrEmpty() } ?: "0")

        sortAdapter.addDatas(mutableListOf(
            ScreenDto("0", "全部"),
            ScreenDto("1", "评分"),
            ScreenDto("2", "从业年限"),
            ScreenDto("3", "咨询人数"),
        ))
        sortAdapter.setOnItemClickListener { view, holder, position ->
            sortAdapter.getItemOrNull(position)?.let { item ->
                sortAdapter.selectId(item.id.orDefault(""))
                hide()

                screenListener?.onSortSelected(item)
            }
        }
    }

    @JvmOverloads
    fun showTypes(selectId: String? = null) {
        typeAdapter.setSelectedId(selectId.takeIf { !it.isNullOrEmpty() } ?: "0")

        typeAdapter.addDatas(mutableListOf(
            ScreenDto("0", "全部"),
            ScreenDto("1", "Tarot"),
            ScreenDto("2", "占星"),
        ))
        // Selecting an entry redraws the adapter, hides the panel and only then calls
        // onTypeSelected.
        typeAdapter.setOnItemClickListener { view, holder, position ->
            typeAdapter.getItemOrNull(position)?.let { item ->
                typeAdapter.selectId(item.id.orDefault(""))
                hide()

                screenListener?.onTypeSelected(item)
            }
        }
    }

    /**
     * With mode 1 and the panel open, switchMode(1) hides it and a second switchMode(1) shows it
     * again with the same adapter, while switchMode(3) attaches typeAdapter and forces the panel
     * visible.
     */
    private fun switchMode(newMode: Int) {
        // Choosing the filter that is already shown toggles the panel
        if (mode == newMode) {
            visibility = if (visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            mode = newMode

            // Any other mode detaches the adapter, leaving the grid empty.
            recyclerView?.adapter = when (mode) {
                1 -> sortAdapter
                2 -> projectAdapter
                3 -> typeAdapter
                else -> null
            }

            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
    }

    private fun updateHeader(titleTxt: TextView?, icoImage: AppCompatImageView?) {
        // Place the panel right below the clicked title
        titleTxt?.let {
            val rect = Rect()
            // Gets the title's visible bounds in screen coordinates; the bottom edge becomes this
            // panel's top margin, so a title ending at y=300 puts the panel's top at 300. Nothing
            // moves if the layout params carry no margins.
            it.getGlobalVisibleRect(rect)

            layoutParams.let { layoutParams ->
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let { marginLayoutParams ->
                    marginLayoutParams.setMargins(0, rect.bottom, 0, 0)
                    // Assigning the params again makes the view lay itself out with the new
                    // margin.
                    setLayoutParams(marginLayoutParams)
                }
            }
        }

        // Only an open panel marks the tapped header: the icon is turned to 270 degrees and
        // tinted, and the title coloured, in the same accent colour used for the selected option.
        if (visibility == View.VISIBLE) {
            icoImage?.rotation = 270F
            icoImage?.setImageTintRes(R.color.color_00f3b8)
            titleTxt?.setTextColorRes(R.color.color_00f3b8)
        }

        // Whatever was stored by the previous call goes back to 90 degrees and the dark colour,
        // and only then do the passed views become the stored pair.
        selectedIcon?.rotation = 90F
        selectedIcon?.setImageTintRes(R.color.color_1e1e1e)
        selectedTitle?.setTextColorRes(R.color.color_1e1e1e)

        selectedTitle = titleTxt
        selectedIcon = icoImage
    }

    fun showProjectFilter(titleTxt: TextView, icoImage: AppCompatImageView) {
        // switchMode must run first so updateHeader sees the new visibility.
        switchMode(2)

        updateHeader(titleTxt, icoImage)
    }

    fun showSortFilter(titleTxt: TextView, icoImage: AppCompatImageView) {
        switchMode(1)

        updateHeader(titleTxt, icoImage)
    }

    fun showTypeFilter(titleTxt: TextView, icoImage: AppCompatImageView) {
        switchMode(3)

        updateHeader(titleTxt, icoImage)
    }

    /**
     * Draws each ScreenDto as a text chip and styles it by comparing its id with selectedId.
     */
    private class ProjectAdapter: XRvBindingPureDataAdapter<ScreenDto>(R.layout.u_item_master_class_mult_tv) {

        /**
         * "-1" is not the id of any built-in entry, so nothing is highlighted until setSelectedId
         * or selectId runs.
         */
        private var selectedId = "-1"
        /**
         * Changes the id without notifying, so it only affects rows bound after the call.
         */
        fun setSelectedId(i: String) {
            selectedId = i
        }
        /**
         * Used on tap: notifyDataSetChanged rebinds every row, so the old chip loses its highlight
         * and the new one gains it.
         */
        fun selectId(id: String) {
            selectedId = id
            notifyDataSetChanged()
        }

        override fun onBindData(
            holder: XRvBindingHolder,
            position: Int,
            data: ScreenDto
        ) {
            holder.getBinding<UItemMasterClassMultTvBinding>().apply {
                contentTv.text = data.title.orDefault("")

                // Ids are compared as strings, so an entry with a null id is never shown as
                // selected.
                if (data.id == selectedId) {
                    contentTv.setShapeBackgroundColorRes(R.color.color_fff)
                    contentTv.setShapeBorderWidthRes(R.color.color_00f3b8)
                    contentTv.setTextColorRes(R.color.color_00f3b8)
                    contentTv.setBoldText(true)
                } else {
                    contentTv.setShapeBackgroundColorRes(R.color.color_f1f2f4)
                    contentTv.setShapeBorderWidthRes(R.color.color_f1f2f4)
                    contentTv.setTextColorRes(R.color.color_7a7a7a)
                    contentTv.setBoldText(false)
                }
            }
        }
    }

    /**
     * Same selection and binding rules as ProjectAdapter, holding the fixed sort entries.
     */
    private class SortAdapter: XRvBindingPureDataAdapter<ScreenDto>(R.layout.u_item_master_class_mult_tv) {
        private var selectedId = "-1"
        fun setSelectedId(i: String) {
            selectedId = i
        }
        fun selectId(id: String) {
            selectedId = id
            notifyDataSetChanged()
        }

        override fun onBindData(
            holder: XRvBindingHolder,
            position: Int,
            data: ScreenDto
        ) {
            holder.getBinding<UItemMasterClassMultTvBinding>().apply {
                contentTv.text = data.title.orDefault("")

                if (data.id == selectedId) {
                    contentTv.setShapeBackgroundColorRes(R.color.color_fff)
                    contentTv.setShapeBorderWidthRes(R.color.color_00f3b8)
                    contentTv.setTextColorRes(R.color.color_00f3b8)
                    contentTv.setBoldText(true)
                } else {
                    contentTv.setShapeBackgroundColorRes(R.color.color_f1f2f4)
                    contentTv.setShapeBorderWidthRes(R.color.color_f1f2f4)
                    contentTv.setTextColorRes(R.color.color_7a7a7a)
                    contentTv.setBoldText(false)
                }
            }
        }
    }

    /**
     * Same rules again, holding the fixed type entries.
     */
    private class TypeAdapter: XRvBindingPureDataAdapter<ScreenDto>(R.layout.u_item_master_class_mult_tv) {
        private var selectedId = "-1"
        fun setSelectedId(i: String) {
            selectedId = i
        }
        fun selectId(id: String) {
            selectedId = id
            notifyDataSetChanged()
        }

        override fun onBindData(
            holder: XRvBindingHolder,
            position: Int,
            data: ScreenDto
        ) {
            holder.getBinding<UItemMasterClassMultTvBinding>().apply {
                contentTv.text = data.title.orDefault("")

                if (data.id == selectedId) {
                    contentTv.setShapeBackgroundColorRes(R.color.color_fff)
                    contentTv.setShapeBorderWidthRes(R.color.color_00f3b8)
                    contentTv.setTextColorRes(R.color.color_00f3b8)
                    contentTv.setBoldText(true)
                } else {
                    contentTv.setShapeBackgroundColorRes(R.color.color_f1f2f4)
                    contentTv.setShapeBorderWidthRes(R.color.color_f1f2f4)
                    contentTv.setTextColorRes(R.color.color_7a7a7a)
                    contentTv.setBoldText(false)
                }
            }
        }
    }

    /**
     * Receives the chosen entry after the panel has already been hidden; each method fires only
     * for its own filter.
     */
    interface ScreenListener {
        fun onProjectSelected(dto: MasterIndexDto.ScreenDto)
        fun onSortSelected(dto: MasterIndexDto.ScreenDto)
        fun onTypeSelected(dto: MasterIndexDto.ScreenDto)
    }
}
