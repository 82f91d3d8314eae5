/*
 * @JvmField makes both values readable from Java as static fields of AnimRes.
 */
package res

import com.solvotec.taluo.R

/** Short names for the animations LayoutSwitchView plays when it switches to the next item. */
object AnimRes {
    @JvmField val switchIn: Int = R.anim.layout_switch_in
    @JvmField val switchOut: Int = R.anim.layout_switch_out
}
