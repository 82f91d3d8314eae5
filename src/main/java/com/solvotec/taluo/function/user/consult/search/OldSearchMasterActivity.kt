/*
 * Search screen that keeps keyword history in preferences under "SearchHistory" and shows it as
 * tags. A keyword from the search view, the cancel button or a history tag goes through search. A
 * non-empty keyword is saved, the tags are refreshed, the result screen opens and this screen
 * finishes. Clearing the history goes through a confirm dialog.
 */
package com.solvotec.taluo.function.user.consult.search

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.dialog2.ConfirmDialog
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.ActivityUSearchMasterBinding
import com.solvotec.taluo.function.user.consult.dto.QuickKeyWordDTO
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.PrefsUtils
import com.solvotec.taluo.view.myview.SearchView
import com.calrolor.baselib.utils.setThrottledClickListener as setOnSingleClickListener
import adapters.QuickKeywordAdapter

/**
 * 搜索大师
 */

class OldSearchMasterActivity : AppBaseActivity<ActivityUSearchMasterBinding>(R.layout.activity_u_search_master) {

    private val searchDialog by lazy {
        ConfirmDialog(this, object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {

            }

            // The history is cleared in the cancel callback. refreshHistory then hides the empty
            // history area.
            override fun cancel() {
                PrefsUtils.clearKey("SearchHistory")
                refreshHistory()
            }
        })
    }

    override fun initData() {

    }

    fun search(key: String) {
        // TextUtils.isEmpty lets only zero-length input stop here, so a whitespace-only keyword is
        // still saved and searched.
        if (!TextUtils.isEmpty(key)) {
            PrefsUtils.addQuickKeyWord(QuickKeyWordDTO(key), "SearchHistory")
            refreshHistory()

            SearchMasterResultActivity.start(this, key)
            KeyboardUtils.hideKeyboard(this)
            // Closes this screen after starting the results, so going back from results skips it.
            finish()

        }
    }

    fun refreshHistory() {
        historyAdapter.setData(PrefsUtils.getQuickKeyWordList("SearchHistory"))
        // Both the root layout and the tag view hide together when no history is stored.
        if(PrefsUtils.getQuickKeyWordList("SearchHistory").size>0) {
            binding.rootLayout.visibility = View.VISIBLE
            binding.tagView.visibility = View.VISIBLE
        }else{
            binding.rootLayout.visibility = View.GONE
            binding.tagView.visibility = View.GONE
        }
    }


    private val historyAdapter by lazy { QuickKeywordAdapter(this).apply {
        setOnKeywordClickListener {
            // Tags with a null keyword do nothing.
            it.keyword?.let { it1 -> search(it1) }
        }
    } }



    override fun initView() {
        // Gives the layout's data binding access to this activity.
        binding.activity=this
        binding.tagView.adapter=historyAdapter
        binding.searchView.setSvSearchListener(object : SearchView.OnSearchListener{
            override fun onSearch(keyword: String): Boolean {
                search(keyword)
                return true
            }

        })
        binding.cancelButton.setOnSingleClickListener {
            // Submits the current search text. With empty text nothing happens and the screen
            // stays open.
            search(binding.searchView.text)
        }
        refreshHistory()

    }

    companion object {

        fun start(context: Context?) {
            // A null context is silently ignored.
            context?.startActivity(Intent(context, OldSearchMasterActivity::class.java))
        }
    }

    fun confirmClearHistory()   {
        searchDialog.showConfirm("确认删除全部历史记录？", "确定", "取消")
    }
}
