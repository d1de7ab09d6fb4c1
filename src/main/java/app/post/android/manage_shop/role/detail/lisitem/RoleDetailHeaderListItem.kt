/*
 * Renders the editable role-name header row of a FastAdapter list and reports every text change in
 * the name field through EventListener.onEditRoleName. The row's identity and its compared
 * contents are both the view model's name. A default role gets a disabled, grayed-out field.
 */
package app.post.android.manage_shop.role.detail.lisitem

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.core.view.afterTextChanged
import app.post.android.databinding.ViewHolderRoleDetailHeaderBinding
import app.post.android.manage_shop.extra_charge.adapter.mandatoryFormat
import app.post.android.manage_shop.role.detail.RoleDetailHeaderItemViewModel
import app.post.design.ext.setColorRes
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class RoleDetailHeaderListItem(
    private val viewModel: RoleDetailHeaderItemViewModel,
    private val listener: EventListener
) : AbstractBindingItem<ViewHolderRoleDetailHeaderBinding>(), DiffableListItemType {

    interface EventListener {
        fun onEditRoleName(roleName: String)
    }

    override fun itemIdentifier(): Any = viewModel.name

    override fun comparableContents(): List<Any> = listOf(viewModel.name)

    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewHolderRoleDetailHeaderBinding {
        return ViewHolderRoleDetailHeaderBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ViewHolderRoleDetailHeaderBinding,
        payloads: List<Any>
    ) {
        with(binding) {
            tvDesc.text = root.context.getString(R.string.name_role).mandatoryFormat(root.context)
            etRole.hint = root.resources.getString(R.string.placeholder_name_role)
            (etRole.tag as? TextWatcher)?.let { etRole.removeTextChangedListener(it) }
            etRole.setText(viewModel.name)
            // The watcher is attached only after setText, so filling the field from the view model
            // does not itself call onEditRoleName. A null Editable is reported as an empty string.
            etRole.tag = etRole.doAfterTextChanged { listener.onEditRoleName(it?.toString().orEmpty()) }
            // Default roles cannot be renamed, so the field is disabled and recolored to look
            // inactive.
            if (viewModel.isDefault) {
                etRole.isEnabled = false
                etRole.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grayLight
                    )
                )
                etRole.setColorRes(R.color.black34)
            }
        }
    }

}
