/*
 * On an API error while opening a conversation, this handler dismisses the loading dialog, reports
 * false to the optional result consumer and returns false.
 */
package com.solvotec.taluo.function.im

import app.gifdialog.GifLoadingDialog

import errors.ApiException
import errors.ErrorHandler

import callback.ValueConsumer

class StartConversionErrorHandler(
    private val gifLoadingDialog: GifLoadingDialog,
    private val onResult: ValueConsumer<Boolean>?
) : ErrorHandler {
    override fun handle(throwable: ApiException): Boolean {
        gifLoadingDialog.dismissIfShowing()
        onResult?.accept(false)
        return false
    }
}
