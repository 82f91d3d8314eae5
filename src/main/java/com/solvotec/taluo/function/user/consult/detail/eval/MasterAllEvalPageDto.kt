/*
 * A page response that also carries bottom_num as an optional string.
 */
package com.solvotec.taluo.function.user.consult.detail.eval

import com.solvotec.taluo.network.net.BaseResPageDto

class MasterAllEvalPageDto<T> : BaseResPageDto<T>() {
    var bottom_num: String? = null
}
