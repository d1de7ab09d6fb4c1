/*
 * Retry callback that reruns a print chosen by flags fixed at construction.
 */
package app.post.android.cashier.order.detail.fragment

import app.post.android.cashier.order.entity.CheckerPrinterEntity

internal class BluetoothPrintRetryAction(
    private val fragment: OrderDetailContentFragment,
    private val doPrintAddedOrRemovedChecker: Boolean,
    private val connectedPrinters: List<CheckerPrinterEntity>,
    private val doPrintFullCheckerOrBill: Boolean,
    private val printType: String,
    private val id: String
) : Function0<Unit> {
    override fun invoke() {
        // With both flags true only the checker list is printed; with both false the call does
        // nothing.
        if (doPrintAddedOrRemovedChecker) fragment.printAddedOrRemovedChecker(connectedPrinters)
        else if (doPrintFullCheckerOrBill) fragment.printFullCheckerOrBill(printType, id)
    }
}
