/*
 * Empty-state row that shows an optional image, a title and a description, with a retry button.
 * The button passes the view model to the listener. The row is identified by its description and
 * offers no content for comparison.
 */
package app.post.android.report.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyCenterBinding
import app.post.android.report.ReportNoConnectionItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.visible
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class ReportNoConnectionDataListItem(
    var viewModel: ReportNoConnectionItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewEmptyCenterBinding>(), DiffableListItemType {

    interface EventListener {
        fun onClick(viewModel: ReportNoConnectionItemViewModel)
    }

    override fun itemIdentifier(): Any = viewModel.desc

    override fun comparableContents(): List<Any?> = emptyList()

    override val type: Int get() = hashCode()

    override fun bindView(binding: ViewEmptyCenterBinding, payloads: List<Any>) {
        with(binding) {
            // An imageResource of 0 hides the image. Any other value shows the image view and
            // loads that resource. The explicit visible() is needed because a recycled view may
            // still be hidden from an earlier bind with 0.
            if (viewModel.imageResource == 0) ivEmpty.gone()
            else {
                ivEmpty.visible()
                ivEmpty.setImageSrc(viewModel.imageResource)
            }
            tvTitle.setText(viewModel.title)
            tvDescription.setText(viewModel.desc)
            // Only the retry button is clickable, not the whole row. The lambda reads the var
            // viewModel at tap time.
            btnRetry.setOnSingleClickListener {
                listener.onClick(viewModel)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyCenterBinding = ViewEmptyCenterBinding.inflate(inflater, parent, false)

}
