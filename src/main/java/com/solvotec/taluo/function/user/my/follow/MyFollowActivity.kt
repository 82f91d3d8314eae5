/*
 * Shows a paged list of followed users and lets each row be followed or unfollowed in place.
 * Refresh, load-more and the load view's retry all call loadData, which asks
 * UserApi.listPagedTypeOne for the page at smartLayout.pageIndex, filtered by the optional "id"
 * extra. Each response records its maxPage on the layout, hands the list to the adapter with the
 * layout's refresh flag, and then updates the load view. Rows whose system field is "4" show a
 * master tag and open MasterDetailActivity when tapped; other rows ignore taps.
 */
package com.solvotec.taluo.function.user.my.follow

import android.content.Context
import android.content.Intent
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
import com.solvotec.taluo.databinding.UItemMyFollowBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.function.user.my.fans.FansListDto
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.network.net.BaseResPageDto
import com.solvotec.taluo.utils.UserInfoViewUtils
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.follow.FollowView
import io.reactivex.functions.Consumer
import io.rong.callkit.R
import errors.ErrorConsumer
import api.UserApi
import util.orDefault
import listener.ItemChangeListener
import app.router.handleIntent

class MyFollowActivity : AppBaseActivity<BPublicActivitySmartRvBinding>(R.layout.b_public_activity_smart_rv) {

    /**
     * Null when start was called without an id; it is still passed unchanged to the list request.
     */
    private val id by lazy { intent.getStringExtra("id") }

    /**
     * The activity is passed as the lifecycle owner that every row's follow button is bound to.
     */
    private val adapter by lazy { ThisAdapter(this) }

    override fun initView() {
        binding.titleBar.setTitleTxt("关注")

        // Refresh and load-more share one loader, which reads the page index from the layout at
        // call time.
        binding.smartLayout.setOnRefreshLoadMore {
            loadData()
        }
        // The 12-unit transparent divider works as spacing, and showing the last divider also
        // leaves a gap under the final row.
        binding.recyclerView.setLinearLayoutManager().bindAdapter(adapter).addDivider(12f, R.color.transparent).setShowLastDivider(true)

        adapter.setOnItemClickListener { _, _, itemPosition ->

            val itemDto = adapter.getItemOrNull(itemPosition)
            itemDto?.also {
                // The same "4" check drives masterTag in onBindData, so only tagged rows navigate.
                if (it.system == "4") {
                    MasterDetailActivity.start(this, it.dataid)
                }
            }
        }

        // Retrying from the error or empty view reloads the page at the layout's current index.
        binding.loadView.setOnStateListener {
            loadData()
        }
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        UserApi.listPagedTypeOne(this, binding.smartLayout.pageIndex, id)
            .subscribe(Consumer<BaseResDto<BaseResPageDto<FansListDto>>> {
                // Stored before the data is set, so the layout has the server's page count when
                // the load state is shown.
                binding.smartLayout.pageCount = it.dataDto.maxPage
                adapter.setDatas(binding.smartLayout.isRefresh, it.dataDto.listDto)
                // Runs after setDatas because it is given the adapter and the load view to update.
                binding.smartLayout.showLoadState(adapter, binding.loadView)
            }, ErrorConsumer(binding.loadView, binding.smartLayout))
    }

    class ThisAdapter(
        private val owner: LifecycleOwner,
        private var listener: ItemChangeListener<FansListDto>? = null,
    ) : XRvBindingPureDataAdapter<FansListDto>(R.layout.u_item_my_follow) {

        /**
         * Rebinds the follow button on every bind, so recycled rows get the current row's user id
         * and callback.
         */
        override fun onBindData(holder: XRvBindingHolder, position: Int, data: FansListDto) {
            val binding = holder.getBinding<UItemMyFollowBinding>()
            binding.headIv.loadImage(data.headpic, 48f, 48f, true)
            // A null nickname shows as an empty string.
            binding.nicknameTv.text = data.nickname.orDefault("")
            UserInfoViewUtils.setAgeBadge(binding.sexAgeTv, data.sex, data.age)
            UserInfoViewUtils.setZodiacIcon(binding.starView, data.starid)
            binding.masterTag.setVisibleOrGone(data.system == "4")
            binding.controlTv.bind(owner, data.dataid, data)
            binding.controlTv.bindClick(owner)
            // Unfollowed shows the filled theme style; followed and mutual share one grey style
            // and differ only in their text.
            binding.controlTv.setChangeCallback(object : FollowView.ChangeCallback() {
                override fun onUnfollowed(tvView: ShapeTextView, targetUserId: String) {
                    tvView.text = "关注"
                    tvView.setTextColorRes(R.color.color_fff)
                    tvView.setShapeBorderWidthRes(R.color.color_theme, 0.5f)
                    tvView.setShapeBackgroundColorRes(R.color.color_theme)
                }

                override fun onFollowed(tvView: ShapeTextView, targetUserId: String) {
                    tvView.text = "已关注"
                    tvView.setTextColorRes(R.color.color_aab4c3)
                    tvView.setShapeBorderWidthRes(R.color.color_d1d9e5, 0.5f)
                    tvView.setShapeBackgroundColorRes(R.color.color_f4f6fa)
                }

                override fun onMutualFollowed(tvView: ShapeTextView, targetUserId: String) {
                    tvView.text = "互相关注"
                    tvView.setTextColorRes(R.color.color_aab4c3)
                    tvView.setShapeBorderWidthRes(R.color.color_d1d9e5, 0.5f)
                    tvView.setShapeBackgroundColorRes(R.color.color_f4f6fa)
                }
            })
        }

    }

    companion object {

        /**
         * A null context does nothing, and a null id is still stored as the extra.
         */
        fun start(context: Context?, id: String? = null) {
            if (context == null) return
            val intent = Intent(context, MyFollowActivity::class.java)
            intent.putExtra("id", id)
            context.handleIntent(intent)
        }

    }

}
