/*
 * Callers get the dialog so they can dismiss it after handling the value.
 */
package listener

import android.app.Dialog

/** A choice made in a dialog (e.g. the age type): the dialog and the chosen value. */
fun interface AgeSelectListener<T> {
    fun onSelected(dialog: Dialog, t: T)
}
