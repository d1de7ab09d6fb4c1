/*
 * Shows a confirmation dialog saying a permission was permanently denied, with cancel and open
 * buttons; confirming runs OpenAppSettingsAction so the user can grant it from the system
 * settings.
 */
package app.post.android.cashier.cart.detail.fragment

import app.post.android.R
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity

internal class PermissionPermanentlyDeniedDialogAction(
    private val fragment: CartDetailFragment,
) : () -> Unit {
    override fun invoke() {
        ConfirmationDialog.getInstance(
            fragment.requireContext(),
            ConfirmationDialogViewEntity(
                title = String.format(
                    fragment.resources.getString(
                        R.string.permission_permanently_denied_title,
                        "Location"
                    )
                ),
                description = fragment.resources.getString(R.string.permission_permanently_denied_desc),
                textButtonCancel = fragment.resources.getString(R.string.label_cancel),
                textButtonConfirm = fragment.resources.getString(R.string.label_open),
                onButtonConfirmClick = OpenAppSettingsAction(fragment)
            ),
        ).show()
    }

}
