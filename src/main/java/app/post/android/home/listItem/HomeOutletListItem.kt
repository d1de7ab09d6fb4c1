/*
 * Binds one outlet row from a HomeOutletItemViewModel, showing its name and an arrow icon, and
 * sends taps on the row to EventListener.onClick. The identity is the view model id, and the
 * compared contents are id and name, so isShowArrow is not among them.
 */
package app.post.android.home.listItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemHomeOutletBinding
import app.post.android.home.HomeOutletItemViewModel
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class HomeOutletListItem(
    private val viewModel: HomeOutletItemViewModel,
    private val listener : EventListener
) : AbstractBindingItem<ListItemHomeOutletBinding>(), DiffableListItemType {

    override fun itemIdentifier(): Any = viewModel.id


    override fun comparableContents(): List<Any?> = listOf(
            viewModel.id,
            viewModel.name
        )

    override val type: Int
        get() = hashCode()

    interface EventListener {
        fun onClick(items : HomeOutletItemViewModel)
    }

    override fun bindView(binding: ListItemHomeOutletBinding, payloads: List<Any>) {
        binding.tvDrawerOutlet.text = viewModel.name
        // INVISIBLE rather than GONE keeps the hidden arrow's space in the layout.
        binding.ivIconArrow.visibility = if (viewModel.isShowArrow) View.VISIBLE else View.INVISIBLE

        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemHomeOutletBinding {
       return ListItemHomeOutletBinding.inflate(inflater,parent,false)
   }
}
