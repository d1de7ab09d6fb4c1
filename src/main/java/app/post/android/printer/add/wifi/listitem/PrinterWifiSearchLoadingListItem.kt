/*
 * Loading row shown while a Wi-Fi printer search runs. It starts the loading animation on each
 * bind.
 */
package app.post.android.printer.add.wifi.listitem

import android.view.LayoutInflater
import android.view.ViewGroup

import app.post.android.core.recyclerview.DiffableListItemType
import app.post.android.databinding.ListitemLoadingDefaultListBinding
import app.post.android.printer.add.wifi.PrinterSearchLoadingViewModel
import app.post.design.ext.loadingAnimation

import com.mikepenz.fastadapter.binding.AbstractBindingItem

class PrinterWifiSearchLoadingListItem(
    var viewModel: PrinterSearchLoadingViewModel,
) : AbstractBindingItem<ListitemLoadingDefaultListBinding>(), DiffableListItemType {

    /**
     * Identity comes from the view model's hashCode(), so it depends on how that class defines
     * hashing.
     */
    override fun itemIdentifier(): Any = viewModel.hashCode()
    /**
     * Only isLoading is compared, so a row is treated as changed only when that flag differs.
     */
    override fun comparableContents(): List<Any> = listOf(viewModel.isLoading)
    override val type: Int get() = hashCode()

    override fun bindView(binding: ListitemLoadingDefaultListBinding, payloads: List<Any>) {
        // Runs on every bind, so a recycled view starts the animation again.
        binding.content.root.loadingAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListitemLoadingDefaultListBinding =
        ListitemLoadingDefaultListBinding.inflate(inflater, parent, false)
}
