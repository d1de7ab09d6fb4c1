/*
 * Shows a title-less dialog with a title and a list of tappable menu rows, all taken from the
 * Entity given to the constructor. In onCreate the layout is inflated, the window is sized by
 * tabletOrMobileWidth, and the close icon dismisses the dialog. The RecyclerView then gets a
 * divider and a PrinterDialogChooserAdapter loaded with entity.menus, and each row runs its own
 * onClick.
 */
package app.post.android.printer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.post.android.core.extension.tabletOrMobileWidth
import app.post.android.databinding.ItemPrinterDialogBinding
import app.post.android.printer.dialog.adapter.PrinterDialogChooserAdapter
import app.post.android.printer.dialog.adapter.PrinterDialogChooserViewHolder
import app.post.design.ext.setOnSingleClickListener
import app.post.design.list.decoration.CustomDividerItemDecoration

class PrintTypeChooserDialog(context: Context, val entity: Entity) : Dialog(context) {
    private val rvAdapter by lazy { PrinterDialogChooserAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindings = ItemPrinterDialogBinding.inflate(layoutInflater)
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(bindings.root)
        tabletOrMobileWidth()

        bindings.tvTitle.text = entity.title
        bindings.ivClose.setOnSingleClickListener { dismiss() }
        bindings.rvMenu.apply {
            addItemDecoration(CustomDividerItemDecoration(context, 1))
            adapter = rvAdapter
        }.also {
            rvAdapter.clearAll()
            rvAdapter.addAllItem(entity.menus)
        }

    }

    data class Entity(
        val title: String = "Filter",
        val menus: List<PrinterDialogChooserViewHolder.Entity>,
    )

    companion object {
        const val TAG = "PrinterTypeChooserDialog"
    }
}
