/*
 * Lazy initializer for the overdue screen's second tab, a fragment of type 2.
 */
package com.solvotec.taluo.function.user.my.coupon

/*
* 卡券类型为 2 的列表页
* */
internal object UsedCouponFragmentFactory:()->OverdueCouponListFragment{
    override fun invoke(): OverdueCouponListFragment {
        return OverdueCouponListFragment.newInstance(2)
    }
}
