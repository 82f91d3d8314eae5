/*
 * Hosts a three-tab screen of the user's questions (all, in progress, completed), with a tab
 * layout linked to a ViewPager2. The launcher writes the starting tab into the intent, and
 * initialIndex reads it back. initView builds the tabs, the pager adapter and the link between
 * them, then jumps to that tab. Each page is a MyQuestionFragment built with its own tab index.
 */
package com.solvotec.taluo.function.user.my.question

import android.content.Context
import android.content.Intent
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.calrolor.baselib.utils.addTextTab as addTabText
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.databinding.ActivityBaseTablePageBinding
import io.rong.callkit.R
import app.router.RouterIntentHandler
import util.orDefault

/**
 * @Desc：我的提问
 */
class MyQuestionActivity : AppBaseActivity<ActivityBaseTablePageBinding>(R.layout.activity_base_table_page) {

    companion object Launcher {
        fun start(context: Context?, index: Int? = null) {
            if (context == null) {
                return
            }
            val intent = Intent(context, MyQuestionActivity::class.java)
            // A null index is stored as 0, so by default the screen opens on the all tab.
            intent.putExtra("index", index.orDefault(0))
            RouterIntentHandler.handleIntent(context, intent)
        }
    }

    val initialIndex by lazy {
        intent.getIntExtra("index", 0)
    }

    val allTabFragment: MyQuestionFragment by lazy {
        MyQuestionFragment.newInstance(0)
    }
    val inProgressTabFragment: MyQuestionFragment by lazy {
        MyQuestionFragment.newInstance(1)
    }
    val doneTabFragment: MyQuestionFragment by lazy {
        MyQuestionFragment.newInstance(2)
    }

    override fun initData() {

    }

    override fun initView() {
        binding.titleBar.setTitleTxt("我的提问")
        binding.loadView.showContent()

        binding.tabLayout.addTabText("全部", R.color.color_333)
        binding.tabLayout.addTabText("进行中", R.color.color_666)
        binding.tabLayout.addTabText("已完成", R.color.color_666)

        // With three pages and a limit of three, every tab's fragment stays alive once it has been
        // created.
        binding.viewPager.offscreenPageLimit = 3

        val pagerAdapter = object : FragmentStateAdapter(this@MyQuestionActivity) {
            override fun getItemCount() = 3
            // Any position other than 1 or 2 falls back to the all-tab fragment.
            override fun createFragment(position: Int) = when (position) {
                1 -> {
                    inProgressTabFragment
                }

                2 -> {
                    doneTabFragment
                }

                else -> {
                    allTabFragment
                }
            }
        }
        binding.viewPager.adapter = pagerAdapter

        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        // This runs after the adapter is set. ViewPager2 clamps an index outside 0..2 to the
        // nearest page, so a bad extra still lands on a real tab.
        binding.viewPager.setCurrentItem(initialIndex)
    }
}
