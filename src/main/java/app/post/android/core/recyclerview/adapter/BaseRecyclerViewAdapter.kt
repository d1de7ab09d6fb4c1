/*
 * Shows either data rows or one state row chosen by status, which is set from outside.
 * getItemCount and getItemViewType read status together with items. onCreateViewHolder builds the
 * built-in state holders or hands other types to the subclass, and onBindViewHolder binds the
 * state holders itself while passing data rows to onBindViewHolderFromData.
 */
package app.post.android.core.recyclerview.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.post.android.R
import app.post.android.core.recyclerview.entity.BaseItemRecyclerViewEntity
import app.post.android.core.recyclerview.viewholder.EmptyViewHolder
import app.post.android.core.recyclerview.viewholder.ErrorViewHolder
import app.post.android.core.recyclerview.viewholder.LoadingNextPageViewHolder
import app.post.android.core.recyclerview.viewholder.LoadingViewHolder
import app.post.design.ext.inflateView

import kotlin.properties.Delegates

/**
 * This is base adapter for RecyclerView.
 * This helper can be used for rendering the state of RecyclerView like error, etc.
 */
abstract class BaseRecyclerViewAdapter<Item : BaseItemRecyclerViewEntity>(
  val items: MutableList<Item> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val NO_SCREEN = 0
    const val LOADING = 1
    const val ERROR = 2
    const val LOADING_NEXT_PAGE = 3
  }

  open var empty: EmptyViewHolder.ViewEntity = EmptyViewHolder.ViewEntity()
  /**
   * onButtonClick reads retry only when pressed, so retry may be set after construction.
   */
  open var error: ErrorViewHolder.ViewEntity = ErrorViewHolder.ViewEntity(
    title = R.string.label_error_failed,
    onButtonClick = { retry?.invoke() }
  )

  var retry: (() -> Unit)? = null

  /**
   * Setting the same value again causes no redraw; any real change redraws the whole list.
   */
  var status: Int by Delegates.observable(NO_SCREEN) { _, old, new ->
    if (old != new) {
      notifyDataSetChanged()
    }
  }

  abstract fun onCreateViewHolderFromData(view: View, viewType: Int): RecyclerView.ViewHolder

  abstract fun onBindViewHolderFromData(holder: RecyclerView.ViewHolder, position: Int)

  fun unexpectedViewHolderType(): Nothing {
    throw RuntimeException("Unexpected ViewHolder Type")
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = parent.inflateView(viewType, false)
    return if (viewType == EmptyViewHolder.type) EmptyViewHolder(view)
    else if (viewType == ErrorViewHolder.type) ErrorViewHolder(view)
    else if (viewType == LoadingViewHolder.type) LoadingViewHolder(view)
    else if (viewType == LoadingNextPageViewHolder.type) LoadingNextPageViewHolder(view)
    else onCreateViewHolderFromData(view, viewType)
  }

  override fun getItemCount(): Int {
    // With no items and status LOADING, ERROR or NO_SCREEN, there is one state row. Otherwise, 5
    // items with LOADING_NEXT_PAGE give 6 rows, 5 items with any other status give 5, and no items
    // give 0.
    return if (items.isNotEmpty() || (status != LOADING && status != ERROR && status != NO_SCREEN)) {
      if (items.isNotEmpty() && status == LOADING_NEXT_PAGE) (items.size + 1) else if (items.isNotEmpty()) items.size else 0
    } else {
      1
    }
  }

  override fun getItemViewType(position: Int): Int {
    // The checks run in this order, so status ERROR yields the error type at every position, even
    // when items are present.
    return if (status == LOADING && items.isEmpty()) LoadingViewHolder.type
    else if (status == ERROR) ErrorViewHolder.type
    else if (status == NO_SCREEN && items.isEmpty()) EmptyViewHolder.type
    else if (items.isNotEmpty() && status == LOADING_NEXT_PAGE) {
      // A position equal to items.size is the extra row that getItemCount adds, shown as the
      // loading-next-page holder.
      if (position != items.size) {
        items[position].type
      } else {
        LoadingNextPageViewHolder.type
      }
    } else if (items.isNotEmpty()) {
      items[position].type
    } else {
      ErrorViewHolder.type
    }
  }

  /**
   * Each element is inserted at index 0 in turn, so the batch ends up reversed: adding [a, b] to
   * [c] gives [b, a, c].
   */
  fun addTopPosition(viewModel: List<Item>) {
    viewModel.forEach {
      items.add(0, it)
      notifyItemInserted(0)
    }
  }

  fun addAllItem(listOrderItem: List<Item>) {
    items.addAll(listOrderItem)
    notifyDataSetChanged()
  }

  /**
   * No notify call is made, so the rows change only when something later notifies the adapter.
   */
  fun clearAll() {
    items.clear()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The loading-next-page holder gets no binding, and an EmptyViewHolder is bound with empty
    // whatever the status.
    if (status == LOADING_NEXT_PAGE && holder is LoadingNextPageViewHolder) {
      // nothing action
    } else if (status == LOADING && holder is LoadingViewHolder) {
      holder.bindView()
    } else if (status == ERROR && holder is ErrorViewHolder) {
      holder.bindView(error)
    } else if (status == NO_SCREEN && holder is EmptyViewHolder) {
      holder.bindView(empty)
    } else if (holder is EmptyViewHolder) {
      holder.bindView(empty)
    } else {
      onBindViewHolderFromData(holder, position)
    }
  }

}
