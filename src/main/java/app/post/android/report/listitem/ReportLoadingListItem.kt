/*
 * Adapter row that plays loadingAnimation on the included content view. It has no listener and
 * binds no view-model data to the layout.
 */
package app.post.android.report.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.report.ReportLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportLoadingListItem(
    val viewModel: ReportLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * The identifier is the isLoading Boolean, so there are only two possible identities, and any
     * two rows with the same flag share one identifier.
     */
    override fun itemIdentifier(): Any = viewModel.isLoading

    /**
     * Because the comparable content equals the identifier, a row with the same flag never counts
     * as changed.
     */
    override fun comparableContents(): List<Any?> = listOf(viewModel.isLoading)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding = ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)

}
