/*
 * Lets a master manage how they take orders: turning the answer and voice services on or off,
 * setting a maximum consult order count, and choosing hour slots for each weekday. initData loads
 * the master's settings into masterInfo and the UI. Service toggles go through a close
 * confirmation or a permission check before updateServiceState calls the server. The selected
 * weekday (weekAdapter.selectedPosition) and savedTimeIds, the last loaded slot ids, are shared by
 * onWeekChanged, loadWeekTimes and saveTimeSettings to detect unsaved edits and reload a day after
 * saving.
 */
package com.solvotec.taluo.function.master.my.ordersetting

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import master.api.MasterApi
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setGridLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.bean.OrderSettingBean
import com.solvotec.taluo.databinding.MOrderSettingActivityBinding
import com.solvotec.taluo.function.master.my.ordersetting.dto.MasterSettingInfoDto
import com.solvotec.taluo.function.master.my.ordersetting.dto.MasterSettingTimeDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.widget.LoadView
import util.ToastUtil
import com.calrolor.baselib.utils.setThrottledClickListener as clickAvoidFast
import util.orDefault
import app.dialog.DialogClickListener
import app.dialog.TitleContentDialog
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import listener.ItemClickListener
import app.consult.ConsultNumSettingDialog
import app.router.RouterIntentHandler
import androidutil.removeTrailingChar as dropTrailing

class OrderSettingActivity : AppBaseActivity<MOrderSettingActivityBinding>(R.layout.m_order_setting_activity) {

