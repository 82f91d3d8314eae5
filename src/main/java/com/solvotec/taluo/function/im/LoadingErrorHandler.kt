/*
 * Error handler for the activity call flow: any API error dismisses its loading dialog, if shown,
 * and returns false.
 */
package com.solvotec.taluo.function.im

import app.gifdialog.GifLoadingDialog

import errors.ApiException
import errors.ErrorHandler

class LoadingErrorHandler(private val gifLoadingDialog: GifLoadingDialog) : ErrorHandler {
    override fun handle(throwable: ApiException): Boolean {
        gifLoadingDialog.dismissIfShowing()
        return false
    }
}
