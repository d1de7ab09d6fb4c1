/*
 * Serves as a placeholder row in the account list, inflating a loading-icon layout and starting
 * loadingAnimation on its content view at each bind. Its identity is the view model's show value,
 * and it compares no contents.
 */
package app.post.android.home.listItem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingIconMenuBinding
import app.post.android.home.HomeAccountLoadingItemViewModel
import app.post.design.ext.loadingAnimation
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class HomeAccountLoadingListItem(
    private val viewModel: HomeAccountLoadingItemViewModel,
) : AbstractBindingItem<ListitemLoadingIconMenuBinding>(), DiffableListItemType {


    override fun itemIdentifier(): Any = viewModel.show


    /**
     * An empty list means two instances with the same show value have equal contents.
     */
    override fun comparableContents(): List<Any?> = listOf()

    override val type: Int
        get() = hashCode()
    override fun bindView(binding: ListitemLoadingIconMenuBinding, payloads: List<Any>) {
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListitemLoadingIconMenuBinding {
        return ListitemLoadingIconMenuBinding.inflate(inflater,parent,false)
    }


}
