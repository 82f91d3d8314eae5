/*
 * Share callbacks with empty defaults; override only the needed events.
 */
package app.share

import android.app.Dialog

abstract class ShareListener {
    open fun onShareResult(dialog: Dialog, id: String, shareState: String) {

    }

    open fun onShareClick(dialog: Dialog, id: String) {

    }
}
