/*
 * Orders fraction entries highest num first by handing compareValues its arguments swapped.
 */
package com.solvotec.taluo.function.user.home

class FractionComparator : Comparator<FortuneBean.FractionBean> {
    override fun compare(o: FortuneBean.FractionBean, o1: FortuneBean.FractionBean): Int {
        return compareValues(o1.num, o.num)
    }

}
