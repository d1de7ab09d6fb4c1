/*
 * Shows a dialog that collects a text value, a checkbox state and a per-printer on/off list, and
 * returns them through callbacks on a view entity. The entity and tablet flag must be set, as
 * getInstance does, before onCreate runs, since onCreate reads them once to fill the views and
 * wire listeners. multipleSelectedPrinter is the shared state. toggleMultiplePrinter rebuilds it
 * from attr.printers, the adapter's onChecked edits entries in place, and confirm maps it to (id,
 * enable) pairs. The two checkboxes and the printer list update one another.
 */
package app.post.android.cashier.cart.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.widget.LinearLayout
import app.post.android.databinding.SaveCartDialogBinding
import app.post.design.ext.gone
import app.post.design.ext.hideKeyboard
import app.post.design.ext.setOnSingleClickListener
import app.post.design.ext.showKeyboard
import app.post.design.ext.visible

class SaveCartDialog(context: Context) : Dialog(context) {
    var attribute: SaveCartDialogViewEntity? = null
    private var isTablet: Boolean? = null
    private var printerAdapter: SaveCartPrinterAdapter? = null
    /**
     * Cleared and refilled rather than replaced, so the adapter and the confirm handler see the
     * same list instance.
     */
    private val multipleSelectedPrinter: MutableList<SaveCartPrinterAdapter.PrinterData> =
        mutableListOf()

    companion object {
        // Sets fields after construction but before show, so onCreate finds them.
        fun getInstance(
            context: Context,
            isTablet: Boolean = false,
            attribute: SaveCartDialogViewEntity
        ): SaveCartDialog {
            val dialog = SaveCartDialog(context)
            dialog.attribute = attribute
            dialog.isTablet = isTablet
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: SaveCartDialogBinding = SaveCartDialogBinding.inflate(layoutInflater)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // On tablets the width is then replaced by 700.
        window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        if (isTablet == true) {
            window?.attributes?.width = 700
        }

        binding.etDialog.also {
            it.requestFocus()
            it.showKeyboard()
        }

        attribute?.let { attr ->
            binding.tvDialogTitle.text = attr.title
            binding.tvLabelDialog.text = attr.labelInput
            binding.etDialog.hint = attr.hintInput
            binding.etDialog.setText(attr.valueInput)
            binding.btnDialogCancel.text = attr.textButtonCancel
            binding.btnDialogConfirm.text = attr.textButtonConfirm
            // Runs before the text watcher is attached so the confirm button already matches
            // valueInput; for example, a blank or all-space value leaves it disabled.
            validateButton(binding)
            binding.cbDialog.isChecked = attr.isChecked

            binding.btnDialogCancel.setOnSingleClickListener {
                binding.etDialog.hideKeyboard()
                attr.onButtonCancelClick?.invoke()
                this@SaveCartDialog.dismiss()
            }

            binding.btnDialogConfirm.setOnSingleClickListener {
                binding.etDialog.hideKeyboard()
                // Sends the untrimmed text with cbDialog's state, plus a new list of (id, enable)
                // pairs built from the current printer entries.
                attr.onButtonConfirmClick?.invoke(
                    Pair(
                        binding.etDialog.text.toString(),
                        binding.cbDialog.isChecked
                    ),
                    multipleSelectedPrinter.map { printer -> Pair(printer.id, printer.enable) }.toMutableList()
                )
                this@SaveCartDialog.dismiss()
            }

            binding.etDialog.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    validateButton(binding)
                }
            })

            // The isPressed guard ignores changes made from code, so setting one checkbox from
            // another handler does not rebuild the printer list again.
            binding.cbDialog.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                toggleMultiplePrinter(attr, isChecked)
                binding.cbPrint.isChecked = isChecked
            }

            binding.cbPrint.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                toggleMultiplePrinter(attr, isChecked)
                // cbDialog stays checked unless every printer is disabled; with 3 printers all
                // disabled, 3 != 3 gives false.
                binding.cbDialog.isChecked = multipleSelectedPrinter.filter { data -> !data.enable }.size != attr.printers.size
            }

            printerAdapter = SaveCartPrinterAdapter(listener = object : SaveCartPrinterAdapter.EventListener {
                override fun onChecked(isEnable: Boolean, printerID: String) {
                    // Only an entry whose enable is currently the opposite is flipped, so a
                    // repeated event with the same value finds nothing.
                    multipleSelectedPrinter.firstOrNull { data -> data.id == printerID && data.enable == !isEnable }?.enable = isEnable
                    // Checked only when all printers are enabled; with 2 of 3 enabled it is false.
                    binding.cbPrint.isChecked = multipleSelectedPrinter.filter { data -> data.enable }.size == attr.printers.size
                    binding.cbDialog.isChecked = multipleSelectedPrinter.filter { data -> !data.enable }.size != attr.printers.size
                }
            })

            // The multi-printer row shows only for two or more printers.
            if (attr.printers.isNotEmpty() && attr.printers.size > 1) {
                binding.llPrintMultiple.visible()
            } else binding.llPrintMultiple.gone()

            // The adapter already exists here, so the initial list, with every printer set to
            // attr.isChecked, reaches it.
            toggleMultiplePrinter(attr, attr.isChecked)
            binding.cbPrint.isChecked = attr.isChecked
            binding.rvPrinter.adapter = printerAdapter
            binding.rvPrinter.itemAnimator = null
        }
    }

    fun validateButton(binding: SaveCartDialogBinding) {
        // Whitespace-only input disables confirm.
        binding.btnDialogConfirm.isEnabled = binding.etDialog.text.toString().trim().isNotEmpty()
    }

    private fun toggleMultiplePrinter(attr: SaveCartDialogViewEntity, isChecked: Boolean) {
        multipleSelectedPrinter.clear()
        attr.printers.forEach {
            // Passes each pair's second and then first component to PrinterData, all with the same
            // enable flag.
            multipleSelectedPrinter.add(SaveCartPrinterAdapter.PrinterData(it.second, it.first, isChecked))
        }
        printerAdapter?.submitListData(multipleSelectedPrinter)
    }
}
