/*
 * Binds each FuncBean into a function row with its icon resource, title and description, and sends
 * a tap on the row through AppRouter using the bean's appType.
 */
package com.solvotec.taluo.function.master.my

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.bean.FuncBean
import com.solvotec.taluo.databinding.UItemMyFuncBinding
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener
import app.router.AppRouter

class MasterMyFuncAdapter : XRvBindingPureDataAdapter<FuncBean>(R.layout.u_item_my_func) {
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: FuncBean) {
        val binding = holder.binding as UItemMyFuncBinding

        // img is used as a resource id, not a url, and the call kit's transparent color is the
        // value given to orDefault for it.
        binding.iconView.setImageResource(data.img.orDefault(io.rong.callkit.R.color.transparent))
        binding.titleText.text = data.title.orDefault("")
        binding.descText.text = data.desc.orDefault("")

        holder.itemView.setThrottledClickListener {
            AppRouter.route(it.context, data.appType)
        }
    }

}
