/*
 * Click handler that opens MasterDetailActivity for the bound record's adminid, using the clicked
 * view's context.
 */
package com.solvotec.taluo.function.user.my.consult

import android.view.View
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity

class AdminClickListener(val dto: UserMyConsultListDto) : (View)->Unit {

    override fun invoke(view: View) {
        MasterDetailActivity.start(view.context, dto.adminid)
    }
}
