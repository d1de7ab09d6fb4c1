/*
 * Binds one drawer menu entry from a HomeMenuItemViewModel: icon, name, an optional New label, a
 * separator and a selection marker. Taps anywhere on the root go to EventListener.onClick. The
 * name is the diff identity, while icon, name and isNewLabel are the compared contents, so
 * separator and selection state are not among them.
 */
package app.post.android.home.listItem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemHomeMenuBinding
import app.post.android.home.HomeMenuItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class HomeMenuListItem(
    private val viewModel: HomeMenuItemViewModel,
    private val listener: EventListener
): AbstractBindingItem<ListItemHomeMenuBinding>(), DiffableListItemType{

    override fun itemIdentifier(): Any = viewModel.name


    override fun comparableContents(): List<Any?> = listOf(
            viewModel.icon,
            viewModel.name,
            viewModel.isNewLabel
        )

    override val type: Int
        get() = hashCode()

    interface EventListener {
        fun onClick(items : HomeMenuItemViewModel)
    }

    override fun bindView(binding: ListItemHomeMenuBinding, payloads: List<Any>) {

        if (viewModel.isNewLabel)
            binding.tvLabelNew.visible()

        if (viewModel.isVisibleSeparator){
            binding.separator.visible()
        }

        // The selector frame shows only on the item whose id equals isVisibleSelectorId. For
        // example, selector 3 marks the item with id 3, and every other item hides the frame.
        if (viewModel.isVisibleSelectorId == viewModel.id) {
            binding.flSelectorMenu.visible()
        }else{
            binding.flSelectorMenu.gone()
        }

        // Tags the root with the item id, so code that holds only the view can tell which menu
        // entry it shows.
        binding.root.tag = viewModel.id

        binding.ivDrawerMenuIcon.setImageSrc(viewModel.icon)
        binding.tvDrawerMenuName.setText(viewModel.name)

        binding.root.setOnSingleClickListener {
            listener.onClick(viewModel)
        }

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ListItemHomeMenuBinding =
        ListItemHomeMenuBinding.inflate(inflater, parent, false)



}
