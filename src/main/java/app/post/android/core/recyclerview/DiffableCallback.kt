package app.post.android.core.recyclerview

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.diff.DiffCallback

/**
 * This utility helper was use for [FastAdapter].
 */
class DiffableCallback<Item : IItem<*>> : DiffCallback<Item> {

  /**
   * Items that do not implement DiffableListItemType are never the same, so they are always
   * replaced rather than updated.
   */
  override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
    if (oldItem is DiffableListItemType && newItem is DiffableListItemType) {
      oldItem.itemIdentifier() == newItem.itemIdentifier()
    } else {
      false
    }

  override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
    if (oldItem is DiffableListItemType && newItem is DiffableListItemType) {
      // Lists are equal when they have the same size and equal elements at matching positions.
      oldItem.comparableContents() == newItem.comparableContents()
    } else {
      false
    }

  /**
   * A null payload makes RecyclerView rebind the whole row on a content change.
   */
  override fun getChangePayload(oldItem: Item, oldItemPosition: Int, newItem: Item, newItemPosition: Int): Any? = null

}
