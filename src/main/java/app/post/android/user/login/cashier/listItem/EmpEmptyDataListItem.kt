/*
 * Renders the placeholder shown when the cashier list has nothing to list: an optional image, a
 * title and a description taken from EmptyCashierItemViewModel. The action button is hidden on
 * every bind, though its text and click callback still follow the current view model.
 */
package app.post.android.user.login.cashier.listItem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.user.login.cashier.EmptyCashierItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class EmpEmptyDataListItem(
    var viewModel: EmptyCashierItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {

    /**
     * Identity is the image resource alone, so two empty states that use the same image count as
     * the same item and differ only in contents.
     */
    override fun itemIdentifier(): Any = viewModel.imageResource

    override fun comparableContents(): List<Any?> =
        listOf(viewModel.imageResource, viewModel.title, viewModel.subtitle)

    override val type: Int
        get() = hashCode()

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {
        // A resource value of 0 means no image, so the image view is hidden instead of being given
        // an invalid resource.
        if (viewModel.imageResource == 0) {
            binding.ivEmpty.gone()
        } else {
            binding.ivEmpty.setImageSrc(viewModel.imageResource)
        }
        binding.tvTitle.text = viewModel.title
        binding.tvDescription.text = viewModel.subtitle
        // gone() runs first, so the button stays hidden however the text and click callback below
        // are set.
        binding.btnEmpty.apply {
            gone()
            text = viewModel.buttonText
            setOnSingleClickListener { listener.onClick() }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewEmptyBinding =
        ViewEmptyBinding.inflate(inflater, parent, false)

    interface EventListener {
        fun onClick()
    }
}
