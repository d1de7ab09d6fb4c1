package app.post.android.cashier.cart.detail.fragment

internal class ConfirmTitleAction(
    private val f: CartDetailFragment,
) : () -> Unit {

    override fun invoke() {
        // Confirms with no title, unlike SetAutoPrintAction, which passes a trimmed one.
        f.viewModel.onTitleConfirm(null)
    }
}
