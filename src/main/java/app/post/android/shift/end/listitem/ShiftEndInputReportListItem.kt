/*
 * Shows a shift-end report row in a FastAdapter list; bindView makes a tap on the report text pass
 * the view model's shiftID to the EventListener, and the identifier and contents methods feed list
 * diffing.
 */
package app.post.android.shift.end.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemShiftEndInputReportV3Binding
import app.post.android.shift.end.input.ShiftEndInputReportViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftEndInputReportListItem(
  var viewModel: ShiftEndInputReportViewModel,
  val listener: EventListener
) : AbstractBindingItem<ListItemShiftEndInputReportV3Binding>(), DiffableListItemType {

  interface EventListener {
    fun onClickReport(shiftID: String)
  }

  /**
   * Identity follows viewModel's hashCode, so assigning a different view model to this var can
   * change the identifier.
   */
  override fun itemIdentifier(): Any {
    return viewModel.hashCode()
  }

  /**
   * Only shiftID is compared, so other view model changes don't count as content changes.
   */
  override fun comparableContents(): List<Any> {
    return listOf(
      viewModel.shiftID
    )
  }

  override val type: Int
    get() = hashCode()

  override fun bindView(binding: ListItemShiftEndInputReportV3Binding, payloads: List<Any>) {
    binding.tvReport.setOnSingleClickListener {
      listener.onClickReport(viewModel.shiftID)
    }
  }

  override fun createBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
  ): ListItemShiftEndInputReportV3Binding {
    return ListItemShiftEndInputReportV3Binding.inflate(inflater, parent, false)
  }

}
