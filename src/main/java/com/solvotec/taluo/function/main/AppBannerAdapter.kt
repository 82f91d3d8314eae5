/*
 * Feeds a banner carousel with one image per BannerDto and sends taps through AppRouter using the
 * item's url, apptype and appparam. The adapter starts with an empty list, and getDatas returns
 * the base adapter's own list object so callers can fill or change it.
 */
package com.solvotec.taluo.function.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solvotec.taluo.dto.BannerDto
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader
import com.youth.banner.adapter.BannerAdapter
import image.GlideOptions
import app.router.AppRouter

class AppBannerAdapter(
    private val widthDp: Float = 0f, //图片宽度
    private val heightDp: Float = 0f //图片高度
) : BannerAdapter<BannerDto, AppBannerAdapter.BannerViewHolder>(mutableListOf()) {

    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * 图片的点击
     */
    private fun onBannerClick(dto: BannerDto?, view: View) {
        dto?.let {
            AppRouter.navigate(view.context, it.url, it.apptype, it.appparam)
        }
    }

    fun getDatas(): MutableList<BannerDto> {
        return mDatas
    }

    /**
     * The constructor's widthDp and heightDp go to the loader unchanged, and both default to 0.
     */
    override fun onBindView(holder: BannerViewHolder, dto: BannerDto?, position: Int, size: Int) {
        ImageLoader.loadImage(
            holder.imageView, dto?.imgurl, widthDp, heightDp,
            false, false, GlideOptions().apply { applyDefaultStyle() }
        )
        // The listener is replaced on every bind so a recycled page opens the banner it now shows,
        // and a null dto makes the tap do nothing.
        holder.itemView.setOnClickListener {
            onBannerClick(dto, it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // -1 is MATCH_PARENT on both axes, so the image fills the whole page.
        imageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return BannerViewHolder(imageView)
    }
}
