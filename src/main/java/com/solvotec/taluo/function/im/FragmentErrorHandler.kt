/*
 * Error handler that dismisses its loading dialog, if it is showing, on any API error and then
 * returns false.
 */
package com.solvotec.taluo.function.im

import app.gifdialog.GifLoadingDialog

import errors.ApiException
import errors.ErrorHandler

class FragmentErrorHandler(private val gifLoadingDialog: GifLoadingDialog) : ErrorHandler {
    override fun handle(throwable: ApiException): Boolean {
        gifLoadingDialog.dismissIfShowing()
        return false
    }
}
