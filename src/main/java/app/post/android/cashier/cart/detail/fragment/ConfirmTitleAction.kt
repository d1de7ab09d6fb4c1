/*
 * Confirms the title with no value by calling onTitleConfirm with null.
 */
package app.post.android.cashier.cart.detail.fragment

internal class ConfirmTitleAction(
    private val fragment: CartDetailFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onTitleConfirm(null)
    }
}
