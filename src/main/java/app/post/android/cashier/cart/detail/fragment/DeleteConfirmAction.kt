/*
 * Forwards a confirmed delete to the cart detail view model's onDeleteConfirm.
 */
package app.post.android.cashier.cart.detail.fragment

internal class DeleteConfirmAction(
    private val fragment: CartDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onDeleteConfirm()
    }

}
