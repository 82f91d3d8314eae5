/*
 * Shows a paged, pull-to-refresh list of fans for the id passed in the intent, loading pages
 * through UserApi into a binding adapter. initData triggers the first load, and refresh, load-more
 * and retry all call the same loadData. Each response stores maxPage in the smart layout and
 * passes isRefresh with the rows to setDatas. Each row's follow button is bound to its
 * FansListDto, and FollowChangeCallback restyles the button when the follow state changes.
 */
package com.solvotec.taluo.function.user.my.fans

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.jalriren.libx.widget.shape.ShapeTextView
import com.calrolor.baselib.utils.addDivider
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.BPublicActivitySmartRvBinding
import com.solvotec.taluo.databinding.UItemMyFansBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.utils.UserInfoViewUtils as UserTextFormatter
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.LoadView
import com.solvotec.taluo.widget.follow.FollowView
import api.UserApi
import app.router.RouterIntentHandler
import io.rong.callkit.R
import listener.ItemClickListener
import errors.ErrorConsumer
import util.orDefault

/**
 * 粉丝
 */
class MyFansActivity : AppBaseActivity<BPublicActivitySmartRvBinding>(R.layout.b_public_activity_smart_rv) {
    /**
     * Null when the extra is absent, which happens when start is called without an id; loadData
     * forwards it unchanged.
     */
    private val id by lazy {
        intent.getStringExtra("id")
    }

    /**
     * One instance, shared by the RecyclerView and the row click listener.
     */
    private val adapter by lazy {
        ThisAdapter(this)
    }

    override fun initData() {
        loadData()
    }

    override fun initView() {
        binding.titleBar.setTitleTxt("粉丝")
        // Refresh and load-more share loadData, which later reads isRefresh to tell them apart.
        binding.smartLayout.setOnRefreshLoadMore {
            loadData()
        }
        binding.recyclerView
            .setLinearLayoutManager()
            .bindAdapter(adapter)
            .addDivider(12f, R.color.transparent)
            .setShowLastDivider(true)
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
                // A position with no item is ignored.
                adapter.getItemOrNull(position)?.run {
                    // system "4" opens the master detail page
                    if (system == "4") {
                        MasterDetailActivity.start(this@MyFansActivity, userid)
                    }
                }
            }
        })
        // Retry reruns loadData with whatever pageIndex smartLayout holds.
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                loadData()
            }
        })
    }

    companion object {
        fun start(context: Context?, id: String? = null) {
            // With a null context, start does nothing.
            if (context == null) {
                return
            }
            RouterIntentHandler.handleIntent(context, Intent(context, MyFansActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }


    private fun loadData() {
        // Failures go to ErrorConsumer, which gets the same load view and smart layout that the
        // success path updates.
        UserApi.listPagedTypeTwo(this, binding.smartLayout.pageIndex, id)
            .subscribe(
                { dto: BaseResDto<BaseResPageDto<FansListDto>> ->
                    binding.smartLayout.pageCount = dto.dataDto.maxPage
                    adapter.setDatas(
                        binding.smartLayout.isRefresh,
                        dto.dataDto.listDto
                    )
                    // Runs after setDatas, so the state it shows reflects the updated rows.
                    binding.smartLayout.showLoadState(adapter, binding.loadView)
                },
                ErrorConsumer(binding.loadView, binding.smartLayout)
            )
    }


    /**
     * owner is the activity; each row's follow button receives it in bind and bindClick.
     */
    class ThisAdapter(private val owner: LifecycleOwner) :
        XRvBindingPureDataAdapter<FansListDto>(R.layout.u_item_my_fans) {
        /**
         * Every bind rebinds the recycled follow button to this row's userid and DTO and sets a
         * new FollowChangeCallback.
         */
        override fun onBindData(holder: XRvBindingHolder, position: Int, data: FansListDto) {
            val binding = holder.binding as UItemMyFansBinding
            binding.headIv.loadImage(
                data.headpic,
                48f, 48f, true
            )
            binding.nicknameTv.text = data.nickname.orDefault("")
            UserTextFormatter.setAgeBadge(binding.sexAgeTv, data.sex, data.age)
            UserTextFormatter.setZodiacIcon(binding.starView, data.starid)
            // The system value "4" that makes a row clickable also shows this tag.
            binding.masterTag.setVisibleOrGone(data.system == "4")
            binding.controlTv.bind(owner, data.userid, data)
            binding.controlTv.bindClick(owner)
            binding.controlTv.setChangeCallback(FollowChangeCallback())
        }

        /**
         * Followed and mutual share one grey style and differ only in label, while unfollowed uses
         * color_fff text on a color_1e1e1e fill and border.
         */
        class FollowChangeCallback : FollowView.ChangeCallback() {
            override fun onFollowed(tvView: ShapeTextView, targetUserId: String) {
                tvView.text = "已关注"
                tvView.setTextColorRes(R.color.color_aab4c3)
                tvView.setShapeBorderWidthRes(R.color.color_f1f2f4, 0.5f)
                tvView.setShapeBackgroundColorRes(R.color.color_f0f0f0)
            }

            override fun onMutualFollowed(tvView: ShapeTextView, targetUserId: String) {
                tvView.text = "互相关注"
                tvView.setTextColorRes(R.color.color_aab4c3)
                tvView.setShapeBorderWidthRes(R.color.color_f1f2f4, 0.5f)
                tvView.setShapeBackgroundColorRes(R.color.color_f0f0f0)
            }

            override fun onUnfollowed(tvView: ShapeTextView, targetUserId: String) {
                tvView.text = "关注"
                tvView.setTextColorRes(R.color.color_fff)
                tvView.setShapeBorderWidthRes(R.color.color_1e1e1e, 0.5f)
                tvView.setShapeBackgroundColorRes(R.color.color_1e1e1e)
            }
        }
    }
}
