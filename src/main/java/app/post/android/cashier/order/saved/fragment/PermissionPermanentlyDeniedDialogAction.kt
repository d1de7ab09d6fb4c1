/*
 * Shows a confirmation dialog saying the location permission is permanently denied; confirming
 * runs OpenAppSettingsAction, which opens this app's details page in system settings where the
 * permission can be changed.
 */
package app.post.android.cashier.order.saved.fragment

import app.post.android.R
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity

internal class PermissionPermanentlyDeniedDialogAction(
    private val fragment: OrderSavedFragment,
) : () -> Unit {
    override fun invoke() {
        // The title resource's format argument is filled with "Location", and only a confirm
        // handler is passed, so cancel falls to the dialog's own behaviour.
        ConfirmationDialog.getInstance(
            fragment.requireContext(),
            ConfirmationDialogViewEntity(
                title = String.format(
                    fragment.resources.getString(
                        R.string.permission_permanently_denied_title,
                        "Location",
                    ),
                ),
                description = fragment.resources.getString(R.string.permission_permanently_denied_desc),
                textButtonCancel = fragment.resources.getString(R.string.label_cancel),
                textButtonConfirm = fragment.resources.getString(R.string.label_open),
                onButtonConfirmClick = OpenAppSettingsAction(fragment),
            ),
        ).show()
    }
}
