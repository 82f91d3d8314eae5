/*
 * Full-screen pager that shows a list of album items with MultiMediaAdapter, opening at a chosen
 * index. Callers go through start or its helpers, which put the list as JSON in the "data" extra
 * and the position in "index". The activity parses both lazily on first use. initView wires the
 * adapter, indicator and page listener; initData pushes the parsed list and jumps to the index.
 * Playing videos are released on page scroll, page selection and onPause.
 */
package com.solvotec.taluo.function.multi

import json.JsonUtil
import android.content.Context
import android.content.Intent
import android.view.View
import cn.jzvd.Jzvd
import com.solvotec.taluo.R
import com.solvotec.taluo.base.AppBaseActivity
import com.solvotec.taluo.bean.AppAlbumBean
import com.solvotec.taluo.databinding.BActivityMultiMediaSwitchPageBinding
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import util.orDefault
import androidutil.orEmptyList

class MultiMediaSwitchPageActivity : AppBaseActivity<BActivityMultiMediaSwitchPageBinding>(R.layout.b_activity_multi_media_switch_page) {

    private val adapter: MultiMediaAdapter by lazy {
        // Starts empty; the banner receives the real list through setDatas in initData.
        MultiMediaAdapter(ArrayList())
    }

    private val dataList: List<AppAlbumBean> by lazy {
        // A missing or empty extra yields an empty list without calling the parser.
        val dataStr = intent.getStringExtra("data")
        if (dataStr.isNullOrEmpty()) {
            ArrayList()
        } else {
            JsonUtil.parseList(dataStr, AppAlbumBean::class.java).orEmptyList()
        }
    }

    private val index: Int by lazy {
        // getIntExtra already returns 0 when the extra is absent.
        intent.getIntExtra("index", 0).orDefault(0)
    }

    override fun initData() {
        binding.banner.setDatas(dataList)
        // Passing false jumps straight to the page with no scroll animation.
        binding.banner.setCurrentItem(index, false)
        binding.banner.setIndicatorPageChange()
    }

    override fun initView() {
        binding.backIv.setOnClickListener(::onBackClicked)
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(adapter)
            .setIndicator(RectangleIndicator(this))
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Releasing on every scroll callback, not only on selection, stops a video as
                    // soon as the user starts dragging.
                    Jzvd.releaseAllVideos()
                }

                override fun onPageSelected(position: Int) {
                    Jzvd.releaseAllVideos()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    companion object {

        /**
         * A null context starts nothing. The list goes into the intent as a JSON string, and index
         * chooses the first page shown.
         */
        fun start(context: Context?, list: List<AppAlbumBean>, index: Int = 0) {
            context?.startActivity(Intent(context, MultiMediaSwitchPageActivity::class.java)
                .apply {
                    putExtra("data", JsonUtil.toJson(list))
                    putExtra("index", index)
                })
        }

        fun startWithImage(context: Context?, imageUrl: String?) {
            context ?: return
            if (imageUrl.isNullOrEmpty()) {
                return
            }
            // Type "1" makes the adapter show this as an image; a null or empty URL returns before
            // anything is started.
            start(context, arrayListOf(AppAlbumBean("1", imageUrl, imageUrl)))
        }

        fun startWithImageRes(context: Context?, res: Int?) {
            context ?: return
            res ?: return
            // A null res returns early; type "1" makes the adapter treat the single item as an
            // image.
            start(context, arrayListOf(AppAlbumBean("1", res)))
        }

        fun startWithVideo(context: Context?, url: String?, localUrl: String?) {
            context ?: return
            if (url.isNullOrEmpty()) {
                return
            }
            // Type "2" makes the adapter show a video, which plays localUrl when it is non-empty
            // and url otherwise.
            start(context, arrayListOf(AppAlbumBean("2", "", url, localUrl)))
        }
    }
}
