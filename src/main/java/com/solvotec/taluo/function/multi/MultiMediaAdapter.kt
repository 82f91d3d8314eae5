/*
 * Shows album items in a banner, each page either a zoomable image or a video player, chosen by
 * the item's type string. getItemViewType maps that string to a view type, onCreateHolder builds a
 * full-size view for it, and onBindView fills the view. Every step looks the item up through
 * getRealData(position). An image comes from a resource id when one is set. Otherwise Glide
 * downloads it to a file first, so the scale view can open it by URI.
 */
package com.solvotec.taluo.function.multi

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import cn.jzvd.JzvdStd
import com.jalriren.libx.adapter.xutil.XRvViewHolder
import com.solvotec.taluo.bean.AppAlbumBean
import com.solvotec.taluo.utils.loadCornerImage
import com.solvotec.taluo.utils.loadImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.youth.banner.adapter.BannerAdapter
import util.orDefault
import java.io.File

class MultiMediaAdapter(list: List<AppAlbumBean>) :
    BannerAdapter<AppAlbumBean, XRvViewHolder>(list) {

    companion object {
        /**
         * View type constants; 0 is used for any unrecognised type, and that type gets an empty
         * Space.
         */
        private const val TYPE_IMG = 1
        private const val TYPE_VIDEO = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Example: type "1" gives TYPE_IMG, "2" gives TYPE_VIDEO, and "3" or null gives 0.
        return when (getRealData(position).type) {
            "1" -> TYPE_IMG
            "2" -> TYPE_VIDEO
            else -> 0
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): XRvViewHolder {
        val view = when (viewType) {
            TYPE_IMG -> {
                // SubsamplingScaleImageView decodes large images in tiles, so they can be zoomed
                // without loading the whole bitmap.
                SubsamplingScaleImageView(parent.context)
            }
            TYPE_VIDEO -> {
                JzvdStd(parent.context)
            }
            else -> {
                // Unknown types still get a view so the holder can be created; onBindView has no
                // branch for 0, so the page stays blank.
                Space(parent.context)
            }
        }.apply {
            // MATCH_PARENT on both axes makes every page fill the banner.
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return XRvViewHolder.wrap(parent.context, view)
    }

    override fun onBindView(holder: XRvViewHolder, bean: AppAlbumBean?, position: Int, size: Int) {
        holder.also {
            // Uses the same getItemViewType(position) mapping as holder creation, so the cast
            // below matches the view built for this position.
            when (getItemViewType(position)) {
                TYPE_IMG -> {
                    (it.itemView as? SubsamplingScaleImageView)?.also { subIv ->
                        if (getRealData(position).imgRes!= null) {
                            // A resource id takes priority over the img URL when both are set.
                            subIv.setImage(ImageSource.resource( getRealData(position).imgRes!!))
                        }else {
                            // asFile() has Glide fetch the image to its disk cache and return the
                            // File, because the scale view loads from a URI or resource rather
                            // than a Drawable.
                            Glide.with(holder.itemView.context).asFile().load(getRealData(position).img)
                                .into(object : CustomTarget<File?>() {
                                    override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
                                        subIv.setImage(ImageSource.uri(Uri.fromFile(resource)))
                                    }

                                    // Left empty: this target keeps no reference of its own to
                                    // clear.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }

                                })
                        }
                    }
                }
                TYPE_VIDEO -> {
                    (it.itemView as? JzvdStd)?.apply {
                        // A non-empty localUrl is played in preference to url. Example: localUrl
                        // "" and url set means url is played.
                        if (getRealData(position).localUrl.isNullOrEmpty()) {
                            setUp(getRealData(position).url.orDefault(""), "", 0)
                        } else {
                            setUp(getRealData(position).localUrl.orDefault(""), "", 0)
                        }
                        // The back button is removed from layout, while the progress bar is hidden
                        // but still keeps its space.
                        backButton.visibility = View.GONE
                        progressBar.visibility = View.INVISIBLE
                        posterImageView.apply {
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                            // With no img, the poster is loaded from the video url itself; -1f is
                            // passed to the helper as given.
                            if (getRealData(position).img.isNullOrEmpty()) {
                                loadCornerImage(getRealData(position).url.orDefault(""), -1f)
                            } else {
                                loadImage(getRealData(position).img, -1f)
                            }
                        }
                    }
                }
            }
        }
    }
}
