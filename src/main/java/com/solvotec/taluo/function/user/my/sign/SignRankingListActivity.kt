/*
 * Shows the sign-in ranking. initData fetches the user's ranking, and on success bindRanking fills
 * the list and the user's own summary row. On failure, the load view shows the error. The share
 * button reuses the share data saved from the last response.
 */
package com.solvotec.taluo.function.user.my.sign

import android.content.Context
import android.content.Intent
import com.calrolor.baselib.utils.bindAdapter
import com.calrolor.baselib.utils.setLinearLayoutManager
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.bean.ShareDto
import com.solvotec.taluo.databinding.UActivitySignRankingListBinding
import com.solvotec.taluo.network.net.BaseResDto
import com.solvotec.taluo.utils.loadCircle
import errors.ApiException
import errors.ErrorConsumer
import errors.ErrorHandler
import app.dialog6.ShareDialog
import api.UserApi
import util.orDefault
import androidutil.orEmptyList

class SignRankingListActivity :
    AppBaseActivity<UActivitySignRankingListBinding>(R.layout.u_activity_sign_ranking_list) {
    private val adapter by lazy { SignRankingListAdapter() }
    private val shareDialog by lazy { ShareDialog(this) }
    private var shareDto: ShareDto? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SignRankingListActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * This is kept in the companion and takes the activity explicitly. with(activity) then
         * gives it access to the activity's private adapter, binding and shareDto.
         */
        private fun bindRanking(
            activity: SignRankingListActivity, result: BaseResDto<SignRankingListDto>
        ) = with(activity) {
            val dto = result.dataDto

            // Stays null until a response arrives, or when the response has no share block. Until
            // then the share button does nothing.
            shareDto = dto.share
            adapter.setRankingList(dto)
            adapter.addDatas(
                arrayListOf<Any>().apply {
                    add(SignBean.SignRankingHeadBean())
                    (addAll(
                        dto.list.orEmptyList()
                    ))
                }
            )
            binding.image1.loadCircle(
                dto.user?.member?.headpic,
                48f,
                48f
            )
            binding.textFirst.text = dto.user?.member?.nickname orDefault ""
            binding.textSecond.text = "累计签到" + (dto.user?.rank?.count orDefault "0") + "天"
            // A null or empty rank shows "暂未上榜". Otherwise the rank is placed between "第" and "名",
            // so rank "5" becomes "第5名".
            binding.textThird.text = if (dto.user?.rank?.rank.isNullOrEmpty()) "暂未上榜" else {
                "第" + (dto.user?.rank?.rank orDefault "") + "名"
            }

            // The content is revealed only after every field has been bound.
            binding.loadView.showContent()
        }
    }

    private fun loadRanking() {
        UserApi.instance.fetchMyRanking(this).subscribe(
            { bindRanking(this, it) },
            ErrorConsumer(object : ErrorHandler {
                override fun onError(throwable: ApiException): Boolean {
                    // Failures replace the content with the load view's error state.
                    binding.loadView.showError(throwable)
                    return false
                }
            })
        )
    }

    override fun initData() {
        loadRanking()
    }

    override fun initView() {
        binding.recyclerView.setLinearLayoutManager().bindAdapter(
            adapter
        )

        binding.imageLeft.setOnClickListener { onBackPressed() }
        binding.imageRight.setOnClickListener {
            shareDto?.let {
                shareDialog.setShareDto(it)
                shareDialog.show()
            }
        }
    }
}
