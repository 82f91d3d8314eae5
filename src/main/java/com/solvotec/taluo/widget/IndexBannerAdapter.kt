/*
 * Banner adapter that shows each BannerDto as a full-size, center-cropped image and routes taps
 * through AppRouter using the item's url, apptype and appparam.
 */
package com.solvotec.taluo.widget

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solvotec.taluo.dto.BannerDto
import com.solvotec.taluo.utils.ImageLoadUtils
import com.youth.banner.adapter.BannerAdapter
import com.calrolor.baselib.utils.setThrottledClickListener as setOnViewClickListener
import app.router.AppRouter

/**
 * 首页广告数据
 */
class IndexBannerAdapter(
        datas: List<BannerDto>
) : BannerAdapter<BannerDto, IndexBannerAdapter.BannerViewHolder>(datas) {

    override fun onBindView(holder: BannerViewHolder, data: BannerDto, position: Int, size: Int) {
        ImageLoadUtils.loadImage(holder.imageView, data.imgurl)
        // The throttled click listener is set again on every bind, so a recycled holder always
        // routes to its current item.
        holder.itemView.setOnViewClickListener {
            AppRouter.navigate(it.context, data.url, data.apptype, data.appparam)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Built in code with no layout file; the ImageView serves as both the itemView and the
        // holder's image field.
        return BannerViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

    }

}
