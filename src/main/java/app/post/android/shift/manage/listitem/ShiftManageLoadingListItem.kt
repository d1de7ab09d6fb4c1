/*
 * Shows one loading row using the shared default loading layout and starts its animation each time
 * it is bound. Identity comes from the view model's hashCode, and isLoading is the only compared
 * content.
 */
package app.post.android.shift.manage.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.shift.manage.ShiftManageLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ShiftManageLoadingListItem(
    var viewModel: ShiftManageLoadingItemViewModel
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {
    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation runs on the content root inside the binding, not on the row's own root.
        with(binding.content.root) {
            loadingAnimation()
        }
    }

    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any> {
        return listOf(
                viewModel.isLoading
        )
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingDefaultListBinding {
        return ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
    }
}
