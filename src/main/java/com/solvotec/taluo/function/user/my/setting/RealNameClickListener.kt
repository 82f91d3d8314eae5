/*
 * Click handler as a (View) -> Unit object that opens real-name authentication from the clicked
 * view's context.
 */
package com.solvotec.taluo.function.user.my.setting

import android.view.View
import com.solvotec.taluo.function.user.my.setting.authentication.RealNameAuthenticationActivity

internal object RealNameClickListener : (View) -> Unit {
  override fun invoke(view: View) {
    RealNameAuthenticationActivity.start(view.context)
  }
}
