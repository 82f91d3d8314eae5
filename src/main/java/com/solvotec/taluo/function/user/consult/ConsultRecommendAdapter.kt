/*
 * Feeds a banner carousel with rounded avatar images of recommended masters. onCreateHolder builds
 * each item as a full-size ShapeImageView with a white border, and onBindView loads the master's
 * headpic into it.
 */
package com.solvotec.taluo.function.user.consult

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jalriren.libx.adapter.xutil.XRvViewHolder
import com.jalriren.libx.widget.shape.ShapeImageView
import com.solvotec.taluo.utils.loadImage
import com.youth.banner.adapter.BannerAdapter
import androidutil.DimenUtils
import io.rong.callkit.R

class ConsultRecommendAdapter : BannerAdapter<ConsultIndexDto.MasterDto, XRvViewHolder>(mutableListOf()) {
    /**
     * Exposes the banner library's backing list so callers can read the masters currently shown.
     */
    val masters get() = mDatas
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): XRvViewHolder {
        return XRvViewHolder(parent.context, ShapeImageView(parent.context).apply {
            // A large corner radius plus 1dp padding on every side leaves room for the 1px border
            // drawn around the image.
            setShapeCorners(100f)
            setPaddingRelative(
                DimenUtils.dp2px(context, 1f),
                DimenUtils.dp2px(context, 1f),
                DimenUtils.dp2px(context, 1f),
                DimenUtils.dp2px(context, 1f)
            )
            setShapeBorderWidth(R.color.color_fff, 1f)
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindView(holder: XRvViewHolder, data: ConsultIndexDto.MasterDto?, position: Int, size: Int) {
        // A null entry returns early, so a recycled view keeps whatever image it last showed.
        if (data == null) return
        (holder.itemView as? ShapeImageView)?.let {
            it.loadImage(data.headpic, 25f, 25f, true)
        }
        holder.itemView.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {

    }
}
