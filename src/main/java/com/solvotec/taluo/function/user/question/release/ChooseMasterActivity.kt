/*
 * Lets the user search a paged list of masters for one question category and pick one, returning
 * the choice to the caller as JSON. initData starts the first load. A search from the button or
 * the keyboard stores the keyword, resets the load view and asks the refresh layout to refresh.
 * Refresh, load-more and retry all go through loadMasters, which uses the layout's current page
 * index. Choosing an online master, or an OK result with data from the collaborated screen, ends
 * this activity with RESULT_OK.
 */
package com.solvotec.taluo.function.user.question.release

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.scrollToPositionSmart
import com.calrolor.baselib.utils.setVisibleOrGone
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityChooseMasterBinding
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.launchSafely
import com.solvotec.taluo.widget.LoadView
import master.api.MasterApi
import errors.ErrorConsumer
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import util.showToast
import listener.OnItemClickListener
import json.JsonUtil

class ChooseMasterActivity : AppBaseActivity<UActivityChooseMasterBinding>(R.layout.u_activity_choose_master) {

    companion object {
        /**
         * Returns null when there is no context; the type goes under the "type" extra, which
         * mQuestionType reads back.
         */
        fun createIntent(context: Context?, type: String?): Intent? {
            if (context == null) return null
            return Intent(context, ChooseMasterActivity::class.java).apply {
                putExtra("type", type)
            }
        }
    }

    /**
     * Forwards the child screen's OK result and its Intent unchanged as this activity's result,
     * then closes. A cancelled or data-less result leaves this screen open, but the keyboard is
     * hidden either way.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        KeyboardUtils.hideKeyboardForView(binding.inputEt, this)
        if (result.data != null && result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.data)
            finish()
        }
    }

    /**
     * Lazy, so the extra is read once on first use; a missing type goes through orDefault with
     * "1".
     */
    private val mQuestionType: String by lazy {
        intent?.getStringExtra("type")
            .orDefault("1")
    }
    /**
     * Changes only when a search is submitted, not while typing, so paging and retry keep using
     * the last submitted keyword even after the field is edited.
     */
    private var keyword = ""

    private val adapter by lazy { QuestionSelectMasterAdapter() }

    override fun initView() {
        binding.backIv.setThrottledClickListener {
            finish()
        }
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)
        //搜索相关
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon is shown only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString().orDefault("")
                binding.clearIv.setVisibleOrGone(str.isNotEmpty())
            }
        })
        binding.clearIv.setThrottledClickListener { binding.inputEt.setText("") }
        // Order matters: the keyword is captured before the refresh request so the new query is
        // used, and the list is scrolled to the top so new results start from the first row.
        binding.searchTv.setThrottledClickListener {
            KeyboardUtils.hideKeyboardForView(binding.inputEt, this)
            keyword = binding.inputEt.text.toString()
            binding.loadView.reset()
            binding.recyclerView.scrollToPositionSmart(0)
            binding.smartLayout.requestRefreshThrottled()
        }
        binding.inputEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboardForView(binding.inputEt, this)
                keyword = binding.inputEt.text.toString()
                binding.loadView.reset()
                binding.recyclerView.scrollToPositionSmart(0)
                binding.smartLayout.requestRefreshThrottled()
            }
            // Returning false leaves the action unhandled, so the IME's default handling still
            // runs after the search.
            return@setOnEditorActionListener false
        }
        binding.collaboratedTv.setThrottledClickListener {
            resultLauncher.launchSafely(this, CollaboratedActivity.createIntent(this, mQuestionType))
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(itemView: View, holder: XRvBindingHolder, position: Int) {
                KeyboardUtils.hideKeyboardForView(binding.inputEt, this@ChooseMasterActivity)
                // getItemOrNull skips taps on positions with no item; only masters whose
                // answer_online is "1" can be chosen, and the others show a toast.
                adapter.getItemOrNull(position)?.let { item ->
                    if (item.answer_online == "1") {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("res_data", JsonUtil.toJson(item))
                        })
                        finish()
                    } else {
                        showToast("老师休息中")
                    }
                }
            }
        })
        // Refresh and load-more share one loader; which page is fetched depends only on the
        // layout's pageIndex.
        binding.smartLayout.setOnRefreshLoadMore {
            loadMasters()
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadMasters()
            }
        })
    }

    override fun initData() {
        loadMasters()
    }

    private fun loadMasters() {
        // type is fixed to "0" and the category comes from mQuestionType. On success, the page
        // count is updated before setDatas, and isFirstPage tells the adapter whether this is the
        // first page. Failures go to ErrorConsumer with both the load view and the layout.
        MasterApi.searchMasters(
            owner = this,
            page = binding.smartLayout.pageIndex,
            type = "0",
            cateId = mQuestionType,
            keyword = keyword
        ).subscribe(
            { dto ->
                binding.smartLayout.pageCount = dto.dataDto.maxPage
                adapter.setDatas(binding.smartLayout.isFirstPage(), dto.dataDto.listDto)
                binding.smartLayout.showLoadState(adapter, binding.loadView, true, "抱歉，没有找到相关内容\n建议更换关键词进行搜索")
            },
            ErrorConsumer(binding.loadView, binding.smartLayout)
        )
    }
}
