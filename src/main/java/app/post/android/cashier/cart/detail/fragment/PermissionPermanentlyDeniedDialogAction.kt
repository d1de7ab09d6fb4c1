package app.post.android.cashier.cart.detail.fragment

import app.post.android.R
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity

internal class PermissionPermanentlyDeniedDialogAction(
    private val f: CartDetailFragment,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is detached; the confirm button runs
        // OpenAppSettingsAction.
        ConfirmationDialog.getInstance(
            f.requireContext(),
            ConfirmationDialogViewEntity(
                title = String.format(
                    f.resources.getString(
                        R.string.permission_permanently_denied_title,
                        "Location"
                    )
                ),
                description = f.resources.getString(R.string.permission_permanently_denied_desc),
                textButtonCancel = f.resources.getString(R.string.label_cancel),
                textButtonConfirm = f.resources.getString(R.string.label_open),
                onButtonConfirmClick = OpenAppSettingsAction(f)
            ),
        ).show()
    }

}