    companion object Launcher {

        /**
         * A null context is ignored silently. Otherwise the intent goes through
         * RouterIntentHandler instead of being started directly here.
         */
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, OrderSettingActivity::class.java)
            RouterIntentHandler.handleIntent(context, intent)
        }
    }

    private val weekAdapter by lazy { OrderSettingWeekAdapter() }
    private val timeAdapter by lazy { OrderSettingTimeAdapter() }

    /**
     * Null until the first fetchMasterInfo succeeds, so the answer and voice rows do nothing on
     * tap before then.
     */
    private var masterInfo: MasterSettingInfoDto? = null

    /**
     * Comma-joined slot ids exactly as the server last returned them for the selected day. It is
     * the baseline for the unsaved-change check in onWeekChanged.
     */
    private var savedTimeIds = ""

    /**
     * Built once and reused. It is dismissed only in submitConsultMax's success path, so it stays
     * open and can be resubmitted after a failure.
     */
    private val maxOrderDialog by lazy {
        ConsultNumSettingDialog(this) { number ->
            submitConsultMax(number.toString())
        }
    }

    override fun initView() {
        // "1" means the service is on, so a tap asks to close it. In the off state there is no
        // permission check: enabled is always true, so this goes straight to
        // updateServiceState(answer, true).
        binding.answerRow.clickAvoidFast {
            masterInfo?.let {
                if (it.answer_online == "1") {
                    showCloseConfirm("answer")
                } else {
                    val enabled = true
                    requestSwitch("answer", enabled)
                }
            }
        }
        binding.voiceRow.clickAvoidFast {
            masterInfo?.let {
                if (it.online == "1") {
                    showCloseConfirm("voice")
                } else {
                    // Opening voice requires is_voice == "1". For example, is_voice "0" with
                    // online "2" shows the no-permission dialog and sends no request.
                    val enabled = it.is_voice == "1"
                    requestSwitch("voice", enabled)
                }
            }
        }
        binding.maxOrderRow.clickAvoidFast {
            val number = masterInfo?.consult_order_max
            maxOrderDialog.setContent(number, masterInfo?.maxOrderSet).show()
        }
        // 7 columns give one row for the week. 3 columns lay out the hour slots of the time grid.
        binding.weekRecyclerView.setGridLayoutManager(7).bindAdapter(weekAdapter)
        binding.timeRecyclerView.setGridLayoutManager(3).bindAdapter(timeAdapter)
        weekAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                onWeekChanged(position)
            }
        })
        // Only flips the switch locally. Its value is read as the first argument of setSchedule on
        // save, and it is reset to false after a save or a day reload.
        binding.timeRow.setOnClickListener {
            binding.timeSwitch.isChecked = !binding.timeSwitch.isChecked
        }
        binding.saveButton.clickAvoidFast {
            saveTimeSettings()
        }
        // Retry repeats the initial load. The loadView error state comes from
        // ErrorConsumer(binding.loadView) in fetchMasterInfo and loadWeekTimes.
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                fetchMasterInfo()
            }
        })
    }

    override fun initData() {
        fetchMasterInfo()
    }

    /**
     * The response dataDto is cast to MasterSettingInfoDto and kept as masterInfo. Its monday
     * slots fill the time grid on first load.
     */
    private fun fetchMasterInfo() {
        MasterApi.getCategories(this)
            .subscribe({
                masterInfo = it.dataDto as MasterSettingInfoDto
                val info = it.dataDto as MasterSettingInfoDto
                binding.answerSwitch.isChecked = info.answer_online == "1"
                binding.answerStatus.text =
                    if (binding.answerSwitch.isChecked) "已开启" else "已关闭"
                // The voice switch shows as on only when both is_voice and online are "1".
                if (info.is_voice == "1") {
                    binding.voiceSwitch.isChecked = info.online == "1"
                } else {
                    binding.voiceSwitch.isChecked = false
                }
                binding.voiceStatus.text =
                    if (binding.voiceSwitch.isChecked.not()) "已关闭" else "已开启"
                binding.maxOrderText.text =
                    info.consult_order_max.orDefault("")
                bindWeekDays(info.week_on)
                bindTimeSlots(info.monday)
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }

    /**
     * isEnable here means the master is permitted to open the service. When false, only an
     * explanatory dialog is shown and no request is made.
     */
    private fun requestSwitch(type: String, isEnable: Boolean) {
        if (isEnable.not()) {
            TitleContentDialog(this)
                .setRightButtonOnly("我知道了")
                .setTitle("抱歉，无法开启该功能")
                .setContent("你还没有此类型订单的处理权限\n请联系客服升级你的账号")
                .setListener(object : DialogClickListener() {
                    override fun onRightClick(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                .showWithLifecycle(this)
            return
        }
        updateServiceState(type, isEnable)
    }

    /**
     * masterInfo, the switch and the label change only on success. Off is stored as "2", while the
     * click handlers test only for "1". hideLoading runs on both paths so the loading state is
     * always cleared.
     */
    private fun updateServiceState(type: String, isOpen: Boolean) {
        showLoading()
        MasterApi.setOnlineStatusByType(this, type, isOpen)
            .subscribe({ response: BaseResDto<Any> ->
                when (type) {
                    "answer" -> {
                        binding.answerSwitch.isChecked = isOpen
                        masterInfo?.answer_online = if (isOpen) "1" else "2"
                        binding.answerStatus.text = if (isOpen) "已开启" else "已关闭"
                    }
                    "voice" -> {
                        binding.voiceSwitch.isChecked = isOpen
                        masterInfo?.online = if (isOpen) "1" else "2"
                        binding.voiceStatus.text = if (isOpen) "已开启" else "已关闭"
                    }
                }
                hideLoading()
            }, ErrorConsumer(object : ErrorHandler {
                override fun handle(e: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /**
     * Sets the title and text by type. A type not listed leaves the dialog without them. Only the
     * right button is overridden: it closes the dialog and requests the service off.
     */
    private fun showCloseConfirm(type: String) {
        val dialog = TitleContentDialog(this)
        when (type) {
            "consult" -> {
                dialog.setTitle("你确定关闭图文咨询单功能吗？")
                dialog.setContent("关闭期间，将无法接收图文咨询类型的订单")
            }
            "call_consult" -> {
                dialog.setTitle("你确定关闭预约连麦功能吗？")
                dialog.setContent("关闭期间，将无法接收预约连麦类型的订单")
            }
            "answer" -> {
                dialog.setTitle("你确定关闭解答服务吗？")
                dialog.setContent("关闭期间，将无法接收指定老师解答类型的订单")
            }
            "voice" -> {
                dialog.setTitle("你确定关闭即时连麦功能吗？")
                dialog.setContent("关闭期间，将无法接收即时连麦类型的订单")
            }
        }
        dialog.setListener(object : DialogClickListener() {

            override fun onRightClick(dialog: Dialog) {
                dialog.dismiss()
                updateServiceState(type, false)
            }
        })
        dialog.showWithLifecycle(this)
    }

    /**
     * A null list returns early and keeps the previous week data. Ids "1" to "7" map Monday to
     * Sunday. For example, days ["1","3","5"] shows "3/7" and marks Monday, Wednesday and Friday
     * as set.
     */
    private fun bindWeekDays(days: MutableList<String>?) {
        if (days == null) {
            return
        }
        binding.weekCount.text = "${days.size}/7"
        val data = mutableListOf<OrderSettingBean.WeekBean>()
        data.add(OrderSettingBean.WeekBean("1", "周一").apply {
            have = days.contains(id)
        })
        data.add(OrderSettingBean.WeekBean("2", "周二").apply {
            have = days.contains(id)
        })
        data.add(OrderSettingBean.WeekBean("3", "周三").apply {
            have = days.contains(id)
        })
        data.add(OrderSettingBean.WeekBean("4", "周四").apply {
            have = days.contains(id)
        })
        data.add(OrderSettingBean.WeekBean("5", "周五").apply {
            have = days.contains(id)
        })
        data.add(OrderSettingBean.WeekBean("6", "周六").apply {
            have = days.contains(id)
        })
        data.add(OrderSettingBean.WeekBean("7", "周日").apply {
            have = days.contains(id)
        })
        weekAdapter.setDatas(data)
    }

    /**
     * Rebuilds the time grid as four groups: a TimeTitleBean header followed by six
     * TimeContentBean items for hours 0–5, 6–11, 12–17 and 18–23, giving 28 items in all. Each
     * header's settingNum counts its matched slots. A null list returns early and leaves
     * savedTimeIds unchanged.
     */
    private fun bindTimeSlots(slots: MutableList<String>?) {
        if (slots == null) {
            return
        }
        // The baseline is built before the loops below remove matched ids from slots. For example,
        // slots ["3","14"] give "3,14," and then "3,14".
        savedTimeIds = ""
        for (id in slots) {
            savedTimeIds = "${savedTimeIds}${id},"
        }
        savedTimeIds = savedTimeIds.dropTrailing(',')
        val data = mutableListOf<Any>()
        // title is reassigned for each group. The forEach lambdas run synchronously, so each one
        // increments the header of its own group.
        var title = OrderSettingBean.TimeTitleBean("dawn", "凌晨", 0)
        data.add(title)
        (0 until 6).forEach {
            OrderSettingBean.TimeContentBean.of(it, "dawn").apply {
                have = slots.contains(id)
                if (have) {
                    title.settingNum += 1
                    // This removes the match from the caller's list, so the DTO's list (monday or
                    // list) is emptied of matched ids.
                    slots.remove(id)
                }
                data.add(this)
            }
        }
        title = OrderSettingBean.TimeTitleBean("morning", "上午", 0)
        data.add(title)
        (6 until 12).forEach {
            OrderSettingBean.TimeContentBean.of(it, "morning").apply {
                have = slots.contains(id)
                if (have) {
                    title.settingNum += 1
                    slots.remove(id)
                }
                data.add(this)
            }
        }
        title = OrderSettingBean.TimeTitleBean("afternoon", "下午", 0)
        data.add(title)
        (12 until 18).forEach {
            OrderSettingBean.TimeContentBean.of(it, "afternoon").apply {
                have = slots.contains(id)
                if (have) {
                    title.settingNum += 1
                    slots.remove(id)
                }
                data.add(this)
            }
        }
        title = OrderSettingBean.TimeTitleBean("night", "晚上", 0)
        data.add(title)
        (18 until 24).forEach {
            OrderSettingBean.TimeContentBean.of(it, "night").apply {
                have = slots.contains(id)
                if (have) {
                    title.settingNum += 1
                    slots.remove(id)
                }
                data.add(this)
            }
        }
        timeAdapter.setDatas(data)
    }

    /**
     * Returns if either position has no item, or if the tapped day is already selected. The
     * selection itself changes only when loadWeekTimes succeeds.
     */
    private fun onWeekChanged(position: Int) {
        val current = weekAdapter.getItemOrNull(position) ?: return
        val previousIndex = weekAdapter.selectedPosition
        val old = weekAdapter.getItemOrNull(
            previousIndex
        ) ?: return
        if (current.id == old.id) {
            return
        }
        var timeIds = ""
        // Collects checked slot ids in grid order, the same way saveTimeSettings does, for a plain
        // string comparison with savedTimeIds.
        for (timeSlot in timeAdapter.getDatas()) {
            (timeSlot as? OrderSettingBean.TimeContentBean)?.let {
                if (it.have) {
                    timeIds += "${it.id.orDefault("")},"
                }
            }

        }
        timeIds = timeIds.dropTrailing(',')
        if (timeIds != savedTimeIds) {
            TitleContentDialog(this)
                .setTitle(old.name + "有修改")
                .setContent("是否需要保存当前${old.name}数据？")
                .setButtonLabels("保存", "不保存")
                .setListener(object : DialogClickListener() {

                    // setButtonLabels takes the right label first: the left button, "不保存",
                    // discards the edits and loads the new day. The right button, "保存", saves the
                    // old day and stays on it, because saveTimeSettings reloads the selected
                    // position, which is still the old one.
                    override fun onLeftClick(dialog: Dialog) {
                        dialog.dismiss()
                        loadWeekTimes(current.id.orDefault(""), position)
                    }

                    override fun onRightClick(dialog: Dialog) {
                        dialog.dismiss()
                        saveTimeSettings()
                    }
                })
                .showWithLifecycle(this)
            return
        }
        loadWeekTimes(current.id.orDefault(""), position)
    }

    /**
     * On success the tapped position becomes selected and the day's slots are rebound, which also
     * resets savedTimeIds. On failure the previous day stays selected.
     */
    private fun loadWeekTimes(day: String, position: Int) {
        binding.loadView.showLoading()
        MasterApi.getWeekSchedule(this, day)
            .subscribe({
                weekAdapter.selectedPosition = position
                binding.timeSwitch.isChecked = false
                val data = it.dataDto as MasterSettingTimeDto
                bindWeekDays(data.week_on)
                bindTimeSlots(data.list)
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }

    /**
     * Returns without saving if no weekday is selected. If no slot is checked, an empty id string
     * is sent.
     */
    private fun saveTimeSettings() {
        val dayId = weekAdapter.getItemOrNull(weekAdapter.selectedPosition)?.id ?: return
        var timeIds = ""
        for (timeSlot in timeAdapter.getDatas()) {
            (timeSlot as? OrderSettingBean.TimeContentBean)?.let {
                if (it.have) {
                    timeIds += "${it.id.orDefault("")},"
                }
            }
        }
        timeIds = timeIds.dropTrailing(',')
        showLoading()
        MasterApi.setSchedule(this, binding.timeSwitch.isChecked, dayId, timeIds)
            .subscribe({
                binding.timeSwitch.isChecked = false
                hideLoading()
                ToastUtil.show("保存成功")
                // Reloading the same day refreshes savedTimeIds, so the saved state becomes the
                // new baseline for the next change check.
                loadWeekTimes(dayId, weekAdapter.selectedPosition)
            }, ErrorConsumer(object : ErrorHandler {
                override fun handle(e: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }

    /**
     * The value comes from the dialog's number callback. masterInfo and the label update only
     * after the server accepts it.
     */
    private fun submitConsultMax(number: String) {
        showLoading()
        MasterApi.setOnlineStatus(this, number)
            .subscribe({
                masterInfo?.consult_order_max = number
                binding.maxOrderText.text = number.orDefault("0")
                maxOrderDialog.dismiss()
                hideLoading()
            }, ErrorConsumer(object : ErrorHandler {
                override fun handle(e: ApiException): Boolean {
                    hideLoading()
                    return false
                }
            }))
    }
}
