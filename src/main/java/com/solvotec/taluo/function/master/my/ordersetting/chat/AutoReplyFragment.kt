/*
 * Shows the auto-reply settings as one flat list in a RecyclerView and lets the user switch the
 * active reply type or open a reply for editing. loadData fetches the chat settings once and turns
 * them into rows: a TypeBean first, then a TitleBean per type group and a ContentBean per reply.
 * The adapter's callbacks connect those rows back to this fragment. Tapping a content row opens
 * EditAutoReplyActivity, the content-click callback shows the explanation dialog, and choosing a
 * type calls changeType. The last loaded response is kept in data so the dialog can read its
 * explain texts later.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

import android.view.View
import api.UserApi
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseFragment
import com.solvotec.taluo.databinding.MFragmentAutoReplyBinding
import com.solvotec.taluo.function.master.my.ordersetting.chat.AutoReplyBean.ContentBean
import com.solvotec.taluo.function.master.my.ordersetting.chat.AutoReplyBean.TitleBean
import com.solvotec.taluo.function.master.my.ordersetting.chat.AutoReplyBean.TypeBean
import com.solvotec.taluo.widget.LoadView
import dialog.ExplainDialog
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import io.reactivex.functions.Consumer
import listener.ItemClickListener

class AutoReplyFragment : AppBaseFragment<MFragmentAutoReplyBinding>(R.layout.m_fragment_auto_reply) {

    private var data: AutoReplyDataDto? = null
    /**
     * Created on first use. If it is first read while the fragment has no context, lazy caches
     * null and the dialog never shows after that.
     */
    private val dialog: ExplainDialog? by lazy {
        context?.let { ExplainDialog(it).also { f ->
            f.attachLifecycle(this)
        } }
    }
    private val adapter: AutoReplyAdapter by lazy { AutoReplyAdapter() }

    override fun initView() {
        // Position 0 of the adapter is always the TypeBean row, which changeType relies on.
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter)
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(
                view: View,
                vHolder: XRvBindingHolder,
                position: Int
            ) {
                (adapter.getItemOrNull(position) as? ContentBean)?.let {
                    // The row's content value is passed as the edit screen's title.
                    EditAutoReplyActivity.start(view.context, it.id, it.content)
                }
            }
        })
        adapter.listener = object : AutoReplyAdapter.AutoReplyListener {
            override fun onContentClick() {
                // Before loadData succeeds, data is null and both explain texts are passed as
                // null.
                dialog?.setExplain(data?.explain?.type1, data?.explain?.type2)
                dialog?.show()
            }

            override fun onTypeSelected(type: String) {
                changeType(type)
            }
        }
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadData()
            }
        })
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        UserApi.instance.fetchChatType(this)
            .subscribe(Consumer { res ->
                data = res.dataDto
                val list = mutableListOf<Any>()
                list.add(TypeBean(res.dataDto.chattype))

                // A title row is inserted each time the type group changes
                var type: String? = null
                // Titles are added only when the type differs from the previous entry, so types A,
                // A, B give Type, Title A, Content, Content, Title B, Content. A type that appears
                // again later in the list gets a second title.
                res.dataDto.type?.let { subType ->
                    for (bean in subType) {
                        if (type != bean.type) {
                            type = bean.type
                            list.add(TitleBean(bean.type, bean.desc))
                        }
                        list.add(ContentBean(bean.id, bean.type, bean.title))
                    }
                }

                // The rows are added to whatever the adapter already holds.
                adapter.addDatas(list)
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }

    private fun changeType(type: String) {
        showLoading()
        UserApi.instance.fetchByTypeKey(this, type)
            .subscribe(Consumer { res ->
                hideLoading()
                (adapter.getItemOrNull(0) as? TypeBean)?.apply {
                    // The type row is updated only after the server accepts the change, and the
                    // response body is not read.
                    this.type = type
                }
                adapter.notifyItemChanged(0)
            }, ErrorConsumer(object : ErrorHandler {
                override fun handleError(e: ApiException): Boolean {
                    // Hides the loading indicator so it does not stay on screen after a failed
                    // change.
                    hideLoading()
                    return false
                }
            }))
    }
}
