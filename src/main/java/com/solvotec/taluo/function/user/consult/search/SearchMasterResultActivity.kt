/*
 * Shows a paged list of masters found for a keyword and lets the user search again from the same
 * screen. initData takes the keyword from the "key" extra and loads the first page. initView wires
 * the back, clear and search controls, list item clicks, refresh and retry. A new search stores
 * its text in keyword and asks the refresh layout to refresh. That refresh reaches loadMasters
 * through the callback set on smartLayout, so every request uses the latest keyword and the
 * layout's current page index.
 */
package com.solvotec.taluo.function.user.consult.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.ActivityUSearchMasterResultBinding
import com.solvotec.taluo.function.user.consult.MasterAdapter
import com.solvotec.taluo.function.user.consult.MasterListDto
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.function.user.consult.dto.QuickKeyWordDTO
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.PrefsUtils
import com.solvotec.taluo.utils.safeSubstring
import com.solvotec.taluo.widget.LoadView
import master.api.MasterApi
import listener.ItemClickListener
import errors.ErrorConsumer
import com.calrolor.baselib.utils.setThrottledClickListener as clicked

class SearchMasterResultActivity : AppBaseActivity<ActivityUSearchMasterResultBinding>(R.layout.activity_u_search_master_result) {

    /**
     * Search text shared by initData, performSearch and loadMasters; it stays empty when the
     * launch intent carries no "key" extra.
     */
    private var keyword = ""
    private val masterAdapter by lazy { MasterAdapter(this) }

    companion object {

        /**
         * Puts the keyword under the extra "key", the same name initData reads back.
         */
        fun start(c: Context, key: String) {
            val i = Intent(c, SearchMasterResultActivity::class.java)
            i.putExtra("key", key)
            c.startActivity(i)
        }
    }

    override fun initData() {
        keyword = intent.getStringExtra("key").orEmpty()
        // The field shows only the text safeSubstring(0, 10) returns, while keyword keeps the full
        // text for the first load.
        binding.inputEt.setText(keyword.safeSubstring(0, 10))
        loadMasters()
    }

    override fun initView() {
        binding.ivBack.clicked { finish() }
        binding.recyclerView.setLinearLayoutManager().bindAdapter(masterAdapter)
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // The clear icon is visible only while the field holds at least one character.
                binding.ivClear.setVisibleOrGone(p0?.toString().orEmpty().isNotEmpty())
            }
        })
        binding.ivClear.clicked { binding.inputEt.setText("") }
        binding.tvSearch.clicked {
            KeyboardUtils.hideKeyboardForView(binding.inputEt, this)
            performSearch(binding.inputEt.text.toString())
        }
        binding.inputEt.setOnEditorActionListener { view: TextView?, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboardForView(binding.inputEt, this)
                performSearch(binding.inputEt.text.toString())
            }
            // Returning false leaves the action unconsumed, so the editor still runs its default
            // handling after the search.
            false
        }

        masterAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(v: View, holder: XRvBindingHolder, position: Int) {
                // getItemOrNull means a position with no item opens nothing.
                val item: MasterListDto? = masterAdapter.getItemOrNull(position)
                if (item != null) MasterDetailActivity.start(v.context, item.userid)
            }
        })

        // Pull-to-refresh, load-more and refreshThrottled requests all load through here, reading
        // the page index from the layout.
        binding.smartLayout.setOnRefreshLoadMore { loadMasters() }
        binding.loadView.onStateListener = object : LoadView.OnStateListener {
            override fun onReload() {
                loadMasters()
            }
        }
    }

    /**
     * 提交搜索
     */
    private fun performSearch(value: String) {
        // Empty text is ignored, with no history entry and no request, but a text of only spaces
        // still passes.
        if (!TextUtils.isEmpty(value)) {
            PrefsUtils.addQuickKeyWord(QuickKeyWordDTO(value), "SearchHistory")
            KeyboardUtils.hideKeyboard(this)
            keyword = value
            binding.loadView.showLoading()
            // Scrolls only when rows exist, so the new results show from the top.
            if (binding.recyclerView.childCount > 0) {
                binding.recyclerView.scrollToPosition(0)
            }
            // Refreshes through the layout instead of calling loadMasters directly, so its refresh
            // state and page index are set before loading.
            binding.smartLayout.requestRefreshThrottled()
        }
    }

    private fun loadMasters() {
        MasterApi.searchExpertsByKeyword(this, binding.smartLayout.pageIndex, keyword)
                .subscribe({
                    // maxPage becomes the layout's page count, which bounds further load-more
                    // requests.
                    binding.smartLayout.pageCount = it.dataDto.maxPage
                    // A null list counts as empty, and isRefresh tells the adapter whether this is
                    // a refresh load.
                    masterAdapter.setDatas(binding.smartLayout.isRefresh, it.dataDto.list ?: ArrayList())
                    // When nothing is found, the message reads: sorry, no related content was
                    // found, try searching with another keyword.
                    binding.smartLayout.showLoadState(masterAdapter, binding.loadView, true, "抱歉，没有找到相关内容\n建议更换关键词进行搜索")
                }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }
}
