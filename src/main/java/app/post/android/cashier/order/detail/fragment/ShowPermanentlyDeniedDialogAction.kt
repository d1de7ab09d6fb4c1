/*
 * Shows a confirmation dialog saying the location permission is permanently denied, whose confirm
 * button opens this app's page in system settings.
 */
package app.post.android.cashier.order.detail.fragment

import app.post.android.R
import app.post.design.dialog.ConfirmationDialog
import app.post.design.dialog.ConfirmationDialogViewEntity

internal class ShowPermanentlyDeniedDialogAction(private val fragment: OrderDetailContentFragment) : Function0<Unit> {
    override fun invoke() {
        ConfirmationDialog.getInstance(
            context = fragment.requireContext(),
            attribute = ConfirmationDialogViewEntity(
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
            )
        ).show()
    }
}
