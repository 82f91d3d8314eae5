/*
 * Binds each recharge package into a grid cell: the coin amount with a 星币 suffix, the price with a
 * ¥ prefix, the bonus text, and an optional title that is hidden when empty. The cell at the
 * adapter's selectedPosition, which MyXbActivity sets, gets an orange border on a white
 * background; every other cell is drawn flat grey. The default badge is shown only when default
 * equals "1".
 */
package com.solvotec.taluo.function.user.my.xb

import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemMyXbGoodsBinding
import com.solvotec.taluo.function.user.my.dto.MyXbInfoListDto
import util.orDefault

/**
 * 我的星币充值商品列表Adapter
 */
class MyXbGoodsAdapter : XRvBindingFunAdapter<MyXbInfoListDto.MyXbInfoDto>(R.layout.u_item_my_xb_goods) {

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: MyXbInfoListDto.MyXbInfoDto) {

        val binding = holder.binding as UItemMyXbGoodsBinding
        binding.moneyText.text = "${data.money.orDefault("")}星币"
        binding.priceText.text = "¥${data.payfee.orDefault("")}"
        binding.giveText.text = data.give
        binding.titleText.text = data.title.orDefault("")
        binding.titleText.setVisibleOrGone(!data.title.isNullOrEmpty())
        if (position == selectedPosition) {
            binding.contentLayout.setShapeBorderWidthRes(R.color.color_f9961e, 1f)
            binding.contentLayout.setShapeBackgroundColorRes(R.color.color_fff)
        } else {
            binding.contentLayout.setShapeBorderWidthRes(R.color.color_f4f4f4, 1f)
            binding.contentLayout.setShapeBackgroundColorRes(R.color.color_f4f4f4)
        }
        binding.defaultTagView.setVisibleOrGone(data.default == "1")
    }
}
