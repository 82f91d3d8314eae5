/*
 * Logs a failed token request under the RongYunImHelper tag and returns false, with no retry.
 */
package com.solvotec.taluo.function.im

import errors.ApiException
import errors.ErrorHandler

import app.common.Logger

class TokenErrorHandler : ErrorHandler {
    override fun handle(throwable: ApiException): Boolean {
        Logger.logDebug("RongYunImHelper", "token_error:${throwable}")
        return false
    }
}
