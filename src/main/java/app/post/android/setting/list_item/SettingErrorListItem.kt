/*
 * Renders a settings-list error row from its view model: an optional image, a title, a subtitle
 * and a retry button whose taps go to the EventListener through onRetry.
 */
package app.post.android.setting.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ViewEmptyBinding
import app.post.android.setting.SettingErrorItemViewModel
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.belviria.kit.extension.setImageSrc

class SettingErrorListItem(
    var viewModel: SettingErrorItemViewModel,
    val listener: EventListener
) : AbstractBindingItem<ViewEmptyBinding>(), DiffableListItemType {
    override val type: Int
        get() = hashCode()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewEmptyBinding {
        return ViewEmptyBinding.inflate(inflater, parent, false)
    }

    /**
     * Identity rests on the image resource alone, so two error items with the same image share an
     * identifier even when their texts differ.
     */
    override fun itemIdentifier(): Any {
        return viewModel.imageResource
    }

    override fun comparableContents(): List<Any> {
        return listOf(viewModel.imageResource, viewModel.title, viewModel.subTitle)
    }

    interface EventListener {
        fun onRetry()
    }

    override fun bindView(binding: ViewEmptyBinding, payloads: List<Any>) {

        // A resource value of 0 means no image, so the icon view is hidden instead of being
        // loaded.
        if (viewModel.imageResource == 0) {
            binding.ivEmpty.gone()
        } else {
            binding.ivEmpty.setImageSrc(viewModel.imageResource)
        }

        binding.tvTitle.setText(viewModel.title)
        binding.tvDescription.setText(viewModel.subTitle)
        // The retry button is made visible on every bind.
        binding.btnEmpty.visible()

        binding.btnEmpty.setOnSingleClickListener {
            listener.onRetry()
        }
    }
}
