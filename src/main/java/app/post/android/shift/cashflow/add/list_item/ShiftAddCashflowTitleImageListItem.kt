/*
 * Renders a header row with a title and a description, stretched across every column of the
 * staggered layout. It takes no listener and only displays what the view model holds.
 * comparableContents lists desc and title as the values compared for diffing.
 */
package app.post.android.shift.cashflow.add.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftAddCashflowTitleImageV3Binding
import app.post.android.shift.cashflow.add.ShiftAddCashflowTitleImageItemViewModel
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftAddCashflowTitleImageListItem(
  var viewModel: ShiftAddCashflowTitleImageItemViewModel,
) : AbstractBindingItem<ListItemShiftAddCashflowTitleImageV3Binding>(), DiffableListItemType {

  override fun itemIdentifier(): Any {
    return viewModel.hashCode()
  }

  override fun comparableContents(): List<Any> {
    return listOf(
      viewModel.desc,
      viewModel.title
    )
  }

  override val type: Int
    get() = hashCode()

  override fun bindView(binding: ListItemShiftAddCashflowTitleImageV3Binding, payloads: List<Any>) {
    (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
    binding.tvTitle.setText(viewModel.title)
    binding.tvDesc.setText(viewModel.desc)
  }

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): ListItemShiftAddCashflowTitleImageV3Binding {
    return ListItemShiftAddCashflowTitleImageV3Binding.inflate(inflater, parent, false)
  }
}
