/*
 * Renders a loading placeholder row in the report detail list. Its identity and its only compared
 * content are the view model's isLoading flag, and binding starts the loading animation on the
 * content view.
 */
package app.post.android.report.detail.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.report.detail.ReportDetailLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ReportDetailLoadingListItem(
    val viewModel: ReportDetailLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * The identity is a Boolean, so at most two distinct loading rows can be told apart: true and
     * false.
     */
    override fun itemIdentifier(): Any = viewModel.isLoading

    override fun comparableContents(): List<Any> = listOf(viewModel.isLoading)

    override val type: Int get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation is started on every bind, including when a recycled view is rebound.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
