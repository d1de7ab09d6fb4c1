/*
 * Stores the auto-print flag in printer preferences, then passes the same flag and the printer
 * list to the view model's replace-order preparation.
 */
package app.post.android.cashier.order.saved.fragment

import kotlin.Pair

internal class AutoPrintReplaceAction(
    private val fragment: OrderSavedFragment,
) : (Boolean, List<Pair<String, Boolean>>) -> Unit {
    override fun invoke(
        isAutoPrint: Boolean,
        printerList: List<Pair<String, Boolean>>,
    ) {
        fragment.printerPref.setAutoPrintChecker(isAutoPrint)
        fragment.orderSavedViewModel.prepareReplaceOrder(
            autoPrintChecker = isAutoPrint,
            multiplePrintList = printerList,
        )
    }
}
