/*
 * Read-only access to an item count and to the item at a position.
 */
package app.items;

public interface ItemProvider {
    int size();
    Object getItem(int position);
}
