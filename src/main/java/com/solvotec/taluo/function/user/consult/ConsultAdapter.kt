/*
 * Binds one consult-master row from a ConsultListDto into the item layout: avatar, online state,
 * name, tag icon, label list, expertise, a span line with consult count and years, promo tags,
 * first comment, price and a click that opens the master detail. The work lives in the companion's
 * bind, so it can be called without an adapter instance, and onBindData only forwards to it. Views
 * are recycled, so each branch sets visibility and text itself rather than relying on the layout's
 * defaults.
 */
package com.solvotec.taluo.function.user.consult

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.getViewColor as colorOf
import com.calrolor.baselib.utils.setLinearLayoutManager as linearLayout
import com.calrolor.baselib.utils.setStrikeThrough as strikeThrough
import com.calrolor.baselib.utils.setVisibleOrGone as visible
import com.calrolor.baselib.utils.bindAdapter as withAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemConsultMasterBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.user.consult.adapter.MasterTagAdapter
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.utils.RoundBean
import com.solvotec.taluo.utils.SpanUtils
import com.solvotec.taluo.utils.loadImage

import java.math.BigDecimal

import com.calrolor.baselib.utils.setThrottledClickListener as onClick
import util.orDefault
import util.toIntOrDefault

class ConsultAdapter : XRvBindingPureDataAdapter<ConsultListDto>(R.layout.u_item_consult_master) {
    companion object {
        /**
         * Each call rewrites every view, so a holder reused for another row keeps nothing from the
         * previous row except the label adapter.
         */
        fun bind(holder: XRvBindingHolder, position: Int, data: ConsultListDto) {
            holder.getBinding<UItemConsultMasterBinding>().apply {
                avatarView.loadImage(data.headpic, 88f, 116f, RoundBean.of(6f))
                // Only the exact string "1" counts as online; null or any other value hides both
                // the label and the dot.
                onlineView.visible(data.is_active == "1")
                onlineDotView.visible(data.is_active == "1")
                nameView.text = data.nickname.orDefault("")
                // Tags "1" to "5" pick an icon; any other value, null included, sets the
                // transparent resource so an icon left from a recycled row is cleared.
                tagIconView.setImageResource(
                    when (data.tag) {
                        "1" -> R.mipmap.u_ic_home_consult_tag_hot
                        "2" -> R.mipmap.u_ic_home_consult_tag_new
                        "3" -> R.mipmap.u_ic_home_consult_tag_good
                        "4" -> R.mipmap.u_ic_home_consult_tag_top
                        "5" -> R.mipmap.u_ic_home_consult_tag_god
                        else -> R.color.transparent
                    }
                )

                // The label adapter and layout manager are created once per holder; later binds
                // reuse that adapter and only replace its data.
                if (tagRecyclerView.adapter == null) {
                    tagRecyclerView.withAdapter(MasterTagAdapter()).linearLayout(0)
                }
                (tagRecyclerView.adapter as? MasterTagAdapter)?.setDatas(data.taLuoLabel)
                // The label list and its background shape are shown together, only when
                // taluo_label is neither null nor empty.
                tagRecyclerView.visible(!data.taluo_label.isNullOrEmpty())
                shapeView.visible(!data.taluo_label.isNullOrEmpty())

                // Commas become slashes, so an expertise of "a,b" is shown after the prefix as
                // "a/b".
                expertiseView.text =
                    "擅长领域：${
                        data.expeitise.orDefault("").replace(",", "/")
                    }"
                expertiseView.visible(!data.expeitise.isNullOrEmpty())


                // Segments are added to the SpanUtils builder and only reach priceSpanView at
                // create(); the count segment needs anum to be non-empty and not "0", with the
                // number bold in base black.
                val priceSb = SpanUtils.with(priceSpanView)
                if (!data.anum.isNullOrEmpty() && data.anum != "0") {
                    priceSb.append(data.anum.orDefault("")).setBold(true)
                        .setForegroundColor(priceSpanView.colorOf(R.color.baseBlack))
                    priceSb.append("人咨询")
                }
                // A year value that is not above zero after toIntOrDefault(0) skips the whole
                // years segment.
                if (data.taluo_year.toIntOrDefault(0) > 0) {
                    // The dot goes in only if the count segment already wrote text, so with anum
                    // "12" and year "3" both parts appear joined by a dot, while a year on its own
                    // has no leading separator.
                    if (priceSb.get().isNotEmpty()) {
                        priceSb.append("·")
                    }
                    priceSb.append("从业")
                    priceSb.append(data.taluo_year.orDefault("")).setBold(true)
                        .setForegroundColor(priceSpanView.colorOf(R.color.baseBlack))
                    priceSb.append("年")
                }
                priceSb.create()

                //是否隐藏tag标签
                if (data.minutes == "1" || LocalUserInfoDto.isNew()) {
                    // The free-minutes promo applies when minutes is "1" or the local user is new,
                    // and it wins over half price; the half-price pair shows only otherwise.
                    freeView.visible(true)
                    halfPriceTagView.visible(true)

                    freeView.text = "限时"
                    halfPriceTagView.text = "前5分钟免费"
                } else {
                    //是否显示半价tag
                    if (data.half_price == "1") {
                        freeView.visible(true)
                        halfPriceTagView.visible(true)
                        freeView.text = "无门槛"
                        halfPriceTagView.text = "半价咨询"
                    } else {
                        freeView.visible(false)
                        halfPriceTagView.visible(false)
                    }
                }
                // The comment icon and text show when the list is non-empty; the text is the first
                // entry's content, or empty.
                commentIconView.visible(!data.comment.isNullOrEmpty())
                commentView.visible(!data.comment.isNullOrEmpty())
                commentView.text =
                    data.comment?.getOrNull(0)?.content.orDefault("")

                // Half price divides price by 2 exactly, e.g. "99" gives 49.5 then "49.5"; a null
                // or non-numeric price throws here.
                if (data.half_price == "1") {
                    priceView.text =
                        BigDecimal(data.price).divide(BigDecimal("2"))
                            .toFloat().toString()
                    originalPriceView.text = "¥${data.price.orDefault("")}"
                } else {
                    priceView.text = data.price.orDefault("")
                }
                // The struck-through original price is visible only for half-price rows, next to
                // the halved current price.
                originalPriceView.visible(data.half_price == "1")
                originalPriceView.strikeThrough()
                // The listener is set again on every bind, so the click uses the userid of the row
                // currently bound.
                holder.itemView.onClick {
                    MasterDetailActivity.start(it.context, data.userid)
                }
            }
        }
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: ConsultListDto) {
        bind(holder, position, data)
    }
}
