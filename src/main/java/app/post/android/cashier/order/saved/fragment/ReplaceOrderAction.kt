/*
 * Confirm handler for the replace dialog: takes a pair of title and auto-print flag plus the
 * printer list, saves the flag, then asks the view model to replace the captured order.
 */
package app.post.android.cashier.order.saved.fragment

import kotlin.Pair

internal class ReplaceOrderAction(
    private val fragment: OrderSavedFragment,
    private val orderId: String,
) : (Pair<String, Boolean>, List<Pair<String, Boolean>>) -> Unit {
    override fun invoke(
        replace: Pair<String, Boolean>,
        printerList: List<Pair<String, Boolean>>,
    ) {
        // Saving the flag here means the next replace dialog's checkbox, read from the same
        // preference in ShowSaveCartDialogAction, starts with this choice.
        fragment.printerPref.setAutoPrintChecker(replace.second)
        fragment.orderSavedViewModel.replaceOrder(
            title = replace.first,
            orderID = orderId,
            autoPrintChecker = replace.second,
            multiplePrintList = printerList,
        )
    }
}
