/*
 * Builds and shows the replace-order dialog for one saved order. It collects the connected
 * printers from the view model, sets the auto-print checkbox from printer preferences, and sends
 * confirmation to ReplaceOrderAction with the order id, which saves the flag and replaces the
 * order.
 */
package app.post.android.cashier.order.saved.fragment

import app.post.android.R
import app.post.android.cashier.cart.dialog.SaveCartDialog
import app.post.android.cashier.cart.dialog.SaveCartDialogViewEntity
import app.post.android.cashier.order.saved.OrderSavedViewModel
import app.post.android.core.extension.isTabletMode

internal class ShowSaveCartDialogAction(
    private val model: OrderSavedViewModel,
    private val fragment: OrderSavedFragment,
    private val orderId: String,
) : () -> Unit {
    override fun invoke() {
        // Only connected printers are offered, as name-to-id pairs; with printer A connected and
        // printer B not, the list holds one pair, A's name to A's id. A null printing type model
        // or printer list gives an empty list.
        val printers = model.printingTypeModel?.printers
            ?.filter { it.isConnected }
            ?.map { it.name to it.id } ?: emptyList()
        // Strings come from resources each time, and the checkbox state is read when the dialog
        // opens, so a flag saved by an earlier confirm shows up here.
        SaveCartDialog.getInstance(
            fragment.requireContext(),
            fragment.isTabletMode(),
            SaveCartDialogViewEntity(
                title = fragment.getString(R.string.label_dialog_replace_title),
                labelInput = fragment.getString(R.string.label_dialog_replace_label),
                isChecked = fragment.printerPref.isAutoPrintChecker(),
                hintInput = fragment.getString(R.string.label_dialog_replace_hint),
                textButtonCancel = fragment.getString(R.string.label_dialog_replace_cancel),
                textButtonConfirm = fragment.getString(R.string.label_dialog_replace_ok),
                printers = printers,
                onButtonConfirmClick = ReplaceOrderAction(fragment, orderId),
            ),
        ).show()
    }
}
