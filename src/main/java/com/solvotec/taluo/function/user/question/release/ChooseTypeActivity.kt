/*
 * Builds the question-release screen, with two ViewPager2 tabs: a common question page and an
 * assign-master page. Content, anonymity, type and images are read from intent extras and handed
 * to both fragments in initData. After that, the price list for the question's category is fetched
 * and given to the common page. A failed price request can be retried from the load view.
 */
package com.solvotec.taluo.function.user.question.release

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.UActivityChooseTypeBinding
import com.solvotec.taluo.function.user.my.dialog.TextTipsPopup
import com.solvotec.taluo.function.user.question.dto.TarotDTO
import com.solvotec.taluo.widget.LoadView
import errors.ErrorConsumer
import util.orDefault
import api.ConsultRepository
import json.JsonUtil
import androidutil.DimenUtils as RxUtil

class ChooseTypeActivity : AppBaseActivity<UActivityChooseTypeBinding>(R.layout.u_activity_choose_type) {

    companion object {

    }

    private val mQuestionContent: String by lazy {
        intent.getStringExtra("question_content").orDefault("")
    }
    /**
     * Anonymity and question type both fall back to 1 when their extras are absent.
     */
    private val anonymity: Int by lazy {
        intent.getIntExtra("question_anonymity", 1)
    }
    private val questionType: Int by lazy {
        intent.getIntExtra("question_type", 1)
    }
    private val mQuestionImg: List<TarotDTO> by lazy {
        // An absent or unparseable image extra yields an empty list, because orEmpty covers a null
        // result from the parser.
        JsonUtil.parseList(intent.getStringExtra("question_img").orDefault(""), TarotDTO::class.java).orEmpty()
    }

    val commonFragment by lazy {
        // FragmentStateAdapter tags fragments "f" plus the item id, which by default is the
        // position. After recreation the restored fragment is found and reused, and the data set
        // in initData reaches the instance actually shown.
        supportFragmentManager.findFragmentByTag("f0") as? CommonQuestionFragment
            ?: CommonQuestionFragment.newInstance()
    }
    val assignFragment by lazy {
        supportFragmentManager.findFragmentByTag("f1") as? AssignMasterFragment
            ?: AssignMasterFragment.create()
    }

    override fun initView() {
        // A limit of 2 keeps both pages alive while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.viewPager.setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        commonFragment
                    }
                    1 -> {
                        assignFragment
                    }
                    else -> {
                        // Only positions 0 and 1 exist, matching getItemCount.
                        throw RuntimeException("下标异常了")
                    }
                }
            }
        })
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        binding.loadView.setOnStateListener(object : LoadView.OnStateListener {
            override fun onRetry() {
                requestPrice()
            }
        })
    }

    override fun initData() {
        // The tip anchored to tv2 is posted after a 200 ms delay rather than shown at once.
        RxUtil.delay(this, { _ ->
            TextTipsPopup.show(this, binding.tv2, "在这里可指定老师获得解答", 2000L, null, -12.0f)
        }, 200)
        commonFragment.setQuestionInfo(
            mQuestionContent,
            anonymity,
            questionType,
            mQuestionImg
        )
        assignFragment.setQuestionData(
            mQuestionContent,
            anonymity,
            questionType,
            mQuestionImg
        )
        requestPrice()
    }

    private fun requestPrice() {
        // The category is the question type as a string. cateid "1" supplies the card price list
        // and "2" the dice list. Any other cateid sets no list but still shows the content.
        ConsultRepository.getQuestionListByCate(this, questionType.toString())
            .subscribe({ dto ->
                when (dto.dataDto.cateid) {
                    //牌
                    "1" -> {
                        commonFragment.setTypeList(dto.dataDto.price?.card?.toMutableList())
                    }
                    //骰子
                    "2" -> {
                        commonFragment.setTypeList(dto.dataDto.price?.dice?.toMutableList())
                    }
                }
                binding.loadView.showContent()
            }, ErrorConsumer(binding.loadView))
    }
}
