/*
 * Shows one picked cashflow image as a thumbnail with a close button in a staggered grid, and
 * reports a removal to the Listener by image id. bindView fills the inflated binding from the view
 * model, and comparableContents gives the image and id as the values compared for diffing.
 */
package app.post.android.shift.cashflow.add.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftAddCashflowImageV3Binding
import app.post.android.shift.cashflow.add.ShiftAddCashflowImageItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageUri

class ShiftAddCashflowImageListItem(
  var viewModel: ShiftAddCashflowImageItemViewModel,
  val listener: Listener
) : AbstractBindingItem<ListItemShiftAddCashflowImageV3Binding>(), DiffableListItemType {

  override fun itemIdentifier(): Any {
    return viewModel.hashCode()
  }

  override fun comparableContents(): List<Any> {
    return listOf(viewModel.image, viewModel.id)
  }

  override val type: Int
    get() = hashCode()

  override fun bindView(binding: ListItemShiftAddCashflowImageV3Binding, payloads: List<Any>) {
    (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = false
    binding.ivThumb.setImageUri(viewModel.image)
    binding.ivClose.setOnSingleClickListener {
      // Only the id is passed, so the Listener has to find the matching image itself.
      listener.onRemoveImage(viewModel.id)
    }
  }

  override fun createBinding(
    inflater: LayoutInflater, parent: ViewGroup?
  ): ListItemShiftAddCashflowImageV3Binding {
    return ListItemShiftAddCashflowImageV3Binding.inflate(inflater, parent, false)
  }

  interface Listener {
    fun onRemoveImage(id: String)
  }
}
