/*
 * Holds an empty marker type that the ranking list places first as its head row.
 */
package com.solvotec.taluo.function.user.my.sign

class SignBean {
    class SignRankingHeadBean
}
