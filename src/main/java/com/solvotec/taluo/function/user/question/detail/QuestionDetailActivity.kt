/*
 * Shows one question order, identified by the order_no extra. initView wires up the list, the
 * report menu and the ask button, then initData loads the order through ConsultRepository.
 * onDetailLoaded stores the result in detail, toggles the owner-only controls and calls buildList,
 * which turns detail into the mixed row list the adapter renders. Tapping an item's evaluate
 * action launches QuestionDetailEvalActivity through resultLauncher. A RESULT_OK reply carrying
 * response_key "1" triggers loadDetail again, so the page shows the new evaluation.
 */
package com.solvotec.taluo.function.user.question.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import api.ConsultRepository
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.addDivider as line
import com.calrolor.baselib.utils.setLinearLayoutManager as linear
import com.calrolor.baselib.utils.setVisibleOrGone as visibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityQuestionDetailBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.user.my.dialog.TextTipsPopup
import com.solvotec.taluo.function.user.my.setting.ReportActivity
import com.solvotec.taluo.function.user.question.release.AskQuestionsActivity
import com.solvotec.taluo.network.net.BaseResDto
import errors.ErrorConsumer
import kotlin.collections.orEmpty as nonNull
import com.calrolor.baselib.utils.setThrottledClickListener as onClick
import util.orDefault
import listener.ItemChangeListener
import com.solvotec.taluo.utils.launchSafely

class QuestionDetailActivity :
    AppBaseActivity<UActivityQuestionDetailBinding>(R.layout.u_activity_question_detail) {

    companion object Navigator {
        /**
         * Does nothing when context is null; orderNo may be null and is stored under order_no as
         * it is.
         */
        fun start(context: Context?, orderNo: String?) {
            if (context == null) return
            val intent = Intent(context, QuestionDetailActivity::class.java)
            intent.putExtra("order_no", orderNo)
            context.startActivity(intent)
        }
    }

    /**
     * Read once, on first use, once the activity has its intent; it is null if the extra was
     * absent and is passed to getOrderInfo unchanged.
     */
    private val orderNo by lazy { intent.getStringExtra("order_no") }

    /**
     * Holds the latest loaded order; it stays null until the first successful load, so the ask
     * button passes a null title before then.
     */
    private var detail: QuestionDetailDto? = null

    private val adapter by lazy {
        // Each item change opens the evaluation screen for that item, passing adminid as its id
        // and the item id as its order id.
        QuestionDetailAdapter(this).setListener(object : ItemChangeListener<QuestionDetailDto.DetailDto> {
            override fun onItemChanged(position: Int, item: QuestionDetailDto.DetailDto) {
                resultLauncher.launchSafely(
                    this@QuestionDetailActivity,
                    QuestionDetailEvalActivity.createIntent(
                        this@QuestionDetailActivity,
                        item.adminid, item.id
                    )
                )
            }
        })
    }

    override fun initView() {
        binding.recyclerView
            .linear()
            .bindAdapter(adapter)
            .line(12f)
            .setShowLastDivider(true)

        binding.titleBar.setRightViewClickListener { v ->
            showReportMenu(v)
        }

        binding.shapeTextView.onClick {
            AskQuestionsActivity.start(this, detail?.title)
        }
    }

    override fun initData() {
        loadDetail()
    }

    /**
     * Registered as a property during construction, because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED; every result
     * goes to onEvalResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onEvalResult(result)
    }

    private fun onEvalResult(result: ActivityResult) {
        // Only a successful reply with data and response_key "1", as QuestionDetailEvalActivity
        // sets after submitting, reloads the page; a cancel or any other key leaves it unchanged.
        if (result.data != null && result.resultCode == RESULT_OK) {
            if (result.data?.getStringExtra("response_key") == "1") {
                loadDetail()
            }
        }
    }

    private fun loadDetail() {
        // Success feeds onDetailLoaded; errors go to an ErrorConsumer bound to loadView.
        ConsultRepository.getOrderInfo(this, orderNo)
            .subscribe(
                { baseResDto -> onDetailLoaded(baseResDto) },
                ErrorConsumer(binding.loadView)
            )
    }

    private fun onDetailLoaded(baseResDto: BaseResDto<QuestionDetailDto>?) {
        val dto = baseResDto?.dataDto as QuestionDetailDto
        detail = dto

        // The order's own member gets no more menu; any other user gets the more icon that opens
        // the report popup.
        if (LocalUserInfoDto.getUid() == dto.member?.userid.orDefault("")) {
            binding.titleBar.hideRightView()
        } else {
            binding.titleBar.setRightImage(R.drawable.u_ic_more)
        }

        // The ask button is visible only to viewers who are not the order's member.
        binding.shapeTextView.visibleOrGone(LocalUserInfoDto.getUid() != dto.member?.userid)
        buildList()
        binding.loadView.showContent()
    }

    private fun buildList() {
        val dto = detail ?: return
        // The adapter receives the whole order so that rows such as InfoBean can draw from it.
        adapter.detail = dto

        // Rows always start with InfoBean, then any detail entries, then at most one status row.
        // Example: empty detail with status "2" gives [InfoBean, WaitBean]; empty detail with any
        // other status gives [InfoBean, StateBean(tip)]; three details with status "3" and is_over
        // not "1", seen by the owner, give [InfoBean, d1, d2, d3, StateDataBean(tip)].
        val list = ArrayList<Any>()
        list.add(QuestionDetailBean.InfoBean())
        if (!dto.detail.isNullOrEmpty()) {
            list.addAll(dto.detail.nonNull())
        }
        if (dto.detail.isNullOrEmpty()) {
            if (dto.status == "2") {
                list.add(QuestionDetailBean.WaitBean())
            } else {
                // is_appoint "1" selects appoint_tips; any other value, null included, selects
                // unappoint_tips.
                val tip = if (dto.is_appoint == "1") dto.appoint_tips else dto.unappoint_tips
                list.add(QuestionDetailBean.StateBean(tip))
            }
        } else if (dto.status == "3" && dto.is_over != "1") {
            if (LocalUserInfoDto.getUid() == dto.member?.userid) {
                val tip = if (dto.is_appoint == "1") dto.appoint_tips else dto.unappoint_tips
                list.add(QuestionDetailBean.StateDataBean(tip))
            }
        }

        adapter.setDatas(list)
    }

    private fun showReportMenu(anchor: View) {
        // Returns without a popup if the title bar has no right image view.
        val rightView = binding.titleBar.rightImageView ?: return
        // The popup is anchored to the right image with offsets -12f and 10f; its single text
        // entry opens ReportActivity from the tapped view's context.
        TextTipsPopup.show(this, rightView, "投诉举报", 0L, object : TextTipsPopup.TextClickListener {
            override fun onClick() {
                ReportActivity.start(anchor.context)
            }
        }, -12f, 10f)
    }
}
