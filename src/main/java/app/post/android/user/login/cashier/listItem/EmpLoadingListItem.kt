/*
 * Renders the loading row of the cashier list and starts the design library's loading animation on
 * its content view whenever the row is bound.
 */
package app.post.android.user.login.cashier.listItem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.user.login.cashier.CashierLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class EmpLoadingListItem(
    var viewModel: CashierLoadingItemViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(),
    DiffableListItemType {

    /**
     * Identity follows the view model's hashCode, so a view model with a different hash is diffed
     * as a new row.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    /**
     * Only isLoading is compared, yet bindView never reads it; a change there just triggers
     * another bind.
     */
    override fun comparableContents(): List<Any?> = listOf(viewModel.isLoading)

    override val type: Int
        get() = hashCode()

    /**
     * binds the data of the item to the viewHolder, in case of payloads this can be a partial bind
     */
    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // The animation starts on each bind, whatever the value of isLoading.
        binding.content.root.loadingAnimation()
    }

    /**
     * Return the corresponding ViewBinding.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ) = ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
}
