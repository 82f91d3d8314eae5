/*
 * Two-button dialog callbacks that dismiss the dialog unless overridden.
 */
package app.dialog

import android.app.Dialog

abstract class DialogClickListener {
    open fun onLeftClick(dialog: Dialog) {
        dialog.dismiss()
    }

    open fun onRightClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
