/*
 * Calls the view model's prepareReplaceOrder with no arguments, unlike AutoPrintReplaceAction.
 */
package app.post.android.cashier.order.saved.fragment

internal class PrepareReplaceOrderAction(
    private val fragment: OrderSavedFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.orderSavedViewModel.prepareReplaceOrder()
    }
}
