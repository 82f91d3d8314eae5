/*
 * Holds one nullable QQ card string, null unless set at construction.
 */
package com.solvotec.taluo.function.main.login

data class QQInfoBean(
    var qqCard: String? = null,
)
