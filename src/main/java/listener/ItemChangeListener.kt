/*
 * A fun interface, so a lambda taking the position and the item can implement it.
 */
package listener

/** An item of a list was changed or chosen: its position and the value it hands on. */
fun interface ItemChangeListener<T> {
    fun onItemChanged(position: Int, item: T)
}
