/*
 * Success consumer that discards every response, whatever its code, message or data.
 */
package com.solvotec.taluo.receiver

import com.solvotec.taluo.network.net.BaseResDto
import io.reactivex.functions.Consumer

internal object SubscribeSuccessAction : Consumer<BaseResDto<*>> {
    override fun accept(resDto: BaseResDto<*>) {
        // ignore
    }
}
