/*
 * Both listeners pass the item's data as Any, so a receiver casts it according to the action code
 * or request code it handles.
 */
package listener

/** An action on a list item: a code telling which action, the item's position and its data. */
fun interface OnItemActionListener {
    fun onAction(type: Int, position: Int, data: Any)
}

typealias ItemActionListener = OnItemActionListener

/** A picked result for the item at [position], with the request code it was asked for. */
fun interface OnActivityResultListener {
    fun onActivityResult(requestCode: Int, position: Int, data: Any)
}
