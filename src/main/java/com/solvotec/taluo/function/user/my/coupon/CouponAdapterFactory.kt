/*
 * Singleton factory whose invoke builds a fresh MyCouponListAdapter, used as a lazy initializer.
 */
package com.solvotec.taluo.function.user.my.coupon

import com.solvotec.taluo.function.user.my.adapter.MyCouponListAdapter

internal object CouponAdapterFactory :()-> MyCouponListAdapter{
    override fun invoke(): MyCouponListAdapter {
        return MyCouponListAdapter()
    }
}
