/*
 * Renders one permission checkbox row of a FastAdapter list and reports user toggles through
 * EventListener.onChecked with the row's id. A row may also show a title and a section subtitle.
 * Labels come from string resource ids in the view model, and rows are identified and compared by
 * id alone.
 */
package app.post.android.manage_shop.role.detail.lisitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewHolderRoleDetailBinding
import app.post.android.manage_shop.role.detail.RoleDetailItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class RoleDetailListItem(
    private val viewModel: RoleDetailItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewHolderRoleDetailBinding>(), DiffableListItemType {

    interface EventListener {
        fun onChecked(id: String, enable: Boolean)
    }

    override fun itemIdentifier(): Any = viewModel.id

    override fun comparableContents(): List<Any> = listOf(viewModel.id)

    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderRoleDetailBinding {
        return ViewHolderRoleDetailBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ViewHolderRoleDetailBinding,
        payloads: List<Any>
    ) {
        with(binding) {
            if (viewModel.header) tvTitleRole.visible() else tvTitleRole.gone()
            // sectionName is a string resource id; a value of 0 or less means the row has no
            // subtitle, so the subtitle is hidden.
            if (viewModel.sectionName > 0) {
                tvSubtitleRole.visible()
                tvSubtitleRole.text = root.resources.getString(viewModel.sectionName)
            } else {
                tvSubtitleRole.gone()
            }
            tvRole.text = root.resources.getString(viewModel.name)
            // The listener is cleared before isChecked is set, so restoring the bound state on a
            // recycled view does not fire onChecked. The new listener is attached afterwards.
            cbRole.setOnCheckedChangeListener(null)
            cbRole.isChecked = viewModel.enable
            cbRole.setOnCheckedChangeListener { _, isChecked ->
                listener.onChecked(viewModel.id, isChecked)
            }
            // For default roles the checkbox is locked, and the info block is shown only on the
            // header row.
            if (viewModel.isDefault) {
                if (viewModel.header) clInfo.visible()
                cbRole.isEnabled = false
            }
        }

    }

}
