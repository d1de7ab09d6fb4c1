package app.post.android.core.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * This utility use `equals` for items on RecyclerView
 */
class DiffUtilCallbackEquals<T : Any> : DiffUtil.ItemCallback<T>() {
  /**
   * Identity and contents both use equals, so an edited item is seen as a removal plus an
   * insertion, never an in-place change.
   */
  override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

  override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
