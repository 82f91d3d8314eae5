/*
 * Binds a list of ShareFuncBean items to rows of the u_item_dialog_share_func layout, showing each
 * item's drawable and title.
 */
package com.solvotec.taluo.function.main.share

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemDialogShareFuncBinding
import util.StringUtils

class ShareFuncAdapter : XRvBindingPureDataAdapter<ShareFuncBean>(R.layout.u_item_dialog_share_func) {

    /**
     * The cast to UItemDialogShareFuncBinding holds only because the constructor passes the
     * matching layout resource.
     */
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: ShareFuncBean) {
        (holder.getBinding() as UItemDialogShareFuncBinding).run {
            iconView.setImageResource(data.ico)
            // An empty string is the fallback passed for the title.
            labelView.text = StringUtils.orDefault(data.title, "")
        }
    }
}
