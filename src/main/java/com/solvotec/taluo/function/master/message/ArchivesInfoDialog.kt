/*
 * Shows a bottom sheet that fetches a target's archives when opened, lists each archive's relation
 * as a row of chips, and fills the detail views from whichever chip is selected. show() calls
 * loadData(), which puts the LoadView into its loading state and subscribes to
 * ConsultGroupService.queryDataDetail, tied to the given lifecycle owner. Success goes to
 * onArchivesLoaded, and failures go to an ErrorConsumer on the same LoadView, whose retry calls
 * loadData again. The dialog and its private adapter share one selected index: both chip clicks
 * and each load set it in the adapter, and showArchive then reads the adapter's items at that
 * position.
 */
package com.solvotec.taluo.function.master.message

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.code.XRvCodeHolder
import com.jalriren.libx.adapter.code.XRvCodePurePureDataAdapter
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager as linear
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setTextSizeSp
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MDialogArchivesInfoBinding
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.widget.LoadView
import errors.ErrorConsumer
import api.ConsultGroupService
import util.formatNumber
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as setOnThrottleClickListener
import ui.dialog.BaseBottomDialog
import androidutil.DimenUtils

class ArchivesInfoDialog(context: Context, private var lifecycleOwner: LifecycleOwner) :
  BaseBottomDialog<MDialogArchivesInfoBinding>(context, R.layout.m_dialog_archives_info) {

  init {
    initBottomDialog(true)
  }

  /**
   * Must be set before show(), because show() starts the query with whatever value is held here; a
   * null is passed through unchanged.
   */
  private var targetId: String? = null

  private val adapter by lazy { ThisAdapter() }

  /**
   * Returns this so calls can be chained, e.g. ArchivesInfoDialog(ctx,
   * owner).setTargetId(id).show().
   */
  fun setTargetId(targetId: String?): ArchivesInfoDialog {
    this.targetId = targetId
    return this
  }

  override fun initData() {
  }

  override fun initView() {
    binding.i.setOnThrottleClickListener { dismiss() }
    binding.r.linear(0).bindAdapter(adapter)
    adapter.setOnItemClickListener(object : XRvCodePurePureDataAdapter.OnItemClickListener {
      override fun onItemClick(view: View, position: Int) {
        // The selection is updated before showArchive so the highlighted chip and the details
        // refer to the same position.
        adapter.setSelectedPosition(position)
        showArchive(position)
      }
    })
    binding.m.setOnStateListener(object : LoadView.OnStateListener {
      override fun onRetry() {
        loadData()
      }
    })
  }

  /**
   * Data is reloaded on every show, so reopening the same dialog fetches again rather than reusing
   * the previous list.
   */
  override fun show() {
    super.show()
    loadData()
  }

  private fun loadData() {
    binding.m.showLoading()

    ConsultGroupService.queryDataDetail(lifecycleOwner, targetId)
      .subscribe(
        {
          onArchivesLoaded(it)
        }, ErrorConsumer(binding.m)
      )
  }

  private fun onArchivesLoaded(body: BaseResDto<List<ArchivesInfoListDto>>) {
    // Resetting to 0 before setDatas makes each load start on the first archive, whatever was
    // selected before.
    adapter.setSelectedPosition(0)
    adapter.setDatas(body.dataDto)
    if (body.dataDto.size > 0) {
      // The adapter is reset to selectedPosition 0, so showing item 0 keeps the details and the
      // highlighted chip in step.
      showArchive(0)
    }
    // The list and view o are shown only when at least one archive came back; otherwise both are
    // gone.
    binding.r.setVisibleOrGone(body.dataDto.size > 0)
    binding.o.setVisibleOrGone(body.dataDto.size > 0)

    binding.m
      .showMessage(
        body.dataDto.isNotEmpty(),
        "档案信息空缺",
        "请引导用户增加「自己」的生辰信息档案"
      )
  }

  /**
   * A position outside the adapter's current items is ignored through getOrNull, leaving the
   * details as they were.
   */
  private fun showArchive(position: Int) {
    adapter.getItems().getOrNull(position)?.let {
      binding.l.loadImage(it.headpic, 64f, 64f, true)
      binding.n.text = it.nickname.orDefault("")

      binding.p.text = UserInfoViewUtils.getSexText(it.sex)

      // When formatNumber yields null, the fallback "0" is used, so a missing age still shows a
      // number followed by the unit.
      binding.a.text = "${it.age.formatNumber().orDefault("0")}岁"

      binding.j.text = it.star.orDefault("")
      binding.e.text = it.birthday.orDefault("")
      binding.c.text = it.birthaddress.orDefault("")
      binding.g.text = it.liveaddress.orDefault("")
      binding.t.text = it.zonevalue.orDefault("")
    }
  }

  /**
   * Chip adapter whose item views are built in code rather than inflated; the selected chip's
   * styling is applied at bind time.
   */
  private class ThisAdapter : XRvCodePurePureDataAdapter<ArchivesInfoListDto, ThisAdapter.ThisHolder>() {
    override fun createViewHolder(context: Context, viewType: Int): ThisHolder {
      val tv = ShapeTextView(context).apply {
        setShapeCorners(16f)
        setShapeBackgroundColorRes(R.color.color_f6f8fb)
        setTextColorRes(R.color.color_666)
        setTextSizeSp(14f)
        setPaddingRelative(
          DimenUtils.dp2px(context, 16f),
          DimenUtils.dp2px(context, 5f),
          DimenUtils.dp2px(context, 16f),
          DimenUtils.dp2px(context, 5f)
        )
        ((layoutParams ?: RecyclerView.LayoutParams(
          RecyclerView.LayoutParams.WRAP_CONTENT,
          RecyclerView.LayoutParams.WRAP_CONTENT
        )) as? ViewGroup.MarginLayoutParams)?.let {
          // A new view has no layoutParams, so a wrap-content RecyclerView.LayoutParams is
          // created, and the 8dp start margin spaces each chip from the one before it.
          val start = DimenUtils.dp2px(context, 8f)
          val top = DimenUtils.dp2px(context, 0f)
          val end = DimenUtils.dp2px(context, 0f)
          it.setMargins(start, top, end, DimenUtils.dp2px(context, 0f))
          it.marginStart = start
          it.marginEnd = end
          layoutParams = it
        }
      }
      return ThisHolder(tv)
    }

    /**
     * Each bind recomputes bold, background and text colour from selectedPosition, so
     * setSelectedPosition only has to redraw the old and new rows.
     */
    override fun onBindViewHolder(holder: ThisHolder, position: Int) {
      holder.textView.setBoldText(position == selectedPosition)
      holder.textView.setShapeBackgroundColorRes(
        if (position == selectedPosition) R.color.color_f5a623 else R.color.color_f6f8fb
      )
      holder.textView.setTextColorRes(
        if (position == selectedPosition) io.rong.callkit.R.color.color_fff else R.color.color_666
      )
      holder.textView.text = getItems().getOrNull(position)?.relation.orDefault("")
    }

    class ThisHolder(tv: ShapeTextView) : XRvCodeHolder(tv) {

      val textView = tv
    }

    /**
     * Starts at 0 so the first chip is highlighted before any click.
     */
    private var selectedPosition = 0
    fun setSelectedPosition(position: Int) {
      val oldSelection = selectedPosition
      selectedPosition = position
      // Selecting 2 after 0 redraws row 0 to clear its highlight and then row 2 to show it.
      if (oldSelection != -1) {
        notifyItemChanged(oldSelection)
      }
      notifyItemChanged(selectedPosition)
    }
  }
}
