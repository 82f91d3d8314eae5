/*
 * Forwards a chip tap to the divination method row's click handler after hiding the keyboard, so
 * both open the same page.
 */
package com.solvotec.taluo.function.master.my.info

import android.view.View
import com.solvotec.taluo.utils.KeyboardUtils

class MethodClickListener(private val fragment: EditMasterInfoHomepageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        KeyboardUtils.hideKeyboard(fragment.activity)
        fragment.binding.divinationMethodTv.performClick()
    }
}
