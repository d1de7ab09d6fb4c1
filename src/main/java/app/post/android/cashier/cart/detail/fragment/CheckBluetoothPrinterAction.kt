/*
 * Deferred call to the fragment's checkPrint that holds the cart id, checker flags and checker
 * printer list captured at creation, so a later callback reruns the same check.
 */
package app.post.android.cashier.cart.detail.fragment

import app.post.android.cashier.cart.entity.CheckerPrinterEntity

internal class CheckBluetoothPrinterAction(
    private val fragment: CartDetailFragment,
    private val id: String,
    private val isFullPrintChecker: Boolean,
    private val hasPendingAction: Boolean,
    private val isCheckerType: Boolean,
    private val checkerPrinters: List<CheckerPrinterEntity>
) : () -> Unit  {

    override fun invoke() {
        fragment.checkPrint(id, isFullPrintChecker, hasPendingAction, isCheckerType, checkerPrinters)
    }
}
