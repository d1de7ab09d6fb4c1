/*
 * Shows the lists of added and removed order items and a set of per-printer toggles, then hands
 * the user's choice back through the callbacks in the view entity. getInstance has to be used,
 * because onCreate reads attribute and isTablet; with no attribute the views are never set up. The
 * master checkbox cbDialog, the print-all checkbox cbPrint and the printer rows all share
 * multipleSelectedPrinter. toggleMultiplePrinter rebuilds that list with one enable state for
 * every printer, and a row tap flips a single entry.
 */
package app.post.android.cashier.order.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import app.post.android.cashier.order.dialog.adapter.EditSavedOrderAdapter
import app.post.android.cashier.order.dialog.adapter.EditSavedPrinterAdapter
import app.post.android.cashier.order.dialog.adapter.EditSavedPrinterAdapter.PrinterData
import app.post.android.databinding.DialogEditSavedOrderBinding
import app.post.design.ext.gone
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.visible

class EditSavedOrderDialog(context: Context) : Dialog(context) {

    private var attribute: EditSavedOrderDialogViewEntity? = null
    private var isTablet: Boolean? = null
    private var printerAdapter: EditSavedPrinterAdapter? = null
    private var addedAdapter = EditSavedOrderAdapter()
    private var removeAdapter = EditSavedOrderAdapter()
    /**
     * Confirm reads this list as the final selection and sends each printer's id with its enable
     * flag.
     */
    private var multipleSelectedPrinter : MutableList<PrinterData> = mutableListOf()

    companion object{
        fun getInstance(
            context: Context,
            isTablet: Boolean = false,
            attribute: EditSavedOrderDialogViewEntity
        ): EditSavedOrderDialog {
            val dialog = EditSavedOrderDialog(context)
            dialog.attribute = attribute
            dialog.isTablet = isTablet
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(DialogEditSavedOrderBinding.inflate(layoutInflater)) {

            // A window feature has to be requested before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            if(isTablet == true){
                // This runs after setLayout, so on tablets the fixed width replaces the full-width
                // layout.
                window?.attributes?.width = 700
            }

            attribute?.let { attr ->

                // Update views with the passed attributes
                //Handle Added & Removed items

                if(attr.addedItem.isEmpty()) {
                    llAdded.gone()
                } else {
                    llAdded.visible()
                    addedAdapter.submitListData(attr.addedItem, false)
                    rvAdded.adapter = addedAdapter
                    rvAdded.itemAnimator = null
                }
                if(attr.removedItem.isEmpty()) {
                    llRemoved.gone()
                } else {
                    llRemoved.visible()
                    removeAdapter.submitListData(attr.removedItem, true)
                    rvRemoved.adapter = removeAdapter
                    rvRemoved.itemAnimator = null
                }
                cbDialog.isChecked = attr.isChecked

                btnDialogCancel.setOnSingleClickListener {
                    dismiss()
                    attr.onButtonCancelClick?.invoke()
                }

                btnDialogConfirm.setOnSingleClickListener {
                    dismiss()
                    attr.onButtonConfirmClick?.invoke(
                        cbDialog.isChecked,
                        multipleSelectedPrinter.map { it.id to it.enable }.toMutableList()
                    )
                }

                cbDialog.setOnCheckedChangeListener { button, isChecked ->
                    if (!button.isPressed) return@setOnCheckedChangeListener

                    toggleMultiplePrinter(attr, isChecked)
                    cbPrint.isChecked = isChecked
                }

                cbPrint.setOnCheckedChangeListener{ chk, checked ->
                  if (!chk.isPressed) return@setOnCheckedChangeListener
                    toggleMultiplePrinter(attr, checked)
                    // cbDialog stays checked while at least one printer is enabled. With 3
                    // printers all off, 3 == 3 gives unchecked; with no printers, 0 != 0 also
                    // gives unchecked.
                    cbDialog.isChecked = multipleSelectedPrinter.filter { !it.enable }.size != attr.printers.size
                }

                printerAdapter = EditSavedPrinterAdapter(
                    object : EditSavedPrinterAdapter.EventListener {
                    override fun onChecked(isEnable: Boolean, printerID: String) {
                        // Only an entry that matches the id and is still in the opposite state is
                        // changed; an unknown id changes nothing.
                        multipleSelectedPrinter.firstOrNull{
                            it.id == printerID && it.enable == !isEnable
                        }?.enable = isEnable

                        // For example, with 2 of 3 printers enabled, cbPrint unchecks (2 ≠ 3)
                        // while cbDialog stays checked (1 ≠ 3).
                        cbPrint.isChecked =  multipleSelectedPrinter.filter { it.enable }.size == attr.printers.size
                        cbDialog.isChecked =  multipleSelectedPrinter.filter { !it.enable }.size != attr.printers.size
                    }
                    }
                )

                // The multi-printer section appears only with two or more printers; size > 1
                // already covers the emptiness check.
                if(attr.printers.isNotEmpty() && attr.printers.size > 1){
                    llPrintMultiple.visible()
                } else {
                    llPrintMultiple.gone()
                }

                // This must run after printerAdapter is created so the submitted list reaches it;
                // every printer starts in the state of attr.isChecked.
                toggleMultiplePrinter(attr, attr.isChecked)
                cbPrint.isChecked = attr.isChecked

                rvPrinter.adapter = printerAdapter
                rvPrinter.itemAnimator = null

            }
        }
    }

    private fun toggleMultiplePrinter(
        attr: EditSavedOrderDialogViewEntity,
        isChecked: Boolean
    ) {
        // The list is cleared and refilled in place, so the adapter and the listeners keep working
        // on the same instance.
        multipleSelectedPrinter.clear()
        attr.printers.forEach {
            multipleSelectedPrinter.add(
                PrinterData(
                    it.second,
                    it.first,
                    isChecked
                )
            )
        }
        printerAdapter?.submitListData(multipleSelectedPrinter)
    }

}
