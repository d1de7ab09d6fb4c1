/*
 * Shows the catalog's empty state as a full-width row with an optional image, a title, a
 * description and an optional button whose tap is forwarded to the EventListener passed in. Every
 * displayed value is read from the view model each time the row is bound.
 */
package app.post.android.cashier.catalog.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.post.android.cashier.catalog.CatalogEmptyItemViewModel
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyCatalogBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class CatalogEmptyListItem(
    var viewModel: CatalogEmptyItemViewModel,
    val listener: EventListener,
) : AbstractBindingItem<ViewEmptyCatalogBinding>(), DiffableListItemType {

    /**
     * Items whose view models share a title are treated as the same item.
     */
    override fun itemIdentifier(): Any {
        return viewModel.title
    }

    override val type: Int get() {
        return hashCode()
    }


    override fun comparableContents(): List<Any> {
        return listOf()
    }

    override fun bindView(
        binding: ViewEmptyCatalogBinding,
        payloads: List<Any>,
    ) {
        // The cast requires StaggeredGridLayoutManager layout params; any other kind throws
        // ClassCastException. Full span makes the row cover every column.
        val param =
            binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams

        param.isFullSpan = true

        // A resource ID of 0 means there is no image, so the image view is hidden.
        if (viewModel.imageResource == 0) {
            binding.ivEmpty.gone()
        } else {
            binding.ivEmpty.setImageSrc(viewModel.imageResource)
        }
        binding.tvTitle.setText(viewModel.title)
        binding.tvDescription.setText(viewModel.subTitle)

        if (viewModel.showButton) {
            binding.btnEmpty.visible()
            binding.btnEmpty.setOnSingleClickListener {
                listener.onClick()
            }
        } else {
            binding.btnEmpty.gone()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewEmptyCatalogBinding {
        return ViewEmptyCatalogBinding.inflate(inflater, parent, false)
    }

    interface EventListener {
        fun onClick()
    }
}
