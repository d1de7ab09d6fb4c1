/*
 * Renders an error state for the customer tab by filling the shared empty-view layout with a
 * title, description and button text from its view model. bindView writes the three texts, makes
 * the button visible and routes its tap to the listener's single onClick.
 */
package app.post.android.cashier.order.detail.tab.customer.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.cashier.order.detail.tab.customer.CustomerErrorItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class DetailCustomerErrorListItem(
    private val viewModel: CustomerErrorItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

  /**
   * All three displayed texts are compared, while the title alone is the identifier. A different
   * subtitle or button text under the same title therefore changes contents, not identity.
   */
  override fun comparableContents(): List<Any> =
      listOf(viewModel.title, viewModel.subTitle, viewModel.buttonText)
  override fun itemIdentifier(): Any = viewModel.title
  override val type: Int
    get() = this.hashCode()

  override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
    binding.tvTitle.setText(viewModel.title)
    binding.tvDescription.setText(viewModel.subTitle)

    // The button is made visible on every bind rather than relying on how the inflated layout
    // starts out.
    binding.btnEmpty.visible()
    binding.btnEmpty.setText(viewModel.buttonText)

    binding.btnEmpty.setOnSingleClickListener {
      listener.onClick()
    }
  }

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding =
      ViewEmptyBinding.inflate(inflater, parent, false)

  interface EventListener {
    fun onClick()
  }
}
