/*
 * Renders the account summary card of the settings list: initials, business name, phone, email and
 * a status chip, plus history, upgrade and edit controls. bindView fills the texts and chip style
 * from the view model, then routes each of the three controls to its own EventListener method. The
 * comparable contents list all eight view-model fields that bindView reads.
 */
package app.post.android.setting.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.post.android.R
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListItemSettingSummaryBinding
import app.post.android.setting.SettingSummaryItemViewModel
import app.post.design.ext.setColorRes
import app.post.design.ext.setOnSingleClickListener
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class SettingSummaryListItem(
    val viewModel: SettingSummaryItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ListItemSettingSummaryBinding>(), DiffableListItemType {
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListItemSettingSummaryBinding {
        return ListItemSettingSummaryBinding.inflate(inflater, parent, false)
    }

    override fun itemIdentifier(): Any {
        return viewModel.hashCode()
    }

    override fun comparableContents(): List<Any> {
        return listOf(
            viewModel.businessName,
            viewModel.email,
            viewModel.initial,
            viewModel.phone,
            viewModel.status,
            viewModel.btnText,
            viewModel.chipBackground,
            viewModel.chipTextColor,
        )
    }

    interface EventListener {
        fun onClickSetting()
        fun onHistoryClick()
        fun onSubsClick()
    }

    override fun bindView(binding: ListItemSettingSummaryBinding, payloads: List<Any>) {
        binding.tvInitial.setText(viewModel.initial)
        binding.tvName.setText(viewModel.businessName)
        binding.tvPhone.setText(viewModel.phone)
        binding.tvEmail.setText(viewModel.email)
        binding.tvStatus.setText(viewModel.status)
        // This text comes from a fixed resource, so it does not depend on the view model and is
        // not among the compared contents.
        binding.tvPersuation.text = binding.root.context.getString(R.string.persuation_subscription)
        // btnText, chipBackground and chipTextColor are resource ids resolved against the root
        // view's context, not literal values.
        binding.btnUpgrade.text = binding.root.context.getString(viewModel.btnText)
        binding.tvStatus.background = ContextCompat.getDrawable(
            binding.root.context,
            viewModel.chipBackground
        )
        binding.tvStatus.setColorRes(viewModel.chipTextColor)

        binding.btnHistory.setOnSingleClickListener {
            listener.onHistoryClick()
        }

        // The upgrade button reports onSubsClick, and the edit label, not a button, reports
        // onClickSetting.
        binding.btnUpgrade.setOnSingleClickListener {
            listener.onSubsClick()
        }

        binding.tvEdit.setOnSingleClickListener {
            listener.onClickSetting()
        }
    }
}
