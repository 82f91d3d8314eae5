/*
 * Lazy initializer for the overdue screen's first tab, a fragment of type 1.
 */
package com.solvotec.taluo.function.user.my.coupon

/*
* 卡券类型为 1 的列表页
* */
internal object UnusedCouponFragmentFactory :()->OverdueCouponListFragment{
    override fun invoke(): OverdueCouponListFragment  {
        return OverdueCouponListFragment.newInstance(1)
    }
}
