/*
 * Shows a dialog with no title and a transparent background that lists two HTML-formatted USB
 * printer setup steps in a RecyclerView. Touches outside the dialog do not cancel it. Create it
 * through getInstance so the close callback and the tablet flag are set before onCreate reads
 * them. Both the OK button and the close icon dismiss the dialog and then run the optional onClose
 * callback.
 */
package app.post.android.printer.add.usb

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import app.post.android.core.recyclerview.extension.performUpdates
import app.post.android.databinding.DialogPrinterUsbGuidelineBinding
import app.post.android.printer.add.usb.entity.DialogUSBGuidelineEntity
import app.post.android.printer.add.usb.listitem.PrinterUSBGuidelineListItem
import app.post.design.ext.setOnSingleClickListener

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

class PrinterUSBGuidelineDialog(context: Context) : Dialog(context) {

    private var attr: DialogUSBGuidelineEntity? = null
    private var isTablet: Boolean? = null
    private var adapters = FastItemAdapter<IItem<*>>()

    private val binding = DialogPrinterUsbGuidelineBinding.inflate(
        LayoutInflater.from(context),
    )

    companion object {
        // Sets the fields after construction but before show(), because onCreate reads them only
        // when the dialog is first shown.
        fun getInstance(
            context: Context,
            isTablet: Boolean = false,
            attr: DialogUSBGuidelineEntity,
        ): PrinterUSBGuidelineDialog {
            return PrinterUSBGuidelineDialog(context).apply {
                this.attr = attr
                this.isTablet = isTablet
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        // Fixed dialog width on tablets
        if(isTablet == true){
            // Sets a fixed width of 700 pixels in the window attributes, replacing the
            // MATCH_PARENT width set just above.
            window?.attributes?.width = 700
        }

        binding.rvUsbGuideline.apply {
            adapter = adapters
            itemAnimator = null
        }

        binding.btnOk.setOnSingleClickListener {
            dismiss()
            // The callback runs after dismiss, so it sees the dialog already closing; a null attr
            // or callback does nothing.
            attr?.onClose?.invoke()
        }

        binding.ivClose.setOnSingleClickListener {
            dismiss()
            attr?.onClose?.invoke()
        }

        // Each HTML string is wrapped in a view model, then converted to a list item.
        val items = listOf(
            "<b>Aktifkan</b> Printer.",
            "<b>Sambungkan</b> Kabel USB printer ke device",
        ).map<String, PrinterUSBGuidelineViewModelType> {
            PrinterUSBGuidelineItemViewModel.create(it)
        }.map<PrinterUSBGuidelineViewModelType, IItem<*>> {
            // The when needs no else branch because it matches on subtypes of a sealed class.
            when (it) {
                is PrinterUSBGuidelineItemViewModel -> createItem(it)
            }
        }
        // An empty list is applied first, then the two steps, in that order.
        adapters.performUpdates(emptyList())
        adapters.performUpdates(items)

    }

    private fun createItem(itemViewModel: PrinterUSBGuidelineItemViewModel) =
        PrinterUSBGuidelineListItem(itemViewModel)
}
