/*
 * Shows an empty-state row with an optional image, an optional title and an HTML description. Each
 * is read from resource ids in the view model, and the value 0 means "absent" for the image and
 * the title. The retry button is always hidden for this row.
 */
package app.post.android.shift.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyCenterBinding
import app.post.android.shift.ShiftEmptyItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc
import androidx.core.text.HtmlCompat

class ShiftEmptyListItem(
    var viewModel: ShiftEmptyItemViewModel,
) : AbstractBindingItem<ViewEmptyCenterBinding>(), DiffableListItemType {

    /**
     * Identity comes from the view model's hash code.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()

    override fun comparableContents(): List<Any?> {
        return listOf(viewModel.desc, viewModel.title, viewModel.image)
    }

    // Each item instance uses its own view type.
    override val type: Int
        get() = hashCode()

    override fun bindView(
        binding: ViewEmptyCenterBinding,
        payloads: List<Any>,
    ) {
        // An image id of 0 hides the image view; any other value shows it and loads that resource.
        if (viewModel.image == 0) binding.ivEmpty.gone() else {
            binding.ivEmpty.visible()
            binding.ivEmpty.setImageSrc(viewModel.image)
        }
        binding.btnRetry.gone()

        // A title of 0 leaves the title text as it already is rather than clearing it.
        if (viewModel.title != 0) binding.tvTitle.setText(viewModel.title)
        // desc has no 0 check, so it must be a valid string resource id. Its text is parsed as
        // HTML in legacy mode, so markup in the string is rendered.
        binding.tvDescription.text = HtmlCompat.fromHtml(
            binding.root.context.getString(viewModel.desc),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewEmptyCenterBinding {
        return ViewEmptyCenterBinding.inflate(inflater, parent, false)
    }
}
