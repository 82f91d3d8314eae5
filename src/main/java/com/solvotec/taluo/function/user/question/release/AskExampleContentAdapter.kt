/*
 * Binds each example question row: the title, and on the button the total followed by "人提问", with
 * a null title or total shown as empty. Only the row whose position equals selectedPosition gets
 * the main_title_font color; every other row gets font_c3c3c3.
 */
package com.solvotec.taluo.function.user.question.release

import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemAskExampleContentBinding
import util.orDefault

class AskExampleContentAdapter: XRvBindingFunAdapter<AskExampleTabDto.AskExampleTabListDto>(R.layout.u_item_ask_example_content) {
    private var selectedKey = ""

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: AskExampleTabDto.AskExampleTabListDto) {
        val view = holder.binding as UItemAskExampleContentBinding
        view.contentText.text = data.title.orDefault("")
        view.exampleButton.text = "${data.total.orDefault("")}人提问"
        if (position == selectedPosition) {
            view.contentText.setTextColorRes(R.color.main_title_font)
        } else {
            view.contentText.setTextColorRes(R.color.font_c3c3c3)
        }
    }
}
